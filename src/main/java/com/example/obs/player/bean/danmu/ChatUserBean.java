/*
 * Each user arrives with the event or in the room's user list. All fields are read through
 * getters, and au alone has a setter, so it is the only value the app can replace after the bean
 * is built.
 */
package com.example.obs.player.bean.danmu;

/**
 * Chat socket event: a user entered the room; also the rows of the room's user list.
 */
public class ChatUserBean {
    private String uid;
    private String nickName;
    private String headImg;
    private String vip;
    private String vipLevel;
    private String imgUrl;
    private String amount;
    private String au;

    public String getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getVip() {
        return vip;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getAmount() {
        return amount;
    }

    public String getAu() {
        return au;
    }

    /**
     * The one setter in this bean, so au can be replaced after the other fields are filled.
     */
    public void setAu(String au) {
        this.au = au;
    }
}

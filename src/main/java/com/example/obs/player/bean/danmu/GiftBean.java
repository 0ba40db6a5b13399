/*
 * Describes the sender, the gift, how many were sent and the room's gift total. Apart from the
 * public stopTime and timeStamp, num is the only value that can change after the bean is built,
 * through setNum.
 */
package com.example.obs.player.bean.danmu;

/**
 * Chat socket event: a gift was sent in the room.
 */
public class GiftBean {
    private String uid;
    private String nickName;
    private String headImg;
    private String giftId;
    private String giftName;
    private String giftImg;
    private int num;
    private String totalGiftSum;
    private int userRole;
    private int giftRank;
    private String vip;
    /**
     * Seconds the gift row stays in the gift banner.
     */
    public int stopTime;
    public long timeStamp;

    public String getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public int getNum() {
        return num;
    }

    /**
     * Lets the count be replaced after parsing; no other private field here has a setter.
     */
    public void setNum(int num) {
        this.num = num;
    }

    public String getTotalGiftSum() {
        return totalGiftSum;
    }

    public int getUserRole() {
        return userRole;
    }

    public int getGiftRank() {
        return giftRank;
    }

    public String getVip() {
        return vip;
    }
}

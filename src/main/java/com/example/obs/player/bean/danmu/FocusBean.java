/*
 * Carries who followed, with their VIP level, VIP image and role; all four fields are private and
 * are read only through getters.
 */
package com.example.obs.player.bean.danmu;

/**
 * Chat socket event: a user followed the anchor.
 */
public class FocusBean {
    private String nickName;
    private String vipLevel;
    private String vipImg;
    private int userRole;

    public String getNickName() {
        return nickName;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getVipImg() {
        return vipImg;
    }

    public int getUserRole() {
        return userRole;
    }
}

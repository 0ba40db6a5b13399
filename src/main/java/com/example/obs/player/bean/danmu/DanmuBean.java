/*
 * Holds one message's sender, text, role and gift rank; vip is a public field with no getter, and
 * the rest are private and read through getters.
 */
package com.example.obs.player.bean.danmu;

/**
 * Chat socket event: one chat message.
 */
public class DanmuBean {
    private String uid;
    private String nickname;
    private String message;
    public String vip;
    private int userRole;
    private int giftRank;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMessage() {
        return message;
    }

    public int getUserRole() {
        return userRole;
    }

    public int getGiftRank() {
        return giftRank;
    }
}

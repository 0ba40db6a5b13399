package com.example.obs.player.bean.danmu;

/**
 * Chat socket event sent on joining: gift total, lowest VIP level allowed to chat, notice and marquee.
 */
public class RoomInfoBean {
    private String totalGiftSum;
    private int forbidLevel;
    private String notice;
    private String circular;
    /**
     * How many times the marquee runs.
     */
    private int circularTime;

    public String getTotalGiftSum() {
        return totalGiftSum;
    }

    public int getForbidLevel() {
        return forbidLevel;
    }

    public String getNotice() {
        return notice;
    }

    public String getCircular() {
        return circular;
    }

    public int getCircularTime() {
        return circularTime;
    }
}

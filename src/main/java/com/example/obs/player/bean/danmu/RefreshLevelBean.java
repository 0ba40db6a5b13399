package com.example.obs.player.bean.danmu;

/**
 * Chat socket event: the user's experience v between the level floor lv and the next level's g.
 */
public class RefreshLevelBean {
    private long g;
    private long v;
    private long lv;
    private String vip;

    public long getG() {
        return g;
    }

    public long getV() {
        return v;
    }

    public long getLv() {
        return lv;
    }

    public String getVip() {
        return vip;
    }
}

package com.example.obs.player.bean.danmu;

/**
 * Chat socket event: new progress percentage of a room activity.
 */
public class ProgressChangeBean {
    private String actId;
    private String bar;

    public String getActId() {
        return actId;
    }

    public String getBar() {
        return bar;
    }
}

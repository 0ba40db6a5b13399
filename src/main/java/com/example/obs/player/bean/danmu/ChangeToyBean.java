package com.example.obs.player.bean.danmu;

/**
 * Chat socket event: toy mode switched on ("1") or off, with the notice to show.
 */
public class ChangeToyBean {
    private String type;
    private String msg;

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }
}

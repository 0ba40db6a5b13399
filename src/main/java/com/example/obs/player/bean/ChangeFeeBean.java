package com.example.obs.player.bean;

/**
 * Chat socket event: the room's fee mode changed.
 */
public class ChangeFeeBean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}

package com.example.obs.player.bean.danmu;

/**
 * Chat socket event: a system notice.
 */
public class SystemBean {
    public String msg;
}

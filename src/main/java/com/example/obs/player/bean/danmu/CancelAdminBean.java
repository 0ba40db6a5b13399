package com.example.obs.player.bean.danmu;

/**
 * Chat socket event: a user is no longer a room admin.
 */
public class CancelAdminBean {
    public String uid;
    public String msg;
    public String vip;
}

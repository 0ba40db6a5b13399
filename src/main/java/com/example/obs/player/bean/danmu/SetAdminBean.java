package com.example.obs.player.bean.danmu;

/**
 * Chat socket event: a user became a room admin.
 */
public class SetAdminBean {
    public String uid;
    public String msg;
    public String vip;
}

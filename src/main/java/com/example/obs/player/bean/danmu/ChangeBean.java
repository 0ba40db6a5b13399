package com.example.obs.player.bean.danmu;

/**
 * Chat socket event: type 1 changes the room's invite code.
 */
public class ChangeBean {
    private int type;
    private String inviteCode;

    public int getType() {
        return type;
    }

    public String getInviteCode() {
        return inviteCode;
    }
}

package com.example.obs.player.bean;

/**
 * What a user card shows. type: 2 when the viewer is a room admin, 3 when an agent.
 */
public class UserInfoBean {
    public String uid;
    public String uism;
    public String isf;
    public String roomId;
    public String isDisable;
    public int type;
    public String nickname;
    public String headImg;
    public String fansNum;
    public String focusNum;
    public int isFans;
    public String anchorWX;
}

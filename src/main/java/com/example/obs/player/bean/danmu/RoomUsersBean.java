package com.example.obs.player.bean.danmu;

import java.util.List;

/**
 * Chat socket event: the users in the room and their count.
 */
public class RoomUsersBean {
    private List<ChatUserBean> userList;
    private long totalUser;

    public List<ChatUserBean> getUserList() {
        return userList;
    }

    public long getTotalUser() {
        return totalUser;
    }
}

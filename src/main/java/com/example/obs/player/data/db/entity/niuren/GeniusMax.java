package com.example.obs.player.data.db.entity.niuren;

/** One of the three top experts (luck / win / treasure) above the plan list. */
public class GeniusMax {
    private String nickname;
    private String headPortrait;
    private String luckValue;
    private String luckName;

    public String getNickname() {
        return nickname;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getLuckValue() {
        return luckValue;
    }

    public String getLuckName() {
        return luckName;
    }
}

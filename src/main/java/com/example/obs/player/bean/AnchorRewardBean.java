package com.example.obs.player.bean;

/**
 * Chat socket event: someone tipped the anchor; msg is the line shown in chat and in the reward list.
 */
public class AnchorRewardBean {
    public String msg;
}

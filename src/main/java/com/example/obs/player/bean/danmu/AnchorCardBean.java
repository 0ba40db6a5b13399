package com.example.obs.player.bean.danmu;

/**
 * Chat socket event: the anchor's contact card.
 */
public class AnchorCardBean {
    public String anchorCard;
}

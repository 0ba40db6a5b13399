package com.example.obs.player.bean.danmu;

/**
 * Chat socket event: the user's new balance.
 */
public class AmountBean {
    private String amount;

    public String getAmount() {
        return amount;
    }
}

package com.example.obs.player.bean;

/**
 * Answer to a reward for the anchor: the balance left.
 */
public class addRewardInfoBean {
    private String ex;

    public String getEx() {
        return ex;
    }
}

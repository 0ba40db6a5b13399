package com.example.obs.player.bean;

/** A cell of the recharge method grid: method type, icon URL, name, tag text. */
public class RechargeBean1 {
    public String methodType;
    public String iconUrl;
    public String name;
    public String tag;
}

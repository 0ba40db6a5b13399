package com.example.obs.player.bean;

/** A cell of the recharge method grid: n1 method type, n2 icon URL, n3 name, n4 tag text. */
public class RechargeBean1 {
    public String n1;
    public String n2;
    public String n3;
    public String n4;
}

package com.example.obs.player.bean;

/**
 * One VIP level: l level, i badge image, nc/bc/cc nickname, bubble and chat colours, li chat message limit, au
 * entry animation (svga url).
 */
public class VipBean {
    private int l;
    private String i;
    private String nc;
    private String bc;
    private String cc;
    private int li;
    private String au;

    public int getL() {
        return l;
    }

    public String getI() {
        return i;
    }

    public String getNc() {
        return nc;
    }

    public String getBc() {
        return bc;
    }

    public String getCc() {
        return cc;
    }

    public int getLi() {
        return li;
    }

    public String getAu() {
        return au;
    }
}

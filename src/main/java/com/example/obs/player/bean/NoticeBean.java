package com.example.obs.player.bean;

/** One notice: nt is its text, pp 1 makes it pop up when the home page loads. */
public class NoticeBean {
    private String nt;
    private int pp;

    public String getNt() {
        return nt;
    }

    public int getPp() {
        return pp;
    }
}

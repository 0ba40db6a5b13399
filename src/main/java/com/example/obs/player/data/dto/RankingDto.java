package com.example.obs.player.data.dto;

/**
 * One ranking row: nn nickname, hi avatar, iu VIP image, u user id, s live stream ("0" or empty = not live),
 * sc score, t games, w wins, wp win rate; empty 1 marks a filler row.
 */
public class RankingDto {
    private String nn;
    private String hi;
    private String iu;
    private String u;
    private String s;
    private String sc;
    private String t;
    private String w;
    private String wp;
    private int empty;

    public String getNn() {
        return nn;
    }

    public void setNn(String nn) {
        this.nn = nn;
    }

    public String getHi() {
        return hi;
    }

    public String getIu() {
        return iu;
    }

    public String getU() {
        return u;
    }

    public String getS() {
        return s;
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public String getW() {
        return w;
    }

    public void setW(String w) {
        this.w = w;
    }

    public String getWp() {
        return wp;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    public int getEmpty() {
        return empty;
    }

    public void setEmpty(int empty) {
        this.empty = empty;
    }
}

/*
 * Plain holder for eleven string fields and one string list, each with a matching getter and
 * setter that store or return the value without checks, so every field stays null until it is set.
 * The gs list is the only field that the shown code reads. AppUtil.setNetTheme reaches it through
 * Constant.loadDistrbutorConfigBean and turns its first two entries into a background gradient.
 */
package com.example.obs.player.bean;

import java.util.List;

public class LoadDistrbutorConfigBean {
    private String kn;

    private String kd;

    private String gn;

    private String hd;

    private String mc;

    private String mn;

    private String gd;

    private String nn;

    private String hn;

    private String md;

    private String nd;
    /**
     * AppUtil.setNetTheme reads this list. It needs at least two entries, and entries 0 and 1 must
     * be colour strings that Color.parseColor accepts, such as "#FF0000". With fewer entries, or a
     * null list, no view is changed.
     */
    private List<String> gs;

    public String getKn() {
        return kn;
    }

    public void setKn(String kn) {
        this.kn = kn;
    }

    public String getKd() {
        return kd;
    }

    public void setKd(String kd) {
        this.kd = kd;
    }

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public String getMn() {
        return mn;
    }

    public void setMn(String mn) {
        this.mn = mn;
    }

    public String getGd() {
        return gd;
    }

    public void setGd(String gd) {
        this.gd = gd;
    }

    public String getNn() {
        return nn;
    }

    public void setNn(String nn) {
        this.nn = nn;
    }

    public String getHd() {
        return hd;
    }

    public void setHd(String hd) {
        this.hd = hd;
    }

    public String getGn() {
        return gn;
    }

    public void setGn(String gn) {
        this.gn = gn;
    }

    public String getHn() {
        return hn;
    }

    public void setHn(String hn) {
        this.hn = hn;
    }

    public String getMd() {
        return md;
    }

    public void setMd(String md) {
        this.md = md;
    }

    public String getNd() {
        return nd;
    }

    public void setNd(String nd) {
        this.nd = nd;
    }

    /**
     * Returns the stored list itself, not a copy, so any change a caller makes to it is also seen
     * by this bean and by later readers.
     */
    public List<String> getGs() {
        return gs;
    }

    public void setGs(List<String> gs) {
        this.gs = gs;
    }
}

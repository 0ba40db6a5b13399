package com.example.obs.player.bean;

/**
 * One room activity in the sales list. jumpMoudle "6" is a red packet with a period from currentTime
 * to nextTime ("yyyy-MM-dd HH:mm:ss"), type "1" shows a countdown, else the progress; "1" opens turnUrl.
 * imt "1" plays svga as an animation, else shows it as an image. stamp, currentTime2 and nextTime2 are
 * set on the device.
 */
public class SalesBean {
    public String id;
    public String aid;
    public String jumpMoudle;
    public String turnUrl;
    public String imt;
    public String svga;
    public String type;
    public String progress;
    public String status;
    public String currentTime;
    public String nextTime;
    public long currentTime2;
    public long nextTime2;
    public long stamp;
}

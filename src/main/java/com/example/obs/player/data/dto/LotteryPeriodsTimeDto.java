package com.example.obs.player.data.dto;

/**
 * A game's current period: its name, when it began and closes (endTime), when it is drawn (nextPeriodTime), the
 * next period, the day's first and last draw times, the server's time ("yyyy-MM-dd HH:mm:ss") and the game's icon.
 */
public class LotteryPeriodsTimeDto {
    private String period;
    private String nextPeriod;
    private String nowTime;
    private String beginTime;
    private String endTime;
    private String nextPeriodTime;
    private String totalStartTime;
    private String totalEndTime;
    private String imgUrl;

    public String getPeriod() {
        return period;
    }

    public String getNextPeriod() {
        return nextPeriod;
    }

    public String getNowTime() {
        return nowTime;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getNextPeriodTime() {
        return nextPeriodTime;
    }

    public String getTotalStartTime() {
        return totalStartTime;
    }

    public String getTotalEndTime() {
        return totalEndTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}

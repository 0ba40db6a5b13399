/*
 * Carries one draw: game id and name, period, showType and winNumber. A winNumber such as "3,7,9"
 * holds three numbers, split on the commas.
 */
package com.example.obs.player.bean.danmu;

/**
 * Chat socket event: a game's draw result; winNumber is comma separated.
 */
public class OpenLotteryBean {
    private String goodId;
    private String goodName;
    private String winNumber;
    private int showType;
    private String period;

    public String getGoodId() {
        return goodId;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getWinNumber() {
        return winNumber;
    }

    public int getShowType() {
        return showType;
    }

    public String getPeriod() {
        return period;
    }
}

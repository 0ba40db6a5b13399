/*
 * Pairs a room game's current period with its last draw result. goodModel carries the game's name,
 * number style, period and the times needed for a countdown, and lotteryModel carries only the
 * drawn numbers.
 */
package com.example.obs.player.data.dto;

/**
 * A room game's current period (goodModel, times "yyyy-MM-dd HH:mm:ss") and its last draw (lotteryModel).
 */
public class LiveLotteryHisDto {
    private GoodModelBean goodModel;
    private LotteryModelBean lotteryModel;

    public GoodModelBean getGoodModel() {
        return goodModel;
    }

    public LotteryModelBean getLotteryModel() {
        return lotteryModel;
    }

    public static class GoodModelBean {
        private String goodsName;
        private int showType;
        private String period;
        /**
         * The server's time, in the same format as endTime, so a countdown is endTime minus
         * nowTime; with clock parts 12:04:30 and 12:05:00 it is 30 seconds.
         */
        private String nowTime;
        private String endTime;
        private String nextPeriodTime;
        private String totalStartTime;
        private String totalEndTime;

        public String getGoodsName() {
            return goodsName;
        }

        public int getShowType() {
            return showType;
        }

        public String getPeriod() {
            return period;
        }

        public String getNowTime() {
            return nowTime;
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
    }

    public static class LotteryModelBean {
        /**
         * Kept as one string; splitting it into single numbers is left to the reader.
         */
        private String winNumber;

        public String getWinNumber() {
            return winNumber;
        }
    }
}

/*
 * Holds the game report rows. Each row names a platform and its background image, and carries the
 * bet count as a number and the bet and prize totals as strings.
 */
package com.example.obs.player.bean;

import java.util.List;

/** The game report: one row per game platform. */
public class LoadOrderStatisticsBean {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        // Null when the response has no datas field.
        return datas;
    }

    public static class DatasBean {
        private String platformId;
        private String platformName;
        private String backgroundImg;
        /**
         * Number of bets placed on this platform.
         */
        private int payCount;
        /**
         * Bet total, kept as the string received and not parsed here.
         */
        private String payMoneySum;
        private String prizeSum;

        public String getPlatformId() {
            return platformId;
        }

        public String getPlatformName() {
            return platformName;
        }

        public String getBackgroundImg() {
            return backgroundImg;
        }

        public int getPayCount() {
            return payCount;
        }

        public String getPayMoneySum() {
            return payMoneySum;
        }

        public String getPrizeSum() {
            return prizeSum;
        }
    }
}

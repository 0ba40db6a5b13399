/*
 * Holds one page of game-platform orders; each row gives the game, stake, prize and bet time as
 * read-only strings.
 */
package com.example.obs.player.data.dto;

import java.util.List;

/** One page of the user's orders on a game platform. */
public class GameOrderListDto {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String gameName;
        /**
         * Both money values arrive as text and must be parsed before any sum or comparison.
         */
        private String payMoney;
        private String prize;
        private String betTime;

        public String getGameName() {
            return gameName;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public String getPrize() {
            return prize;
        }

        public String getBetTime() {
            return betTime;
        }
    }
}

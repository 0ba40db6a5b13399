package com.example.obs.player.data.dto;

import java.util.List;

/** One page of draw results: the newest draw of each game, or the draws of one game. */
public class GoodsHisDto {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /** winNumber holds the drawn numbers separated by commas; showType picks the game's number style. */
    public static class RowsBean {
        private String id;
        private String goodId;
        private String goodName;
        private String period;
        private String winNumber;
        private String openTime;
        private int showType;

        public String getId() {
            return id;
        }

        public String getGoodId() {
            return goodId;
        }

        public String getGoodName() {
            return goodName;
        }

        public String getPeriod() {
            return period;
        }

        public String getWinNumber() {
            return winNumber;
        }

        public String getOpenTime() {
            return openTime;
        }

        public int getShowType() {
            return showType;
        }
    }
}

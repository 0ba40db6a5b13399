package com.example.obs.player.data.dto;

import java.util.List;

/** The last draws of one game, newest first; winNumber holds the drawn numbers separated by commas. */
public class LotteryHisListDto {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String period;
        private String winNumber;
        private String goodsName;

        public String getPeriod() {
            return period;
        }

        public String getWinNumber() {
            return winNumber;
        }

        public String getGoodsName() {
            return goodsName;
        }
    }
}

/*
 * A history page in which each RowsBean is one bet order summary, with money as doubles and
 * orderStatus as an int code. Unlike the order-level profit in UserOrderDetails, profit here is
 * already a double.
 */
package com.example.obs.player.data.dto;

import java.util.List;

/** A page of the user's bet orders; money in hundredths of a yuan. */
public class UserOrderHisDto {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String orderNum;
        private String goodName;
        private String periods;
        private String insertDt;
        private double payMoney;
        /**
         * Returned as is. By the unit above, a value of 1500.0 means 15.00 yuan.
         */
        private double profit;
        private int orderStatus;

        public String getOrderNum() {
            return orderNum;
        }

        public String getGoodName() {
            return goodName;
        }

        public String getPeriods() {
            return periods;
        }

        public String getInsertDt() {
            return insertDt;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public double getProfit() {
            return profit;
        }

        public int getOrderStatus() {
            return orderStatus;
        }
    }
}

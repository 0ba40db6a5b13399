/*
 * One order's detail. OrderDetailsBean holds the order-level values, and betList holds the single
 * bets placed under that order. Both beans have getters only. The two profit fields differ in
 * type: the order's profit is a String and each bet's profit is a double. Code that sums or
 * compares them must parse the order value first.
 */
package com.example.obs.player.data.dto;

import java.util.List;

/** One bet order with its bets; money in hundredths of a yuan. */
public class UserOrderDetails {
    private OrderDetailsBean orderDetails;
    /**
     * Null until filled; it may hold any number of bets, including none.
     */
    private List<BetListBean> betList;

    public OrderDetailsBean getOrderDetails() {
        return orderDetails;
    }

    public List<BetListBean> getBetList() {
        return betList;
    }

    public static class OrderDetailsBean {
        private String orderNum;
        private int orderStatus;
        private String insertDt;
        private String goodName;
        private String periods;
        private String groupName;
        /**
         * A double in hundredths, so 250.0 shows as 2.50 yuan. Dividing a double by 100 can leave
         * rounding noise, so display code must fix the number of decimals.
         */
        private double payMoney;
        private String profit;
        private String winNumber;
        private int appShowType;

        public String getOrderNum() {
            return orderNum;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getInsertDt() {
            return insertDt;
        }

        public String getGoodName() {
            return goodName;
        }

        public String getPeriods() {
            return periods;
        }

        public String getGroupName() {
            return groupName;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public String getProfit() {
            return profit;
        }

        public String getWinNumber() {
            return winNumber;
        }

        public int getAppShowType() {
            return appShowType;
        }
    }

    public static class BetListBean {
        private String playName;
        private String odds;
        private double payMoney;
        private int orderStatus;
        private double profit;

        public String getPlayName() {
            return playName;
        }

        public String getOdds() {
            return odds;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public double getProfit() {
            return profit;
        }
    }
}

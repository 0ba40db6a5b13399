/*
 * Carries a bet order from the order sheet to submission: orderArr names the game, group and
 * period, and productList holds the bet lines. Every class here has setters and implements
 * Serializable, so the order can be built step by step and serialized as one object. Each line
 * keeps its own group, odds, amount, product, content and the two counts betNum and mMultiple.
 */
package com.example.obs.player.data.dto;

import java.io.Serializable;
import java.util.List;

/**
 * A bet order as the order sheet shows and submits it: the game, its period and its bet lines. payMoney is in
 * hundredths of a yuan; a line holds betNum bets and is paid mMultiple times.
 */
public class PlayerGameOrderDto implements Serializable {
    /**
     * Stays null until setOrderArr is called.
     */
    private OrderArrBean orderArr;

    public OrderArrBean getOrderArr() {
        return orderArr;
    }

    public void setOrderArr(OrderArrBean orderArr) {
        this.orderArr = orderArr;
    }

    public static class OrderArrBean implements Serializable {
        private String goodName;
        private String goodId;
        private String groupId;
        private String periods;
        /**
         * Serializing the order only works if this list is of a serializable kind, such as
         * ArrayList.
         */
        private List<ProductListBean> productList;

        public String getGoodName() {
            return goodName;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        public String getGoodId() {
            return goodId;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getPeriods() {
            return periods;
        }

        public void setPeriods(String periods) {
            this.periods = periods;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            // Stores the given list itself, so later changes to that list reach the order.
            this.productList = productList;
        }

        /** One bet line; productContentReal is the content as a plan gives it (sent unchanged). */
        public static class ProductListBean implements Serializable {
            private String groupName;
            private String fatherName;
            private String groupId;
            private String odds;
            /**
             * Hundredths of a yuan held in an int, so 200 is 2.00. The largest value it can hold
             * is 2147483647, about 21.47 million yuan, and going past that wraps to a negative
             * number.
             */
            private int payMoney;
            private String productId;
            private String productName;
            /**
             * Starts at 1, so a line built without setBetNum counts as one bet rather than zero.
             */
            private int betNum = 1;
            private String productContent;
            /**
             * Has a getter but no setter, so it keeps whatever was written into the field directly
             * and stays null for a line built through the setters alone.
             */
            private String productContentReal;
            /**
             * Starts at 1 for the same reason as betNum: a line built without setmMultiple is paid
             * once, not zero times.
             */
            private int mMultiple = 1;

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public String getFatherName() {
                return fatherName;
            }

            public void setFatherName(String fatherName) {
                this.fatherName = fatherName;
            }

            public String getGroupId() {
                return groupId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public String getOdds() {
                return odds;
            }

            public void setOdds(String odds) {
                this.odds = odds;
            }

            public int getPayMoney() {
                return payMoney;
            }

            public void setPayMoney(int payMoney) {
                this.payMoney = payMoney;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public int getBetNum() {
                return betNum;
            }

            public void setBetNum(int betNum) {
                this.betNum = betNum;
            }

            public String getProductContent() {
                return productContent;
            }

            public void setProductContent(String productContent) {
                this.productContent = productContent;
            }

            public String getProductContentReal() {
                return productContentReal;
            }

            /**
             * The getter and setter keep the field's m prefix, which puts a lowercase m right
             * after get and set.
             */
            public int getmMultiple() {
                return mMultiple;
            }

            public void setmMultiple(int mMultiple) {
                this.mMultiple = mMultiple;
            }
        }
    }
}

/*
 * Wraps a single statement entry in userIncomeModel; the entry gives its sid, amount, text, kind,
 * remark, time and payment type through getters.
 */
package com.example.obs.player.data.dto;

/** One account statement entry. */
public class IncomeDetailsDto {
    private UserIncomeModelBean userIncomeModel;

    public UserIncomeModelBean getUserIncomeModel() {
        return userIncomeModel;
    }

    public static class UserIncomeModelBean {
        private String sid;
        /**
         * A double here, while IncomeListDto keeps its day totals as text, so values from the two
         * must be converted to one type before they are compared.
         */
        private double payMoney;
        private String incomeContent;
        /**
         * An int here but a String in IncomeListDto.ListBean, so the same kind is compared as 1 in
         * one place and as "1" in the other.
         */
        private int incomeType;
        private String remark;
        private String insertDt;
        private String payType;

        public String getSid() {
            return sid;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public String getIncomeContent() {
            return incomeContent;
        }

        public int getIncomeType() {
            return incomeType;
        }

        public String getRemark() {
            return remark;
        }

        public String getInsertDt() {
            return insertDt;
        }

        public String getPayType() {
            return payType;
        }
    }
}

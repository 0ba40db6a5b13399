/*
 * Holds one statement day: the day's key and label, its outgoing and incoming totals, and the list
 * of that day's entries, each with its own amount, text, kind and time.
 */
package com.example.obs.player.data.dto;

import java.util.List;

/** One day of the account statement: its totals (hundredths of a yuan) and its entries. */
public class IncomeListDto {
    private String dayTime;
    private String dayName;
    /**
     * Totals are text in hundredths, so "12345" stands for 123.45 and must be parsed before
     * display or arithmetic.
     */
    private String totalOutMoney;
    private String totalGetMoney;
    private List<ListBean> list;

    public String getDayTime() {
        return dayTime;
    }

    public String getDayName() {
        return dayName;
    }

    public String getTotalOutMoney() {
        return totalOutMoney;
    }

    public String getTotalGetMoney() {
        return totalGetMoney;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String sid;
        /**
         * A double, unlike the day totals above, which are kept as text.
         */
        private double payMoney;
        private String incomeContent;
        /**
         * Text here, while IncomeDetailsDto holds the same kind as an int.
         */
        private String incomeType;
        private String insertDt;

        public String getSid() {
            return sid;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public String getIncomeContent() {
            return incomeContent;
        }

        public String getIncomeType() {
            return incomeType;
        }

        public String getInsertDt() {
            return insertDt;
        }
    }
}

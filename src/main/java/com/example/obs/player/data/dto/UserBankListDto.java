/*
 * A list of bound cards. totalRows is a separate int, so nothing here ties it to rows.size(). rows
 * stays null until filled.
 */
package com.example.obs.player.data.dto;

import java.util.List;

/** The user's bound bank cards (at most five). */
public class UserBankListDto {
    private int totalRows;
    private List<RowsBean> rows;

    public int getTotalRows() {
        return totalRows;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String sid;
        private String bank;
        private String bankImgUrl;
        private String cardNumber;
        private String subBankName;
        private int isDefault;
        private int isBlacklist;

        public String getSid() {
            return sid;
        }

        public String getBank() {
            return bank;
        }

        public String getBankImgUrl() {
            return bankImgUrl;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getSubBankName() {
            return subBankName;
        }

        public int getIsDefault() {
            return isDefault;
        }

        /**
         * The only setter on a loaded row. Marking one card default here does not clear isDefault
         * on the other rows, so a caller moving the default must reset the old row itself.
         */
        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public int getIsBlacklist() {
            return isBlacklist;
        }
    }
}

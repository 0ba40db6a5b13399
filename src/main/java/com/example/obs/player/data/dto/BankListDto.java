/*
 * Lists the banks available for card binding; each row pairs a bank's sid with its name and logo
 * address, read through getters.
 */
package com.example.obs.player.data.dto;

import java.util.List;

/** The banks a card can be bound at. */
public class BankListDto {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String sid;
        private String bankName;
        private String bankImgUrl;

        public String getSid() {
            return sid;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankImgUrl() {
            return bankImgUrl;
        }
    }
}

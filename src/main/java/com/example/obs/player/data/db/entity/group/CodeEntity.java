/*
 * Holds one page of invite-code rows. The outer class wraps only the row list, and each RowsBean
 * is a flat record of one code's identifiers, registration count, share texts and image addresses.
 * Callers get the list through getRows, then read each row through its getters; the three address
 * fields are the only ones a caller can replace afterwards.
 */
package com.example.obs.player.data.db.entity.group;

import java.io.Serializable;
import java.util.List;

/** One page of the user's invite codes; type "1" player, "2" agency; cRebate is the rebate (%) the code hands on. */
public class CodeEntity {
    private List<RowsBean> rows;

    /**
     * Returns the held list itself, not a copy, so a change a caller makes to it shows up in this
     * page.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Serializable, unlike the page class, so a single row can be serialized on its own; its
     * fields are all Strings and one int, which keeps that possible.
     */
    public static class RowsBean implements Serializable {
        private String sid;
        private String inviteCode;
        private String type;
        private String cRebate;
        /**
         * A primitive int, so a row built without a value reads 0, where every String field here
         * reads null.
         */
        private int regNum;
        private String createTime;
        private String shareText;
        private String bgmUrl;
        private String qcUrl;
        private String hUrl;
        private String downloadText;
        private String bigTile;
        private String smallTile;

        public String getSid() {
            return sid;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getType() {
            return type;
        }

        public String getCRebate() {
            return cRebate;
        }

        public int getRegNum() {
            return regNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getShareText() {
            return shareText;
        }

        public String getBgmUrl() {
            return bgmUrl;
        }

        public void setBgmUrl(String bgmUrl) {
            this.bgmUrl = bgmUrl;
        }

        public String getQcUrl() {
            return qcUrl;
        }

        public void setQcUrl(String qcUrl) {
            this.qcUrl = qcUrl;
        }

        public String gethUrl() {
            return hUrl;
        }

        public void sethUrl(String hUrl) {
            this.hUrl = hUrl;
        }

        public String getDownloadText() {
            return downloadText;
        }

        public String getBigTile() {
            return bigTile;
        }

        public String getSmallTile() {
            return smallTile;
        }
    }
}

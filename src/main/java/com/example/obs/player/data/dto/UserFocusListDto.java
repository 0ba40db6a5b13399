/*
 * Holds one page of followed anchors as RowsBean rows. Each row carries the anchor's id, name and
 * image, the follow and live state, and the String room values roomId, vsid and inviteCode.
 */
package com.example.obs.player.data.dto;

import java.util.List;

/** One page of the anchors the user follows; liveStatus 1 means the anchor is live now. */
public class UserFocusListDto {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String anchorId;
        private String anchorName;
        private String anchorImg;
        private boolean focus;
        private int liveStatus;
        private String inviteCode;
        private String roomId;
        private String vsid;

        public String getAnchorId() {
            return anchorId;
        }

        public String getAnchorName() {
            return anchorName;
        }

        public String getAnchorImg() {
            return anchorImg;
        }

        public boolean isFocus() {
            return focus;
        }

        /**
         * focus is the only field with a setter, so a row's follow state can be flipped in place
         * without replacing the row. No other field changes with it.
         */
        public void setFocus(boolean focus) {
            this.focus = focus;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getVsid() {
            return vsid;
        }
    }
}

/*
 * Holds one page of subscribed experts; each row gives an expert's id, name and avatar plus a
 * follow flag.
 */
package com.example.obs.player.data.db.entity.niuren;

import java.util.List;

/** One page of the experts the user subscribed to. */
public class UserSubEntity {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String fansUserId;
        private String nickname;
        private String headPortrait;
        /**
         * The only mutable field; setFocus lets a caller flip it in place without building a new
         * row.
         */
        private boolean focus;

        public String getFansUserId() {
            return fansUserId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public boolean isFocus() {
            return focus;
        }

        public void setFocus(boolean focus) {
            this.focus = focus;
        }
    }
}

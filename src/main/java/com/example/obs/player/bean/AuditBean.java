package com.example.obs.player.bean;

import java.util.List;

/**
 * The withdraw audit: for each recharge (at) the turnover it requires (ae) and the turnover reached so far (con), in
 * hundredths of a yuan; ispa 1 passed, 0 not yet.
 */
public class AuditBean {
    private List<ResBean> res;

    public List<ResBean> getRes() {
        return res;
    }

    public static class ResBean {
        private long at;
        private long ae;
        private long con;
        private int ispa;

        public long getAt() {
            return at;
        }

        public long getAe() {
            return ae;
        }

        public long getCon() {
            return con;
        }

        public int getIspa() {
            return ispa;
        }
    }
}

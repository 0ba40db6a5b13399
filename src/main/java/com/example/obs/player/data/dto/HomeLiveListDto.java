package com.example.obs.player.data.dto;

import java.util.List;

/** One page of live rooms. */
public class HomeLiveListDto {
    private List<RowsBean> rows;
    private int totalPages;
    private int pageNum;

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getPageNum() {
        return pageNum;
    }

    /** aid anchor id, an anchor name, vn room name, cu cover, gn game tag, ar city, on viewers, fe 2 paid, ba 1 toy. */
    public static class RowsBean {
        private String aid;
        private String an;
        private String vn;
        private String cu;
        private String gn;
        private String ar;
        private String on;
        private int fe;
        private int ba;

        public String getAid() {
            return aid;
        }

        public String getAn() {
            return an;
        }

        public String getVn() {
            return vn;
        }

        public String getCu() {
            return cu;
        }

        public String getGn() {
            return gn;
        }

        public String getAr() {
            return ar;
        }

        public String getOn() {
            return on;
        }

        public int getFe() {
            return fe;
        }

        public int getBa() {
            return ba;
        }
    }
}

package com.example.obs.player.data.db.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The home page: banners (turn) and the game grid (goods). */
public class HomeInfoEntity {
    private ArrayList<TurnListBean> turn;
    private List<GoodsBean> goods;

    public ArrayList<TurnListBean> getTurn() {
        return turn;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    /** A banner: type "1" opens the page named by tag with par as extras, "2" an H5 game (par pid, pn). */
    public static class TurnListBean {
        private String type;
        private String tag;
        private String imgs;
        private Map<String, String> par;

        public String getType() {
            return type;
        }

        public String getTag() {
            return tag;
        }

        public String getImgs() {
            return imgs;
        }

        public Map<String, String> getPar() {
            return par;
        }
    }

    /** A game of the grid: itid "100" a web link (wu), "1" an H5 game (pid), else a native game (gid, st). */
    public static class GoodsBean {
        private String gid;
        private String sn;
        private String iu;
        private String st;
        private String itid;
        private String wu;
        private String pid;

        public String getGid() {
            return gid;
        }

        public String getSn() {
            return sn;
        }

        public String getIu() {
            return iu;
        }

        public String getSt() {
            return st;
        }

        public String getItid() {
            return itid;
        }

        public String getWu() {
            return wu;
        }

        public String getPid() {
            return pid;
        }
    }
}

package com.example.obs.player.data.db.entity;

import java.util.HashMap;
import java.util.List;

/**
 * The "my" page's user info: id, un account, nn nickname, hp head image, vm VIP image, vip VIP level, ibp "0" phone not bound;
 * money in hundredths as text: ex balance, bm yu'e bao, ttm total, nm new income, pm promotion income; tn new
 * members, yin (int) income; turn the banners.
 */
public class UserCenterEntity {
    private String id;
    private String un;
    private String nn;
    private String hp;
    private String vm;
    private String vip;
    private String ibp;
    private String ex;
    private String bm;
    private String ttm;
    private String nm;
    private String pm;
    private String tn;
    private int yin;
    private List<TurnImgBean> turn;

    public String getId() {
        return id;
    }

    public String getUn() {
        return un;
    }

    public String getNn() {
        return nn;
    }

    public String getHp() {
        return hp;
    }

    public String getVm() {
        return vm;
    }

    public String getVip() {
        return vip;
    }

    public String getIbp() {
        return ibp;
    }

    public String getEx() {
        return ex;
    }

    public String getBm() {
        return bm;
    }

    public String getTtm() {
        return ttm;
    }

    public String getNm() {
        return nm;
    }

    public String getPm() {
        return pm;
    }

    public String getTn() {
        return tn;
    }

    public int getYin() {
        return yin;
    }

    public List<TurnImgBean> getTurn() {
        return turn;
    }

    /**
     * A banner: type "1" opens the page named by tag with par as extras, "2" starts the H5 game par.pid/par.pn.
     */
    public static class TurnImgBean {
        private String imgs;
        private String type;
        private String tag;
        private HashMap<String, Object> par;

        public String getImgs() {
            return imgs;
        }

        public String getType() {
            return type;
        }

        public String getTag() {
            return tag;
        }

        public HashMap<String, Object> getPar() {
            return par;
        }
    }
}

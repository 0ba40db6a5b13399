package com.example.obs.player.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Room entry: am the anchor and room, um the viewer, vm the video (fe "1" free, "2" paid; vt 2 recorded;
 * surl the chat socket), if "1" when following, fn/hn fan and follow counts, ism "1" when the viewer is a
 * room admin, inb "1" for a paid preview, rp the red-packet host, sd/nd/ed the paid period, gj the gift
 * group, goods the room's games, act the activities.
 */
public class IntoRoomBean {
    private AmBean am;
    private UmBean um;
    private VmBean vm;
    @SerializedName("if")
    private String ifX;
    private String fn;
    private String hn;
    private String ism;
    private String inb;
    private String rp;
    private String sd;
    private String nd;
    private String ed;
    private String gj;
    private List<GoodsBean> goods;
    private List<List<SalesBean>> act;
    private List<UrlBean> url;

    public AmBean getAm() {
        return am;
    }

    public UmBean getUm() {
        return um;
    }

    public VmBean getVm() {
        return vm;
    }

    public String getIfX() {
        return ifX;
    }

    public void setIfX(String ifX) {
        this.ifX = ifX;
    }

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public String getHn() {
        return hn;
    }

    public String getIsm() {
        return ism;
    }

    public void setIsm(String ism) {
        this.ism = ism;
    }

    public String getInb() {
        return inb;
    }

    public String getRp() {
        return rp;
    }

    public String getSd() {
        return sd;
    }

    public String getNd() {
        return nd;
    }

    public String getEd() {
        return ed;
    }

    public String getGj() {
        return gj;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public List<List<SalesBean>> getAct() {
        return act;
    }

    public List<UrlBean> getUrl() {
        return url;
    }

    /**
     * The anchor: id, ri room id, hp head image, nn nickname, cr contact card.
     */
    public static class AmBean {
        private String id;
        private String ri;
        private String hp;
        private String nn;
        private String cr;

        public String getId() {
            return id;
        }

        public String getRi() {
            return ri;
        }

        public String getHp() {
            return hp;
        }

        public String getNn() {
            return nn;
        }

        public String getCr() {
            return cr;
        }

        public void setCr(String cr) {
            this.cr = cr;
        }
    }

    /**
     * The viewer: id, ex balance, vl VIP level with vm its badge, sa "1" for an agent; experience am between
     * this level's floor and next level's.
     */
    public static class UmBean {
        private String id;
        private String ex;
        private int vl;
        private String sa;
        private String vm;
        private long next;
        private long am;
        @SerializedName("this")
        private long thisX;

        public String getId() {
            return id;
        }

        public String getEx() {
            return ex;
        }

        public void setEx(String ex) {
            this.ex = ex;
        }

        public int getVl() {
            return vl;
        }

        public String getSa() {
            return sa;
        }

        public String getVm() {
            return vm;
        }

        public long getNext() {
            return next;
        }

        public long getAm() {
            return am;
        }

        public long getThisX() {
            return thisX;
        }
    }

    /**
     * The video: cu cover, fe fee mode, pr price, gi/gn the room's game, icd invite code, pb live stream,
     * se "1" encrypted, sid video id, surl chat socket, va recorded video, vt 2 recorded, ba "1" toy mode.
     */
    public static class VmBean {
        private String cu;
        private String fe;
        private String gi;
        private String gn;
        private String icd;
        private String pb;
        private String pr;
        private String se;
        private String sid;
        private String surl;
        private String va;
        private int vt;
        private String ba;

        public String getCu() {
            return cu;
        }

        public String getFe() {
            return fe;
        }

        public String getGi() {
            return gi;
        }

        public String getGn() {
            return gn;
        }

        public String getIcd() {
            return icd;
        }

        public String getPb() {
            return pb;
        }

        public String getPr() {
            return pr;
        }

        public String getSe() {
            return se;
        }

        public String getSid() {
            return sid;
        }

        public String getSurl() {
            return surl;
        }

        public String getVa() {
            return va;
        }

        public int getVt() {
            return vt;
        }

        public String getBa() {
            return ba;
        }
    }

    /**
     * A game offered in the room: gi game id, gn and sgn names ("全部游戏" opens the game centre), url icon,
     * lss "1" while it is live.
     */
    public static class GoodsBean {
        private String gi;
        private String gn;
        private String sgn;
        private String url;
        private String lss;

        public String getGi() {
            return gi;
        }

        public String getGn() {
            return gn;
        }

        public String getSgn() {
            return sgn;
        }

        public String getUrl() {
            return url;
        }

        public String getLss() {
            return lss;
        }
    }

    public static class UrlBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}

/*
 * Describes the recharge choices. Each RechargenDto is one method with its own list of ChsBean
 * channels. Each channel can carry both a list of receiving cards (bvosBean) and a list of agents
 * (UsersBean). Every class here exposes getters only, so loaded values are read through this API,
 * never changed. All of them implement Serializable, so writing one method with Java serialization
 * also writes its channels and their nested beans.
 */
package com.example.obs.player.data.dto;

import java.io.Serializable;
import java.util.List;

/**
 * One recharge method of the "nt" list that loadNewRechargeList returns, with its pay channels. Amounts are in
 * hundredths of a yuan; din is the bonus threshold in yuan (dit 1) or the bonus percentage (dit 2).
 */
public class RechargenDto implements Serializable {
    private String mt;
    private String icon;
    private String sn;
    private String re;
    /**
     * Has no initializer, so it stays null until filled from outside. Callers walking the channels
     * must handle null as well as an empty list.
     */
    private List<ChsBean> chs;

    public String getMt() {
        return mt;
    }

    public String getIcon() {
        return icon;
    }

    public String getSn() {
        return sn;
    }

    public String getRe() {
        return re;
    }

    public List<ChsBean> getChs() {
        return chs;
    }

    public static class ChsBean implements Serializable {
        /**
         * ret, ish and dit are ints, while the other channel values are Strings. Numeric text such
         * as din must therefore be parsed by the caller before any arithmetic.
         */
        private int ret;
        private String sn;
        private String sid;
        private String set;
        private String sel;
        private int ish;
        private String min;
        private String max;
        /**
         * Chooses how din is read. With dit 1 and din "100", the bonus applies from 100 yuan; with
         * dit 2 and din "5", it is 5 percent. This class gives no meaning to other dit values.
         */
        private int dit;
        private String din;
        private String die;
        private String dim;
        private String slo;
        private String cot;
        private String qrc;
        private String rat;
        private String user;
        /**
         * Both lists exist on every channel, and nothing here ties either one to a kind of
         * channel. Either may be null or empty on a given channel.
         */
        private List<bvosBean> bvos;
        private List<UsersBean> users;

        public int getRet() {
            return ret;
        }

        public String getSn() {
            return sn;
        }

        public String getSid() {
            return sid;
        }

        public String getSet() {
            return set;
        }

        public String getSel() {
            return sel;
        }

        public int getIsh() {
            return ish;
        }

        public String getMin() {
            return min;
        }

        public String getMax() {
            return max;
        }

        public int getDit() {
            return dit;
        }

        public String getDin() {
            return din;
        }

        public String getDie() {
            return die;
        }

        public String getDim() {
            return dim;
        }

        public String getSlo() {
            return slo;
        }

        public String getCot() {
            return cot;
        }

        public String getQrc() {
            return qrc;
        }

        public String getRat() {
            return rat;
        }

        public String getUser() {
            return user;
        }

        public List<bvosBean> getBvos() {
            return bvos;
        }

        public List<UsersBean> getUsers() {
            return users;
        }

        /** A receiving bank card of a transfer channel. */
        public static class bvosBean implements Serializable {
            private String sid;
            private String scn;
            private String srn;
            private String sbn;
            private String ao;

            public String getSid() {
                return sid;
            }

            public String getScn() {
                return scn;
            }

            public String getSrn() {
                return srn;
            }

            public String getSbn() {
                return sbn;
            }

            public String getAo() {
                return ao;
            }
        }

        /** An agent of an agent-recharge channel, with the accounts it is reached by. */
        public static class UsersBean implements Serializable {
            /**
             * Each agent's contact fields are separate Strings with no initializer, so any of them
             * is null when not supplied.
             */
            private String nickname;
            private String excess;
            private String showExcess;
            private String qq;
            private String wechat;
            private String alipay;

            public String getNickname() {
                return nickname;
            }

            public String getExcess() {
                return excess;
            }

            public String getShowExcess() {
                return showExcess;
            }

            public String getQq() {
                return qq;
            }

            public String getWechat() {
                return wechat;
            }

            public String getAlipay() {
                return alipay;
            }
        }
    }
}

package com.example.obs.player.bean;

import java.util.List;

/** The user's rebate (%) and, per game type, the share of it that the game pays. */
public class RebateBean {
    private String cRebate;
    private List<GamesRebatesListBean> gamesRebatesList;

    public String getCRebate() {
        return cRebate;
    }

    public List<GamesRebatesListBean> getGamesRebatesList() {
        return gamesRebatesList;
    }

    public static class GamesRebatesListBean {
        private int gameType;
        private double cRebate;

        public int getGameType() {
            return gameType;
        }

        public double getCRebate() {
            return cRebate;
        }
    }
}

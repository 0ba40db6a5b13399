package com.example.obs.player.data.db.entity.group;

/** A game's odds for a given rebate (the lower the rebate, the higher the odds). */
public class GamesList {
    private String goodName;
    private String odds;

    public String getGoodName() {
        return goodName;
    }

    public String getOdds() {
        return odds;
    }
}

package com.example.obs.player.bean.danmu;

/**
 * Chat socket event: a user placed a bet; followBet is the order JSON others can copy.
 */
public class GameOrderBean {
    private String nickName;
    private String gameName;
    private String amount;
    private String followBet;

    public String getNickName() {
        return nickName;
    }

    public String getGameName() {
        return gameName;
    }

    public String getAmount() {
        return amount;
    }

    public String getFollowBet() {
        return followBet;
    }
}

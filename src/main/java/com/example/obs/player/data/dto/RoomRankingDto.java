/*
 * A read-only ranking row. amount is a String, so sorting or summing rows needs parsing first.
 */
package com.example.obs.player.data.dto;

/**
 * One row of a room's gift ranking.
 */
public class RoomRankingDto {
    private String nickname;
    private String headImg;
    private String amount;

    public String getNickname() {
        return nickname;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getAmount() {
        return amount;
    }
}

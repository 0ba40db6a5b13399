package com.example.obs.player.data.db.entity;

/**
 * One betting chip of the player: its value in yuan; a custom chip's value is set by the player.
 */
public class PlayerPokerChipEntity {
    private int id;
    private float pokerChipNum;
    private boolean custom;

    public PlayerPokerChipEntity(int id, float pokerChipNum, boolean custom) {
        this.id = id;
        this.pokerChipNum = pokerChipNum;
        this.custom = custom;
    }

    public int getId() {
        return id;
    }

    public float getPokerChipNum() {
        return pokerChipNum;
    }

    public void setPokerChipNum(float pokerChipNum) {
        this.pokerChipNum = pokerChipNum;
    }

    public boolean isCustom() {
        return custom;
    }
}

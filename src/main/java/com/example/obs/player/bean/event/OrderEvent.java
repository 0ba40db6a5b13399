package com.example.obs.player.bean.event;

/**
 * Posted on the EventBus when a live-room order is sent: the game, the total paid (hundredths of a yuan) and the
 * game's id, which the open order sheet announces in the room's chat once the order is placed.
 */
public class OrderEvent {
    public String gameName;
    public int amount;
    public String goodId;

    public OrderEvent(String gameName, int amount, String goodId) {
        this.gameName = gameName;
        this.amount = amount;
        this.goodId = goodId;
    }
}

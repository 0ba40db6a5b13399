package com.example.obs.player.data.dto;

/** A game's details: the address of its play layout (a zip holding the GameModel JSON). */
public class LoadGOoodDetailsByGoodsIdModel {
    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }
}

package com.example.obs.player.data;

/**
 * Where the game list of a type is published: u the JSON file's url, v its version.
 */
public class LoadGoodJsonInfoDto {
    private String u;
    private String v;

    public String getU() {
        return u;
    }

    public String getV() {
        return v;
    }
}

package com.example.obs.player.data;

/**
 * Answer to opening a red packet: su "1" won am, "0" none left, "2" already taken.
 */
public class getRedPacketsDto {
    private String su;
    private String am;

    public String getSu() {
        return su;
    }

    public String getAm() {
        return am;
    }
}

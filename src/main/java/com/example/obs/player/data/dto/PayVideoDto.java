package com.example.obs.player.data.dto;

/**
 * Answer to paying for a room: the paid period sd to ed, the server time nd, and the balance left ex.
 */
public class PayVideoDto {
    private String sd;
    private String nd;
    private String ed;
    private String ex;

    public String getSd() {
        return sd;
    }

    public String getNd() {
        return nd;
    }

    public String getEd() {
        return ed;
    }

    public String getEx() {
        return ex;
    }
}

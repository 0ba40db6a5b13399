package com.example.obs.player.data;

/**
 * A red packet's state for the user: isv "1" can be opened, "2" already joined, "0" not yet allowed; then
 * ty (3 to 8) picks the condition page of RedPacketDialog and msg says what is missing.
 */
public class loadRedPacketStatusDto {
    private String isv;
    private int ty;
    private String msg;

    public String getIsv() {
        return isv;
    }

    public int getTy() {
        return ty;
    }

    public String getMsg() {
        return msg;
    }
}

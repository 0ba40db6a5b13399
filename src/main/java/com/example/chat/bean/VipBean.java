package com.example.chat.bean;

/**
 * One VIP level of the chat server (l the level).
 */
public class VipBean {
    private int l;

    public int getL() {
        return l;
    }
}

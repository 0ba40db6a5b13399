package com.example.chat.bean;

/**
 * One group of the chat list (name, and showGoodsName of its game, empty without one).
 */
public class GroupBean {
    private String name;
    private String showGoodsName;

    public String getName() {
        return name;
    }

    public String getShowGoodsName() {
        return showGoodsName;
    }
}

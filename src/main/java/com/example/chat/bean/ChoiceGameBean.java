package com.example.chat.bean;

/**
 * A game a group can be about (goodsId, showGoodsName its shown name).
 */
public class ChoiceGameBean {
    private String goodsId;
    private String showGoodsName;

    public ChoiceGameBean(String goodsId, String showGoodsName) {
        this.goodsId = goodsId;
        this.showGoodsName = showGoodsName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getShowGoodsName() {
        return showGoodsName;
    }
}

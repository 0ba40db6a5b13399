package com.example.obs.player.ui.game.fragment;

import com.example.obs.player.data.dto.GameModel;

/** 六合彩 合肖: the zodiacs picked in a group make one bet, whose odds follow how many they are. */
public class LhcHxGameViewModel extends GameDefaultVieModel {

    @Override
    public int getOrderQuantity() {
        int quantity = 0;
        for (GameModel.GroupListBean.ProductGroupsBean row : groupListBean.getValue().getProductGroups()) {
            if (!LMGameViewModel.selected(row.getProducts()).isEmpty()) {
                quantity++;
            }
        }
        return quantity;
    }
}

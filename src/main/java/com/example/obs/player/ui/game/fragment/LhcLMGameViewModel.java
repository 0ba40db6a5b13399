/*
 * Counts bets as the number of combinations of all ticked numbers taken 2, 3 or 4 at a time. The
 * size comes from the group name of the last group that has a tick.
 */
package com.example.obs.player.ui.game.fragment;

import com.example.obs.player.data.dto.GameModel;
import com.example.obs.player.util.MathUtil;
import com.example.obs.player.view.adapter.game.ProductsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 六合彩
 */
public class LhcLMGameViewModel extends GameDefaultVieModel {

    /**
     * Collects every ticked product's content across all groups. With no ticks the name stays
     * "四全中", and any name not listed returns 0.
     */
    @Override
    public int getOrderQuantity() {
        if (groupListBean == null) return 0;
        String groupName = "四全中";
        List<String> numCodeList = new ArrayList<>();
        for (GameModel.GroupListBean.ProductGroupsBean row : groupListBean.getValue().getProductGroups()) {
            for (ProductsModel grid : row.getProducts()) {
                if (grid.isSelect()) {
                    groupName = row.getGroupName();
                    numCodeList.add(grid.getProductContent());
                }
            }
        }
        // toArray fills the array, which is already sized to the list.
        String source[] = new String[numCodeList.size()];
        numCodeList.toArray(source);//list转数组，组合
        int groupNum = 4;
        List<String> resultCodeList = new ArrayList<>();
        switch (groupName) {
            case "四全中":
                break;
            case "三全中":
            case "三中二":
            case "三中三":
                groupNum = 3;
                break;
            case "二全中":
            case "特串":
            case "二中特-中特":
            case "二中特-中二":
                groupNum = 2;
                break;
            default:
                return 0;
        }
        String[] dest = new String[groupNum];
        // MathUtil.combinationStr fills resultCodeList, and the size of that list is returned as
        // the bet count.
        MathUtil.combinationStr(source, dest, 0, source.length, 0, dest.length, resultCodeList);//list转数组，组合
        return resultCodeList.size();
    }
}

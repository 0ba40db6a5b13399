/*
 * Builds the 幸运28 特码包三 page on the plain board. A group counts only when exactly PICKS of its sums
 * are picked, and then it is one bet at one stake, both in the order and in the view model's
 * count.
 */
package com.example.obs.player.ui.game.fragment;

import com.example.obs.player.data.dto.GameModel;
import com.example.obs.player.data.dto.PlayerGameOrderDto;
import com.example.obs.player.view.adapter.game.ProductsModel;

import java.util.ArrayList;
import java.util.List;

/** 幸运28 特码包三: three sums picked together make one bet, won when the drawn sum is one of them. */
public class TMSBGameFragment extends OneGameFragment {
    /**
     * Shared by the order check, the bet count and the random pick.
     */
    static final int PICKS = 3;

    public static TMSBGameFragment newInstance(GameModel.GroupListBean bean, GameModel model) {
        return with(new TMSBGameFragment(), bean, model);
    }

    @Override
    protected Class<? extends GameDefaultVieModel> viewModelClass() {
        return TMSBGameViewModel.class;
    }

    @Override
    public List<PlayerGameOrderDto> generateOrder(int money, String periods) {
        GameModel.GroupListBean group = mViewModel.getGroupListBean().getValue();
        List<PlayerGameOrderDto.OrderArrBean.ProductListBean> lines = new ArrayList<>();
        for (GameModel.GroupListBean.ProductGroupsBean row : group.getProductGroups()) {
            List<ProductsModel> picked = LMGameViewModel.selected(row.getProducts());
            if (picked.isEmpty()) {
                continue;
            }
            // Two or four picks stop the order with a toast; a group with no picks is skipped.
            if (picked.size() != PICKS) {
                showToast("请选择" + PICKS + "个号码");
                return null;
            }
            // One bet, so the line pays money once.
            lines.add(line(group, row, picked, 1, money));
        }
        return order(this, periods, lines);
    }

    /** Three picks of a group are one bet. */
    public static class TMSBGameViewModel extends GameDefaultVieModel {
        @Override
        public int getOrderQuantity() {
            int quantity = 0;
            for (GameModel.GroupListBean.ProductGroupsBean row : groupListBean.getValue().getProductGroups()) {
                if (LMGameViewModel.selected(row.getProducts()).size() == PICKS) {
                    quantity++;
                }
            }
            return quantity;
        }

        @Override
        public void randomSelect() {
            reSet();
            // Always picks from the first group.
            LMGameViewModel.select(groupListBean.getValue().getProductGroups().get(0).getProducts(), PICKS);
        }
    }
}

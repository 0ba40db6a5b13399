/*
 * Shows 六合彩 连码 one play at a time. The first call to getAdapter stores the odds of four plays in
 * Constant, builds the plain board and narrows it to the first play. Each later panel choice goes
 * through show, which clears every pick before swapping in the single shown group. generateOrder
 * still walks all groups and relies on that clearing so only the shown play can hold picks; n
 * picks of a play that takes k make C(n, k) bets.
 */
package com.example.obs.player.ui.game.fragment;

import com.example.obs.player.data.dto.GameModel;
import com.example.obs.player.data.dto.PlayerGameOrderDto;
import com.example.obs.player.global.Constant;
import com.example.obs.player.util.MathUtil2;
import com.example.obs.player.view.adapter.BaseRecyclerAdapter;
import com.example.obs.player.view.adapter.game.ProductsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 六合彩 连码: one play at a time, picked on the panel (Constant.LM_CHECK_RADIO); n numbers of a play that takes k make
 * C(n, k) bets. The odds of 三中二/三中三 and 二中特-中特/二中特-中二 go to Constant.LHC_LM_ODDS01..04 for the order.
 */
public class LhcLmGameFragment extends OneGameFragment {

    public static LhcLmGameFragment newInstance(GameModel.GroupListBean bean, GameModel model) {
        return with(new LhcLmGameFragment(), bean, model);
    }

    @Override
    public BaseRecyclerAdapter getAdapter() {
        // Set on every call, so the panel type holds even when the adapter already exists.
        showPanelType = LHC_LM;
        if (adapter == null) {
            // A new board starts on the panel's first play, matching show(1) below.
            Constant.LM_CHECK_RADIO = 1;
            for (GameModel.GroupListBean.ProductGroupsBean row : mViewModel.getGroupListBean().getValue().getProductGroups()) {
                // Each play's odds are read from its first product; group names other than these
                // four leave Constant as it is.
                String odds = row.getProducts().get(0).getOdds();
                switch (row.getGroupName()) {
                    case "三中二":
                        Constant.LHC_LM_ODDS01 = odds;
                        break;
                    case "三中三":
                        Constant.LHC_LM_ODDS02 = odds;
                        break;
                    case "二中特-中特":
                        Constant.LHC_LM_ODDS03 = odds;
                        break;
                    case "二中特-中二":
                        Constant.LHC_LM_ODDS04 = odds;
                        break;
                }
            }
            // Must come before show, which writes to the adapter that this call creates.
            super.getAdapter();
            show(1);
        }
        return adapter;
    }

    @Override
    protected Class<? extends GameDefaultVieModel> viewModelClass() {
        return LhcLMGameViewModel.class;
    }

    /** Shows only the play at position (1-based), picks cleared. */
    @Override
    protected void show(int position) {
        List<GameModel.GroupListBean.ProductGroupsBean> groups = mViewModel.getGroupListBean().getValue().getProductGroups();
        // Clears the picks of every play, not just the shown one, so a hidden play never adds
        // lines to the order.
        mViewModel.reSet();
        // A position outside 1..groups.size() keeps the current list but still clears the picks
        // and refreshes.
        if (position >= 1 && position <= groups.size()) {
            List<GameModel.GroupListBean.ProductGroupsBean> shown = new ArrayList<>();
            shown.add(groups.get(position - 1));
            adapter.setDataList(shown);
        }
        adapter.notifyDataSetChanged();
        mViewModel.postUpdate();
    }

    /** How many numbers a bet of the play takes. */
    static int least(String groupName) {
        // For example 三中二 takes 3, and any name not listed, such as 二中特-中特, takes 2.
        switch (groupName) {
            case "四全中":
                return 4;
            case "三全中":
            case "三中二":
            case "三中三":
                return 3;
            default:
                return 2;
        }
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
            int least = least(row.getGroupName());
            if (picked.size() < least) {
                showToast("请至少选择" + least + "个号码");
                return null;
            }
            // For example 5 picks of 三中二 (least 3) make C(5, 3) = 10 bets, and the line pays 10 ×
            // money.
            lines.add(line(group, row, picked, MathUtil2.combination(picked.size(), least), money));
        }
        return order(this, periods, lines);
    }
}

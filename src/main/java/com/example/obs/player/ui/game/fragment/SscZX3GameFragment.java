/*
 * Runs the 时时彩 组选三 and 组选六 pages, told apart by the group's father name. Every group's more field
 * holds how many digits the panel's choice asks for. It is set to the first choice when the
 * adapter is built and reset by show on each change. An order line needs exactly that many picked
 * digits, and the nested view model takes its bet count and random picks from the same field.
 */
package com.example.obs.player.ui.game.fragment;

import com.example.obs.player.data.dto.GameModel;
import com.example.obs.player.data.dto.PlayerGameOrderDto;
import com.example.obs.player.global.Constant;
import com.example.obs.player.util.MathUtil2;
import com.example.obs.player.util.MathUtil3;
import com.example.obs.player.view.adapter.BaseRecyclerAdapter;
import com.example.obs.player.view.adapter.game.ProductsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 时时彩 组选三 / 组选六 of 前三, 中三, 后三: the panel's choice (选五..选十 / 选四..选八, Constant.LM_METHOD_CHECK_RADIO) says
 * how many digits a group takes; n digits are n(n-1) 组三 bets or C(n,3) 组六 bets.
 */
public class SscZX3GameFragment extends OneGameFragment {

    public static SscZX3GameFragment newInstance(GameModel.GroupListBean bean, GameModel model) {
        return with(new SscZX3GameFragment(), bean, model);
    }

    @Override
    public BaseRecyclerAdapter getAdapter() {
        // Worked out on every call from the father name, so the panel type is right even when the
        // adapter already exists.
        boolean zx3 = isZX3(mViewModel.getGroupListBean().getValue());
        showPanelType = zx3 ? SSC_ZX3 : SSC_ZX6;
        if (adapter == null) {
            Constant.LM_METHOD_CHECK_RADIO = 0;
            // Position 1 is the first choice: 5 digits for 组选三 and 4 for 组选六.
            setDigits(mViewModel.getGroupListBean().getValue(), 1);
        }
        return super.getAdapter();
    }

    @Override
    protected Class<? extends GameDefaultVieModel> viewModelClass() {
        return SscZX3GameViewModel.class;
    }

    @Override
    protected void show(int position) {
        setDigits(mViewModel.getGroupListBean().getValue(), position);
        // Clears the picks after the count changes, since earlier picks may not match the new
        // count.
        mViewModel.reSet();
        adapter.notifyDataSetChanged();
        mViewModel.postUpdate();
    }

    static boolean isZX3(GameModel.GroupListBean group) {
        return "组选三".equals(group.getFatherName());
    }

    /** The panel's choice at position (1-based) as the count of digits each group takes. */
    private static void setDigits(GameModel.GroupListBean group, int position) {
        for (GameModel.GroupListBean.ProductGroupsBean row : group.getProductGroups()) {
            // 组选三 gives 4 + position, so positions 1..6 mean 5..10 digits; 组选六 gives 3 + position,
            // so positions 1..5 mean 4..8.
            row.setMore((isZX3(group) ? 4 : 3) + position);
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
            // The count must match exactly; reaching it is not enough.
            if (picked.size() != row.getMore()) {
                showToast(row.getGroupName() + "请选择" + row.getMore() + "个号码");
                return null;
            }
            // For example 组选三 with 7 digits gives 7 × 6 = 42 bets and sets the index to 7 - 5 = 2;
            // 组选六 with 4 digits gives C(4, 3) = 4 bets and index 0.
            lines.add(line(group, row, picked, SscZX3GameViewModel.bets(group, picked.size()), money));
            // the order sheet and the order name the choice by this index, which the other 组选 page may have moved
            Constant.LM_METHOD_CHECK_RADIO = row.getMore() - (isZX3(group) ? 5 : 4);
        }
        return order(this, periods, lines);
    }

    public static class SscZX3GameViewModel extends GameDefaultVieModel {

        static int bets(GameModel.GroupListBean group, int digits) {
            return isZX3(group) ? MathUtil3.straight(digits, 2) : MathUtil2.combination(digits, 3);
        }

        @Override
        public int getOrderQuantity() {
            int quantity = 0;
            for (GameModel.GroupListBean.ProductGroupsBean row : groupListBean.getValue().getProductGroups()) {
                int picked = LMGameViewModel.selected(row.getProducts()).size();
                // A group whose picks differ from its count adds nothing, so partial picks show
                // zero bets.
                if (picked == row.getMore()) {
                    quantity += bets(groupListBean.getValue(), picked);
                }
            }
            return quantity;
        }

        @Override
        public void randomSelect() {
            reSet();
            List<GameModel.GroupListBean.ProductGroupsBean> rows = groupListBean.getValue().getProductGroups();
            GameModel.GroupListBean.ProductGroupsBean row = rows.get(new Random().nextInt(rows.size()));
            // One random group gets exactly its count of digits, or all its products when it holds
            // fewer.
            LMGameViewModel.select(row.getProducts(), row.getMore());
        }
    }
}

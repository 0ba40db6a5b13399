/*
 * Builds a betting page from a game group. with stores the group and game model as arguments,
 * getViewModel moves them once into a view model of the class viewModelClass names, and getAdapter
 * shows every product group of that model. Subclasses swap the view model class, show and
 * generateOrder. They build their orders through the shared helpers: line turns one group's picks
 * into a bet line, and order wraps the lines into a single order.
 */
package com.example.obs.player.ui.game.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.player.data.dto.GameModel;
import com.example.obs.player.data.dto.PlayerGameOrderDto;
import com.example.obs.player.view.adapter.BaseRecyclerAdapter;
import com.example.obs.player.view.adapter.game.GameProductAdapter;
import com.example.obs.player.view.adapter.game.ProductsModel;

import java.util.ArrayList;
import java.util.List;

/** The plain board: every group of the play as a row of products, each picked product a bet. */
public class OneGameFragment extends GameDefaultFragment {
    /**
     * Built once by getAdapter and shared by subclasses, which read it right after calling
     * super.getAdapter().
     */
    GameProductAdapter adapter;

    public static OneGameFragment newInstance(GameModel.GroupListBean bean, GameModel model) {
        return with(new OneGameFragment(), bean, model);
    }

    /**
     * Generic so each subclass's newInstance gets its own type back; the "group" and "gameModel"
     * keys are the ones getViewModel reads.
     */
    static <F extends Fragment> F with(F fragment, GameModel.GroupListBean bean, GameModel model) {
        Bundle args = new Bundle();
        args.putSerializable("group", bean);
        args.putSerializable("gameModel", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseRecyclerAdapter getAdapter() {
        if (adapter == null) {
            GameModel.GroupListBean group = mViewModel.getGroupListBean().getValue();
            adapter = new GameProductAdapter(getContext());
            adapter.setGoodsName(mViewModel.getGameModel().getGoodsModel().getGoodsName());
            adapter.setProductGroupId(group.getFatherId());
            adapter.setFatherName(group.getFatherName());
            // Each tap on a product calls postUpdate, so the bet count can follow the picks.
            adapter.setBaseItemOnClickListener((item, position) -> mViewModel.postUpdate());
            adapter.setDataList(group.getProductGroups());
        }
        return adapter;
    }

    @Override
    public GameDefaultVieModel getViewModel() {
        GameDefaultVieModel model = ViewModelProviders.of(this).get(viewModelClass());
        // The arguments are cleared after the first copy, so later calls return the view model as
        // it is, picks included, instead of loading the group again.
        if (getArguments().containsKey("group")) {
            model.setGroupListBean((GameModel.GroupListBean) getArguments().getSerializable("group"));
            model.setGameModel((GameModel) getArguments().getSerializable("gameModel"));
            getArguments().clear();
        }
        return model;
    }

    protected Class<? extends GameDefaultVieModel> viewModelClass() {
        return GameDefaultVieModel.class;
    }

    /**
     * The plain board has no panel choice to react to.
     */
    @Override
    protected void show(int position) {
    }

    /** A bet line of the picked products of row: their contents and names joined by ",", betNum bets at money each. */
    static PlayerGameOrderDto.OrderArrBean.ProductListBean line(GameModel.GroupListBean group, GameModel.GroupListBean.ProductGroupsBean row,
                                                                List<ProductsModel> picked, int betNum, int money) {
        PlayerGameOrderDto.OrderArrBean.ProductListBean line = new PlayerGameOrderDto.OrderArrBean.ProductListBean();
        List<String> contents = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (ProductsModel product : picked) {
            contents.add(product.getProductContent());
            names.add(product.getProductName());
        }
        line.setFatherName(group.getFatherName());
        line.setGroupId(row.getGroupId());
        line.setGroupName(row.getGroupName());
        // Odds and product id come from the first pick, so picked must not be empty; every caller
        // skips empty rows before calling this.
        line.setOdds(picked.get(0).getOdds());
        line.setProductId(picked.get(0).getProductId());
        line.setProductContent(TextUtils.join(",", contents));
        line.setProductName(TextUtils.join(",", names));
        line.setBetNum(betNum);
        // For example 10 bets at 200 a bet give a payMoney of 2000.
        line.setPayMoney(betNum * money);
        return line;
    }

    /** The order of page's lines for the period, or null after the toast when there are none. */
    static List<PlayerGameOrderDto> order(GameDefaultFragment page, String periods, List<PlayerGameOrderDto.OrderArrBean.ProductListBean> lines) {
        // Reached when no group had any pick.
        if (lines.isEmpty()) {
            page.showToast("请至少选择一项");
            return null;
        }
        GameModel gameModel = page.mViewModel.getGameModel();
        PlayerGameOrderDto dto = new PlayerGameOrderDto();
        PlayerGameOrderDto.OrderArrBean order = new PlayerGameOrderDto.OrderArrBean();
        dto.setOrderArr(order);
        order.setGoodId(gameModel.getGoodsModel().getGoodsId());
        order.setGoodName(gameModel.getGoodsModel().getGoodsName());
        // The order's group id is the play's father id, not the group id of any of its lines.
        order.setGroupId(page.mViewModel.getGroupListBean().getValue().getFatherId());
        order.setPeriods(periods);
        order.setProductList(lines);
        List<PlayerGameOrderDto> orders = new ArrayList<>();
        orders.add(dto);
        return orders;
    }
}

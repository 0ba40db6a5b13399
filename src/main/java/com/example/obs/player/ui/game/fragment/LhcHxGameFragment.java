/*
 * Shows every product of each group in a GameProductAdapter and turns each group's ticked products
 * into a single bet entry. getViewModel fills the view model from the arguments once and then
 * clears them. generateOrder walks the groups and joins the ticked products' contents and names
 * with commas. It prices each group that has a tick as one bet, reading the odds from the product
 * whose position follows from the tick count.
 */
package com.example.obs.player.ui.game.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.example.obs.player.data.dto.GameModel;
import com.example.obs.player.data.dto.PlayerGameOrderDto;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;
import com.example.obs.player.view.adapter.BaseRecyclerAdapter;
import com.example.obs.player.view.adapter.game.GameProductAdapter;
import com.example.obs.player.view.adapter.game.ProductsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 六合彩下注
 * 合肖下注界面
 */
public class LhcHxGameFragment extends GameDefaultFragment {
    /**
     * Created lazily in getAdapter and kept for later calls.
     */
    GameProductAdapter adapter;

    /**
     * The arguments are read once by getViewModel and then cleared.
     */
    public static LhcHxGameFragment newInstance(GameModel.GroupListBean data, GameModel gameModel) {
        LhcHxGameFragment fragment = new LhcHxGameFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("group", data);
        bundle.putSerializable("gameModel", gameModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Left empty; a recommend count has no effect on this screen.
     */
    @Override
    protected void show(int recommendNum) {

    }

    @Override
    public BaseRecyclerAdapter getAdapter() {
        if (adapter == null) {
            adapter = new GameProductAdapter(getContext());
            adapter.setProductGroupId(mViewModel.getGroupListBean().getValue().getFatherId());
            adapter.setBaseItemOnClickListener(new BaseItemOnClickListener<ProductsModel>() {
                @Override
                public void onItemOnClick(ProductsModel value, int index) {
                    // Re-posts the value for observers and also redraws the list at once, since
                    // the click changed flags on objects the adapter already holds.
                    mViewModel.postUpdate();
                    adapter.notifyDataSetChanged();
                }
            });
            adapter.setDataList(mViewModel.getGroupListBean().getValue().getProductGroups());
        }
        return adapter;
    }

    @Override
    public GameDefaultVieModel getViewModel() {
        // If an earlier call already cleared the arguments, group is null and the retained view
        // model is returned as it is.
        LhcHxGameViewModel viewModel = ViewModelProviders.of(this).get(LhcHxGameViewModel.class);
        GameModel.GroupListBean group = (GameModel.GroupListBean) getArguments().getSerializable("group");
        if (group != null) {
            viewModel.setGroupListBean(group);
            viewModel.setGameModel((GameModel) getArguments().getSerializable("gameModel"));
        }
        // Clearing makes later calls skip the load and keep whatever the view model now holds.
        getArguments().clear();
        return viewModel;
    }

    @Override
    public List<PlayerGameOrderDto> generateOrder(int oneBet, String periodsNo) {
        List<PlayerGameOrderDto> playerOrders;
        PlayerGameOrderDto orderDto;
        PlayerGameOrderDto.OrderArrBean orderArrBean;
        GameModel gameModel = mViewModel.getGameModel();
        GameModel.GroupListBean groupListBean = mViewModel.getGroupListBean().getValue();
        orderDto = new PlayerGameOrderDto();
        orderArrBean = new PlayerGameOrderDto.OrderArrBean();
        orderDto.setOrderArr(orderArrBean);
        orderArrBean.setGoodId(gameModel.getGoodsModel().getGoodsId());
        orderArrBean.setGoodName(gameModel.getGoodsModel().getGoodsName());
        orderArrBean.setGroupId(groupListBean.getFatherId());
        orderArrBean.setPeriods(periodsNo);
        List<PlayerGameOrderDto.OrderArrBean.ProductListBean> ProductLists = new ArrayList<>();
        for (int index = 0; index < groupListBean.getProductGroups().size(); index++) {
            GameModel.GroupListBean.ProductGroupsBean row = groupListBean.getProductGroups().get(index);
            PlayerGameOrderDto.OrderArrBean.ProductListBean productList = new PlayerGameOrderDto.OrderArrBean.ProductListBean();
            StringBuffer selProduct = new StringBuffer();
            StringBuffer productName = new StringBuffer();
            int countSelect = 0;
            int bets = 0;
            if (row != null) {
                for (ProductsModel grid : row.getProducts()) {
                    if (grid.isSelect()) {
                        productList.setFatherName(groupListBean.getFatherName());//父玩法名称
                        productList.setGroupId(row.getGroupId());//玩法id
                        productList.setGroupName(row.getGroupName());//玩法名字
                        // The product id is overwritten on each tick, so the entry carries the id
                        // of the last ticked product in the group.
                        productList.setProductId(grid.getProductId());//下注id
                        selProduct.append(grid.getProductContent());//下注内容
                        selProduct.append(",");
                        productName.append(grid.getProductName());
                        productName.append(",");
                        // countSelect counts the ticks, and bets becomes 1 as soon as any tick is
                        // seen.
                        countSelect++;
                        bets = 1;
                    }
                }
            }
            // Drops the trailing comma, so "A,B," becomes "A,B".
            if (selProduct.length() > 1) {
                selProduct.deleteCharAt(selProduct.length() - 1);
            }
            if (productName.length() > 1) {
                productName.deleteCharAt(productName.length() - 1);
            }
            // A group counts only when something was ticked; for example, 3 ticks read the odds of
            // the product at index 2 and pay 1 times oneBet.
            if (productName.length() > 0) {
                // odds depend on how many products are selected in the group
                productList.setOdds(row.getProducts().get(countSelect - 1).getOdds());
                productList.setBetNum(1);//注数
                productList.setPayMoney(bets * oneBet);//消费
                productList.setProductContent(selProduct.toString());
                productList.setProductName(productName.toString());
                ProductLists.add(productList);
            }
        }
        if (ProductLists.size() < 1) {
            showToast("请至少选择一项");
            return null;
        }
        orderArrBean.setProductList(ProductLists);
        playerOrders = new ArrayList<>();
        playerOrders.add(orderDto);
        return playerOrders;
    }

}

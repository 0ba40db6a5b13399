/*
 * Shows one cell per product group of a combination-style bet and builds a single order from the
 * numbers ticked inside those cells. getViewModel loads the group and game from the fragment
 * arguments into the view model and parses each group's first product's property JSON into that
 * product's list of selectable numbers. It then clears the arguments so a retained view model is
 * not loaded again. getAdapter lists those first products and reads mViewModel, so the view model
 * must already hold a group. generateOrder checks each group's tick count against its minimum and
 * prices it from MathUtil2.combination times the single-bet amount.
 */
package com.example.obs.player.ui.game.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.example.obs.player.data.dto.GameModel;
import com.example.obs.player.data.dto.PlayerGameOrderDto;
import com.example.obs.player.util.MathUtil2;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;
import com.example.obs.player.view.adapter.BaseRecyclerAdapter;
import com.example.obs.player.view.adapter.game.LmProductItemAdapter;
import com.example.obs.player.view.adapter.game.ProductsModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 六合彩下注
 * 连码下注界面
 */
public class LMGameFragment extends GameDefaultFragment {
    /**
     * Created lazily in getAdapter and reused on later calls.
     */
    LmProductItemAdapter adapter;

    /**
     * Packs the group and game into the arguments; getViewModel reads them once and then clears
     * them.
     */
    public static LMGameFragment newInstance(GameModel.GroupListBean data, GameModel gameModel) {
        LMGameFragment fragment = new LMGameFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("group", data);
        bundle.putSerializable("gameModel", gameModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Left empty; this screen does nothing with a recommend count.
     */
    @Override
    protected void show(int recommendNum) {

    }

    @Override
    public BaseRecyclerAdapter getAdapter() {
        // Built once. Each item is the first product of a group, and that product's own child list
        // holds the numbers shown inside the cell.
        if (adapter == null) {
            adapter = new LmProductItemAdapter(getContext());
            adapter.setBaseItemOnClickListener(new BaseItemOnClickListener<ProductsModel>() {
                @Override
                public void onItemOnClick(ProductsModel value, int index) {
                    // Ticks change the shared product objects, so re-posting the same value is
                    // what lets observers see them.
                    mViewModel.postUpdate();
                }
            });
            List<ProductsModel> lmData = new ArrayList<>();
            for (GameModel.GroupListBean.ProductGroupsBean row : mViewModel.getGroupListBean().getValue().getProductGroups()) {
                lmData.add(row.getProducts().get(0));
            }
            adapter.setDataList(lmData);
        }
        return adapter;
    }

    @Override
    public GameDefaultVieModel getViewModel() {
        // ViewModelProviders keeps one LMGameViewModel per fragment across configuration changes,
        // so the arguments only need to be applied once.
        LMGameViewModel viewModel = ViewModelProviders.of(this).get(LMGameViewModel.class);
        GameModel gameModel = (GameModel) getArguments().getSerializable("gameModel");
        GameModel.GroupListBean group = (GameModel.GroupListBean) getArguments().getSerializable("group");
        if (group == null) {
            // Arguments were already consumed; the retained view model keeps the data.
            return viewModel;
        }
        viewModel.setGroupListBean(group);
        viewModel.setGameModel(gameModel);
        // Only each group's first product is parsed. Its choices become that product's child list,
        // which getAdapter and generateOrder later read.
        for (GameModel.GroupListBean.ProductGroupsBean row : group.getProductGroups()) {
            ProductsModel pm = row.getProducts().get(0);
            pm.setProducts(jsonToProducts(pm.getProductPropertyJson()));
        }
        // After clearing, a later call finds no group and returns the stored view model unchanged.
        getArguments().clear();
        return viewModel;
    }

    /**
     * Reads selectList.list into unselected products whose content and name are both the list
     * string; for example, {"selectList":{"least":2,"more":5,"list":["01","02"]}} yields products
     * "01" and "02". A JSONException is printed and the products parsed so far are returned, so
     * bad JSON gives a shorter or empty list.
     */
    public List<ProductsModel> jsonToProducts(String json) {
        List<ProductsModel> productsModels = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            jsonObject = jsonObject.getJSONObject("selectList");
            // both keys must be present, otherwise parsing stops here
            jsonObject.getInt("least");
            jsonObject.getInt("more");
            JSONArray proArr = jsonObject.getJSONArray("list");
            for (int i = 0; i < proArr.length(); i++) {
                String productName = proArr.getString(i);
                ProductsModel productsModel = new ProductsModel();
                productsModel.setSelect(false);
                productsModel.setProductContent(productName);
                productsModel.setProductName(productName);
                productsModels.add(productsModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return productsModels;
    }

    @Override
    public List<PlayerGameOrderDto> generateOrder(int oneBet, String periodsNo) {
        List<PlayerGameOrderDto> playerOrders;
        GameModel gameModel = mViewModel.getGameModel();
        List<GameModel.GroupListBean.ProductGroupsBean> rows = mViewModel.getGroupListBean().getValue().getProductGroups();
        GameModel.GroupListBean groupListBean = mViewModel.getGroupListBean().getValue();
        PlayerGameOrderDto orderDto = new PlayerGameOrderDto();
        PlayerGameOrderDto.OrderArrBean orderArrBean = new PlayerGameOrderDto.OrderArrBean();
        orderDto.setOrderArr(orderArrBean);
        orderArrBean.setGoodId(gameModel.getGoodsModel().getGoodsId());
        orderArrBean.setGoodName(gameModel.getGoodsModel().getGoodsName());
        orderArrBean.setGroupId(groupListBean.getFatherId());
        orderArrBean.setPeriods(periodsNo);
        List<PlayerGameOrderDto.OrderArrBean.ProductListBean> ProductLists = new ArrayList<>();
        for (GameModel.GroupListBean.ProductGroupsBean row : rows) {
            int i = 0;
            ProductsModel product = row.getProducts().get(i);
            // The minimum tick count comes from the first product's property JSON.
            int selectQuantity = LMGameViewModel.getLeastSelect(product.getProductPropertyJson());
            List<ProductsModel> gridSelect = new ArrayList<>();
            for (ProductsModel gd : product.getProducts()) {
                if (gd.isSelect()) {
                    gridSelect.add(gd);
                }
            }
            // Groups with zero ticks are skipped silently; only partial selections below the
            // minimum are rejected.
            if (gridSelect.size() > 0 && gridSelect.size() < selectQuantity) {
                showToast(row.getGroupName() + "请至少选择" + selectQuantity + "个号码");
                return null;
            }
            if (gridSelect.size() >= selectQuantity) {
                PlayerGameOrderDto.OrderArrBean.ProductListBean productList = new PlayerGameOrderDto.OrderArrBean.ProductListBean();
                productList.setFatherName(groupListBean.getFatherName());//父玩法名称
                productList.setGroupId(row.getGroupId());//玩法id
                productList.setGroupName(row.getGroupName());//玩法名字
                productList.setOdds(product.getOdds());//赔率
                // The bet count is MathUtil2.combination of the ticked count and the minimum, and
                // pay is that count times oneBet; for example, 10 bets at oneBet 2 pay 20.
                int bets = MathUtil2.combination(gridSelect.size(), selectQuantity);
                productList.setBetNum(bets);//注数
                productList.setPayMoney(bets * oneBet);//消费
                productList.setProductId(product.getProductId());//下注id
                StringBuffer selProduct = new StringBuffer();
                // Joins the ticked contents with commas in list order, for example "01,05,09", and
                // the same string is sent as both content and name.
                for (ProductsModel p : gridSelect) {
                    if (selProduct.length() > 0) {
                        selProduct.append("," + p.getProductContent());
                    } else {
                        selProduct.append(p.getProductContent());
                    }
                }
                productList.setProductContent(selProduct.toString());//下注内容
                productList.setProductName(selProduct.toString());//下注内容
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

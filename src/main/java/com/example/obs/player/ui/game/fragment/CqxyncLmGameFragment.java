/*
 * Fragment for panel type CQXYNC_LM that shows one product group at a time and folds its
 * selections into a single combined bet line. newInstance stores the group and game model as
 * arguments, and getViewModel copies them into a CqxyncLMGameViewModel once. getAdapter builds a
 * GameProductAdapter showing group 0 and resets the shared Constant.LM_METHOD_CHECK_RADIO to 0.
 * show swaps the adapter to another group after clearing every selection, and generateOrder takes
 * its bet count and cost from the view model.
 */
package com.example.obs.player.ui.game.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.example.obs.player.data.dto.GameModel;
import com.example.obs.player.data.dto.PlayerGameOrderDto;
import com.example.obs.player.global.Constant;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;
import com.example.obs.player.view.adapter.BaseRecyclerAdapter;
import com.example.obs.player.view.adapter.game.GameProductAdapter;
import com.example.obs.player.view.adapter.game.ProductsModel;

import java.util.ArrayList;
import java.util.List;

public class CqxyncLmGameFragment extends GameDefaultFragment {


    /**
     * Both objects are stored as Serializable under "group" and "gameModel", the keys getViewModel
     * reads back.
     */
    public static CqxyncLmGameFragment newInstance(GameModel.GroupListBean bean, GameModel model) {
        CqxyncLmGameFragment fragment = new CqxyncLmGameFragment();
        Bundle args = new Bundle();
        args.putSerializable("group", bean);
        args.putSerializable("gameModel", model);
        fragment.setArguments(args);
        return fragment;
    }

    GameProductAdapter adapter;

    /**
     * Sets showPanelType before returning, because GameDefaultFragment.initView reads it right
     * after calling this method to choose the panel. The adapter is created once and reused on
     * later calls.
     */
    @Override
    public BaseRecyclerAdapter getAdapter() {
        showPanelType = CQXYNC_LM;
        // Resets the shared index to 0 to match group 0, the only group handed to the adapter
        // below; randomSelect, reSet and the toast in generateOrder all read this index.
        Constant.LM_METHOD_CHECK_RADIO = 0;
        if (adapter == null) {
            adapter = new GameProductAdapter(getContext());
            adapter.setGoodsName(mViewModel.getGameModel().getGoodsModel().getGoodsName());
            adapter.setProductGroupId(mViewModel.getGroupListBean().getValue().getFatherId());
            adapter.setFatherName(mViewModel.getGroupListBean().getValue().getFatherName());
            adapter.setBaseItemOnClickListener(new BaseItemOnClickListener<ProductsModel>() {
                @Override
                public void onItemOnClick(ProductsModel item, int position) {
                    mViewModel.postUpdate();
                }
            });
            List<GameModel.GroupListBean.ProductGroupsBean> list = new ArrayList<>();
            // Only the first group is shown at start; show(position) replaces it later.
            list.add(mViewModel.getGroupListBean().getValue().getProductGroups().get(0));
            adapter.setDataList(list);
        }
        return adapter;
    }

    /**
     * ViewModelProviders returns the same view model for this fragment on later calls. The
     * arguments are copied in only while "group" is present and are then cleared, so a later call
     * does not overwrite the model's state with the original arguments.
     */
    @Override
    public GameDefaultVieModel getViewModel() {
        CqxyncLMGameViewModel model = ViewModelProviders.of(this).get(CqxyncLMGameViewModel.class);
        if (getArguments().containsKey("group")) {
            model.setGroupListBean((GameModel.GroupListBean) getArguments().getSerializable("group"));
            model.setGameModel((GameModel) getArguments().getSerializable("gameModel"));
            getArguments().clear();
        }
        return model;
    }

    /**
     * position is 1-based, so group position-1 is shown. Every product in every group is
     * deselected first, so picks never carry over between groups. When position exceeds the group
     * count, a toast is shown instead and the previous group stays in the adapter, with selections
     * still cleared. postUpdate runs in both cases.
     */
    @Override
    protected void show(int position) {
        for (int i = 0; i < mViewModel.getGroupListBean().getValue().getProductGroups().size(); i++) {
            GameModel.GroupListBean.ProductGroupsBean group = mViewModel.getGroupListBean().getValue().getProductGroups().get(i);
            //外层判断
            if (group != null) {
                for (ProductsModel product : group.getProducts()) {
                    product.setSelect(false);
                }
            }
        }
        List<GameModel.GroupListBean.ProductGroupsBean> list = new ArrayList<>();
        if (mViewModel.getGroupListBean().getValue().getProductGroups().size() >= position) {
            list.add(mViewModel.getGroupListBean().getValue().getProductGroups().get(position - 1));
            adapter.setDataList(list);
            adapter.notifyDataSetChanged();
        } else {
            showLoadToast("该种玩法还没开放!");
        }
        mViewModel.postUpdate();
    }


    /**
     * Folds all selected products from all groups into one ProductListBean. Contents are joined
     * with commas, productName repeats that joined text, and productId and odds end as those of
     * the last selected product. betNum comes from getOrderQuantity, and payMoney is betNum times
     * money. For example picks "01", "05" and "09" give content "01,05,09".
     */
    @Override
    public List<PlayerGameOrderDto> generateOrder(int money, String periods) {
        GameModel gameModel = mViewModel.getGameModel();
        GameModel.GroupListBean groupListBean = mViewModel.getGroupListBean().getValue();
        PlayerGameOrderDto dto = new PlayerGameOrderDto();
        PlayerGameOrderDto.OrderArrBean order = new PlayerGameOrderDto.OrderArrBean();
        dto.setOrderArr(order);
        order.setGoodId(gameModel.getGoodsModel().getGoodsId());
        order.setGoodName(gameModel.getGoodsModel().getGoodsName());
        order.setGroupId(groupListBean.getFatherId());
        order.setPeriods(periods);
        List<PlayerGameOrderDto.OrderArrBean.ProductListBean> productList = new ArrayList<>();
        PlayerGameOrderDto.OrderArrBean.ProductListBean product = new PlayerGameOrderDto.OrderArrBean.ProductListBean();
        for (GameModel.GroupListBean.ProductGroupsBean groupsBean : groupListBean.getProductGroups()) {
            //外层判断
            if (groupsBean != null) {
                for (ProductsModel productsModel : groupsBean.getProducts()) {
                    if (productsModel.isSelect()) {
                        //设置基础数据
                        product.setFatherName(groupListBean.getFatherName());
                        product.setGroupId(groupsBean.getGroupId());
                        product.setGroupName(groupsBean.getGroupName());
                        product.setOdds(productsModel.getOdds());
                        product.setPayMoney(mViewModel.getOrderQuantity() * money);
                        product.setBetNum(mViewModel.getOrderQuantity());
                        //设置productContent
                        if (TextUtils.isEmpty(product.getProductContent())) {
                            // The first pick starts the text; later picks are appended after a
                            // comma.
                            product.setProductContent(productsModel.getProductContent());
                        } else {
                            product.setProductContent(product.getProductContent() + "," + productsModel.getProductContent());
                        }
                        product.setProductId(productsModel.getProductId());
                        product.setProductName(product.getProductContent());
                    }
                }
            }
        }
        //未选中号码或金额为0时不加入
        if (!TextUtils.isEmpty(product.getGroupName()) && product.getPayMoney() > 0) {
            // No selection leaves the group name empty, and a zero bet count or zero money gives
            // payMoney 0; either way productList stays empty.
            productList.add(product);
        }
        // The toast's minimum follows the shared index: 0 to 2 ask for 2 picks, 3 to 5 for 3, 6
        // for 4 and 7 for 5, and any other value asks for at least one item. null is returned, so
        // callers must handle a null order list.
        if (productList.size() < 1) {
            //toast
            switch (Constant.LM_METHOD_CHECK_RADIO) {
                case 0:
                case 1:
                case 2:
                    showToast("请至少选择2个号码");
                    break;
                case 3:
                case 4:
                case 5:
                    showToast("请至少选择3个号码");
                    break;
                case 6:
                    showToast("请至少选择4个号码");
                    break;
                case 7:
                    showToast("请至少选择5个号码");
                    break;
                default:
                    showToast("请至少选择一项");
                    break;
            }
            return null;
        }
        order.setProductList(productList);
        List<PlayerGameOrderDto> orderDtos = new ArrayList<>();
        orderDtos.add(dto);
        return orderDtos;
    }
}

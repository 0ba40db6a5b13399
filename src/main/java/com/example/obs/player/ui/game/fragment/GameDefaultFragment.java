/*
 * Base fragment for the game pick screens: it inflates a layout with a RecyclerView and a panel
 * area and gets the view model from the subclass. It shows the subclass adapter and, depending on
 * showPanelType, a panel built by PanelUtil whose choices call back into the subclass's
 * show(position). Whenever the view model's group data changes, the order count is pushed to the
 * hosting GameMainActivity. Reset and random pick delegate to the view model and then refresh the
 * list, and the default generateOrder produces one bet line per selected product. Subclasses
 * supply getAdapter, getViewModel and show, and must set showPanelType inside getAdapter for a
 * panel to appear.
 */
package com.example.obs.player.ui.game.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.player.R;
import com.example.obs.player.data.dto.GameModel;
import com.example.obs.player.data.dto.PlayerGameOrderDto;
import com.example.obs.player.databinding.GameBaseFragmentBinding;
import com.example.obs.player.ui.game.GameMainActivity;
import com.example.obs.player.util.PanelUtil;
import com.example.obs.player.view.adapter.BaseRecyclerAdapter;
import com.example.obs.player.view.adapter.game.ProductsModel;

import java.util.ArrayList;
import java.util.List;

public abstract class GameDefaultFragment extends GameBaseFragment {

    /**
     * Set in onCreateView; initView and the reset and random actions use it.
     */
    GameBaseFragmentBinding binding;
    /**
     * Fetched through getViewModel in onActivityCreated and shared by every method here and by
     * subclasses.
     */
    GameDefaultVieModel mViewModel;
    /***六合彩两面*/
    protected final int LHC_LM = 1;
    /***时时彩ZX3面板*/
    protected final int SSC_ZX3 = 2;
    /***时时彩ZX6面板*/
    protected final int SSC_ZX6 = 3;
    /***重庆幸运农场两面*/
    protected final int CQXYNC_LM = 4;
    /***当前显示选号区域类别*/
    protected int showPanelType = 0;
    /**
     * Created only for the panel types handled in initView; stays null for the default type.
     */
    private PanelUtil mPanelUtil;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.game_base_fragment, container, false);
        return binding.getRoot();
    }

    /**
     * Order matters: the view model must exist before initView, because getAdapter and the panel
     * builders read its group data, and subGroupData observes that same data. The null check keeps
     * an existing view model when the view is recreated.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mViewModel == null) {
            mViewModel = getViewModel();
        }
        initView();
        subGroupData();
    }

    //监听group数据变化
    private void subGroupData() {
        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed. Each change recomputes getOrderQuantity and passes it on only when the host
        // is a GameMainActivity.
        mViewModel.getGroupListBean().observe(getViewLifecycleOwner(), new Observer<GameModel.GroupListBean>() {
            @Override
            public void onChanged(GameModel.GroupListBean groupListBean) {
                if (getActivity() instanceof GameMainActivity) {
                    ((GameMainActivity) getActivity()).updateOrderInfo(mViewModel.getOrderQuantity());
                }
            }
        });
    }

    /**
     * getAdapter runs before the switch because subclasses set showPanelType inside it; the
     * default value 0 hides the panel.
     */
    private void initView() {
        //每个fragment只需提供Adapter和选号面板
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.recycler.setLayoutManager(manager);
        binding.recycler.setAdapter(getAdapter());
        //引入面板
        switch (showPanelType) {
            // Each panel case routes the panel's showView callback to show(position). It replaces
            // the panel contents only when PanelUtil returns a view; otherwise the existing
            // contents stay.
            case SSC_ZX3:
                binding.panelLayout.setVisibility(View.VISIBLE);
                mPanelUtil = new PanelUtil();
                mPanelUtil.setmOnListener(new PanelUtil.OnListener() {
                    @Override
                    public void showView(int position) {
                        GameDefaultFragment.this.show(position);
                    }
                });
                View view = mPanelUtil.setSscZX3Check(getContext(), binding.panelLayout, mViewModel.getGroupListBean().getValue().getProductGroups());
                if (view != null) {
                    binding.panelLayout.removeAllViews();
                    binding.panelLayout.addView(view);
                }
                break;
            case CQXYNC_LM:
                binding.panelLayout.setVisibility(View.VISIBLE);
                mPanelUtil = new PanelUtil();
                mPanelUtil.setmOnListener(new PanelUtil.OnListener() {
                    @Override
                    public void showView(int position) {
                        GameDefaultFragment.this.show(position);
                    }
                });
                View cqxyncView = mPanelUtil.setCqxyncLmCheck(getContext(), binding.panelLayout, mViewModel.getGroupListBean().getValue().getProductGroups());
                if (cqxyncView != null) {
                    binding.panelLayout.removeAllViews();
                    binding.panelLayout.addView(cqxyncView);
                }
                break;
            case SSC_ZX6:
                binding.panelLayout.setVisibility(View.VISIBLE);
                mPanelUtil = new PanelUtil();
                mPanelUtil.setmOnListener(new PanelUtil.OnListener() {
                    @Override
                    public void showView(int position) {
                        GameDefaultFragment.this.show(position);
                    }
                });
                View zx6View = mPanelUtil.setSscZX6Check(getContext(), binding.panelLayout, mViewModel.getGroupListBean().getValue().getProductGroups());
                if (zx6View != null) {
                    binding.panelLayout.removeAllViews();
                    binding.panelLayout.addView(zx6View);
                }
                break;
            case LHC_LM:
                binding.panelLayout.setVisibility(View.VISIBLE);
                mPanelUtil = new PanelUtil();
                mPanelUtil.setmOnListener(new PanelUtil.OnListener() {
                    @Override
                    public void showView(int position) {
                        GameDefaultFragment.this.show(position);
                    }
                });
                View lmView = mPanelUtil.setLmCheck(getContext(), binding.panelLayout, mViewModel.getGroupListBean().getValue().getProductGroups());
                if (lmView != null) {
                    binding.panelLayout.removeAllViews();
                    binding.panelLayout.addView(lmView);
                }
                break;
            default:
                binding.panelLayout.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * The view model changes selection flags in place, so the adapter must be told the data
     * changed before postUpdate.
     */
    @Override
    public void reSet() {
        mViewModel.reSet();
        binding.recycler.getAdapter().notifyDataSetChanged();
        mViewModel.postUpdate();
    }

    /**
     * Same order as reSet: change the selection, redraw the list, then postUpdate.
     */
    @Override
    public void randomSelect() {
        mViewModel.randomSelect();
        binding.recycler.getAdapter().notifyDataSetChanged();
        mViewModel.postUpdate();
    }

    @Override
    public int getOrderQuantity() {
        return mViewModel.getOrderQuantity();
    }

    //生成订单,由子类重写
    @Override
    public List<PlayerGameOrderDto> generateOrder(int money, String periods) {
        // Builds one ProductListBean per selected product in every non-null group, each paying the
        // full money amount, all under one OrderArrBean. For example three picks with money 10
        // give three lines of 10 each.
        GameModel gameModel = mViewModel.getGameModel();
        GameModel.GroupListBean groupListBean = mViewModel.getGroupListBean().getValue();
        PlayerGameOrderDto dto = new PlayerGameOrderDto();
        PlayerGameOrderDto.OrderArrBean order = new PlayerGameOrderDto.OrderArrBean();
        dto.setOrderArr(order);
        order.setGoodId(gameModel.getGoodsModel().getGoodsId());
        order.setGoodName(gameModel.getGoodsModel().getGoodsName());
        order.setGroupId(groupListBean.getFatherId());
        order.setPeriods(periods);
        List<PlayerGameOrderDto.OrderArrBean.ProductListBean> list = new ArrayList<>();
        for (GameModel.GroupListBean.ProductGroupsBean groupsBean : groupListBean.getProductGroups()) {
            //外层判断
            if (groupsBean != null) {
                for (ProductsModel productsModel : groupsBean.getProducts()) {
                    if (productsModel.isSelect()) {
                        PlayerGameOrderDto.OrderArrBean.ProductListBean product = new PlayerGameOrderDto.OrderArrBean.ProductListBean();
                        //设置基础数据
                        product.setFatherName(groupListBean.getFatherName());
                        product.setGroupId(groupsBean.getGroupId());
                        product.setGroupName(groupsBean.getGroupName());
                        product.setOdds(productsModel.getOdds());
                        product.setPayMoney(money);
                        product.setProductContent(productsModel.getProductContent());
                        product.setProductId(productsModel.getProductId());
                        product.setProductName(productsModel.getProductName());
                        list.add(product);
                    }
                }
            }
        }
        // With no selection a toast is shown and null is returned instead of an empty list.
        if (list.size() < 1) {
            //toast
            showToast("请至少选择一项");
            return null;
        }
        order.setProductList(list);
        List<PlayerGameOrderDto> orderDtos = new ArrayList<>();
        orderDtos.add(dto);
        return orderDtos;
    }

    /**
     * Called from initView; an implementation that wants a panel sets showPanelType here.
     */
    public abstract BaseRecyclerAdapter getAdapter();

    /**
     * Called from onActivityCreated only while mViewModel is null.
     */
    public abstract GameDefaultVieModel getViewModel();

    /**
     * Called by the panel callback with the position that PanelUtil reports.
     */
    protected abstract void show(int position);
}

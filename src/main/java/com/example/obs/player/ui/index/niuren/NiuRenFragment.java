/*
 * Shows a pull-to-refresh list fed by two view-model requests. One is a list result given to the
 * adapter through setListMax. The other is paged plan rows, which replace the adapter data on page
 * 1 and are appended on later pages. onActivityCreated starts both requests, builds the adapter
 * and pull layout, then observes both results. The page counter and mPulling are shared between
 * the pull handler and the plan observer: the observer rolls the page back after an empty or
 * failed later page and closes the pull layout. Row taps either open an order dialog or send a
 * subscribe request.
 */
package com.example.obs.player.ui.index.niuren;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.DateTimeUtil;
import com.example.obs.applibrary.view.base.BaseFragment;
import com.example.obs.applibrary.view.eyes.Eyes;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.niuren.GeniusMax;
import com.example.obs.player.data.db.entity.niuren.GeniusPlanEntity;
import com.example.obs.player.data.dto.PlayerGameOrderDto;
import com.example.obs.player.databinding.NiuRenFragmentBinding;
import com.example.obs.player.ui.game.GameOrderDialogFragment;
import com.example.obs.player.ui.index.IndexActivity;
import com.example.obs.player.util.ToastUtils;
import com.example.obs.player.view.adapter.NiuRenAdapter;
import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NiuRenFragment extends BaseFragment {

    private NiuRenViewModel mViewModel;

    private NiuRenFragmentBinding binding;

    LinearLayoutManager linearLayoutManager;
    NiuRenAdapter niuRenAdapter;

    private int position = 1;
    /**
     * Plan page last requested. It starts at 1 in onCreateView, is reset to 1 by pull-down and
     * refreshData, and is advanced by load-more before its request goes out.
     */
    private int page;

    /** True while a pull-down refresh or load-more waits for its plan result. */
    private boolean mPulling;

    /**
     * Counts successful results from both observers. For example, the first list result plus the
     * first plan page make 2, which lets refreshData run and reset it to 0.
     */
    private int mRefreshCount = 0;

    final Handler mHandler = new Handler();

    public static NiuRenFragment newInstance() {
        return new NiuRenFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.niu_ren_fragment, container, false);
        page = 1;
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is torn down together with the view; initView builds a new one on the next
        // onActivityCreated.
        niuRenAdapter.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(NiuRenViewModel.class);
        // Requests start before the adapter exists, but the observers whose callbacks use
        // niuRenAdapter are attached only after initView, so maxData and getGeniusData must stay
        // after initView.
        loadData();

        changeBar();
        initView();
        maxData();
        getGeniusData();
    }

    /**
     * Fires both requests for the current page; their results come back through the LiveData
     * observed in maxData and getGeniusData.
     */
    private void loadData() {
        mViewModel.MaxLiveData();
        mViewModel.GeniusData(page);
    }

    private void maxData(){
        mViewModel.getMaxList().observe(this, new Observer<WebResponse<List<GeniusMax>>>() {
            @Override
            public void onChanged(WebResponse<List<GeniusMax>> listWebResponse) {
                // LOADING is ignored; any status other than SUCCESS only shows the server message
                // and leaves the adapter unchanged.
                if (listWebResponse.getStatus() == Status.LOADING) {
                } else {
                    if (listWebResponse.getStatus() == Status.SUCCESS) {
                        mRefreshCount ++;
                        niuRenAdapter.setListMax(listWebResponse.getBody());
                        niuRenAdapter.notifyDataSetChanged();
                    } else {
                        showToast(listWebResponse.getMessage());
                    }
                }
            }
        });
    }

    private void getGeniusData(){
        mViewModel.getGeniusData().observe(this, new Observer<WebResponse<GeniusPlanEntity>>() {
            @Override
            public void onChanged(WebResponse<GeniusPlanEntity> listWebResponse) {
                if (listWebResponse.getStatus() == Status.LOADING) {
                } else {
                    if (listWebResponse.getStatus() == Status.SUCCESS) {
                        mRefreshCount ++;

                        List<GeniusPlanEntity.RowsBean> rowsBeanList = listWebResponse.getBody().getRows();
                        // Page 1 replaces the rows, so a pull-down never duplicates entries; any
                        // later page is appended.
                        if (page == 1) {
                            niuRenAdapter.setDataList(rowsBeanList);
                        } else {
                            niuRenAdapter.addListData(rowsBeanList);
                        }

                        // Offset between the device clock and the first row's server time. For
                        // example, a device time of 10:00:05 against a row time of 10:00:00 gives
                        // 5000 ms. It is skipped on an empty page or when the time string does not
                        // parse.
                        Calendar todayCalendar = Calendar.getInstance();
                        if (rowsBeanList.size() != 0){
                            GeniusPlanEntity.RowsBean data = rowsBeanList.get(0);
                            Calendar nowTime = DateTimeUtil.strToCalendar(data.getNowTime(),"yyyy-MM-dd HH:mm:ss");

                            if (todayCalendar != null && nowTime != null) {
                                niuRenAdapter.setEntryTime(todayCalendar.getTimeInMillis() - nowTime.getTimeInMillis());
                            }
                        }

                        niuRenAdapter.notifyDataSetChanged();
                        // Toasts appear only for user pulls, so the first load from
                        // onActivityCreated stays silent; the text depends on whether page 1 or a
                        // later page came back.
                        if (mPulling) {
                            if (rowsBeanList.size() != 0) {
                                showToast(page == 1 ? "刷新成功" : "加载成功");
                            } else {
                                showToast(page == 1 ? "暂无数据" : "没有更多数据");
                            }
                        }
                        // An empty later page is requested again on the next load-more.
                        if (page > 1 && rowsBeanList.size() == 0) {
                            page--;
                        }
                    } else {
                        // A failed later page undoes the increment from onLoadMoreBegin. For
                        // example, page 3 failing leaves page at 2, so the next pull-up asks for 3
                        // again.
                        if (page > 1) {
                            page--;
                        }
                        showToast(listWebResponse.getMessage());
                    }
                    // Reached for success and failure alike, so the header or footer closes after
                    // every pull once any non-loading result arrives.
                    if (mPulling) {
                        mPulling = false;
                        binding.ptrLayout.refreshComplete();
                    }
                }
            }
        });
    }

    private void addUserSubscribe(GeniusPlanEntity.RowsBean dataBean) {
        // Observed with the fragment as owner; each tap's observer is removed once its result
        // arrives. Success and failure both just show the server message.
        final LiveData<WebResponse<String>> subscribeData = mViewModel.addUserSubscribe(dataBean.getUserId());
        subscribeData.observe(this, new Observer<WebResponse<String>>() {
            @Override
            public void onChanged(WebResponse<String> stringWebResponse) {
                if (stringWebResponse.getStatus() == Status.LOADING) {
                    showLoadToast("加载中...");
                } else {
                    cancelLoadToast();
                    subscribeData.removeObserver(this);
                    if (stringWebResponse.getStatus() == Status.SUCCESS) {
                        ToastUtils.s(stringWebResponse.getMessage());
                    } else {
                        ToastUtils.s(stringWebResponse.getMessage());
                    }
                }
            }
        });
    }

    private void initView() {
        niuRenAdapter = new NiuRenAdapter(getContext(), UserInfoManager.getNickName(getActivity()));
        // Adapter callbacks: the dialog tap passes the row's order number to showOrderDialog, and
        // the focus tap sends the whole row to addUserSubscribe.
        niuRenAdapter.setOnClickDialog(((data, from) -> {
            showOrderDialog(data.getOrderNum());
        }));
        niuRenAdapter.setOnFocusOnClickListener(((data, from) -> {
            addUserSubscribe(data);
        }));
        niuRenAdapter.setmOnListener(new NiuRenAdapter.OnListener() {
            @Override
            public void setChangePeriods(String nextPeriod) {
                // Pushes the period reported by the adapter into an open order dialog; nothing
                // happens when no dialog was created or it is not visible.
                if (gameOrderDialogFragment != null && gameOrderDialogFragment.isVisible()) {
                    gameOrderDialogFragment.notifyPeriods(nextPeriod);
                }
            }
        });
        linearLayoutManager = new LinearLayoutManager(getContext());

        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(niuRenAdapter);


        binding.ptrLayout.setLastUpdateTimeRelateObject(this);
        // BOTH enables a pull-down header for refresh and a pull-up footer for load-more.
        binding.ptrLayout.setMode(PtrFrameLayout.Mode.BOTH);
        binding.ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Both checks pass the RecyclerView instead of the supplied content view, so the
                // library decides by the list's own scroll position.
                return super.checkCanDoLoadMore(frame, binding.recyclerView, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return super.checkCanDoRefresh(frame, binding.recyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                mPulling = true;
                // The plan observer shows the result and closes the header.
                loadData();
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The page is advanced before the request; the plan observer rolls it back when
                // the load fails or returns no rows, and closes the footer.
                page++;
                mPulling = true;
                mViewModel.GeniusData(page);
            }
        });
        binding.ptrLayout.setResistance(1.7f);
        binding.ptrLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        binding.ptrLayout.setPullToRefresh(true);
        binding.ptrLayout.setDurationToClose(1000);
        binding.ptrLayout.setPullToRefresh(false);
        binding.ptrLayout.disableWhenHorizontalMove(true);
        binding.ptrLayout.setKeepHeaderWhenRefresh(true);

        binding.alarmBt.setOnClickListener(view -> {
            // The button works only when the host activity is an IndexActivity; otherwise the
            // click does nothing.
            if (getActivity() instanceof IndexActivity) {
                ((IndexActivity) getActivity()).loadOnlineServiceUrl();
            }
        });
    }

    public void changeBar() {
        Eyes.setBarTextColorBlack(getActivity());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            changeBar();
        }
    }

    /**
     * Kept as a field so the adapter's period listener in initView can reach the dialog after it
     * is shown.
     */
    private GameOrderDialogFragment gameOrderDialogFragment;
    public void showOrderDialog(String orderNum) {
        showLoadToast("请稍候...");
        mViewModel.getOrderInfo(orderNum).observe(this, playerGameOrderDtoWebResponse -> {
            if (playerGameOrderDtoWebResponse.getStatus() == Status.LOADING) {
            } else {
                cancelLoadToast();
                if (playerGameOrderDtoWebResponse.getStatus() == Status.SUCCESS) {
                    // The body is a JSON string decoded into a single order, which is wrapped in a
                    // one-item list for the dialog.
                    PlayerGameOrderDto orderDto = new Gson().fromJson(playerGameOrderDtoWebResponse.getBody(), PlayerGameOrderDto.class);
                    List<PlayerGameOrderDto> orderList = new ArrayList<>();
                    orderList.add(orderDto);
                    gameOrderDialogFragment = GameOrderDialogFragment.getInstance(orderList, 3);
                    gameOrderDialogFragment.setOnGameOrderListener(new GameOrderDialogFragment.OnGameOrderListener() {
                        @Override
                        public void onAddOrderSuccess() {
                            showToast("下单成功");
                        }

                        @Override
                        public void onClearAllOrder() {

                        }
                    });
                    gameOrderDialogFragment.show(getActivity().getSupportFragmentManager(), "");
                } else {
                    showToast(playerGameOrderDtoWebResponse.getMessage());
                }
            }
        });

    }

    public void refreshData() {
        // Calls are ignored until at least two successful results have arrived since the last
        // reset. After that, the pull layout refreshes from page 1, and the pull-down handler
        // reloads both requests.
        if (mRefreshCount >= 2) {
            mRefreshCount = 0;
            page = 1;
            binding.ptrLayout.autoRefresh();
        }
    }
}

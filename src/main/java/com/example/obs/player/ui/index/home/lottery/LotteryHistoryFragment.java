/*
 * Lists goods history records with pull-to-refresh, load-more and a tap-through to a detail
 * screen. Paging state lives in GoodsHisViewModel: refresh asks it for the first page, loadMore
 * asks for the next one, and addPage is called only after a load-more brings back at least one
 * row. Each request returns an observable that is observed with this fragment as owner. Updates
 * with LOADING status are ignored, and the remaining updates either change the adapter or show the
 * error message as a toast.
 */
package com.example.obs.player.ui.index.home.lottery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.GoodsHisDto;
import com.example.obs.player.databinding.FragmentLotteryHistoryBinding;
import com.example.obs.player.ui.index.my.record.GoodsHisActivity;
import com.example.obs.player.ui.index.my.record.GoodsHisViewModel;
import com.example.obs.player.view.PlayerBaseFragment;
import com.example.obs.player.view.adapter.GoodsHisAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class LotteryHistoryFragment extends PlayerBaseFragment implements OnRefreshListener {
    private FragmentLotteryHistoryBinding binding;
    private GoodsHisViewModel viewModel;
    private GoodsHisAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lottery_history, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, so its paging state belongs to this screen
        // alone.
        viewModel = ViewModelProviders.of(this ).get(GoodsHisViewModel.class);
        initView();
        // The first page loads as soon as the views are ready, without waiting for the user to
        // pull.
        refresh();
    }


    private void initView(){
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.refreshLayout.setOnRefreshListener(this);

        adapter = new GoodsHisAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
        adapter.setItemOnClickListener((goods, pos) -> {
            // noMoreClick guards against repeated taps opening the detail screen more than once.
            if (noMoreClick()) return;
            Bundle bundle = new Bundle();
            bundle.putString("goodsId", goods.getGoodId());
            // The clicked row's view type is passed to the detail screen as its initial show type.
            bundle.putInt("defaltShowType", adapter.getItemViewType(pos));
            toActivity(GoodsHisActivity.class, bundle);
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The load-more spinner is stopped at once, before the request is made, so its
                // state does not depend on the response.
                refreshLayout.finishLoadMore();
                loadMore();
            }
        });
    }


    public void loadMore(){
        viewModel.loadMore(null).observe(this, new Observer<WebResponse<GoodsHisDto>>() {
            @Override
            public void onChanged(WebResponse<GoodsHisDto> response) {
                if (response.getStatus() == Status.LOADING){
                    return;
                }
                if (response.getStatus() == Status.SUCCESS){
                    // An empty or missing page is dropped with no message and without advancing
                    // the page.
                    if (response.getBody().getRows() == null || response.getBody().getRows().size() < 1){
                        return;
                    }

                    // New rows go to the end and the whole list is redrawn.
                    adapter.addEnd(response.getBody().getRows());
                    adapter.notifyDataSetChanged();
                    viewModel.addPage();
                }else{
                    showToast(response.getMessage());
                }

            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    public void refresh(){
        // The loading toast stays up until the first non-LOADING update, which also ends the
        // pull-to-refresh animation.
        showLoadToast("加载中...");
        viewModel.refresh().observe(this, response -> {
            if (response.getStatus() == Status.LOADING){
                return;
            }
            cancelLoadToast();
            binding.refreshLayout.finishRefresh();
            if (response.getStatus() == Status.SUCCESS){
               // A successful refresh replaces all rows, discarding any pages loaded before it.
               adapter.setDataList(response.getBody().getRows());
               adapter.notifyDataSetChanged();
            }else{
                showToast(response.getMessage());
            }

        });
    }

}

/*
 * Shows a pull-to-refresh, paged history list from GoodsHisViewModel, either for every goods or
 * for the one goodsId passed in the launch intent. A refresh loads page one and keeps the first
 * row's id in mFirstId. Each load-more sends that id with the next page number, and the page
 * counter advances only after a non-empty page. In the unfiltered list, tapping a row opens this
 * same activity filtered to that row's goods. After every finished response the empty-state layout
 * is shown or hidden from the adapter's current data.
 */
package com.example.obs.player.ui.index.my.record;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityGoodsHisBinding;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.adapter.GoodsHisAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class GoodsHisActivity extends PlayerActivity implements OnRefreshListener, OnRefreshLoadMoreListener {
    private ActivityGoodsHisBinding binding;
    private GoodsHisViewModel viewModel;
    private GoodsHisAdapter adapter;
    /**
     * Id of the first row from the latest non-empty refresh, sent as the anchor on every
     * load-more; it stays null until such a refresh arrives and keeps its old value when a refresh
     * comes back empty.
     */
    private String mFirstId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_his);
        viewModel = ViewModelProviders.of(this).get(GoodsHisViewModel.class);
        // A missing goodsId extra gives null, which the view model treats as "no filter"; a
        // missing defaltShowType falls back to 1.
        viewModel.setGoodsId(getIntent().getStringExtra("goodsId"));
        viewModel.setDefaltShowType(getIntent().getIntExtra("defaltShowType",1));
        this.initView();
        this.refresh();
    }

    private void initView() {
        adapter = new GoodsHisAdapter(this.getContext());
        adapter.setDefaltShowType(viewModel.getDefaltShowType());
        // The more icon appears only in the unfiltered list, the same case in which the click
        // handler navigates.
        if(TextUtils.isEmpty(viewModel.getGoodsId())) {
            adapter.setShowMoreIco(true);
        }else {
            adapter.setShowMoreIco(false);
        }
        adapter.setItemOnClickListener((dto,position)->{
            // A filtered screen ignores taps, so it never opens another copy of itself; the row's
            // view type is passed on so the new screen shows the same layout.
            if(TextUtils.isEmpty(viewModel.getGoodsId())) {
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", dto.getGoodId());
                bundle.putInt("defaltShowType", adapter.getItemViewType(position));
                this.toActivity(GoodsHisActivity.class,bundle);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager((this.getContext()));
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // One listener covers both gestures, since this activity implements both callbacks.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.refresh();
    }

    public void loadMore() {
        // LOADING is ignored here, so paging shows no loading toast, only the refresh layout's own
        // footer.
        viewModel.loadMore(mFirstId).observe(this, (resp) -> {
            if(resp.getStatus() == Status.LOADING) {
                return;
            }
            if (resp.getStatus() == Status.SUCCESS) {
                // An empty or null page ends paging and leaves pageNum alone.
                if (resp.getBody().getRows() == null || resp.getBody().getRows().size() < 1) {
                    //暂无更多
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                    adapter.addEnd(resp.getBody().getRows());
                    adapter.notifyDataSetChanged();
                    // Pages are counted only after data arrives: after a refresh pageNum is 1 and
                    // load-more asks for 2; on success pageNum becomes 2 and the next request asks
                    // for 3. A failed request leaves pageNum unchanged, so a retry asks for the
                    // same page.
                    viewModel.addPage();
                }
            } else {
                binding.refreshLayout.finishLoadMore();
                this.showToast(resp.getMessage());
            }
            if (adapter.getDataList() == null || adapter.getDataList().size() < 1) {
                binding.noDataLayout.setVisibility(View.VISIBLE);
            } else {
                binding.noDataLayout.setVisibility(View.GONE);
            }
        });
    }

    public void refresh() {
        viewModel.refresh().observe(this, (resp) -> {
            if(resp.getStatus() == Status.LOADING) {
                this.showLoadToast("加载中...");
                return;
            }
            this.cancelLoadToast();
            // The spinner is stopped before the status check, so it also stops when the request
            // fails.
            binding.refreshLayout.finishRefresh();
            if(resp.getStatus() == Status.SUCCESS) {
                if (resp.getBody().getRows() != null && resp.getBody().getRows().size() > 0) {
                    mFirstId = resp.getBody().getRows().get(0).getId();
                }
                // The list is replaced rather than appended, and rows may be null here; the
                // empty-state check below handles that case.
                adapter.setDataList(resp.getBody().getRows());
                adapter.notifyDataSetChanged();
            }else {
                this.showToast(resp.getMessage());
            }
            if (adapter.getDataList() == null || adapter.getDataList().size() < 1) {
                binding.noDataLayout.setVisibility(View.VISIBLE);
            } else {
                binding.noDataLayout.setVisibility(View.GONE);
            }
        });
    }

}

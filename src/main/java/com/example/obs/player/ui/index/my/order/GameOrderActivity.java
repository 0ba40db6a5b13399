/*
 * Lists the bet orders of the one platform whose id arrives as the "platformId" extra, in a list
 * with pull-to-refresh and pull-to-load-more. Both gestures and the first display go through load,
 * which fetches a page from Webservice.loadOrderList and observes its result. pageNum holds the
 * last page loaded successfully, so load-more asks for the page after it, and a refresh resets it
 * to 1 and replaces the rows. The empty-state view is reset after every finished response.
 */
package com.example.obs.player.ui.index.my.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.player.R;
import com.example.obs.player.base.BaseBindingViewHolder;
import com.example.obs.player.base.BaseQuickBindingAdapter;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.GameOrderListDto;
import com.example.obs.player.databinding.ActivityGameOrderBinding;
import com.example.obs.player.databinding.ItemGameOrderBinding;
import com.example.obs.player.view.PlayerActivity;

/** The user's orders on one game platform, newest first, page by page. */
public class GameOrderActivity extends PlayerActivity {
    private ActivityGameOrderBinding binding;
    private String platformId;
    /**
     * Starts at 1, so a load-more before any response asks for page 2.
     */
    private int pageNum = 1;
    private final BaseQuickBindingAdapter<GameOrderListDto.RowsBean, ItemGameOrderBinding> adapter =
            new BaseQuickBindingAdapter<GameOrderListDto.RowsBean, ItemGameOrderBinding>(R.layout.item_game_order) {
                @Override
                protected void onConvert(BaseBindingViewHolder<ItemGameOrderBinding> holder, GameOrderListDto.RowsBean item, ItemGameOrderBinding b) {
                    b.gameName.setText(item.getGameName());
                    b.time.setText(item.getBetTime());
                    b.payMoney.setText("投注：¥" + FormatUtils.formatMoney2(item.getPayMoney()));
                    b.prize.setText("盈亏：¥" + FormatUtils.formatMoney2(item.getPrize()));
                }
            };

    /**
     * The id travels as the "platformId" extra, and onCreate reads it back under the same key.
     */
    public static void start(Context context, String platformId) {
        Intent intent = new Intent(context, GameOrderActivity.class);
        intent.putExtra("platformId", platformId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_order);
        platformId = getIntent().getStringExtra("platformId");
        binding.back.setOnClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(layout -> load(1));
        // Asks for the page after pageNum, which load advances only once that page comes back with
        // rows.
        binding.refreshLayout.setOnLoadMoreListener(layout -> load(pageNum + 1));
        load(1);
    }

    /**
     * Each finished response closes the refresh indicator, then falls into one of four cases:
     * failure, first page, empty later page, or later page with rows.
     */
    private void load(int page) {
        Webservice.loadOrderList(platformId, page).observe(this, response -> {
            // Loading emissions are skipped, so the indicators stay open until a final result
            // arrives.
            if (response.getStatus() == Status.LOADING) {
                return;
            }
            binding.refreshLayout.finishRefresh();
            if (response.getStatus() != Status.SUCCESS) {
                // pageNum is left as it was on failure, so the next pull-up retries the same page.
                binding.refreshLayout.finishLoadMore();
                showToast(response.getMessage());
            } else if (page == 1) {
                pageNum = 1;
                adapter.setNewData(response.getBody().getRows());
            } else if (response.getBody().getRows() == null || response.getBody().getRows().isEmpty()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // For example, with pageNum 2 a pull-up loads page 3, and if it has rows pageNum
                // becomes 3.
                pageNum = page;
                binding.refreshLayout.finishLoadMore();
                adapter.addData(response.getBody().getRows());
            }
            // Reads the adapter, not the response, so an empty later page never shows the empty
            // view over earlier rows.
            binding.noDataLayout.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}

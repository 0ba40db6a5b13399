/*
 * Binds each row as a banner over one group of activities. Every bind builds a new
 * SalesBannerCreator and keeps it in creators, so a "SALES_COUNT" tick on EventBus can refresh
 * every countdown. The adapter registers on the default EventBus in its constructor, so the owner
 * must call unregister to stop receiving events. onSalesChange swaps a matching activity into its
 * group in place, drops the old creators through onDestroy and rebinds the whole list.
 */
package com.example.obs.player.ui.player.sales;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.obs.player.R;
import com.example.obs.player.bean.SalesBean;
import com.example.obs.player.databinding.ListItemSalesBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's activities: one banner per group of activities. Every "SALES_COUNT" tick refreshes the
 * countdowns, and an updated activity posted on EventBus replaces the one with its id.
 */
public class SalesAdapter extends BaseQuickAdapter<List<SalesBean>, BaseViewHolder> {
    private OnClickSalesListener listener;
    private SalesBannerCreator.OnTimeOverListener timeOverListener;
    /**
     * Grows by one on every bind and is emptied only by onDestroy; onTick walks over a copy, so
     * the list can change during a refresh without failing the loop.
     */
    private final List<SalesBannerCreator> creators = new ArrayList<>();
    /**
     * Each binding is stored once, so onDestroy can stop every banner that has been bound.
     */
    private final List<ListItemSalesBinding> bindings = new ArrayList<>();

    public interface OnClickSalesListener {
        void onClickSales(SalesBean bean);
    }

    public SalesAdapter() {
        // Starts with an empty, mutable list, which BaseQuickAdapter keeps as mData and
        // onSalesChange edits in place.
        super(R.layout.list_item_sales, new ArrayList<>());
        EventBus.getDefault().register(this);
    }

    public void setListener(OnClickSalesListener listener) {
        this.listener = listener;
    }

    public void setTimeOverListener(SalesBannerCreator.OnTimeOverListener timeOverListener) {
        this.timeOverListener = timeOverListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, List<SalesBean> item) {
        ListItemSalesBinding binding = DataBindingUtil.bind(helper.itemView);
        // A new creator on every bind, so binding the same row again adds another creator rather
        // than reusing one.
        SalesBannerCreator creator = new SalesBannerCreator(timeOverListener);
        creators.add(creator);
        if (!bindings.contains(binding)) {
            bindings.add(binding);
        }
        // Looping and auto-turning are enabled only for two or more activities; a group of one
        // shows a still banner.
        binding.banner.setPages(creator, item)
                .setCanLoop(item.size() > 1)
                .setOnItemClickListener(position -> {
                    // The position check stops a click from reading past the end of the group.
                    if (listener != null && position < item.size()) {
                        listener.onClickSales(item.get(position));
                    }
                });
        if (item.size() > 1) {
            binding.banner.startTurning();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTick(String event) {
        // Only the string "SALES_COUNT" triggers a refresh; any other String posted on the bus is
        // ignored.
        if ("SALES_COUNT".equals(event)) {
            for (SalesBannerCreator creator : new ArrayList<>(creators)) {
                creator.refresh();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSalesChange(SalesBean bean) {
        for (List<SalesBean> group : mData) {
            for (int i = 0; i < group.size(); i++) {
                // Activities with a null id never match. The first match is replaced and the
                // method returns, so a later entry with the same id stays unchanged.
                if (group.get(i).id != null && group.get(i).id.equals(bean.id)) {
                    group.set(i, bean);
                    // Stopping the banners and clearing creators before the rebind means the
                    // refreshed rows start with new creators.
                    onDestroy();
                    notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    /**
     * Stops the banners and forgets their holders; the next bind builds them again.
     */
    public void onDestroy() {
        for (ListItemSalesBinding binding : bindings) {
            binding.banner.stopTurning();
        }
        creators.clear();
    }

    public void unregister() {
        EventBus.getDefault().unregister(this);
    }
}

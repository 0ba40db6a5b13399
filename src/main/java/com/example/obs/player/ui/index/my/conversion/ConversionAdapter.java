/*
 * Lists game platforms with their balances and sends each row's out, in and refresh taps to the
 * listener given at construction. The screen sets two flags, auto-transfer and enough, which
 * enable or disable the buttons when rows are bound. setNewData replaces the list, sets enough and
 * redraws every row. setAutoExchange and setEnough only show once rows are bound again.
 */
package com.example.obs.player.ui.index.my.conversion;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.player.R;
import com.example.obs.player.bean.ExchangeBean;
import com.example.obs.player.databinding.ItemExchangeGameBinding;
import com.example.obs.player.view.adapter.ViewDataBindingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per game platform with its balance. With auto-transfer on, the manual buttons are off; "in" needs a main
 * balance of at least 100 (enough), "out" a platform balance above zero.
 */
public class ConversionAdapter extends RecyclerView.Adapter<ViewDataBindingViewHolder<ItemExchangeGameBinding>> {
    /**
     * Required by the constructor; each tap hands it the platform of that row.
     */
    private final OnExchangeClickListener listener;
    private List<ExchangeBean.PlatformsBean> data = new ArrayList<>();
    private boolean autoExchange;
    private boolean enough;

    public ConversionAdapter(OnExchangeClickListener listener) {
        this.listener = listener;
    }

    public void setAutoExchange(boolean autoExchange) {
        this.autoExchange = autoExchange;
    }

    public void setEnough(boolean enough) {
        this.enough = enough;
    }

    public void setNewData(List<ExchangeBean.PlatformsBean> data, boolean enough) {
        // A null list becomes an empty one, so getItemCount and binding never see null.
        this.data = data == null ? new ArrayList<>() : data;
        this.enough = enough;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewDataBindingViewHolder<ItemExchangeGameBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemExchangeGameBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_exchange_game, parent, false);
        return new ViewDataBindingViewHolder<>(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewDataBindingViewHolder<ItemExchangeGameBinding> holder, int position) {
        ExchangeBean.PlatformsBean platform = data.get(position);
        ItemExchangeGameBinding binding = holder.binding;
        binding.tvName.setText(platform.getName());
        // The raw balance string is only formatted for display; a separate number is parsed below
        // for the enable check.
        binding.tvAmount.setText(FormatUtils.formatMoney2(platform.getExcess()));
        // A null balance counts as 0, which keeps out disabled. A string that is not a number
        // makes parseDouble throw NumberFormatException. For example, "12.50" parses to 12.5,
        // which is above 0, so out is enabled while auto-transfer is off.
        double excess = platform.getExcess() == null ? 0 : Double.parseDouble(platform.getExcess());
        binding.btnOut.setEnabled(!autoExchange && excess > 0);
        // In depends only on the shared enough flag, not on this row's own balance.
        binding.btnIn.setEnabled(!autoExchange && enough);
        // Listeners are set again on every bind, so a reused row reports its current platform;
        // disabled buttons receive no clicks.
        binding.btnOut.setOnClickListener(v -> listener.onClickOut(platform));
        binding.btnIn.setOnClickListener(v -> listener.onClickIn(platform));
        binding.btnRefresh.setOnClickListener(v -> listener.onClickRefresh(platform));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Implemented by the screen; each method gets the platform of the row whose button was tapped.
     */
    public interface OnExchangeClickListener {
        void onClickOut(ExchangeBean.PlatformsBean platform);

        void onClickIn(ExchangeBean.PlatformsBean platform);

        void onClickRefresh(ExchangeBean.PlatformsBean platform);
    }
}

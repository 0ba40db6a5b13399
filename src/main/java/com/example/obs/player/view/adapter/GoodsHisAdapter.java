/*
 * Lists draw results with one row layout per show type, chosen through the view type. Each row's
 * type comes from the row, or from the default when the row has none. onCreateViewHolder maps the
 * type to a layout and attaches the click forwarder. onBindViewHolder fills the name, period and
 * time, then rebuilds one ball TextView per comma-separated winning number.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;
import com.example.obs.player.data.dto.GoodsHisDto;

import java.util.List;

/**
 * Draw results, one row per draw, laid out by the game's show type (1 六合彩, 2 时时彩, 3 快乐8, 4 赛车,
 * 5 幸运农场/快乐十分, 6 PC蛋蛋, 7 快三; others as 时时彩). The view type of a row is its show type.
 */
public class GoodsHisAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder<ViewDataBinding>, GoodsHisDto.RowsBean> {
    /**
     * Indexed by show type: index 0 and 2 are both the 时时彩 layout, so index 0 serves as the
     * fallback.
     */
    private static final int[] LAYOUTS = {R.layout.lottery_his_ssc_item, R.layout.lottery_his_lhc_item,
            R.layout.lottery_his_ssc_item, R.layout.lottery_his_bjkl8_item, R.layout.lottery_his_pks_item,
            R.layout.lottery_his_cqxync_item, R.layout.lottery_his_pcdd_item, R.layout.lottery_his_ks_item};
    /**
     * With no setter call, rows that have no show type use the 时时彩 layout.
     */
    private int defaltShowType = 2;
    private boolean showMoreIco = true;
    private BaseItemOnClickListener<GoodsHisDto.RowsBean> itemOnClickListener;

    public GoodsHisAdapter(Context context) {
        super(context);
    }

    /** The show type of rows that carry none. */
    public void setDefaltShowType(int defaltShowType) {
        this.defaltShowType = defaltShowType;
    }

    public void setShowMoreIco(boolean showMoreIco) {
        this.showMoreIco = showMoreIco;
    }

    public void setItemOnClickListener(BaseItemOnClickListener<GoodsHisDto.RowsBean> itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public void addEnd(List<GoodsHisDto.RowsBean> rows) {
        // Appends without notifying; the list redraws only when the caller notifies the adapter.
        getDataList().addAll(rows);
    }

    @Override
    public int getItemViewType(int position) {
        int showType = getDataList().get(position).getShowType();
        // A show type of 0 or below means none was given, so the default is used.
        return showType > 0 ? showType : defaltShowType;
    }

    @NonNull
    @Override
    public ViewDataBindingViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 1 to 7 pick their own layout; 0, negatives and 8 or more fall back to LAYOUTS[0],
        // so 9 draws as 时时彩.
        int layout = viewType > 0 && viewType < LAYOUTS.length ? LAYOUTS[viewType] : LAYOUTS[0];
        ViewDataBindingViewHolder<ViewDataBinding> holder = new ViewDataBindingViewHolder<>(
                LayoutInflater.from(getContext()).inflate(layout, parent, false));
        holder.setItemOnClickListener(position -> {
            if (itemOnClickListener != null) {
                // The listener and the data list are read at click time, so a listener set after
                // the rows were created still applies.
                itemOnClickListener.onItemOnClick(getDataList().get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewDataBindingViewHolder<ViewDataBinding> holder, int position) {
        GoodsHisDto.RowsBean row = getDataList().get(position);
        View item = holder.itemView;
        ((TextView) item.findViewById(R.id.good_name)).setText(row.getGoodName());
        ((TextView) item.findViewById(R.id.period)).setText("第" + row.getPeriod() + "期");
        ((TextView) item.findViewById(R.id.time)).setText(row.getOpenTime());
        // Every layout in LAYOUTS must contain good_name, period, time, more_ico and numbers,
        // since each is looked up without a null check.
        item.findViewById(R.id.more_ico).setVisibility(showMoreIco ? View.VISIBLE : View.GONE);
        LinearLayout numbers = item.findViewById(R.id.numbers);
        // Cleared before the empty check so a recycled row never keeps the previous draw's balls.
        numbers.removeAllViews();
        if (TextUtils.isEmpty(row.getWinNumber())) {
            return;
        }
        // 24dp square balls: at density 3 each ball is 72 px with a 12 px right margin.
        int size = (int) (24 * getContext().getResources().getDisplayMetrics().density);
        // Commas are the only separator; "01,05,12" gives three balls, and empty fields between
        // commas give blank balls.
        for (String number : row.getWinNumber().split(",")) {
            TextView ball = new TextView(getContext());
            ball.setText(number);
            ball.setTextColor(Color.WHITE);
            ball.setGravity(Gravity.CENTER);
            ball.setBackgroundResource(R.drawable.shape_lottery_ball);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = size / 6;
            numbers.addView(ball, params);
        }
    }
}

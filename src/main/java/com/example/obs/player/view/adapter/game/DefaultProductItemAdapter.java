/*
 * Renders a play group's products as selectable cells. It keeps the selection state in each
 * ProductsModel. Each bind paints the cell from that model and attaches a click handler. The
 * handler enforces the selection limit, flips the model's select flag, rebinds every cell and then
 * tells the listener. selectedCount supplies the limit check by counting visible selected products
 * in the data list.
 */
package com.example.obs.player.view.adapter.game;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.obs.player.R;
import com.example.obs.player.databinding.LmpGroupItemBinding;
import com.example.obs.player.util.ToastUtils;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;
import com.example.obs.player.view.adapter.BaseRecyclerAdapter;
import com.example.obs.player.view.adapter.ViewDataBindingViewHolder;

/**
 * The cells of a play group: a tap picks or drops a product (at most maxSelect picked when above 0, else the toast),
 * then tells the listener. Hidden products are blank cells; circle draws round cells; showOdds shows each odds.
 */
public class DefaultProductItemAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder<LmpGroupItemBinding>, ProductsModel> {
    private boolean circle;
    /**
     * Any value of 0 or below, including this -1 default, means no limit.
     */
    private int maxSelect = -1;
    /**
     * When empty, the limit toast falls back to a message built from maxSelect.
     */
    private String showToast;
    private boolean showOdds = true;
    private BaseItemOnClickListener<ProductsModel> baseItemOnClickListener;

    public DefaultProductItemAdapter(Context context) {
        super(context);
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public void setShowToast(String showToast) {
        this.showToast = showToast;
    }

    public void setShowOdds(boolean showOdds) {
        this.showOdds = showOdds;
    }

    public void setBaseItemOnClickListener(BaseItemOnClickListener<ProductsModel> baseItemOnClickListener) {
        this.baseItemOnClickListener = baseItemOnClickListener;
    }

    @Override
    public ViewDataBindingViewHolder<LmpGroupItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewDataBindingViewHolder<>(LayoutInflater.from(getContext()).inflate(R.layout.lmp_group_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<LmpGroupItemBinding> holder, int position) {
        ProductsModel item = getDataList().get(position);
        // INVISIBLE keeps the hidden cell's space, so the grid's positions stay aligned.
        holder.itemView.setVisibility(item.isHidden() ? View.INVISIBLE : View.VISIBLE);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(circle ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        // 8 px corners only change the rectangle shape; an oval ignores the radius.
        shape.setCornerRadius(8);
        shape.setColor(item.isSelect() ? Color.parseColor("#E91E63") : Color.parseColor("#EEEEEE"));
        holder.itemView.setBackground(shape);
        holder.binding.name.setText(item.getProductName());
        holder.binding.name.setTextColor(item.isSelect() ? Color.WHITE : Color.parseColor("#333333"));
        holder.binding.odds.setText(item.getOdds());
        holder.binding.odds.setTextColor(item.isSelect() ? Color.WHITE : Color.parseColor("#E91E63"));
        // Odds show only when enabled and non-empty, so products without odds keep a single-line
        // cell.
        holder.binding.odds.setVisibility(showOdds && !TextUtils.isEmpty(item.getOdds()) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (item.isHidden()) {
                return;
            }
            // The limit only blocks new picks: with maxSelect 3 and three picked, tapping a fourth
            // shows "最多选择3个" unless showToast is set, while tapping a picked cell still drops it.
            if (!item.isSelect() && maxSelect > 0 && selectedCount() >= maxSelect) {
                ToastUtils.ToastMessage(getContext(), TextUtils.isEmpty(showToast) ? "最多选择" + maxSelect + "个" : showToast);
                return;
            }
            item.setSelect(!item.isSelect());
            // Rebinds every cell, so colours follow the new state; position is the one captured at
            // bind time.
            notifyDataSetChanged();
            if (baseItemOnClickListener != null) {
                // Told after the change, so the listener already sees the new select state.
                baseItemOnClickListener.onItemOnClick(item, position);
            }
        });
    }

    private int selectedCount() {
        int count = 0;
        for (ProductsModel product : getDataList()) {
            // Hidden products never count toward the limit, even when their select flag is set.
            if (product.isSelect() && !product.isHidden()) {
                count++;
            }
        }
        return count;
    }
}

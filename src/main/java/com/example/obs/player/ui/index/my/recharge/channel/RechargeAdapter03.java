/*
 * Shows each preset amount with a yuan suffix and highlights the cell at the selected position. A
 * tap records the position, rebinds all cells to move the highlight, and reports the position and
 * the amount text to the listener.
 */
package com.example.obs.player.ui.index.my.recharge.channel;

import com.example.obs.player.R;
import com.example.obs.player.base.BaseBindingViewHolder;
import com.example.obs.player.base.BaseQuickBindingAdapter;
import com.example.obs.player.databinding.ItemRecharge03Binding;

/** The preset amounts (yuan) of a channel; a tap marks one and reports it. */
public class RechargeAdapter03 extends BaseQuickBindingAdapter<String, ItemRecharge03Binding> {
    /**
     * -1 matches no position, so no amount is highlighted before a tap, unlike the method and
     * channel grids, which start at 0.
     */
    private int selected = -1;
    private OnClickListener mOnClickListener;

    public RechargeAdapter03() {
        super(R.layout.item_recharge_03);
    }

    @Override
    protected void onConvert(BaseBindingViewHolder<ItemRecharge03Binding> helper, String item, ItemRecharge03Binding binding) {
        int pos = helper.getAdapterPosition();
        // For example, "100" is shown as "100元", while the listener still gets the raw "100".
        binding.amount.setText(item + "元");
        binding.amount.setBackgroundResource(pos == selected ? R.drawable.shape_recharge_select : R.drawable.shape_recharge_normal);
        helper.itemView.setOnClickListener(v -> {
            selected = pos;
            notifyDataSetChanged();
            if (mOnClickListener != null) mOnClickListener.onClick(pos, item);
        });
    }

    public void setmOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public interface OnClickListener {
        void onClick(int position, String item);
    }
}

/*
 * Lists a method's channels by their sn text and highlights the one at the selected position,
 * which starts at the first. A tap records the position, rebinds all cells, and passes the
 * channel's ret value with its position to the listener.
 */
package com.example.obs.player.ui.index.my.recharge.method;

import com.example.obs.player.R;
import com.example.obs.player.base.BaseBindingViewHolder;
import com.example.obs.player.base.BaseQuickBindingAdapter;
import com.example.obs.player.data.dto.RechargenDto;
import com.example.obs.player.databinding.ItemRecharge02Binding;

/** The channel grid of one recharge method; a tap marks the channel and reports its ret and position. */
public class RechargeAdapter02 extends BaseQuickBindingAdapter<RechargenDto.ChsBean, ItemRecharge02Binding> {
    /**
     * 0 highlights the first channel before any tap.
     */
    private int selected = 0;
    private OnClickListener mOnClickListener;

    public RechargeAdapter02() {
        super(R.layout.item_recharge_02);
    }

    @Override
    protected void onConvert(BaseBindingViewHolder<ItemRecharge02Binding> helper, RechargenDto.ChsBean item, ItemRecharge02Binding binding) {
        int pos = helper.getAdapterPosition();
        binding.name.setText(item.getSn());
        binding.name.setBackgroundResource(pos == selected ? R.drawable.shape_recharge_select : R.drawable.shape_recharge_normal);
        helper.itemView.setOnClickListener(v -> {
            selected = pos;
            notifyDataSetChanged();
            // ret comes first and position second, the reverse of RechargeAdapter03's
            // position-first order.
            if (mOnClickListener != null) mOnClickListener.onClick(item.getRet(), pos);
        });
    }

    public void setmOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public interface OnClickListener {
        void onClick(int ret, int position);
    }
}

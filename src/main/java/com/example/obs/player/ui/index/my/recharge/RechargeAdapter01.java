/*
 * Renders recharge method cells with an icon, a name and an optional tag, and highlights the cell
 * at the selected position. A click stores its position, rebinds every cell so the old highlight
 * clears, then notifies the listener set through setmOnClickListener.
 */
package com.example.obs.player.ui.index.my.recharge;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.obs.player.R;
import com.example.obs.player.bean.RechargeBean1;
import com.example.obs.player.util.GlideUtils;

/** The recharge method grid; the tapped cell is marked and reported by position. */
public class RechargeAdapter01 extends BaseQuickAdapter<RechargeBean1, BaseViewHolder> {
    /**
     * Starts at 0, so the first method is highlighted before any tap.
     */
    private int selected = 0;
    private OnClickListener mOnClickListener;

    public RechargeAdapter01() {
        super(R.layout.item_recharge_01);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeBean1 item) {
        // Captured at bind time and used by the click lambda, so a click reports the position from
        // the cell's last bind.
        int pos = helper.getAdapterPosition();
        GlideUtils.load(item.iconUrl, helper.getView(R.id.iv_icon));
        // A null tag is set as "", and setGone gets true only for a non-empty tag, so the tag view
        // shows only when there is one.
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_tag, item.tag == null ? "" : item.tag)
                .setGone(R.id.tv_tag, !TextUtils.isEmpty(item.tag))
                .setBackgroundRes(R.id.main_layout, pos == selected ? R.drawable.shape_recharge_select : R.drawable.shape_recharge_normal);
        helper.itemView.setOnClickListener(v -> {
            selected = pos;
            // Rebinding all cells gives both the old and the new selection their right background.
            notifyDataSetChanged();
            if (mOnClickListener != null) mOnClickListener.onClick(pos);
        });
    }

    public void setmOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public interface OnClickListener {
        void onClick(int position);
    }
}

/*
 * Binds each receiving bank card of a recharge channel into a row that shows card number, payee
 * name, bank and branch, plus three buttons that pass the first three values to AppUtil.copyText
 * and show a toast. One row at a time is highlighted. mCardPosition holds the selected adapter
 * position, a row tap updates it and reports it through onClickListener, and notifyDataSetChanged
 * rebinds every row so the highlight and check image move.
 */
package com.example.obs.player.ui.index.my.recharge.channel;

import android.view.View;

import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.player.R;
import com.example.obs.player.base.BaseBindingViewHolder;
import com.example.obs.player.base.BaseQuickBindingAdapter;
import com.example.obs.player.data.dto.RechargenDto;
import com.example.obs.player.databinding.ItemRecharge04Binding;
import com.example.obs.player.util.ToastUtils;

public class RechargeAdapter04 extends BaseQuickBindingAdapter<RechargenDto.ChsBean.bvosBean, ItemRecharge04Binding> {

    /**
     * Starts at 0, so the first card is drawn as selected before any tap. The fragment's own index
     * also starts at 0, which keeps the two in step.
     */
    private int mCardPosition = 0;
    private onClickListener mOnClickListener;

    public RechargeAdapter04() {
        super(R.layout.item_recharge_04);
    }

    @Override
    protected void onConvert(BaseBindingViewHolder<ItemRecharge04Binding> helper, RechargenDto.ChsBean.bvosBean item, ItemRecharge04Binding binding) {
        binding.textView01.setText("银行卡号：" + item.getScn());
        binding.textView02.setText("收款名称：" + item.getSrn());
        binding.textView03.setText("开户银行：" + item.getSbn());
        binding.textView04.setText("开户网点：" + item.getAo());

        // The position is captured at bind time and reused by the click listener below. Rows
        // rebound after a data change get a fresh value.
        int pos = helper.getAdapterPosition();

        // The selected row gets the shape_01 background and a visible check image. Every other row
        // gets bg_ball15 and a hidden image.
        if (mCardPosition == pos) {
            helper.setBackgroundRes(R.id.main_layout, R.drawable.shape_01);
            binding.image01.setVisibility(View.VISIBLE);
        } else {
            helper.setBackgroundRes(R.id.main_layout, R.drawable.bg_ball15);
            binding.image01.setVisibility(View.GONE);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection only moves when a listener has been registered, but
                // notifyDataSetChanged runs either way.
                if (mOnClickListener != null) {
                    mCardPosition = pos;
                    mOnClickListener.onClick(pos);
                }
                notifyDataSetChanged();
            }
        });

        binding.textView05.setOnClickListener(v -> {
            AppUtil.copyText(mContext, item.getScn());
            ToastUtils.l("复制成功");
        });

        binding.textView06.setOnClickListener(v -> {
            AppUtil.copyText(mContext, item.getSrn());
            ToastUtils.l("复制成功");
        });

        binding.textView07.setOnClickListener(v -> {
            AppUtil.copyText(mContext, item.getSbn());
            ToastUtils.l("复制成功");
        });
    }

    public void setmOnClickListener(onClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public interface onClickListener {
        void onClick(int position);
    }
}

/*
 * Fills a bet-detail table on alternating backgrounds. Each row shows a 1-based index, the play
 * name, odds, stake, a status word with its colour, and a profit column. A row's look depends only
 * on its position and the bet's fields.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.UserOrderDetails;
import com.example.obs.player.databinding.UserOrderDetailsItemBinding;

public class UserOrderDetailsAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder<UserOrderDetailsItemBinding>, UserOrderDetails.BetListBean> {

    public UserOrderDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // A null data list counts as empty instead of failing.
        return getDataList() == null ? 0 : getDataList().size();
    }

    @Override
    public ViewDataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.user_order_details_item, parent, false);
        return new ViewDataBindingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<UserOrderDetailsItemBinding> holder, int position) {
        // Odd positions are grey and even ones white, so the first row is white, the second grey,
        // and so on.
        if (position % 2 == 1) {
            holder.binding.llBg.setBackgroundColor(Color.parseColor("#f9f9f9"));
        } else {
            holder.binding.llBg.setBackgroundColor(Color.WHITE);
        }
        UserOrderDetails.BetListBean betListBean = getDataList().get(position);
        // Position 0 is shown as "1".
        holder.binding.item1.setText("" + (position + 1));
        holder.binding.item2.setText(betListBean.getPlayName());
        holder.binding.item3.setText(betListBean.getOdds() + "");
        holder.binding.item4.setText(FormatUtils.formatMoney(betListBean.getPayMoney()));
        // Status codes 0 to 5 each set their own word and colour; any other code leaves item5 as
        // it was.
        switch (betListBean.getOrderStatus()) {
            case 0:
                holder.binding.item5.setText("未开奖");
                holder.binding.item5.setTextColor(Color.parseColor("#FF4CD964"));
                break;
            case 1:
                holder.binding.item5.setText("未中奖");
                holder.binding.item5.setTextColor(Color.parseColor("#FF262628"));
                break;
            case 2:
                holder.binding.item5.setText("中奖");
                holder.binding.item5.setTextColor(Color.parseColor("#FFED4230"));
                break;
            case 3:
                holder.binding.item5.setText("平局");
                holder.binding.item5.setTextColor(Color.parseColor("#FFB83AF3"));
                break;
            case 4:
                holder.binding.item5.setText("已撤单");
                holder.binding.item5.setTextColor(Color.parseColor("#ed4230"));
                break;
            case 5:
                holder.binding.item5.setText("开奖中...");
                holder.binding.item5.setTextColor(Color.parseColor("#262628"));
                break;
        }
        // Zero or negative profit shows a dash; positive profit is money-formatted.
        if (betListBean.getProfit() <= 0) {
            holder.binding.item6.setText("-");
        } else {
            holder.binding.item6.setText(FormatUtils.formatMoney(betListBean.getProfit()));
        }

        // Status 3 overwrites the profit column with the chip-return text whatever the profit,
        // which is why it comes after the profit branch.
        if (betListBean.getOrderStatus() == 3) {
            holder.binding.item6.setText("返还筹码");
        }
    }
}

/*
 * Binds one bet order per row: game name with period, insert time, stake, a status label and, for
 * settled orders, the profit. The status code indexes two parallel arrays, one for the label and
 * one for the text color, and a click opens UserOrderDetailsActivity with the order number.
 */
package com.example.obs.player.ui.index.my.record;

import android.content.Intent;
import android.graphics.Color;

import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.player.R;
import com.example.obs.player.base.BaseBindingViewHolder;
import com.example.obs.player.base.BaseQuickBindingAdapter;
import com.example.obs.player.data.dto.UserOrderHisDto;
import com.example.obs.player.databinding.UserOrderHisItemBinding;

/** A bet order row: game and period, time, stake, status and result; a tap opens the order's details. */
public class UserOrderHisAdapter extends BaseQuickBindingAdapter<UserOrderHisDto.RowsBean, UserOrderHisItemBinding> {
    /**
     * Indexed by orderStatus: 0 not drawn, 1 not won, 2 won, 3 draw, 4 cancelled, 5 drawing.
     * COLORS must keep the same length and order.
     */
    private static final String[] STATUS = {"未开奖", "未中奖", "中奖", "平局", "已撤单", "开奖中..."};
    private static final String[] COLORS = {"#4CD964", "#262628", "#ED4230", "#B83AF3", "#ED4230", "#262628"};

    public UserOrderHisAdapter() {
        super(R.layout.user_order_his_item);
    }

    @Override
    protected void onConvert(BaseBindingViewHolder<UserOrderHisItemBinding> helper, UserOrderHisDto.RowsBean item, UserOrderHisItemBinding binding) {
        binding.name.setText(item.getGoodName() + " 第" + item.getPeriods() + "期");
        binding.time.setText(item.getInsertDt());
        binding.money.setText("投注 ¥" + FormatUtils.formatMoney(item.getPayMoney()));
        int status = item.getOrderStatus();
        // Codes outside 0 to 5 get an empty label and the default color instead of an index error;
        // for example, status 7 shows nothing.
        boolean known = status >= 0 && status < STATUS.length;
        binding.status.setText(known ? STATUS[status] : "");
        binding.status.setTextColor(Color.parseColor(known ? COLORS[status] : "#262628"));
        // Profit shows only for codes 1 and 2, lost or won; a draw, code 3, shows none.
        binding.profit.setText(status == 1 || status == 2 ? "盈亏 ¥" + FormatUtils.formatMoney(item.getProfit()) : "");
        // The order number goes out under the "orderId" key, which the details screen must read.
        helper.itemView.setOnClickListener(v -> mContext.startActivity(
                new Intent(mContext, UserOrderDetailsActivity.class).putExtra("orderId", item.getOrderNum())));
    }
}

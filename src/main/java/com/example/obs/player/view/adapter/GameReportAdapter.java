/*
 * Binds one card per game platform in a game report list, showing bet count, total stake, prize
 * total, and the platform's name and image. Tapping a card opens the order screen for that
 * platform.
 */
package com.example.obs.player.view.adapter;

import android.graphics.Color;

import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.player.R;
import com.example.obs.player.base.BaseBindingViewHolder;
import com.example.obs.player.base.BaseQuickBindingAdapter;
import com.example.obs.player.bean.LoadOrderStatisticsBean;
import com.example.obs.player.databinding.ItemGameReportBinding;
import com.example.obs.player.ui.index.my.order.GameOrderActivity;
import com.example.obs.player.ui.index.my.record.UserOrderHisActivity;

public class GameReportAdapter extends BaseQuickBindingAdapter<LoadOrderStatisticsBean.DatasBean, ItemGameReportBinding> {
    public GameReportAdapter() {
        super(R.layout.item_game_report);
    }

    @Override
    protected void onConvert(BaseBindingViewHolder<ItemGameReportBinding> holder, LoadOrderStatisticsBean.DatasBean item, ItemGameReportBinding binding) {
        binding.textView01.setText(""+item.getPayCount());
        binding.textView02.setText("¥"+ FormatUtils.formatMoney2(item.getPayMoneySum()));
        binding.textView03.setText("¥"+ FormatUtils.formatMoney2(item.getPrizeSum()));
        // A prize total whose string contains a minus sign turns green (#03C65A). All others, zero
        // included, show red (#ED4230).
        binding.textView03.setTextColor(Color.parseColor(item.getPrizeSum().contains("-")?"#03C65A":"#ED4230"));

        binding.platformName.setText(item.getPlatformName());

        GlideUtils.load(item.getBackgroundImg(),  binding.img);

        // Only the 彩票游戏 platform opens UserOrderHisActivity. Every other name, including the two
        // explicitly matched ones, opens GameOrderActivity with the platform id.
        holder.itemView.setOnClickListener(v -> {
            if("开元棋牌".equals(item.getPlatformName())){
                GameOrderActivity.start(mContext,item.getPlatformId());
            }else if("AG视讯".equals(item.getPlatformName())){
                GameOrderActivity.start(mContext,item.getPlatformId());
            }else if("彩票游戏".equals(item.getPlatformName())){
                UserOrderHisActivity.start(mContext);
            }else{
                GameOrderActivity.start(mContext,item.getPlatformId());
            }
        });
    }
}

/*
 * Shows a game's draw history. The show type is set once and selects the row layout for every row.
 * Each bind writes the period and replaces the numbers strip with a view built by LotteryUtil.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;
import com.example.obs.player.data.dto.LotteryHisListDto;
import com.example.obs.player.util.LotteryUtil;

/** A game's last draws: period and numbers, in the row layout of the game's show type (1 六合彩, 4 赛车, 6 PC蛋蛋, others 时时彩). */
public class GameLotteryHisAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder<ViewDataBinding>, LotteryHisListDto.RowsBean> {
    /**
     * Defaults to 0, which picks the 时时彩 layout; rows already created keep the layout chosen when
     * they were made.
     */
    private int showType;

    public GameLotteryHisAdapter(Context context) {
        super(context);
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    @Override
    public ViewDataBindingViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row shares one view type, so this choice applies to the whole list: 1, 6 and 4
        // have their own layouts, and any other value gets the 时时彩 one.
        int layout = showType == 1 ? R.layout.game_lottery_his_lhc_item : showType == 6 ? R.layout.game_lottery_his_pcdd_item
                : showType == 4 ? R.layout.game_lottery_his_pks_item : R.layout.game_lottery_his_ssc_item;
        return new ViewDataBindingViewHolder<>(LayoutInflater.from(getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<ViewDataBinding> holder, int position) {
        LotteryHisListDto.RowsBean row = getDataList().get(position);
        ((TextView) holder.itemView.findViewById(R.id.period)).setText(row.getPeriod());
        LinearLayout layout = holder.itemView.findViewById(R.id.numbers);
        // Recycled rows still hold the previous draw's numbers, so the strip is emptied first.
        layout.removeAllViews();
        View numbers = LotteryUtil.loadLotteryNum(getContext(), "" + showType, row.getWinNumber(), true, row.getGoodsName());
        // When LotteryUtil returns null, the row shows the period with an empty numbers strip.
        if (numbers != null) {
            layout.addView(numbers);
        }
    }
}

/*
 * Binds each AnchorRewardBean to one item_anchor_reward row, showing its msg text in tv_reward.
 * The list starts empty, and rows arrive through the adapter's data methods.
 */
package com.example.obs.player.ui.player;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.obs.player.R;
import com.example.obs.player.bean.AnchorRewardBean;

import java.util.ArrayList;

/**
 * The rewards tipped to the anchor in this room, one line each.
 */
public class RewardAdapter extends BaseQuickAdapter<AnchorRewardBean, BaseViewHolder> {

    public RewardAdapter() {
        super(R.layout.item_anchor_reward, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorRewardBean item) {
        helper.setText(R.id.tv_reward, item.msg);
    }
}

/*
 * Fills the live room's user strip through BaseQuickAdapter. Each row loads the user's head image
 * into a circular ImageView.
 */
package com.example.obs.player.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.obs.player.R;
import com.example.obs.player.bean.danmu.ChatUserBean;
import com.example.obs.player.util.GlideUtils;

import java.util.ArrayList;

/**
 * The avatars of the users in a live room.
 */
public class UserListAdapter extends BaseQuickAdapter<ChatUserBean, BaseViewHolder> {

    public UserListAdapter() {
        // Starts with an empty mutable list so later data calls have a list to change.
        super(R.layout.item_live_user, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatUserBean item) {
        GlideUtils.loadCircle(item.getHeadImg(), (ImageView) helper.getView(R.id.img_head));
    }
}

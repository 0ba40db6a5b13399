/*
 * Lists followed anchors with avatar, name and a follow button; live anchors also get a badge and
 * a row tap that opens PlayerVideoActivity. The follow button's listener is set once per holder
 * and hands the current item and its position to onFocusOnClickListener. The button's look comes
 * only from the item's isFocus flag at bind time. addEnd appends a further page to the same list.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.UserFocusListDto;
import com.example.obs.player.databinding.UserFocusItemBinding;
import com.example.obs.player.ui.player.PlayerVideoActivity;

import java.util.List;

public class UserFocusListAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder<UserFocusItemBinding>, UserFocusListDto.RowsBean> {

    private BaseItemOnClickListener<UserFocusListDto.RowsBean> onFocusOnClickListener;

    public   BaseItemOnClickListener<UserFocusListDto.RowsBean> getOnFocusOnClickListener() {
        return onFocusOnClickListener;
    }

    public void setOnFocusOnClickListener(BaseItemOnClickListener<UserFocusListDto.RowsBean> onFocusOnClickListener) {
        this.onFocusOnClickListener = onFocusOnClickListener;
    }

    public UserFocusListAdapter(Context context) {
        super(context);
    }

    /**
     * Appends after the existing rows and redraws the whole list; rows passed in twice appear
     * twice.
     */
    public void addEnd(List<UserFocusListDto.RowsBean> rowsBeanList) {
        getDataList().addAll(rowsBeanList);
        notifyDataSetChanged();
    }

    @Override
    public ViewDataBindingViewHolder<UserFocusItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.user_focus_item, parent, false);
        ViewDataBindingViewHolder<UserFocusItemBinding> viewHolder = new ViewDataBindingViewHolder<>(view);
        viewHolder.binding.foucs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only reports the tap. The adapter never flips isFocus itself, so the button
                // changes only after the item is updated and rebound.
                if (onFocusOnClickListener != null) {
                    onFocusOnClickListener.onItemOnClick(getDataList().get(viewHolder.getLayoutPosition()),viewHolder.getLayoutPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<UserFocusItemBinding> holder, int position) {
        UserFocusListDto.RowsBean rowsBean = getDataList().get(position);
        GlideUtils.loadCircle(rowsBean.getAnchorImg(), holder.binding.img);
        holder.binding.name.setText(rowsBean.getAnchorName());
        // Followed anchors get grey text with the followed icon; the rest get red text with the
        // select icon.
        if (rowsBean.isFocus()) {
            holder.binding.isFocusTxt.setText("已关注");
            holder.binding.isFocusTxt.setTextColor(Color.parseColor("#8e8e93"));
            holder.binding.foucs.setBackgroundResource(R.drawable.shape_user_focus_item_bg);
            holder.binding.isFocusTxt.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.foucs_ico, 0, 0, 0);
        } else {
            holder.binding.isFocusTxt.setText("关注");
            holder.binding.isFocusTxt.setTextColor(Color.parseColor("#ed4230"));
            holder.binding.foucs.setBackgroundResource(R.drawable.shape_user_focus_item_bg2);
            holder.binding.isFocusTxt.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.focus_select_ico, 0, 0, 0);
        }
        // Only liveStatus 1 counts as live; any other value hides the badge and makes the row
        // inert.
        if (rowsBean.getLiveStatus() == 1) {
            holder.binding.liveIng.setVisibility(View.VISIBLE);
            holder.binding.itemView.setOnClickListener(view -> {
                // The player screen receives the anchor, invite, room and video ids under the keys
                // anchorId, inviteCode, roomId and videoId.
                Bundle bundle = new Bundle();
                bundle.putString("anchorId", rowsBean.getAnchorId());
                bundle.putString("inviteCode", rowsBean.getInviteCode());
                bundle.putString("roomId", rowsBean.getRoomId());
                bundle.putString("videoId", rowsBean.getVsid());
                ActivityManager.toActivity(getContext(), PlayerVideoActivity.class, bundle);
            });
        } else {
            holder.binding.liveIng.setVisibility(View.GONE);
            // Clearing the listener stops a recycled row from keeping a previous live anchor's
            // tap.
            holder.binding.itemView.setOnClickListener(null);
        }
    }
}

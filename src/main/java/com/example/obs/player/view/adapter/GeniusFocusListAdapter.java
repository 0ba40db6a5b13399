/*
 * Lists users that can be followed. Each row has a round avatar, a nickname and a follow button
 * whose text, colour, background and icon reflect isFocus. Button taps go to an optional
 * BaseItemOnClickListener with the row's bean and position, and the adapter itself never changes
 * isFocus. addEnd appends a further page to the existing list.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.niuren.UserSubEntity;
import com.example.obs.player.databinding.UserFocusItemBinding;

import java.util.List;

public class GeniusFocusListAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder<UserFocusItemBinding>, UserSubEntity.RowsBean> {

    private BaseItemOnClickListener<UserSubEntity.RowsBean> onFocusOnClickListener;

    public BaseItemOnClickListener<UserSubEntity.RowsBean> getOnFocusOnClickListener() {
        return onFocusOnClickListener;
    }

    public void setOnFocusOnClickListener(BaseItemOnClickListener<UserSubEntity.RowsBean> onFocusOnClickListener) {
        this.onFocusOnClickListener = onFocusOnClickListener;
    }

    public GeniusFocusListAdapter(Context context) {
        super(context);
    }

    /**
     * Appends to the list returned by getDataList, so a list must already be set. It then redraws
     * every row.
     */
    public void addEnd(List<UserSubEntity.RowsBean> rowsBeans) {
        getDataList().addAll(rowsBeans);
        notifyDataSetChanged();
    }

    @Override
    public ViewDataBindingViewHolder<UserFocusItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.user_focus_item, parent, false);
        ViewDataBindingViewHolder<UserFocusItemBinding> holder = new ViewDataBindingViewHolder<>(view);
        // The listener is attached once per holder and reads holder.getLayoutPosition at tap time.
        // A recycled holder therefore reports the row it currently shows, not the one it was
        // created for.
        holder.binding.foucs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("触发", "+++++++++");
                if (onFocusOnClickListener != null) {
                    Log.i("触发", "--------------------");
                    onFocusOnClickListener.onItemOnClick(getDataList().get(holder.getLayoutPosition()), holder.getLayoutPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<UserFocusItemBinding> holder, int position) {
        UserSubEntity.RowsBean bean = getDataList().get(position);
        GlideUtils.loadCircle(bean.getHeadPortrait(), holder.binding.img);
        holder.binding.name.setText(bean.getNickname());
        // Followed rows show 已关注 in grey with shape_user_focus_item_bg, and others show 关注 in red
        // with the second background. Each bind sets all four properties so a recycled row never
        // keeps the previous row's state.
        if (bean.isFocus()) {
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

        // The live indicator is hidden on every row, whatever the bean holds.
        holder.binding.liveIng.setVisibility(View.GONE);


    }
}

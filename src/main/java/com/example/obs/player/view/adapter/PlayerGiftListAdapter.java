/*
 * Shows a grid of gifts with image, formatted price, a highlight on the selected gift and an
 * optional toy marker. The selection is the bean held in selectBean and is matched by giftId, so a
 * different object with the same id is also highlighted. Clicks go from the holder's position
 * listener to the external listener with the bean at that position. Neither setSelectBean nor
 * setShowToy refreshes the list, so the caller must rebind rows for the change to show.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.util.GlideApp;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.GiftListDto;
import com.example.obs.player.databinding.PlayerGiftListItemBinding;

public class PlayerGiftListAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder<PlayerGiftListItemBinding>, GiftListDto.RowsBean> {
    private BaseItemOnClickListener<GiftListDto.RowsBean> itemOnClickListener;
    /**
     * Currently highlighted gift; null means none is highlighted.
     */
    private GiftListDto.RowsBean selectBean;
    /**
     * Starts true, so toy markers show until setShowToy(false) is called.
     */
    private boolean showToy = true;

    public PlayerGiftListAdapter(Context context) {
        super(context);
    }

    public void setShowToy(boolean showToy) {
        this.showToy = showToy;
    }

    public GiftListDto.RowsBean getSelectBean() {
        return selectBean;
    }

    public BaseItemOnClickListener<GiftListDto.RowsBean> getItemOnClickListener() {
        return itemOnClickListener;
    }

    public void setItemOnClickListener(BaseItemOnClickListener<GiftListDto.RowsBean> itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    /**
     * Only stores the bean; rows already on screen keep their old highlight until rebound.
     */
    public void setSelectBean(GiftListDto.RowsBean selectBean) {
        this.selectBean = selectBean;
    }

    @Override
    public ViewDataBindingViewHolder<PlayerGiftListItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBindingViewHolder<PlayerGiftListItemBinding> holder = new ViewDataBindingViewHolder<>(LayoutInflater.from(getContext())
                .inflate(R.layout.player_gift_list_item, parent, false));
        // All holders share itemClickListener, which looks up the bean when the click happens.
        holder.setItemOnClickListener(itemClickListener);
        return holder;
    }

    private ItemOnClickListener itemClickListener = new ItemOnClickListener() {
        @Override
        public void onItemOnClick(int position) {
            if (itemOnClickListener != null) {
                // Dropped when no external listener is set.
                itemOnClickListener.onItemOnClick(getDataList().get(position), position);
            }
        }
    };

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<PlayerGiftListItemBinding> holder, int position) {
        GiftListDto.RowsBean bean = getDataList().get(position);
        // The bitmap is set through a target bound to the view, so a reused row's earlier load
        // is cancelled and its image cleared before the new one arrives.
        GlideApp.with(holder.binding.giftImg)
                .asBitmap()
                .load(bean.getImgUrl())
                .into(new BitmapImageViewTarget(holder.binding.giftImg));
        holder.binding.giftPrice.setText(FormatUtils.formatMoney(bean.getPrice()));
        // Ids are compared with equals, so selection survives a reload that creates new bean
        // objects with the same ids.
        if (selectBean != null && bean.getGiftId().equals(selectBean.getGiftId())) {
            holder.binding.giftLayout.setBackgroundResource(R.drawable.shape_gift_select);
        } else {
            // Color 0 is fully transparent, clearing a highlight left on a recycled row.
            holder.binding.giftLayout.setBackgroundColor(0);
        }
        // Both conditions are required: the gift must be linked to a toy ("1") and toy display
        // must be enabled.
        if (("1".equals(bean.getRelationBauble()) && showToy)) {
            holder.binding.videoToy.setVisibility(View.VISIBLE);
        } else {
            holder.binding.videoToy.setVisibility(View.GONE);
        }
    }

}

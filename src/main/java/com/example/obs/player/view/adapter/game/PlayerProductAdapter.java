/*
 * Lists a group's products as rounded tiles whose colours follow each item's selected flag. A tap
 * flips that flag on the item itself, redraws only that tile and then reports the item. The
 * selection lives in the data objects, so it survives rebinding and anyone holding the same list
 * sees it.
 */
package com.example.obs.player.view.adapter.game;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.obs.player.R;
import com.example.obs.player.data.dto.PlayerGameBeiJingSaiCheDto;
import com.example.obs.player.databinding.GameProductItemBinding;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;
import com.example.obs.player.view.adapter.BaseRecyclerAdapter;
import com.example.obs.player.view.adapter.ViewDataBindingViewHolder;

/** The products of a live-room game tab: a tap picks or drops one, then tells the listener. */
public class PlayerProductAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder<GameProductItemBinding>,
        PlayerGameBeiJingSaiCheDto.GroupListBean.ProductsBean> {
    /**
     * Optional; with none set, a tap still toggles the selection.
     */
    private BaseItemOnClickListener<PlayerGameBeiJingSaiCheDto.GroupListBean.ProductsBean> baseItemOnClickListener;

    public PlayerProductAdapter(Context context) {
        super(context);
    }

    public void setBaseItemOnClickListener(BaseItemOnClickListener<PlayerGameBeiJingSaiCheDto.GroupListBean.ProductsBean> listener) {
        this.baseItemOnClickListener = listener;
    }

    @Override
    public ViewDataBindingViewHolder<GameProductItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewDataBindingViewHolder<>(LayoutInflater.from(getContext()).inflate(R.layout.game_product_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<GameProductItemBinding> holder, int position) {
        PlayerGameBeiJingSaiCheDto.GroupListBean.ProductsBean item = getDataList().get(position);
        // A new background is made on every bind, pink when selected and translucent white
        // otherwise; the corner radius 8 is in pixels.
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(8);
        shape.setColor(item.isSelected() ? Color.parseColor("#E91E63") : Color.parseColor("#33FFFFFF"));
        holder.itemView.setBackground(shape);
        holder.binding.name.setText(item.getProductName());
        holder.binding.name.setTextColor(Color.WHITE);
        holder.binding.odds.setText(item.getOdds());
        // The odds are white on the pink selected tile and amber on an unselected one.
        holder.binding.odds.setTextColor(item.isSelected() ? Color.WHITE : Color.parseColor("#FFD54F"));
        // The click captures the position from bind time and uses it both for the single-tile
        // refresh and for the listener. The flag is flipped before the listener runs, so the
        // listener sees the new state.
        holder.itemView.setOnClickListener(v -> {
            item.setSelected(!item.isSelected());
            notifyItemChanged(position);
            if (baseItemOnClickListener != null) {
                baseItemOnClickListener.onItemOnClick(item, position);
            }
        });
    }
}

/*
 * Displays selectable game tiles, each with an image and either its name or a live badge.
 * onCreateViewHolder gives every holder one shared position listener, which turns the position it
 * reports into the matching GoodsBean and passes both to the external listener. Binding picks
 * between two looks from the bean's Lss flag: live games show a fixed label in color2 and an
 * animated SVGA badge, and all other games show their name in white with the badge hidden.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.player.R;
import com.example.obs.player.bean.IntoRoomBean;
import com.example.obs.player.databinding.PlayerGameSelectItemBinding;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * 游戏类型选择
 */
public class PlayerGameSelectAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder<PlayerGameSelectItemBinding>, IntoRoomBean.GoodsBean> {
    /**
     * External click target; clicks are dropped while it is null.
     */
    private BaseItemOnClickListener<IntoRoomBean.GoodsBean> itemOnClickListener;

    public PlayerGameSelectAdapter(Context context) {
        super(context);
    }

    public BaseItemOnClickListener<IntoRoomBean.GoodsBean> getItemOnClickListener() {
        return itemOnClickListener;
    }

    public void setItemOnClickListener(BaseItemOnClickListener<IntoRoomBean.GoodsBean> itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    public ViewDataBindingViewHolder<PlayerGameSelectItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBindingViewHolder<PlayerGameSelectItemBinding> holder = new ViewDataBindingViewHolder<>(LayoutInflater.from(getContext())
                .inflate(R.layout.player_game_select_item, parent, false));
        // Every holder shares the one onClickListener instance, which reads the current data list
        // at click time.
        holder.setItemOnClickListener(onClickListener);
        return holder;
    }

    private ItemOnClickListener onClickListener = new ItemOnClickListener() {
        @Override
        public void onItemOnClick(int position) {
            if (itemOnClickListener != null) {
                // The reported position indexes the data list directly, since this list has no
                // header row.
                itemOnClickListener.onItemOnClick(getDataList().get(position), position);
            }
        }
    };

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<PlayerGameSelectItemBinding> holder, int position) {
        IntoRoomBean.GoodsBean bean = getDataList().get(position);
        GlideUtils.load(bean.getUrl(), holder.binding.gameImg);
        // Only the string "1" counts as live; null or any other value takes the name branch.
        if ("1".equals(bean.getLss())) {//直播中
            holder.binding.gameText.setText("直播中");
            holder.binding.gameText.setTextColor(ContextCompat.getColor(getContext(), R.color.color2));
            holder.binding.gif.setVisibility(View.VISIBLE);
            SVGAParser parser = new SVGAParser(getContext());
            // The asset is parsed again on every live bind and set on the holder's view when done;
            // if parsing fails the badge view stays visible with whatever it already showed.
            parser.decodeFromAssets("zb.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    holder.binding.gif.setImageDrawable(drawable);
                    holder.binding.gif.startAnimation();
                }

                @Override
                public void onError() {

                }
            });
        } else {
            holder.binding.gameText.setText(bean.getGn());
            holder.binding.gameText.setTextColor(Color.WHITE);
            // Hiding the badge here matters because holders are reused and a previously live row
            // would otherwise keep it.
            holder.binding.gif.setVisibility(View.GONE);
        }
    }

}

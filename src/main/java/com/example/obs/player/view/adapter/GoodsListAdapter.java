/*
 * Builds the games tab's right-hand list as nested RecyclerViews. The outer adapter shows one
 * titled section per GoodsListModel. Each bind gives the section's inner list a fresh 3-column
 * GridLayoutManager and a GamesAdapter over that section's games. GamesAdapter is an inner class,
 * so it shares the outer context and click listener, and a game click reports the game and its
 * position within its own section.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.player.R;
import com.example.obs.player.data.LoadGoodListByGroupIdDto;
import com.example.obs.player.databinding.GoodsListGoodsItemBinding;
import com.example.obs.player.databinding.GoodsListItemBinding;
import com.example.obs.player.util.GlideUtils;

import java.util.List;

/** The games tab's right list: one titled section per module, its games in a grid of 3. */
public class GoodsListAdapter extends RecyclerView.Adapter<ViewDataBindingViewHolder<GoodsListItemBinding>> {
    private final Context context;
    /**
     * Replacing the list does not notify; the caller must refresh the adapter for the change to
     * show.
     */
    private List<GoodsListModel> goodsListDtoList;
    private BaseItemOnClickListener<LoadGoodListByGroupIdDto.GameSortListBean> baseItemOnClickListener;

    public GoodsListAdapter(Context context) {
        this.context = context;
    }

    public void setGoodsListDtoList(List<GoodsListModel> goodsListDtoList) {
        this.goodsListDtoList = goodsListDtoList;
    }

    public void setBaseItemOnClickListener(BaseItemOnClickListener<LoadGoodListByGroupIdDto.GameSortListBean> listener) {
        this.baseItemOnClickListener = listener;
    }

    @NonNull
    @Override
    public ViewDataBindingViewHolder<GoodsListItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewDataBindingViewHolder<>(LayoutInflater.from(context).inflate(R.layout.goods_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewDataBindingViewHolder<GoodsListItemBinding> holder, int position) {
        GoodsListModel model = goodsListDtoList.get(position);
        holder.binding.title.setText(model.title);
        // Re-created on each bind because recycled section rows may have held another section's
        // games.
        holder.binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        holder.binding.recyclerView.setAdapter(new GamesAdapter(model.list));
    }

    @Override
    public int getItemCount() {
        // A list that was never set shows nothing instead of throwing.
        return goodsListDtoList == null ? 0 : goodsListDtoList.size();
    }

    private class GamesAdapter extends RecyclerView.Adapter<ViewDataBindingViewHolder<GoodsListGoodsItemBinding>> {
        /**
         * May be null, which the item count treats as an empty section.
         */
        private final List<LoadGoodListByGroupIdDto.GameSortListBean> games;

        GamesAdapter(List<LoadGoodListByGroupIdDto.GameSortListBean> games) {
            this.games = games;
        }

        @NonNull
        @Override
        public ViewDataBindingViewHolder<GoodsListGoodsItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewDataBindingViewHolder<GoodsListGoodsItemBinding> holder = new ViewDataBindingViewHolder<>(
                    LayoutInflater.from(context).inflate(R.layout.goods_list_goods_item, parent, false));
            holder.setItemOnClickListener(position -> {
                if (baseItemOnClickListener != null) {
                    // The listener is read at click time from the outer adapter, so setting it
                    // later still reaches existing cells; position is within this section, not the
                    // whole page.
                    baseItemOnClickListener.onItemOnClick(games.get(position), position);
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewDataBindingViewHolder<GoodsListGoodsItemBinding> holder, int position) {
            LoadGoodListByGroupIdDto.GameSortListBean game = games.get(position);
            GlideUtils.load(game.getUrl(), holder.binding.img);
            holder.binding.name.setText(game.getShowName());
        }

        @Override
        public int getItemCount() {
            return games == null ? 0 : games.size();
        }
    }

    /** One section: its title and games. */
    public static class GoodsListModel {
        private String title;
        private List<LoadGoodListByGroupIdDto.GameSortListBean> list;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setList(List<LoadGoodListByGroupIdDto.GameSortListBean> list) {
            this.list = list;
        }
    }
}

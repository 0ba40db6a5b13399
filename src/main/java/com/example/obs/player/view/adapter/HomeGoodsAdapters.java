/*
 * Shows the home page's games as icon-and-name cells from a list of GoodsBean. The list and click
 * listener are set from outside. Each cell loads the icon url from getIu and the name from getSn,
 * and a click reports the bean and position back through the listener.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.HomeInfoEntity;
import com.example.obs.player.databinding.GoodsListGoodsItemBinding;
import com.example.obs.player.util.GlideUtils;

import java.util.List;

/** The home page's game grid: icon and name of each game. */
public class HomeGoodsAdapters extends RecyclerView.Adapter<ViewDataBindingViewHolder<GoodsListGoodsItemBinding>> {
    private final Context context;
    /**
     * May be null, which counts as zero items.
     */
    private List<HomeInfoEntity.GoodsBean> mList;
    private BaseItemOnClickListener<HomeInfoEntity.GoodsBean> itemOnClickListener;

    public HomeGoodsAdapters(Context context) {
        this.context = context;
    }

    public void setmList(List<HomeInfoEntity.GoodsBean> mList) {
        // Does not notify; the caller refreshes the adapter after replacing the list.
        this.mList = mList;
    }

    public void setItemOnClickListener(BaseItemOnClickListener<HomeInfoEntity.GoodsBean> itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    @NonNull
    @Override
    public ViewDataBindingViewHolder<GoodsListGoodsItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBindingViewHolder<GoodsListGoodsItemBinding> holder = new ViewDataBindingViewHolder<>(
                LayoutInflater.from(context).inflate(R.layout.goods_list_goods_item, parent, false));
        holder.setItemOnClickListener(position -> {
            if (itemOnClickListener != null) {
                // Both the listener and mList are read when the click happens, so a list replaced
                // later is the one indexed.
                itemOnClickListener.onItemOnClick(mList.get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewDataBindingViewHolder<GoodsListGoodsItemBinding> holder, int position) {
        HomeInfoEntity.GoodsBean bean = mList.get(position);
        GlideUtils.load(bean.getIu(), holder.binding.img);
        holder.binding.name.setText(bean.getSn());
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}

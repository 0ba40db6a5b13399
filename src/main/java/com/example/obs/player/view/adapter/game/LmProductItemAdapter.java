/*
 * Shows one row per ProductsModel, each with its name, its odds and a six-column grid of that
 * model's own products. Every row holder owns a DefaultProductItemAdapter that is built once in
 * onCreateViewHolder and refilled on each bind, so a recycled row shows the new row's numbers. A
 * tap on a number in any row goes to the one listener set on this adapter, with the number's own
 * model and its index inside that row's grid, not the row's position.
 */
package com.example.obs.player.view.adapter.game;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.obs.player.R;
import com.example.obs.player.databinding.ProductListTwoItemBinding;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;
import com.example.obs.player.view.adapter.BaseRecyclerAdapter;
import com.example.obs.player.view.adapter.ViewDataBindingViewHolder;

/** One row per play (连码) or position (直选): its name and odds over a grid of its numbers (its products). */
public class LmProductItemAdapter extends BaseRecyclerAdapter<LmProductItemAdapter.RowHolder, ProductsModel> {
    /**
     * May stay null. It is read when a number is tapped, not when a holder is made, so a listener
     * set after rows exist still gets the taps.
     */
    private BaseItemOnClickListener<ProductsModel> baseItemOnClickListener;

    public LmProductItemAdapter(Context context) {
        super(context);
    }

    public void setBaseItemOnClickListener(BaseItemOnClickListener<ProductsModel> baseItemOnClickListener) {
        this.baseItemOnClickListener = baseItemOnClickListener;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowHolder holder = new RowHolder(LayoutInflater.from(getContext()).inflate(R.layout.product_list_two_item, parent, false));
        holder.numbers = new DefaultProductItemAdapter(getContext());
        holder.numbers.setCircle(true);
        holder.numbers.setShowOdds(false);
        // The index passed on is the cell's place in this row's grid, so the listener cannot tell
        // the row from it and must go by the item.
        holder.numbers.setBaseItemOnClickListener((item, position) -> {
            if (baseItemOnClickListener != null) {
                baseItemOnClickListener.onItemOnClick(item, position);
            }
        });
        holder.binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 6));
        holder.binding.recycler.setAdapter(holder.numbers);
        return holder;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        ProductsModel row = getDataList().get(position);
        // Rows alternate in colour: position 0 gets light grey #f9f9f9, position 1 white, position
        // 2 grey again.
        holder.binding.main.setBackgroundColor(position % 2 == 1 ? 0xffffffff : Color.parseColor("#f9f9f9"));
        holder.binding.groupName.setText(row.getProductName());
        holder.binding.odds.setText(row.getOdds());
        // Each bind swaps the row's product list into the holder's grid and redraws all of it, so
        // the grid never keeps the previous row's numbers.
        holder.numbers.setDataList(row.getProducts());
        holder.numbers.notifyDataSetChanged();
    }

    static class RowHolder extends ViewDataBindingViewHolder<ProductListTwoItemBinding> {
        DefaultProductItemAdapter numbers;

        RowHolder(View itemView) {
            super(itemView);
        }
    }
}

package com.example.obs.applibrary.view.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A row holding the data binding of its layout; a click on the row goes to its ItemOnClickListener. */
public class ViewDataBindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final B binding;

    public ViewDataBindingViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    public void setItemOnClickListener(ItemOnClickListener listener) {
        itemView.setOnClickListener(listener == null ? null : v -> listener.onItemOnClick(getAdapterPosition()));
    }
}

package com.example.obs.player.view.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The base library's data-binding row holder, under the name the app's adapters use.
 */
public class ViewDataBindingViewHolder<B extends ViewDataBinding>
        extends com.example.obs.applibrary.view.adapter.ViewDataBindingViewHolder<B> {

    public ViewDataBindingViewHolder(View itemView) {
        super(itemView);
    }
}

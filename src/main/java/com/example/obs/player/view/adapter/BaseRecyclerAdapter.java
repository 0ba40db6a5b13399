package com.example.obs.player.view.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The base library's list adapter, under the name the app's adapters use.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder, T>
        extends com.example.obs.applibrary.view.adapter.BaseRecyclerAdapter<VH, T> {

    public BaseRecyclerAdapter(Context context) {
        super(context);
    }
}

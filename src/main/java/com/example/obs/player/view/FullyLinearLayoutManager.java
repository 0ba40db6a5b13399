package com.example.obs.player.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** A vertical list laid out in full inside a scrolling parent (it never scrolls itself). */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}

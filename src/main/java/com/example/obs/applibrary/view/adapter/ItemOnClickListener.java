package com.example.obs.applibrary.view.adapter;

/** A click on the row at a position. */
public interface ItemOnClickListener {
    void onItemOnClick(int position);
}

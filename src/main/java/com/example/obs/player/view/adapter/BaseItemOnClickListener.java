package com.example.obs.player.view.adapter;

/**
 * Told which item of a list was clicked, and at which position.
 */
public interface BaseItemOnClickListener<T> {
    void onItemOnClick(T item, int position);
}

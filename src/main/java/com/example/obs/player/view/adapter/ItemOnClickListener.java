package com.example.obs.player.view.adapter;

/**
 * The base library's row click listener, under the name the app's adapters use.
 */
public interface ItemOnClickListener extends com.example.obs.applibrary.view.adapter.ItemOnClickListener {
}

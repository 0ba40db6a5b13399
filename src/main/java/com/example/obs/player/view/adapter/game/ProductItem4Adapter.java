package com.example.obs.player.view.adapter.game;

import android.content.Context;

/** The cells of 快三 围骰. */
public class ProductItem4Adapter extends DefaultProductItemAdapter {

    public ProductItem4Adapter(Context context) {
        super(context);
    }
}

package com.example.obs.player.view.adapter.game;

import android.content.Context;

/** The cells of 快三 三军. */
public class ProductItem3Adapter extends DefaultProductItemAdapter {

    public ProductItem3Adapter(Context context) {
        super(context);
    }
}

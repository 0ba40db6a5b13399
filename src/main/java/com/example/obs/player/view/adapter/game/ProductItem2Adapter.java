package com.example.obs.player.view.adapter.game;

import android.content.Context;

/** The cells of 快三 长牌/短牌. */
public class ProductItem2Adapter extends DefaultProductItemAdapter {

    public ProductItem2Adapter(Context context) {
        super(context);
    }
}

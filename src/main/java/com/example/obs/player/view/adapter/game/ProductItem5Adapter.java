package com.example.obs.player.view.adapter.game;

import android.content.Context;

/** The cells of 六合彩 合肖/一肖 zodiacs. */
public class ProductItem5Adapter extends DefaultProductItemAdapter {

    public ProductItem5Adapter(Context context) {
        super(context);
    }
}

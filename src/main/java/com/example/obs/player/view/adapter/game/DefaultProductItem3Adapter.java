package com.example.obs.player.view.adapter.game;

import android.content.Context;

/** The cells of 时时彩 整合 positions (digits, then 大小单双). */
public class DefaultProductItem3Adapter extends DefaultProductItemAdapter {

    public DefaultProductItem3Adapter(Context context) {
        super(context);
    }
}

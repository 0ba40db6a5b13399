package com.example.obs.player.view.adapter.game;

import android.content.Context;

/** The cells of 组选三/组选六 digits (at most the group's count). */
public class DefaultProductItem2Adapter extends DefaultProductItemAdapter {

    public DefaultProductItem2Adapter(Context context) {
        super(context);
    }
}

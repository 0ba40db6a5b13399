/*
 * Every fast-three die gets one fixed colour and is drawn as a rectangle instead of the default
 * oval.
 */
package com.example.obs.player.ui.player;

import android.graphics.drawable.GradientDrawable;

/**
 * Fast-three dice.
 */
public class YfksNumberAdapter extends NumberAdapter {

    @Override
    protected int color(String number) {
        return 0xff8e24aa;
    }

    @Override
    protected int shape() {
        return GradientDrawable.RECTANGLE;
    }
}

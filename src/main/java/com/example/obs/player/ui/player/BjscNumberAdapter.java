/*
 * Colours racing numbers by position in CARS: number n takes CARS[n - 1] on a rectangle, and
 * anything outside 1 to 10, unparseable text included, takes the fallback colour.
 */
package com.example.obs.player.ui.player;

import android.graphics.drawable.GradientDrawable;

/**
 * Racing numbers 1 to 10, each in its car's colour.
 */
public class BjscNumberAdapter extends NumberAdapter {
    private static final int[] CARS = {0xffffeb3b, 0xff2196f3, 0xff424242, 0xffff9800, 0xff00bcd4,
            0xff3f51b5, 0xff9e9e9e, 0xfff44336, 0xff795548, 0xff4caf50};

    @Override
    protected int color(String number) {
        int n = number(number);
        return n >= 1 && n <= CARS.length ? CARS[n - 1] : 0xff9e9e9e;
    }

    @Override
    protected int shape() {
        return GradientDrawable.RECTANGLE;
    }
}

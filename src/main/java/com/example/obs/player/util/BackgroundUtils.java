/*
 * Builds a rounded drawable filled with one solid colour taken from a colour string, with its 4 dp
 * corner radius converted to pixels for the device.
 */
package com.example.obs.player.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.example.obs.applibrary.util.DisplayUtil;

public class BackgroundUtils {

    public static GradientDrawable getGradientDrawable(Context context, String startColor) {
        int radius = DisplayUtil.dip2px(context, 4f);
        // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on text it cannot parse.
        int startColorNumber = Color.parseColor(startColor);
        int[] colors = {0xFFFFFF, 0xFFFFFF, 0xFFFFFF};

        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        // setColor makes the fill the single parsed colour, so the drawable shows no gradient.
        gradientDrawable.setColor(startColorNumber);
        gradientDrawable.setCornerRadius(radius);

        return gradientDrawable;
    }
}

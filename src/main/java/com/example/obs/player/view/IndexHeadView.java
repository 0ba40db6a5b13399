package com.example.obs.player.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/** The home page's header band, painted as a gradient in the distributor's theme colours. */
public class IndexHeadView extends View {

    public IndexHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStartAndEndColor(int startColor, int endColor) {
        setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor}));
    }
}

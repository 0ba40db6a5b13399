package com.example.obs.player.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * The place of the VIP enter banner; stop() ends a banner that is showing.
 */
public class VipEnterView extends FrameLayout {

    public VipEnterView(Context context) {
        super(context);
    }

    public VipEnterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void stop() {
        clearAnimation();
        setVisibility(GONE);
    }
}

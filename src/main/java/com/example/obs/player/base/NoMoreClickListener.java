package com.example.obs.player.base;

import android.view.View;

/**
 * Click listener that drops a click coming within {@link #MIN_CLICK_DELAY_TIME} ms of the last accepted one.
 */
public abstract class NoMoreClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onMoreClick(v);
        } else {
            onMoreErrorClick();
        }
    }

    protected abstract void onMoreClick(View v);

    protected void onMoreErrorClick() {
    }
}

/*
 * Wraps a view so that its listener runs on an accepted click and ignores further clicks until
 * windowMillis has passed since that click.
 */
package com.example.obs.player.util;

import android.view.View;

/**
 * Throttled clicks: {@code ClickUtil.clicks(view).throttleFirst(1000).setOnClickListener(l)} passes on the first
 * click of each window and drops the others.
 */
public class ClickUtil {

    public static Clicks clicks(View view) {
        return new Clicks(view);
    }

    public static class Clicks {
        private final View view;
        private long windowMillis;
        private long lastClickTime;

        Clicks(View view) {
            this.view = view;
        }

        public Clicks throttleFirst(long windowMillis) {
            this.windowMillis = windowMillis;
            return this;
        }

        public void setOnClickListener(View.OnClickListener listener) {
            view.setOnClickListener(v -> {
                long now = System.currentTimeMillis();
                // lastClickTime of zero means no click yet, so the first click always passes. With
                // a 1000 ms window and a click accepted at t, a click at t+400 is dropped and one
                // at t+1000 passes. Without throttleFirst the window is 0, so every click passes.
                if (lastClickTime == 0 || now - lastClickTime >= windowMillis) {
                    lastClickTime = now;
                    listener.onClick(v);
                }
            });
        }
    }
}

/*
 * Builds a translucent full-screen overlay in code, with a centered tip text and a button, and
 * adds it directly onto the activity's decor view. show() skips the overlay if it is already
 * attached or if the preferences file records this subclass's simple name as seen. dismiss()
 * detaches the overlay and writes that flag, so each subclass appears only once for the app's
 * stored data. The button only calls the listener, which must call dismiss() itself.
 */
package com.example.obs.player.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A guide tip laid over the whole screen, shown once per device: a hint and a "我知道了" button that calls
 * the sure listener.
 */
public abstract class BaseTipsView extends FrameLayout {
    private static final String PREFS = "guide_tips";
    private OnSureListener onSureListener;

    public interface OnSureListener {
        void onSure(BaseTipsView tipsView);
    }

    public BaseTipsView(Activity activity, String tip) {
        super(activity);
        setBackgroundColor(0x99000000);
        // Being clickable makes the overlay consume touches on the dimmed area, so they do not
        // reach the screen underneath.
        setClickable(true);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        TextView text = new TextView(activity);
        text.setText(tip);
        text.setTextColor(Color.WHITE);
        text.setTextSize(16);
        TextView sure = new TextView(activity);
        sure.setText("我知道了");
        sure.setTextColor(Color.WHITE);
        sure.setBackgroundColor(0xffe91e63);
        // Converts 10 dp to pixels; at density 3 this gives 30 px of vertical padding and 60 px of
        // horizontal padding.
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        sure.setPadding(pad * 2, pad, pad * 2, pad);
        sure.setOnClickListener(v -> {
            if (onSureListener != null) {
                onSureListener.onSure(this);
            }
        });
        box.addView(text);
        box.addView(sure);
        addView(box, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    public void show(Activity activity) {
        // The key is the runtime subclass name, so ShowGuideTipsView01 and ShowGuideTipsView02 are
        // tracked separately.
        if (getParent() != null || activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(getClass().getSimpleName(), false)) {
            return;
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss(Activity activity) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (activity != null) {
            activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(getClass().getSimpleName(), true).apply();
        }
    }
}

/*
 * Changes the host activity's status bar through its window flags and decor view flags. Each call
 * ORs new flags into the existing ones, so earlier settings are kept.
 */
package com.example.obs.applibrary.view.eyes;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Status bar looks. */
public class Eyes {

    /** Dark status bar text and icons (for light screens). */
    public static void setBarTextColorBlack(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // LIGHT_STATUS_BAR turns the bar's icons and text dark.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Lays the screen out under a transparent status bar. */
    public static void translucentStatusBar(Activity activity, boolean hideStatusBarBackground) {
        Window window = activity.getWindow();
        // The translucent flag is cleared and bar drawing is enabled; setStatusBarColor only
        // applies when the window draws the bar background itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // argb(64, 0, 0, 0) is black at about a quarter opacity.
        window.setStatusBarColor(hideStatusBarBackground ? Color.TRANSPARENT : Color.argb(64, 0, 0, 0));
        View decor = window.getDecorView();
        // Content is laid out under the status bar and stays stable when the bar changes.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}

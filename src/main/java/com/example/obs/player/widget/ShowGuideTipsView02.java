package com.example.obs.player.widget;

import android.app.Activity;

/**
 * Second live-room guide tip: clearing the screen.
 */
public class ShowGuideTipsView02 extends BaseTipsView {

    public ShowGuideTipsView02(Activity activity) {
        super(activity, "向右滑动可清屏，点击右下角按钮恢复");
    }
}

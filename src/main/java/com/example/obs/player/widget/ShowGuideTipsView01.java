package com.example.obs.player.widget;

import android.app.Activity;

/**
 * First live-room guide tip: the game button.
 */
public class ShowGuideTipsView01 extends BaseTipsView {

    public ShowGuideTipsView01(Activity activity) {
        super(activity, "点击底部游戏按钮，边看直播边下注");
    }
}

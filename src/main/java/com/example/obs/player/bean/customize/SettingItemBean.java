/*
 * Holds the icon, label and click handler of one menu row; the constructor sets all three, which
 * are then read as public fields.
 */
package com.example.obs.player.bean.customize;

import android.view.View;

/** One row of the "my" tab menu. */
public class SettingItemBean {
    public int icon;
    public String name;
    public View.OnClickListener listener;

    public SettingItemBean(int icon, String name, View.OnClickListener listener) {
        this.icon = icon;
        this.name = name;
        this.listener = listener;
    }
}

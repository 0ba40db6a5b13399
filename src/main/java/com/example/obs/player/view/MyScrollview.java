/*
 * A plain ScrollView that adds no behaviour of its own and serves only as the container type.
 */
package com.example.obs.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The ranking page's scroll container. */
public class MyScrollview extends ScrollView {

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

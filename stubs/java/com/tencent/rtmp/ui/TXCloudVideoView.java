// Stand-in for the Tencent player SDK (no registry serves it): the view a player renders into; no video can be
// decoded here, so it is a plain FrameLayout.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Releases the rendering resources (none here). */
    public void onDestroy() {
        removeAllViews();
    }
}

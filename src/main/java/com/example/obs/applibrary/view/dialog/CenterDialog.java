/*
 * A dialog that centres itself in onStart, at 4/5 of the screen width.
 */
package com.example.obs.applibrary.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

/** A dialog in the middle of the screen, 80% of its width. */
public class CenterDialog extends Dialog {

    public CenterDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getWindow().setGravity(Gravity.CENTER);
        // Example: a screen 1080 px wide gives 1080 * 4 / 5 = 864 px. The multiplication comes
        // first, then integer division.
        getWindow().setLayout(getContext().getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

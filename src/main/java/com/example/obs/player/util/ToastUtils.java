/*
 * Shows toasts through the application context, so no Activity is needed. l and s differ only in
 * how long the toast stays; ToastMessage also centres it.
 */
package com.example.obs.player.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.example.obs.applibrary.application.BaseApplication;

public class ToastUtils {

    /** Long toast. */
    public static void l(String msg) {
        Toast.makeText(BaseApplication.getApplication(), msg, Toast.LENGTH_LONG).show();
    }

    /** Short toast. */
    public static void s(String msg) {
        Toast.makeText(BaseApplication.getApplication(), msg, Toast.LENGTH_SHORT).show();
    }

    /** Short toast in the middle of the screen. */
    public static void ToastMessage(Context context, String msg) {
        // Uses the application context of the one passed in, so the toast does not keep that
        // context alive.
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}

/*
 * Converts dp to pixels and shows or hides the soft keyboard for an activity's fields.
 */
package com.example.obs.applibrary.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class UiUtil {

    public static int dp2px(Context context, int dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 3 dp at
        // density 2.625 is 7.875, which gives 8 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Focuses the field and shows the keyboard for it. */
    public static void openSoftInputFormEditText(Activity activity, EditText editText) {
        // The keyboard opens for the focused view, so focus must move to the field first.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Hides the keyboard of the screen. */
    public static void closeSoftInputFormEditText(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view, the decor view's token is used, so the window's keyboard is still
        // hidden.
        imm.hideSoftInputFromWindow(focus == null ? activity.getWindow().getDecorView().getWindowToken() : focus.getWindowToken(), 0);
    }
}

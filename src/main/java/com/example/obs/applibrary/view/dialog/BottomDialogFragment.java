/*
 * Places a dialog fragment's window at the bottom of the screen. Window setup happens in onStart
 * because the dialog and its window exist by then. The dim flag is cleared only when
 * setHiddenShadow(true) was called before the dialog starts; a later change takes effect on the
 * next onStart.
 */
package com.example.obs.applibrary.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

/** A dialog fragment at the bottom of the screen, full width; the screen behind is dimmed unless the shadow is hidden. */
public class BottomDialogFragment extends DialogFragment {
    private boolean hiddenShadow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the title bar. A theme of 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Without a dialog or window there is nothing to lay out.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        // A transparent background removes the default dialog frame, so only the content's own
        // background shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (hiddenShadow) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    public void setHiddenShadow(boolean hiddenShadow) {
        this.hiddenShadow = hiddenShadow;
    }

    public void showToast(String msg) {
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}

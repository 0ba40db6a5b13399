/*
 * A dialog fragment whose window is centred in onStart without a title bar. It uses a transparent
 * background and 4/5 of the screen width. Its loading-toast methods forward to the host activity's
 * single loading dialog when that host is a BaseActivity.
 */
package com.example.obs.applibrary.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.example.obs.applibrary.view.base.BaseActivity;

/** A dialog fragment in the middle of the screen, 80% of its width, with the toasts of its BaseActivity. */
public class CenterDialogFragment extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the title bar and keeps the default theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Skipped when the fragment has no dialog or the dialog has no window.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.CENTER);
            // Example: a screen 720 px wide gives 720 * 4 / 5 = 576 px.
            dialog.getWindow().setLayout(getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void showToast(String msg) {
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing when the host is not a BaseActivity or the fragment is detached.
     */
    public void showLoadToast(String msg) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadToast(msg);
        }
    }

    public void cancelLoadToast() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).cancelLoadToast();
        }
    }
}

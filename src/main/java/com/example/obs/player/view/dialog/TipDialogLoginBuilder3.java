/*
 * Collects a title, two button labels and a listener through chained setters; show() then builds a
 * centered dialog from the bound layout, displays it and returns it. Neither button dismisses the
 * dialog by itself: the left calls onCancel and the right calls onYes, each with the dialog, so
 * the listener decides when it closes. All setters must run before show(), which reads the fields
 * once.
 */
package com.example.obs.player.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.view.dialog.CenterDialog;
import com.example.obs.player.R;
import com.example.obs.player.databinding.DialogTipLogin3Binding;

/**
 * Two-button notice of the login and register screens; both buttons hand the dialog to the listener.
 */
public class TipDialogLoginBuilder3 {
    Context context;
    String title;
    String leftBtText;
    String rightBtText;
    TipOnClickListener tipOnClickListener;

    public TipDialogLoginBuilder3(Context context) {
        this.context = context;
    }

    public TipDialogLoginBuilder3 setTitle(String title) {
        this.title = title;
        return this;
    }

    public TipDialogLoginBuilder3 setLeftBtText(String leftBtText) {
        this.leftBtText = leftBtText;
        return this;
    }

    public TipDialogLoginBuilder3 setRightBtText(String rightBtText) {
        this.rightBtText = rightBtText;
        return this;
    }

    public TipDialogLoginBuilder3 setTipOnClickListener(TipOnClickListener tipOnClickListener) {
        this.tipOnClickListener = tipOnClickListener;
        return this;
    }

    /**
     * Each call makes a new dialog and binding, and dialogs built earlier by the same builder are
     * left as they are.
     */
    public Dialog show() {
        CenterDialog dialog = new CenterDialog(context, R.style.NotTranslucentDialog);
        DialogTipLogin3Binding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_tip_login3, null, false);
        binding.tvTitle.setText(title);
        binding.btnCancel.setText(leftBtText);
        binding.btnOk.setText(rightBtText);
        // The listener field is read at click time, not when show() runs.
        binding.btnCancel.setOnClickListener(v -> tipOnClickListener.onCancel(dialog));
        binding.btnOk.setOnClickListener(v -> tipOnClickListener.onYes(dialog));
        dialog.setContentView(binding.getRoot());
        dialog.show();
        return dialog;
    }

    public interface TipOnClickListener {
        void onYes(Dialog dialog);

        void onCancel(Dialog dialog);
    }
}

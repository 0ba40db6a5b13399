/*
 * Builds its content in onCreate from the title and content fixed at construction, and sends the
 * single button's tap to a listener that by default just dismisses.
 */
package com.example.obs.player.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.view.dialog.CenterDialog;
import com.example.obs.player.R;
import com.example.obs.player.databinding.DialogTip2Binding;

/** One-button notice with a title; the button hands the dialog to the listener. */
public class TipDialog2 extends CenterDialog {
    private final String title;
    private final String content;
    /**
     * A replacement listener takes over closing, so it must dismiss the dialog itself if it should
     * close.
     */
    private TipOnClickListener tipOnClickListener = Dialog::dismiss;

    public TipDialog2(Context context, String title, String content) {
        super(context, R.style.NotTranslucentDialog);
        this.title = title;
        this.content = content;
    }

    public TipDialog2 setTipOnClickListener(TipOnClickListener tipOnClickListener) {
        this.tipOnClickListener = tipOnClickListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogTip2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_tip2, null, false);
        binding.title.setText(title);
        binding.content.setText(content);
        // The field is read on each tap, so the listener may be set even after the dialog is
        // shown.
        binding.yes.setOnClickListener(v -> tipOnClickListener.onYes(this));
        setContentView(binding.getRoot());
    }

    public interface TipOnClickListener {
        void onYes(Dialog dialog);
    }
}

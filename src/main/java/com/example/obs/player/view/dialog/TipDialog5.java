/*
 * Shows a centered notice with a plain-text title and an HTML-rendered body, both built in
 * onCreate from the strings given to the constructor. The OK button passes the dialog to the
 * current listener, which by default only dismisses it. A listener set with setTipOnClickListener
 * replaces that dismissal, so it must close the dialog itself if that is wanted.
 */
package com.example.obs.player.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.view.dialog.CenterDialog;
import com.example.obs.player.R;
import com.example.obs.player.databinding.DialogTip5Binding;

/**
 * One-button notice whose content is HTML text; the button hands the dialog to the listener.
 */
public class TipDialog5 extends CenterDialog {
    private final String title;
    private final String html;
    private TipOnClickListener tipOnClickListener = Dialog::dismiss;

    public TipDialog5(Context context, String title, String html) {
        super(context, R.style.NotTranslucentDialog);
        this.title = title;
        this.html = html;
    }

    public TipDialog5 setTipOnClickListener(TipOnClickListener tipOnClickListener) {
        this.tipOnClickListener = tipOnClickListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogTip5Binding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_tip5, null, false);
        binding.tvTitle.setText(title);
        binding.tvContent.setText(Html.fromHtml(html));
        // The lambda reads the field at click time, so a listener set after the dialog is shown
        // still takes effect.
        binding.btnOk.setOnClickListener(v -> tipOnClickListener.onYes(this));
        setContentView(binding.getRoot());
    }

    public interface TipOnClickListener {
        void onYes(Dialog dialog);
    }
}

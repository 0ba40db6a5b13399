/*
 * Holds the update notes and an update click handler, both set through setters, and copies them
 * into the bound views in onCreate when the dialog is first shown. Both setters must therefore be
 * called before show(). Values changed after the first show are not copied to the views.
 */
package com.example.obs.player.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.view.dialog.CenterDialog;
import com.example.obs.player.R;
import com.example.obs.player.databinding.DialogUpdateBinding;

/** "A new version is out": what changed, and a button that starts the update. */
public class UpdateTipDialog extends CenterDialog {
    /**
     * Holds the notes text placed in binding.content. It is a String, separate from the Android
     * Context passed to the constructor.
     */
    private String context;
    private View.OnClickListener updateListener;

    public UpdateTipDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setUpdateListener(View.OnClickListener updateListener) {
        this.updateListener = updateListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogUpdateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_update, null, false);
        binding.content.setText(context);
        binding.update.setOnClickListener(updateListener);
        setContentView(binding.getRoot());
    }
}

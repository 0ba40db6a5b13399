/*
 * A centered dialog fragment with a fixed explanation layout and a single button.
 */
package com.example.obs.player.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.example.obs.player.R;
import com.example.obs.player.base.BaseCenterDialog;
import com.example.obs.player.databinding.DialogDescriptionBinding;

/** Explains the balance transfers between the main account and the game platforms. */
public class DescriptionDialog extends BaseCenterDialog {
    /**
     * By default the button dismisses. A replacement listener takes over that job and must dismiss
     * the dialog itself if it should close.
     */
    private View.OnClickListener onRightClick = v -> dismiss();

    public void setOnRightClick(View.OnClickListener onRightClick) {
        this.onRightClick = onRightClick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogDescriptionBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_description, container, false);
        // The listener is read when the view is built, so set it before showing.
        binding.btnOk.setOnClickListener(onRightClick);
        return binding.getRoot();
    }
}

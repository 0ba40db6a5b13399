/*
 * A centered dialog fragment whose cancel button dismisses and whose confirm button runs a
 * listener the caller supplies.
 */
package com.example.obs.player.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.example.obs.player.R;
import com.example.obs.player.base.BaseCenterDialog;
import com.example.obs.player.databinding.DialogConfirmRechargeBinding;

/** "Balance too low" prompt; the right button (set by the caller) leads to recharging. */
public class ConfirmRechargeDialog extends BaseCenterDialog {
    private View.OnClickListener onRightClick;

    public void setOnRightClick(View.OnClickListener onRightClick) {
        this.onRightClick = onRightClick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogConfirmRechargeBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_confirm_recharge, container, false);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        // The listener is read when the view is built, so set it before showing. The button does
        // not dismiss by itself, and with a null listener it does nothing.
        binding.btnOk.setOnClickListener(onRightClick);
        return binding.getRoot();
    }
}

/*
 * Two-button dialog that hands both choices to a listener set after creation. btnExit calls exit()
 * and leaves the dialog showing; btnSelect dismisses it first and then calls gotoSelectMainPage().
 */
package com.example.obs.player.ui.player.fragment.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.example.obs.player.R;
import com.example.obs.player.base.BaseCenterDialog;
import com.example.obs.player.databinding.DialogHisSelectBinding;

/**
 * Leaving a room: look for another live room, or stay.
 */
public class DialogHisSelect extends BaseCenterDialog {
    /**
     * Not saved with the fragment, so after recreation btnExit does nothing and btnSelect only
     * dismisses until a listener is set again.
     */
    private OnListener mOnListener;

    public interface OnListener {
        void exit();

        void gotoSelectMainPage();
    }

    public void setmOnListener(OnListener onListener) {
        mOnListener = onListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogHisSelectBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_his_select, container, false);
        binding.btnExit.setOnClickListener(v -> {
            if (mOnListener != null) mOnListener.exit();
        });
        binding.btnSelect.setOnClickListener(v -> {
            // Dismissed before the callback, whereas btnExit leaves closing to the listener.
            dismiss();
            if (mOnListener != null) mOnListener.gotoSelectMainPage();
        });
        return binding.getRoot();
    }
}

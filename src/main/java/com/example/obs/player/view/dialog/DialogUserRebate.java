package com.example.obs.player.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.example.obs.player.R;
import com.example.obs.player.base.BaseCenterDialog;
import com.example.obs.player.databinding.DialogUserRebateBinding;

/** A message with two buttons: the left one closes, the right one calls the listener. */
public class DialogUserRebate extends BaseCenterDialog {
    private final String content;
    private final String leftText;
    private final String rightText;
    private OnClickListener mOnClickListener;

    public interface OnClickListener {
        void onClick();
    }

    public DialogUserRebate(String content, String leftText, String rightText) {
        this.content = content;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    /** The system makes it again after a rotation or a restored process; its texts and listener went with the old screen, so it closes. */
    public DialogUserRebate() {
        this(null, null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) dismiss();
    }

    public void setmOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogUserRebateBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_user_rebate, container, false);
        binding.content.setText(content);
        binding.leftBt.setText(leftText);
        binding.rightBt.setText(rightText);
        binding.leftBt.setOnClickListener(v -> dismiss());
        binding.rightBt.setOnClickListener(v -> {
            if (mOnClickListener != null) mOnClickListener.onClick();
        });
        return binding.getRoot();
    }
}

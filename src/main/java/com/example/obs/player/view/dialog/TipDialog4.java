/*
 * Takes its message and two button labels through the constructor and puts them into dialog_tip4
 * when the fragment builds its view. The left button dismisses; the right one calls the listener
 * and leaves closing to it.
 */
package com.example.obs.player.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.example.obs.player.R;
import com.example.obs.player.base.BaseCenterDialog;
import com.example.obs.player.databinding.DialogTip4Binding;

/** Two-button notice: the left button closes it, the right one calls onSureClick(). */
public class TipDialog4 extends BaseCenterDialog {
    /**
     * This is kept in a field but only used inside onCreateView.
     */
    private DialogTip4Binding binding;
    private final String content;
    private final String leftTxt;
    private final String rightTxt;
    private OnClickListener mOnClickListener;

    public TipDialog4(String content, String leftTxt, String rightTxt) {
        this.content = content;
        this.leftTxt = leftTxt;
        this.rightTxt = rightTxt;
    }

    /** The system makes it again after a rotation or a restored process; its texts and listener went with the old screen, so it closes. */
    public TipDialog4() {
        this(null, null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is non-null only on recreation, so a dialog shown for the first time
        // stays open.
        if (savedInstanceState != null) dismiss();
    }

    public void setmOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_tip4, container, false);
        binding.tvContent.setText(content);
        binding.btnCancel.setText(leftTxt);
        binding.btnOk.setText(rightTxt);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnOk.setOnClickListener(v -> {
            // The listener is read at tap time, so it may be set after showing, and with none set
            // the button does nothing.
            if (mOnClickListener != null) mOnClickListener.onSureClick();
        });
        return binding.getRoot();
    }

    public interface OnClickListener {
        void onSureClick();
    }
}

/*
 * Shows a centered yes/no dialog whose message, button labels and button actions are plain fields
 * with setters. initView copies the fields into the views once, when the view is created, so
 * setters must be called before the dialog is shown to take effect.
 */
package com.example.obs.player.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.example.obs.player.R;
import com.example.obs.player.base.BaseCenterDialog;
import com.example.obs.player.databinding.DialogConfirmBinding;

public class ConfirmDialog extends BaseCenterDialog {

    private DialogConfirmBinding binding;
    /**
     * By default the dialog asks whether to leave the live room, with cancel and confirm labels.
     */
    private String contentTxt = "确认退出直播间?";
    private String leftTxt = "取消";
    private String rightTxt = "确认";
    /**
     * The default left action only closes the dialog. A listener set through setOnLeftClick
     * replaces it, so that listener must dismiss the dialog itself if it should close.
     */
    private View.OnClickListener onLeftClick = view -> dismiss();
    /**
     * Null unless set, in which case the right button gets no click listener and tapping it does
     * nothing.
     */
    private View.OnClickListener onRightClick;

    public String getContentTxt() {
        return contentTxt;
    }

    public void setContentTxt(String contentTxt) {
        this.contentTxt = contentTxt;
    }

    public String getLeftTxt() {
        return leftTxt;
    }

    public void setLeftTxt(String leftTxt) {
        this.leftTxt = leftTxt;
    }

    public String getRightTxt() {
        return rightTxt;
    }

    public void setRightTxt(String rightTxt) {
        this.rightTxt = rightTxt;
    }

    public View.OnClickListener getOnLeftClick() {
        return onLeftClick;
    }

    public void setOnLeftClick(View.OnClickListener onLeftClick) {
        this.onLeftClick = onLeftClick;
    }

    public View.OnClickListener getOnRightClick() {
        return onRightClick;
    }

    public void setOnRightClick(View.OnClickListener onRightClick) {
        this.onRightClick = onRightClick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_confirm, container, false);
        //执行初始化
        initView();
        return binding.getRoot();
    }


    private void initView() {
        binding.tvContent.setText(contentTxt);
        binding.btnCancel.setText(leftTxt);
        binding.btnOk.setText(rightTxt);
        binding.btnCancel.setOnClickListener(onLeftClick);
        binding.btnOk.setOnClickListener(onRightClick);
    }
}

/*
 * Shows a centered dialog with a message and one button. The message and label are fields read
 * once when the view is created. The button action is chosen at that moment: it closes the dialog
 * unless a listener has been set.
 */
package com.example.obs.player.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.example.obs.player.R;
import com.example.obs.player.base.BaseCenterDialog;
import com.example.obs.player.databinding.DialogDesc2Binding;

public class Desc2Dialog extends BaseCenterDialog {

    private DialogDesc2Binding binding;
    private String content = "";
    private String ok = "我知道了";
    private View.OnClickListener onClickOk = view -> dismiss();

    public interface OnListener {
        void onOk();
    }

    private OnListener mOnListener;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_desc2, container, false);
        //执行初始化
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.context.setText(content);
        binding.btnOk.setText(ok);
        // Set the listener before the view is created. When a listener is present, tapping only
        // calls onOk and does not dismiss, so onOk must close the dialog if needed.
        if (mOnListener == null)
            binding.btnOk.setOnClickListener(onClickOk);
        else {
            binding.btnOk.setOnClickListener(view -> mOnListener.onOk());
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        // The flag is kept in isCancelable as well as passed to the base implementation, so both
        // stay in step.
        isCancelable = cancelable;
        super.setCancelable(cancelable);
    }

    public void setmOnListener(OnListener mOnListener) {
        this.mOnListener = mOnListener;
    }
}

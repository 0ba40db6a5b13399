/*
 * Stores a title, content, button label and optional listener in fields, and copies them into
 * dialog_desc when the fragment builds its view.
 */
package com.example.obs.player.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.example.obs.player.R;
import com.example.obs.player.base.BaseCenterDialog;
import com.example.obs.player.databinding.DialogDescBinding;

/** A titled text with one button; set everything before it is shown. With a listener the button only calls it. */
public class DescDialog extends BaseCenterDialog {
    /**
     * Title and content default to empty and the button to its preset label, so values that are
     * never set show blank rather than null.
     */
    private String title = "";
    private String content = "";
    private String ok = "我知道了";
    private OnListener mOnListener;

    public interface OnListener {
        void onOk();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public void setmOnListener(OnListener mOnListener) {
        this.mOnListener = mOnListener;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        // Records the flag in the inherited isCancelable field as well as passing it on to the
        // fragment.
        isCancelable = cancelable;
        super.setCancelable(cancelable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogDescBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_desc, container, false);
        binding.title.setText(title);
        binding.content.setText(content);
        binding.ok.setText(ok);
        binding.ok.setOnClickListener(v -> {
            // The listener field is read on each tap, so unlike the texts it may be set after the
            // dialog is shown.
            if (mOnListener == null) dismiss();
            else mOnListener.onOk();
        });
        return binding.getRoot();
    }
}

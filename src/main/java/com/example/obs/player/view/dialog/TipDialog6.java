package com.example.obs.player.view.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.example.obs.player.R;
import com.example.obs.player.base.BaseCenterDialog;
import com.example.obs.player.databinding.DialogTip6Binding;

/**
 * Two-button notice whose content is HTML text: the left button closes it, the right one calls onSureClick().
 */
public class TipDialog6 extends BaseCenterDialog {
    private DialogTip6Binding binding;
    private final String title;
    private final String html;
    private final String leftTxt;
    private final String rightTxt;
    private OnClickListener mOnClickListener;

    public TipDialog6(String title, String html, String leftTxt, String rightTxt) {
        this.title = title;
        this.html = html;
        this.leftTxt = leftTxt;
        this.rightTxt = rightTxt;
    }

    /** The system makes it again after a rotation or a restored process; its texts and listener went with the old screen, so it closes. */
    public TipDialog6() {
        this(null, null, null, null);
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
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_tip6, container, false);
        binding.tvTitle.setText(title);
        binding.tvContent.setText(Html.fromHtml(html));
        binding.btnCancel.setText(leftTxt);
        binding.btnOk.setText(rightTxt);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnOk.setOnClickListener(v -> {
            if (mOnClickListener != null) mOnClickListener.onSureClick();
        });
        return binding.getRoot();
    }

    public interface OnClickListener {
        void onSureClick();
    }
}

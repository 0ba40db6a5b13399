/*
 * Shows the nt text of a NoticeBean, set through setBean, in a centered dialog with a close
 * button.
 */
package com.example.obs.player.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.example.obs.player.R;
import com.example.obs.player.base.BaseCenterDialog;
import com.example.obs.player.bean.NoticeBean;
import com.example.obs.player.databinding.DialogNoticeBinding;

/** Shows one notice in full. */
public class NoticeDialog extends BaseCenterDialog {
    private NoticeBean bean;

    public void setBean(NoticeBean bean) {
        this.bean = bean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogNoticeBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_notice, container, false);
        // Without a bean the dialog opens empty. The bean is read only when the view is built, so
        // set it first.
        binding.content.setText(bean == null ? "" : bean.getNt());
        binding.close.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}

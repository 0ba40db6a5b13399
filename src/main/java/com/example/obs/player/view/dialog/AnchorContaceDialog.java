/*
 * Shows a contact string in a centered dialog with a cancel button and a copy button. The copy
 * button puts the contact on the clipboard through AppUtil, shows a toast and closes the dialog.
 * The contact arrives only through the constructor, so a copy rebuilt with saved state has no
 * contact and closes itself in onCreate.
 */
package com.example.obs.player.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.player.R;
import com.example.obs.player.base.BaseCenterDialog;
import com.example.obs.player.databinding.DialogAnchorContactBinding;

public class AnchorContaceDialog extends BaseCenterDialog {

    private DialogAnchorContactBinding binding;
    private final String contact;

    public AnchorContaceDialog(String contact) {
        this.contact = contact;
    }

    /** The system makes it again after a rotation or a restored process; its contact went with the old screen, so it closes. */
    public AnchorContaceDialog() {
        this(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding has to exist before initView runs, because initView reads its text view and
        // buttons.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_anchor_contact, container, false);
        //执行初始化
        initView();
        return binding.getRoot();

    }

    private void initView() {
        binding.tvContact.setText(contact);
        binding.btnCancel.setOnClickListener(view -> dismiss());
        // Copying, toasting and dismissing happen in that order, so the toast is raised while the
        // dialog is still attached to its activity.
        binding.btnOk.setOnClickListener(view -> {
            AppUtil.copyText(getActivity(),contact);
            showToast("主播联系方式已复制");
            dismiss();
        });
    }
}

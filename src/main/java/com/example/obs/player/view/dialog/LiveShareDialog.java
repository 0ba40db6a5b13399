package com.example.obs.player.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.player.R;
import com.example.obs.player.base.BaseCenterDialog;
import com.example.obs.player.data.dto.UserShareInfoDto;
import com.example.obs.player.databinding.LiveShareDialogBinding;
import com.example.obs.player.util.GlideUtils;

/**
 * Shares a live room: its cover, the share text, and a button that copies the share link.
 */
public class LiveShareDialog extends BaseCenterDialog {
    private final UserShareInfoDto shareInfo;

    public LiveShareDialog(UserShareInfoDto shareInfo) {
        this.shareInfo = shareInfo;
    }

    /** The system makes it again after a rotation or a restored process; its share info went with the old screen, so it closes. */
    public LiveShareDialog() {
        this(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LiveShareDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.live_share_dialog, container, false);
        GlideUtils.load(shareInfo.getCover(), binding.cover);
        binding.shareText.setText(shareInfo.getShareText());
        binding.copy.setOnClickListener(v -> {
            AppUtil.copyText(getActivity(), shareInfo.getShareText() + " " + shareInfo.getShareUrl());
            showToast("复制链接成功");
            dismiss();
        });
        binding.close.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}

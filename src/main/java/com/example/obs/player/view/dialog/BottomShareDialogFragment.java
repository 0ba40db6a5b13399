/*
 * Holds a plan name and four click listeners set by the caller, and wires them onto the share
 * sheet's buttons when the fragment builds its view; cancel just dismisses. The plan name can
 * arrive before or after the view exists, but the listeners are read only in onCreateView.
 */
package com.example.obs.player.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.view.dialog.BottomDialogFragment;
import com.example.obs.player.R;
import com.example.obs.player.databinding.DialogLiveShareBinding;

/**
 * Share sheet for an invite code: copy link, poster, copy code, and change the code (plan).
 */
public class BottomShareDialogFragment extends BottomDialogFragment {
    /**
     * This stays null until onCreateView runs; setPlanName uses it to tell whether there is a view
     * to update.
     */
    private DialogLiveShareBinding binding;
    private String planName;
    private View.OnClickListener onClickCopyLinkListener;
    private View.OnClickListener onClickPosterListener;
    private View.OnClickListener onClickCopyCodeListener;
    private View.OnClickListener onClickProgramListener;

    public void setPlanName(String planName) {
        this.planName = planName;
        // Before the view exists the name is only stored, and onCreateView copies it in later.
        if (binding != null) {
            binding.planName.setText(planName);
        }
    }

    public void setOnClickCopyLinkListener(View.OnClickListener listener) {
        onClickCopyLinkListener = listener;
    }

    public void setOnClickPosterListener(View.OnClickListener listener) {
        onClickPosterListener = listener;
    }

    public void setOnClickCopyCodeListener(View.OnClickListener listener) {
        onClickCopyCodeListener = listener;
    }

    public void setOnClickProgramListener(View.OnClickListener listener) {
        onClickProgramListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_live_share, container, false);
        binding.planName.setText(planName);
        // Each button takes whatever listener is stored at this point. A setter called afterwards
        // changes only the field, and a null listener leaves that button without an action.
        binding.copyLink.setOnClickListener(onClickCopyLinkListener);
        binding.poster.setOnClickListener(onClickPosterListener);
        binding.copyCode.setOnClickListener(onClickCopyCodeListener);
        binding.program.setOnClickListener(onClickProgramListener);
        binding.cancel.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}

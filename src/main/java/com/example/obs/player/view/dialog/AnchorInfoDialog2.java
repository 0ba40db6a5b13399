/*
 * Keeps the activity and room info; builde makes a new bottom sheet on each call showing the
 * anchor's round avatar and name from roomInfo.getAm(). Tapping follow first closes the sheet,
 * then calls the follow listener if one is set. The listener is read at tap time, so it can be set
 * before or after builde.
 */
package com.example.obs.player.view.dialog;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.view.dialog.BottomSheetGridDialog;
import com.example.obs.player.R;
import com.example.obs.player.bean.IntoRoomBean;
import com.example.obs.player.databinding.DialogAnchorInfo2Binding;
import com.example.obs.player.util.GlideUtils;

/**
 * Builds the bottom sheet that invites the viewer to follow the room's anchor.
 */
public class AnchorInfoDialog2 {
    private final Activity activity;
    private final IntoRoomBean roomInfo;
    private GuanzhuListener mGuanzhuListener;

    public interface GuanzhuListener {
        void onGuanzhu();
    }

    public AnchorInfoDialog2(Activity activity, IntoRoomBean roomInfo) {
        this.activity = activity;
        this.roomInfo = roomInfo;
    }

    public void setmGuanzhuListener(GuanzhuListener listener) {
        mGuanzhuListener = listener;
    }

    /**
     * Builds but does not show the dialog. roomInfo.getAm() is dereferenced here, so it must be
     * non-null.
     */
    public BottomSheetGridDialog builde() {
        BottomSheetGridDialog dialog = new BottomSheetGridDialog(activity);
        DialogAnchorInfo2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_anchor_info2, null, false);
        GlideUtils.loadCircle(roomInfo.getAm().getHp(), binding.headImg);
        binding.name.setText(roomInfo.getAm().getNn());
        binding.followBt.setOnClickListener(v -> {
            dialog.dismiss();
            if (mGuanzhuListener != null) {
                mGuanzhuListener.onGuanzhu();
            }
        });
        dialog.setContentView(binding.getRoot());
        return dialog;
    }
}

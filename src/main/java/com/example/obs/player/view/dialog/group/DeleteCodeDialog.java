/*
 * Wraps a library TipDialog that has cancel and delete buttons. builder() creates the dialog and
 * keeps it in a field so that dismiss() can close it later. Cancel closes it directly, while
 * delete only runs the listener and leaves closing to the caller through dismiss().
 */
package com.example.obs.player.view.dialog.group;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.example.obs.applibrary.view.dialog.TipDialog;

/** Asks before an invite code is deleted; "删除" calls the listener, which dismisses this when done. */
public class DeleteCodeDialog {
    private final Context context;
    private View.OnClickListener mBtListener;
    private Dialog dialog;

    public DeleteCodeDialog(Context context) {
        this.context = context;
    }

    public DeleteCodeDialog setmBtListener(View.OnClickListener mBtListener) {
        this.mBtListener = mBtListener;
        return this;
    }

    public Dialog builder() {
        dialog = new TipDialog(context).setTitle("删除后该邀请码将无法注册，确定删除吗？").setLeftBtText("取消").setRightBtText("删除")
                .setTipOnClickListener(new TipDialog.TipOnClickListener() {
                    @Override
                    public void onYes(Dialog dialog) {
                        // The view argument is null, so the listener must not use it.
                        mBtListener.onClick(null);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
        return dialog;
    }

    /**
     * Does nothing if builder() was never called.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}

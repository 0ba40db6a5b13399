package com.example.obs.player.base;

import com.example.obs.applibrary.view.dialog.CenterDialogFragment;

/**
 * The base library's centred dialog; isCancelable says whether a touch outside closes it.
 */
public class BaseCenterDialog extends CenterDialogFragment {

    protected boolean isCancelable = true;

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(isCancelable);
        }
    }
}

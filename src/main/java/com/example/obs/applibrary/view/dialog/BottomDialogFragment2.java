package com.example.obs.applibrary.view.dialog;

import com.example.obs.applibrary.view.base.BaseActivity;

/** A BottomDialogFragment that also shows the loading toast of its BaseActivity. */
public class BottomDialogFragment2 extends BottomDialogFragment {

    public void showLoadToast(String msg) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadToast(msg);
        }
    }

    public void cancelLoadToast() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).cancelLoadToast();
        }
    }
}

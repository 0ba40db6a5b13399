package com.example.obs.applibrary.view;

/** Result of BaseActivity.checkPermissionAndRequest. */
public interface OnPermissionRequestCallBack {
    void requestSuccess();

    /** @param alwaysRefuse the user refused with "don't ask again" */
    void requestFailed(boolean alwaysRefuse);
}

package com.example.obs.applibrary.view.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.example.obs.applibrary.view.ActivityManager;

/** Base of the app's fragments: toasts and the loading toast of its BaseActivity, opening screens, repeated clicks. */
public class BaseFragment extends Fragment {
    private long lastClickTime;

    public void showToast(String msg) {
        if (getContext() != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showLoadToast() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadToast();
        }
    }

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

    /** True when this click comes less than a second after the last accepted one. */
    public boolean noMoreClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** Same as noMoreClick. */
    public boolean noMoreClick2() {
        return noMoreClick();
    }

    public void toActivity(Class activityFor) {
        ActivityManager.toActivity(getContext(), activityFor);
    }

    public void toActivity(Class activityFor, Bundle bundle) {
        ActivityManager.toActivity(getContext(), activityFor, bundle);
    }
}

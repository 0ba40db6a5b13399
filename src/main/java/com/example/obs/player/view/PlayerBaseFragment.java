/*
 * Base fragment that sends navigation through its host when the host is a PlayerActivity, and
 * otherwise through ActivityManager with the fragment's context. It also offers a recharge prompt,
 * black status-bar text, and its own login routing and login check. These mirror the host
 * activity's versions, but toLoginActivity here goes through this fragment's toActivity.
 */
package com.example.obs.player.view;

import android.content.Intent;
import android.os.Bundle;

import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.applibrary.view.base.BaseFragment;
import com.example.obs.applibrary.view.eyes.Eyes;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.my.recharge.RechargeActivity;
import com.example.obs.player.ui.login.LoginActivity;
import com.example.obs.player.ui.login.LoginActivity2;
import com.example.obs.player.view.dialog.ConfirmRechargeDialog;

/**
 * 功能说明：跳转到指定的Activity
 */

public class PlayerBaseFragment extends BaseFragment {
    @Override
    public void toActivity(Class activityFor) {
        // Delegating lets a PlayerActivity subclass that overrides toActivity handle the jump.
        if (getActivity() instanceof PlayerActivity) {
            PlayerActivity activity = ((PlayerActivity) getActivity());
            if (activity != null) {
                activity.toActivity(activityFor);
            }
        } else {
            ActivityManager.toActivity(getContext(), activityFor);
        }
    }

    @Override
    public void toActivity(Class activityFor, Bundle bundle) {
        if (getActivity() instanceof PlayerActivity) {
            PlayerActivity activity = ((PlayerActivity) getActivity());
            if (activity != null) {
                activity.toActivity(activityFor, bundle);
            }
        } else {
            ActivityManager.toActivity(getContext(), activityFor, bundle);
        }
    }

    protected void showRechargeDialog() {
        ConfirmRechargeDialog dialogBuilder = new ConfirmRechargeDialog();
        // The right button starts RechargeActivity with FLAG_ACTIVITY_NEW_TASK and then dismisses
        // the dialog. The dialog is shown under an empty tag and needs an attached activity.
        dialogBuilder.setOnRightClick(view -> {
            Intent intent = new Intent(getContext(), RechargeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
            dialogBuilder.dismiss();
        });
        dialogBuilder.show(getActivity().getSupportFragmentManager(), "");
    }

    public void changeBar() {
        Eyes.setBarTextColorBlack(getActivity());
    }


    //登录界面的判断/防止登录人士无法进入登录界面
    protected void toLoginActivity(Bundle bundle) {
        // With no config or no login mode, LoginActivity opens without the bundle.
        if (Constant.webConfig == null) {
            toActivity(LoginActivity.class);
        } else if (Constant.webConfig.getLm() == null) {
            toActivity(LoginActivity.class);
        } else {
            String set = Constant.webConfig.getLm().getSet();
            // Uses the same mapping as the host activity. "2" opens LoginActivity, while "1", a
            // null mode or any other value opens LoginActivity2.
            switch (set == null ? "" : set) {
                case "1":
                default:
                    if (null == bundle) {
                        toActivity(LoginActivity2.class);
                    } else {
                        toActivity(LoginActivity2.class, bundle);
                    }
                    break;
                case "2":
                    if (null == bundle) {
                        toActivity(LoginActivity.class);
                    } else {
                        toActivity(LoginActivity.class, bundle);
                    }
                    break;
            }
        }
    }

    //登录界面的判断
    protected void toLoginActivity() {
        toLoginActivity(null);
    }

    /**
     * Private, so checkUnLogin is its only caller. It relies on getActivity being non-null.
     */
    private void cancelOverridePendingTransition() {
        if (Constant.webConfig != null
                && Constant.webConfig.getOi() != null) {
            if ("1".equals(Constant.webConfig.getOi().getSet())) {//关闭开放新老式样
                getActivity().overridePendingTransition(0, 0);
            }
        }
    }

    /**
     * 检测是否登录
     *
     * @return true:未登录
     */
    protected boolean checkUnLogin() {
        // Returns false when logged in. Otherwise it routes to login, drops the transition
        // animation in home mode "1", and returns true.
        if (UserInfoManager.isLogin(getActivity())) {
            return false;
        }
        toLoginActivity();
        cancelOverridePendingTransition();
        return true;
    }

}

/*
 * Gives login and register screens shared tip dialogs and a registration entry that first reads
 * install attribution. unRegisterDialog chooses, by a server config flag, between a plain notice
 * and a dialog whose confirm button calls register. register reads the install channel through
 * OpenInstall, checks it as an invite code with LoginViewModel, and forwards it to toRegister only
 * when the check succeeds. Every branch of register closes the loading toast it opened before
 * handing over.
 */
package com.example.obs.player.ui.login;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.Status;
import com.example.obs.player.global.Constant;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.dialog.TipDialogLoginBuilder;
import com.example.obs.player.view.dialog.TipDialogLoginBuilder2;
import com.example.obs.player.view.dialog.TipDialogLoginBuilder3;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

public class BaseLoginRegisterActivity extends PlayerActivity {

    //9945弹窗
    protected void showDialog9945() {
        Dialog dialog = new TipDialogLoginBuilder2(this).builder();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    protected void showDialogTip(String msg) {
        // Same pattern as showDialog9945, but the caller's msg becomes the dialog title.
        Dialog dialog = new TipDialogLoginBuilder(this).setTitle(msg).builder();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 手机号已存在弹窗
     */
    protected void registeredDialog(String msg) {
        TipDialogLoginBuilder3 tipDialogLoginBuilder3 = new TipDialogLoginBuilder3(BaseLoginRegisterActivity.this);
        tipDialogLoginBuilder3.setRightBtText("去登录");
        // Falls back to the default title when msg is null or empty; the right button leads to
        // login.
        tipDialogLoginBuilder3.setTitle(TextUtils.isEmpty(msg) ? "手机号已存在" : msg);
        tipDialogLoginBuilder3.setLeftBtText("取消");
        tipDialogLoginBuilder3.setTipOnClickListener(new TipDialogLoginBuilder3.TipOnClickListener() {
            @Override
            public void onYes(Dialog dialog) {
                toLoginActivity();
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * 账号未注册
     */
    protected void unRegisterDialog(String msg) {
        // The register option appears only when the setting is exactly "1". A missing setting, a
        // null value or any other value gives a fixed notice whose two buttons only dismiss, and
        // msg is ignored there.
        if (Constant.webConfig.getOpenIsRegister() == null ||
                Constant.webConfig.getOpenIsRegister().getSet() == null ||
                !"1".equals(Constant.webConfig.getOpenIsRegister().getSet())) {
            TipDialogLoginBuilder3 tipDialogLoginBuilder3 = new TipDialogLoginBuilder3(BaseLoginRegisterActivity.this);
            tipDialogLoginBuilder3.setRightBtText("确定");
            tipDialogLoginBuilder3.setTitle("手机账号未注册");
            tipDialogLoginBuilder3.setLeftBtText("取消");
            tipDialogLoginBuilder3.setTipOnClickListener(new TipDialogLoginBuilder3.TipOnClickListener() {
                @Override
                public void onYes(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                }
            }).show();
        } else {
            TipDialogLoginBuilder3 tipDialogLoginBuilder3 = new TipDialogLoginBuilder3(BaseLoginRegisterActivity.this);
            tipDialogLoginBuilder3.setRightBtText("去注册");
            tipDialogLoginBuilder3.setTitle(TextUtils.isEmpty(msg) ? "手机账号未注册" : msg);
            tipDialogLoginBuilder3.setLeftBtText("取消");
            tipDialogLoginBuilder3.setTipOnClickListener(new TipDialogLoginBuilder3.TipOnClickListener() {
                @Override
                public void onYes(Dialog dialog) {
                    // Dismisses the dialog first, then starts the attribution lookup in register.
                    dialog.dismiss();
                    register();
                }

                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                }
            }).show();
        }
    }


    /**
     * 跳转注册
     */
    protected void register() {
        // The loading toast opened here stays up across the asynchronous callback and is cancelled
        // on each branch just before toRegister.
        showLoadToast();
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                //获取渠道数据
                String channelCode = appData.getChannel();
                //获取自定义数据
                String bindData = appData.getData();
                Log.d("OpenInstall", "getInstall : installData = " + appData.toString());
                // With no channel there is no invite code to check, so registration opens straight
                // away without extras.
                if (TextUtils.isEmpty(channelCode)) {
                    cancelLoadToast();
                    toRegister(null);
                } else {
                    // The view model is scoped to this activity, and the check's result is
                    // observed with the activity as lifecycle owner.
                    LoginViewModel loginViewModel = ViewModelProviders.of(BaseLoginRegisterActivity.this).get(LoginViewModel.class);
                    loginViewModel.checkInviteCode(channelCode).observe(BaseLoginRegisterActivity.this, stringWebResponse -> {
                        if (stringWebResponse.getStatus() == Status.LOADING) {
                        } else {
                            cancelLoadToast();
                            // Only a successful check passes the channel on under the "inviteCode"
                            // key. A failed check still opens registration, just without the code.
                            if (stringWebResponse.getStatus() == Status.SUCCESS) {
                                Bundle bundle = new Bundle();
                                bundle.putString("inviteCode", channelCode);
                                toRegister(bundle);
                            } else {
                                toRegister(null);
                            }
                        }
                    });
                }
            }
        });
    }
}

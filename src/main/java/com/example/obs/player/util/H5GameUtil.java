/*
 * Logs the user into a web game through Webservice, then opens H5GameActivity for a result with
 * request code 901, passing the URL from the response. A loading toast shows while waiting, and a
 * failed response shows its message instead.
 */
package com.example.obs.player.util;

import android.os.Bundle;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.applibrary.view.base.BaseActivity;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.ui.game.H5GameActivity;

import java.util.HashMap;

/**
 * H5游戏跳转工具类
 *
 */
public class H5GameUtil {

    /**
     * H5游戏登陆，登陆后跳转到游戏界面
     */
    public static void login(String userId, String platformId, String token, String gameCode,
                             BaseActivity activity) {
        // A null activity returns at once, with no request and no toast.
        if (activity == null) {
            return;
        }
        activity.showLoadToast("加载中...");
        new Webservice().loginGame(userId, platformId, token, gameCode).observe(activity,
                response -> {
                    // The static platform id is set on every emission, including the loading one,
                    // before the status is checked.
                    H5GameActivity.PLATFORMID = platformId;
                    if (response.getStatus() == Status.LOADING) {
                        return;
                    }
                    activity.cancelLoadToast();
                    if (response.getStatus() == Status.SUCCESS) {
                        HashMap<String, String> map = response.getBody();
                        Bundle bundle = new Bundle();
                        // If the body has no "url" key, null is put in the bundle.
                        bundle.putString("url", map.get("url"));
                        ActivityManager
                                .toActivityForResult(activity, H5GameActivity.class, 901, bundle);
                    } else {
                        activity.showToast(response.getMessage());
                    }
                });
    }

}

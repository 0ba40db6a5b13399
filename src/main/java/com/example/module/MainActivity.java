/*
 * Bootstraps a development entry screen. It writes global settings, starts ARouter in debug mode,
 * offers two navigation buttons, and logs in with fixed credentials as soon as it opens. A
 * successful login stores the session in UserInfoManager and NetworkConfig, then loads the VIP
 * list. That list is cached through ChatConstant as JSON keyed by each entry's level field, so
 * other code can read it later.
 */
package com.example.module;

import android.app.Dialog;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.chat.R;
import com.example.chat.bean.VipBean;
import com.example.chat.global.ChatConstant;
import com.example.chat.net.ChatUrlConfig;
import com.example.chat.net.ChatWebService;
import com.example.obs.applibrary.application.BaseApplication;
import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.util.GsonUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.applibrary.view.base.BaseActivity;
import com.example.obs.applibrary.view.dialog.TipDialog;

import java.util.HashMap;

public class MainActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChatUrlConfig.host = "http://192.168.170.52";
        ARouter.openLog();
        ARouter.openDebug();
        // ARouter must be initialised before either button can call navigation() on it.
        ARouter.init(BaseApplication.getApplication());
        AppUtil.CHANNEL_ID = "a101";
        setContentView(R.layout.chat_activity_main);
        findViewById(R.id.bt_message).setOnClickListener(v -> ARouter.getInstance().build("/chat/chatList").navigation());
        findViewById(R.id.bt_index).setOnClickListener(v -> ActivityManager.toActivity(this, ChatActivityMain2Activity.class));
        // Field initialisers run before onCreate, so webService and loginObserver1 are already set
        // here even though they are declared further down.
        webService.login("000001", "111111", "", "", "").observe(this, loginObserver1);
    }

    private ChatWebService webService = new ChatWebService();
    private Observer<WebResponse<LoginInfoEntity>> loginObserver1 = response -> {
        if (response.getStatus() == Status.LOADING) {
            return;
        }
        // The session id goes to both persistent user info and the shared NetworkConfig, so later
        // requests carry it. Only after that does initData start.
        if (response.getStatus() == Status.SUCCESS) {//登录成功
            UserInfoManager.setSessionId(getContext(), response.getSessionID());
            UserInfoManager.setUserName(getContext(), response.getBody().getUsername());
            NetworkConfig.getInstance().setSessionID(response.getSessionID());
            showToast("登录成功");
            initData();
        } else {
            //密码错误
            if ("9987".equals(response.getCode()) ||
                    "9981".equals(response.getCode()) ||
                    "9940".equals(response.getCode())) {
                TipDialog tipDialog = new TipDialog(this);
                tipDialog.setRightBtText("找回密码")
                        .setTitle("账号或密码错误")
                        .setLeftBtText("取消")
                        .setTipOnClickListener(new TipDialog.TipOnClickListener() {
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
                showToast(response.getMessage());
            }
        }
    };

    private void initData() {
        webService.loadVipList().observe(this, response -> {
            if (response.getStatus() == Status.LOADING) {
                return;
            }
            if (response.isSuccess()) {
                // Each key is getL() turned into a string. If two beans share a level, the later
                // one in the list wins.
                HashMap<String, VipBean> map = new HashMap<>();
                for (VipBean bean : response.getBody()) {
                    map.put(bean.getL() + "", bean);
                }
                ChatConstant.setVipMap(GsonUtils.toJson(map));
            }
        });
    }
}

/*
 * Base activity for the app's screens that adds shake handling, login and registration routing,
 * and common input helpers. onCreate locks portrait orientation, creates the sensor listener and
 * registers with EventBus when needEvent is true. onResume starts accelerometer updates only when
 * isShakeable is set, and onStop always stops them. Routing to login, registration and home reads
 * the settings in Constant.webConfig and falls back to the first login or registration screen when
 * they are absent. A shake opens a list of hosts, and picking one stores it; off the login screen
 * it also clears the stack, logs out and resets the session.
 */
package com.example.obs.player.view;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.Security;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.applibrary.view.OnPermissionRequestCallBack;
import com.example.obs.applibrary.view.base.BaseActivity;
import com.example.obs.applibrary.view.dialog.BottomSheetGridDialog;
import com.example.obs.player.config.UrlConfig;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.IndexActivity;
import com.example.obs.player.ui.index.my.group.WebViewActivity;
import com.example.obs.player.ui.login.LoginActivity;
import com.example.obs.player.ui.login.LoginActivity2;
import com.example.obs.player.ui.login.RegisterActivity;
import com.example.obs.player.ui.login.RegisterActivity2;
import com.example.obs.player.ui.login.RegisterActivity3;
import com.example.obs.player.util.PasswordCharSequence;
import com.example.obs.player.view.dialog.BottomListOptionDialogBuilder;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能说明：具备摇一摇，启动页跳转的基类
 */
public abstract class PlayerActivity extends BaseActivity implements Shakeable {

    private SensorManager manager;
    private MySensorEventListener listener;
    /**
     * Read in onResume, so a subclass must set it before resuming for shakes to be detected.
     */
    protected boolean isShakeable = false;
    private BottomSheetGridDialog deBugUrlDialog = null;
    /**
     * Read in onCreate right after super.onCreate, so a subclass must set it in a field
     * initializer or before calling super.onCreate to leave orientation unlocked.
     */
    protected boolean needSetOrientation = true;
    //如果当前栈为空，回到登陆页
    protected boolean toIndexIfLastActivity = false;

    @Override
    public void finish() {
        // When this is the only tracked activity, or none are tracked, the login screen is opened
        // first, so closing this one does not leave the task empty.
        if (toIndexIfLastActivity && ActivityManager.getActivityList() == null) {
            toLoginActivity();
        } else if (toIndexIfLastActivity && ActivityManager.getActivityList().size() == 1) {
            toLoginActivity();
        }
        super.finish();
    }


    protected void checkSdPermission() {
        checkPermissionAndRequest(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, new OnPermissionRequestCallBack() {
            @Override
            public void requestSuccess() {
            }

            @Override
            public void requestFailed(boolean failed) {
                // Refusing storage permission closes the screen.
                PlayerActivity.this.finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (needSetOrientation) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//锁定竖屏
        }

        manager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // The listener is given this activity as its Shakeable, but it is only attached to the
        // accelerometer in onResume.
        listener = new MySensorEventListener(this);

        // needEvent must give the same answer here and in onDestroy, or registration and
        // unregistration fall out of step.
        if (needEvent()) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 是否需要事件监听器
     *
     * @return 假
     */
    protected boolean needEvent() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isShakeable) {
            manager.registerListener(listener, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Not guarded by isShakeable, so leaving the screen detaches the listener in every case.
        manager.unregisterListener(listener);
    }

    @Override
    protected void onDestroy() {
        if (needEvent()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onShake(Object... o) {
        // A second shake while the list is open does nothing, so at most one host dialog is shown
        // at a time.
        if (deBugUrlDialog != null && deBugUrlDialog.isShowing()) {
            return;
        }
        String[] hosts = new String[]{
                "https://dev.alpha.example:12534/lg",
                "https://node1.alpha.example/lg",
                "https://node2.beta.example/lg",
                Security.decryptComId("&yF6fyr79+9TYmPjmbLAvFA/mKtKmJk38s1EF/wSQxDw=") + "/lg",
                "http://192.168.254.112:8083/lg",
        };
        // Holds the index of the entry equal to the current host, or -1 when no entry matches.
        int selected = -1;
        for (int i = 0; i < hosts.length; i++) {
            if (hosts[i].equals(UrlConfig.host)) {
                selected = i;
            }
        }
        deBugUrlDialog = new BottomListOptionDialogBuilder(this)
                .setList(hosts)
                .setOptionItemOnClickListener((position, dialog, msg) -> {
                    dialog.dismiss();
                    //切换域名
                    if (msg.startsWith("http")) {
                        UrlConfig.setLocalHostUrl(this, msg);
                        UrlConfig.host = msg;
                        // On any screen but the login screen, the whole stack is cleared, login is
                        // opened, and the stored login and session id are dropped.
                        if (!(ActivityManager.getCurrentActivity() instanceof LoginActivity)) {//如果当前不是登录界面
                            ActivityManager.removeAllActivity();
                            toLoginActivity();
                            UserInfoManager.quitLogin(this);
                            NetworkConfig.getInstance().setSessionID("");
                        }
                    }
                }).setSelected(selected).builde();
        deBugUrlDialog.show();
    }

    /**
     * 需要监听的ActivityResult
     */
    public void toActivityForResult(Class activityFor, int result) {
        ActivityManager.toActivityForResult(this, activityFor, result);
    }

    public void toIndexActivity(boolean needLoadNotice) {
        // Clears the cached game map and turns auto fee on before opening the index screen.
        // needLoadNotice is passed in the bundle under that same key.
        Constant.playerGameBeiJingSaiCheDtoHashMap.clear();
        UserInfoManager.setAutoFee(this, true);
        Bundle bundle = new Bundle();
        bundle.putBoolean("needLoadNotice", needLoadNotice);
        ActivityManager.toActivity(this, IndexActivity.class, bundle);
    }

    public void toActivity(Class activityFor) {
        ActivityManager.toActivity(this, activityFor);
    }

    public void toActivity(Class activityFor, Bundle bundle) {
        ActivityManager.toActivity(this, activityFor, bundle);
    }

    /**
     * 密码样式01
     */
    protected void setPassHiddenStyle01(EditText edittext) {
        // Displays the text through PasswordCharSequence; the focus callback does nothing.
        edittext.setTransformationMethod(new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence charSequence, View view) {
                return new PasswordCharSequence(charSequence);
            }

            @Override
            public void onFocusChanged(View view, CharSequence charSequence, boolean b, int i,
                                       Rect rect) {
            }
        });
    }

    /**
     * 编辑框禁止输入空格
     */
    protected void setEditTextInhibitInputSpace(EditText edit) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // Spaces in the new input are dropped. Returning null keeps input that has no
                // spaces as it is.
                String text = source.subSequence(start, end).toString();
                if (text.contains(" ")) {
                    return text.replace(" ", "");
                }
                return null;
            }
        };
        // setFilters replaces any filters already on the field, such as a length limit, so this
        // filter ends up as the only one.
        edit.setFilters(new InputFilter[]{filter});
    }

    //注册界面的判断
    protected void toRegister(Bundle bundle) {
        // With no config or no register mode, the plain register screen opens and the bundle is
        // dropped.
        if (Constant.webConfig == null) {
            toActivity(RegisterActivity.class);
        } else if (Constant.webConfig.getRm() == null) {
            toActivity(RegisterActivity.class);
        } else {
            // The mode chooses register screen 1, 2 or 3, and any other value opens nothing. A
            // null bundle uses the overload without extras.
            switch (Constant.webConfig.getRm().getSet()) {
                case "1":
                    if (bundle == null)
                        toActivity(RegisterActivity.class);
                    else
                        toActivity(RegisterActivity.class, bundle);
                    break;
                case "2":
                    if (bundle == null)
                        toActivity(RegisterActivity2.class);
                    else
                        toActivity(RegisterActivity2.class, bundle);
                    break;
                case "3":
                    if (bundle == null)
                        toActivity(RegisterActivity3.class);
                    else
                        toActivity(RegisterActivity3.class, bundle);
                    break;
            }
        }
    }

    //注册界面的判断
    protected void toRegister() {
        toRegister(null);
    }

    public void toLoginActivity(Bundle bundle) {
        // With no config or no login mode, LoginActivity opens without the bundle.
        if (Constant.webConfig == null) {
            toActivity(LoginActivity.class);
        } else if (Constant.webConfig.getLm() == null) {
            toActivity(LoginActivity.class);
        } else {
            String set = Constant.webConfig.getLm().getSet();
            // A null mode is treated as empty. Only "2" opens LoginActivity and returns. "1",
            // empty or any other value leaves the switch and opens LoginActivity2, so a null mode
            // also leads to LoginActivity2.
            switch (set == null ? "" : set) {
                case "1":
                default:
                    break;
                case "2":
                    if (null == bundle) {
                        toActivity(LoginActivity.class);
                    } else {
                        toActivity(LoginActivity.class, bundle);
                    }
                    return;
            }
            if (null == bundle) {
                toActivity(LoginActivity2.class);
            } else {
                toActivity(LoginActivity2.class, bundle);
            }
        }
    }

    //登录界面的判断
    protected void toLoginActivity() {
        toLoginActivity(null);
    }

    //首页的判断
    protected void toHomeActivity() {
        // Only home mode "1" opens IndexActivity directly. A missing config, a missing mode or any
        // other value sends the user to login.
        if (Constant.webConfig != null
                && Constant.webConfig.getOi() != null) {
            if ("1".equals(Constant.webConfig.getOi().getSet())) {//关闭开放新老式样
                toActivity(IndexActivity.class);
            } else {
                toLoginActivity();
            }
        } else {
            toLoginActivity();
        }
    }

    /**
     * 检测是否登录
     *
     * @return true:未登录
     */
    protected boolean checkUnLogin() {
        // Returns false with no navigation when logged in. Otherwise it opens login, drops the
        // transition animation in home mode "1", and returns true so the caller can stop.
        if (UserInfoManager.isLogin(PlayerActivity.this)) {
            return false;
        }
        toLoginActivity();
        cancelOverridePendingTransition();
        return true;
    }

    protected void cancelOverridePendingTransition() {
        if (Constant.webConfig != null
                && Constant.webConfig.getOi() != null) {
            if ("1".equals(Constant.webConfig.getOi().getSet())) {//关闭开放新老式样
                overridePendingTransition(0, 0);
            }
        }
    }

    /**
     * 在线客服返回
     */
    protected Observer<WebResponse<HashMap<String, String>>> loadOnlineServiceUrlObserver = response -> {
        // LOADING is ignored. Any other status first closes the loading toast. Success then opens
        // WebViewActivity with the returned url and a fixed title, and failure shows the response
        // message as a toast.
        if (response.getStatus() == Status.LOADING) {
        } else {
            cancelLoadToast();
            if (response.getStatus() == Status.SUCCESS) {
                HashMap<String, String> body = response.getBody();
                Bundle bundle = new Bundle();
                bundle.putString("url", body.get("url"));
                bundle.putString("title", "在线客服");
                toActivity(WebViewActivity.class, bundle);
            } else {
                showToast(response.getMessage());
            }
        }
    };
}

/*
 * Shows the settings screen and connects each row to its action. The two password rows open
 * EditPasswordActivity with an editType extra. Other rows open bank management or the security
 * screen, start an update check, or show a confirm dialog that clears the image cache. Logout
 * clears the activity stack, the stored login and the network session ID before going home. The
 * version label is filled once in onCreate, and storage permission is checked each time the screen
 * is created.
 */
package com.example.obs.player.ui.index.my;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.R;
import com.example.obs.player.config.AppUtil;
import com.example.obs.player.databinding.ActivitySettingBinding;
import com.example.obs.player.ui.index.my.bank.BankManageActivity;
import com.example.obs.player.util.GlideCatchUtil;
import com.example.obs.player.util.ToastUtils;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.dialog.TipDialog;

/**
 * 功能描述: 设置
 */
public class SettingActivity extends PlayerActivity {
   private ActivitySettingBinding binding;
    /**
     * Both storage permissions are requested together, but only the write permission is checked
     * before prompting.
     */
    private static  String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Request code that comes back with the permission result, so the answer can be matched to
     * this request.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding =  DataBindingUtil.setContentView(this, R.layout.activity_setting);
        binding.editPassword.setOnClickListener(v->{
            Bundle bundle = new Bundle();
            // editType 1 here and 2 on the next row let one EditPasswordActivity serve both
            // password rows.
            bundle.putInt("editType",1);
            toActivity(EditPasswordActivity.class,bundle);
        });
        binding.editPayPassword.setOnClickListener(v->{
            Bundle bundle = new Bundle();
            bundle.putInt("editType",2);
            toActivity(EditPasswordActivity.class,bundle);
        });
        binding.editBank.setOnClickListener(v->{
            toActivity(BankManageActivity.class);
        });
        binding.updateVer.setOnClickListener(v->{
            AppUtil.checkAppUpdate();
        });
        // The label is the fixed prefix plus the local version name; for version name 1.2.0 it
        // reads "当前版本: V1.2.0".
        binding.updateVer.setText("当前版本: V"+AppUtil.getLocalVersionName(this));
        binding.btnLogout.setOnClickListener(v->{
            // Order matters: the stack is emptied and the login cleared, then the session ID is
            // blanked before toHomeActivity, so home opens with an empty session. finish() then
            // closes this screen.
            ActivityManager.removeAllActivity();
            UserInfoManager.quitLogin(this);
            NetworkConfig.getInstance().setSessionID("");
            toHomeActivity();
            finish();
        });
        binding.clearCash.setOnClickListener(v->{
            new TipDialog(this)
                    .setRightBtText("确定")
                    .setTitle("清理缓存")
                    .setLeftBtText("取消")
                    .setTipOnClickListener(new TipDialog.TipOnClickListener() {
                        @Override
                        public void onYes(Dialog dialog) {
                            // Runs only after the user confirms; cancel just dismisses the dialog
                            // without clearing anything.
                            GlideCatchUtil.getInstance().clearImageAllCache();
                            ToastUtils.l("清理完成");
                            dialog.dismiss();
                        }
                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
        });
        // Runs on every onCreate; if write permission is already granted, the user sees no prompt.
        verifyStoragePermissions(this);
        binding.safeText.setOnClickListener(view -> {
            toActivity(SettingSafeActivity.class);
        });

    }
    /**
     * Checks if the app has permission to write to device storage
     * If the app does not has permission then the user will be prompted to grant permissions
     * @param activity
     */
    public static void verifyStoragePermissions(Activity activity) {
        try {
            int permission = ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Only the write permission decides whether to prompt. When it is missing, both
            // entries of PERMISSIONS_STORAGE are requested and the answer arrives asynchronously
            // under REQUEST_EXTERNAL_STORAGE.
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // We don't have permission so prompt the user
                ActivityCompat.requestPermissions(
                        activity,
                        PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE
                );
            }
        } catch (Exception e) {
            // Any exception from the check or the request is printed and swallowed, so onCreate
            // carries on.
            e.printStackTrace();
        }
    }
}

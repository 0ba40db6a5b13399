/*
 * Completes password recovery by setting a new password, using the verify code, phone and username
 * passed in as intent extras by FindPasswordActivity1. The submit handler checks the two entries
 * locally before calling fandUserPassWord, and the observer then either reports the server's
 * message or shows a success dialog. Confirming that dialog clears the open activities, logs the
 * user out and opens the login screen.
 */
package com.example.obs.player.ui.index.my.password;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityFindPassword3Binding;
import com.example.obs.player.ui.login.BaseLoginRegisterActivity;
import com.example.obs.player.view.dialog.TipDialog;

public class FindPasswordActivity3 extends BaseLoginRegisterActivity {
    private ActivityFindPassword3Binding binding;
    private PasswordViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShakeable = true;
        viewModel = ViewModelProviders.of(this).get(PasswordViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_password3);
        binding.setLifecycleOwner(this);
        // The extras are read under the same keys FindPasswordActivity1 writes, and are stored for
        // the request made on submit.
        verifyCode = getIntent().getStringExtra("verifyCode");
        phone = getIntent().getStringExtra("phone");
        username = getIntent().getStringExtra("username");
        initView();
    }

    private void initView() {
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String password = binding.textView1.getContent();
                String passwordAgain = binding.textView2.getContent();
                // The match check comes first, so two different entries report a mismatch even
                // when their lengths are also out of range.
                if (!password.equals(passwordAgain)) {
                    showToast("两次密码不一致");
                    return;
                }
                // Allows lengths from 6 to 20 inclusive; for example, 5 characters are rejected
                // and both 6 and 20 are accepted.
                if (password.length() > 20 || password.length() < 6) {
                    showDialogTip("请输入6~20位的密码");
                    return;
                }
                // The request is sent only after both local checks pass, with the stored verify
                // code, phone and username.
                viewModel.fandUserPassWord(verifyCode, phone, password, username).observe(FindPasswordActivity3.this, observer);

            }
        });
        binding.register.setOnClickListener(v -> {
            toRegister();
        });
    }

    private String verifyCode;
    private String phone;
    private String username;

    /**
     * Shows a loading toast while LOADING; after that it cancels the toast and shows either the
     * success dialog or the server's message.
     */
    Observer<WebResponse<String>> observer = new Observer<WebResponse<String>>() {
        @Override
        public void onChanged(WebResponse<String> webResponse) {
            if (webResponse.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
                return;
            }
            cancelLoadToast();
            if (webResponse.getStatus() == Status.SUCCESS) {
                // The dialog has only the right button, and confirming it is the sole path from
                // this screen to the login screen.
                new TipDialog(FindPasswordActivity3.this).setRightBtText("立即登录").setTitle("密码修改成功").hideLeftBt().setTipOnClickListener(new TipDialog.TipOnClickListener() {
                    @Override
                    public void onYes(Dialog dialog) {
                        dialog.dismiss();
                        // The open activities are cleared and the login state is reset before the
                        // login screen is started, so that screen opens on an empty stack and with
                        // no logged-in user.
                        ActivityManager.removeAllActivity();
                        UserInfoManager.quitLogin(FindPasswordActivity3.this);
                        toLoginActivity();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
            } else {
                showToast(webResponse.getMessage());
            }
        }
    };
}

/*
 * Drives a login screen: onCreate restores saved field text and picks one of three startup
 * branches (show an intent message, block on a maintenance notice, or forward an already logged-in
 * user to the index screen). It then wires the password show/hide toggle, the field watchers and
 * the navigation buttons. The login button validates input, disables itself and submits through
 * LoginViewModel, whose LiveData result goes to loginObserver. A 9995 failure opens a
 * verification-code dialog whose resubmission reports to loginObserver1. Both observers store
 * session data in UserInfoManager and NetworkConfig on success, then re-enable the button.
 */
package com.example.obs.player.ui.login;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.R;
import com.example.obs.player.config.UrlConfig;
import com.example.obs.player.data.db.entity.LoginInfoEntity;
import com.example.obs.player.databinding.ActivityLogin2Binding;
import com.example.obs.player.global.App;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.IndexActivity;
import com.example.obs.player.ui.index.IndexViewModel;
import com.example.obs.player.ui.index.my.password.FindPasswordActivity1;
import com.example.obs.player.view.dialog.CodeInputDialogBuidel;
import com.example.obs.player.view.dialog.TipDialog;
import com.example.obs.player.view.dialog.TipDialogBuilder;

@Route(path = "/main/login")
public class LoginActivity2 extends BaseLoginRegisterActivity {
    private LoginViewModel viewModel;
    /**
     * Assigned once in onCreate by setContentView; every listener and observer reaches the views
     * through it.
     */
    private ActivityLogin2Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShakeable = true;

        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login2);
        binding.setLifecycleOwner(this);

        // Keys match those written in onSaveInstanceState. The text watchers are attached later in
        // onCreate, so restoring text here does not run checkBtn or the label visibility updates.
        if (savedInstanceState != null) {
            binding.loginInputUser.setText(savedInstanceState.getString("user"));
            binding.loginInputPassword.setText(savedInstanceState.getString("password"));
        }


        // The branches exclude each other: a non-empty msg extra wins, then the maintenance flag,
        // and the logged-in check runs only when neither applies. A user sent here with a message
        // is therefore never forwarded automatically.
        if (getIntent().getExtras() != null && !TextUtils.isEmpty(getIntent().getExtras().getString("msg"))) {
            new TipDialog(this)
                    .setRightBtText("确认")
                    .setTitle(getIntent().getExtras().getString("msg"))
                    .hideLeftBt()
                    .setTipOnClickListener(new TipDialog.TipOnClickListener() {
                        @Override
                        public void onYes(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        } else if (App.openIsRegisterBean != null && "1".equals(App.openIsRegisterBean.getSet())) {
            Dialog dialog = new TipDialogBuilder(this).setTitle("服务器维护中...").builder();
            // Dismissing the maintenance notice clears the activity stack and closes this screen,
            // so the login form cannot be reached past it.
            dialog.setOnDismissListener((di) -> {
                ActivityManager.removeAllActivity();
                finish();
            });
            dialog.show();
        } else {
            //是否已经登陆
            if (UserInfoManager.isLogin(this)) {
                // finish() does not stop onCreate, so the listener wiring below still runs on the
                // closing activity.
                toActivity(IndexActivity.class);
                finish();
            }
        }

        // Starts hidden to match the toggle's initial unchecked state.
        setPassHiddenStyle01(binding.loginInputPassword);
        binding.passwordShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.passwordShow.setButtonDrawable(R.mipmap.login_pass_show);
                    binding.loginInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.passwordShow.setButtonDrawable(R.mipmap.login_pass_hidden);
                    setPassHiddenStyle01(binding.loginInputPassword);
                }
                // Puts the cursor back at the end of the text after the display mode switches.
                binding.loginInputPassword.setSelection(binding.loginInputPassword.getText().toString().length());
            }
        });

        // Must run after binding is set because it changes button visibility.
        isLoginMode2();

        // The icon shortcut to the home screen appears only when the oi flag is "1". A missing
        // config or flag hides it.
        if (Constant.webConfig != null && Constant.webConfig.getOi() != null && "1".equals(Constant.webConfig.getOi().getSet())) {
            binding.imageView01.setOnClickListener(view -> {
                toHomeActivity();
                finish();
            });
            binding.imageView01.setVisibility(View.VISIBLE);
        } else
            binding.imageView01.setVisibility(View.GONE);

        binding.loginBt.setOnClickListener(view -> {
            // The user name is trimmed and every space is stripped from the password for these
            // checks only; the request below reads the raw field text again.
            String user = binding.loginInputUser.getText().toString().trim();
            String pass = binding.loginInputPassword.getText().toString().replace(" ", "");
            if (user.length() < 1) {
                showToast("请输入账号");
                return;
            }
            if (pass.length() < 1) {
                showToast("请输入密码");
                return;
            }

            // Length is counted after space removal, e.g. "ab c12" becomes "abc12" with 5
            // characters and is rejected, while 6 to 20 characters pass.
            if (pass.length() < 6 || pass.length() > 20) {
                showToast("密码必须为6~20位");
                return;
            }

            // After trimming, only inner spaces can reach this check, e.g. "ab cd".
            if (user.contains(" ")) {
                showToast("账号不能包含特殊字符");
                return;
            }

            // Disabling the button prevents a second submission while the request is running; the
            // observers re-enable it once a non-loading status arrives.
            binding.loginBt.setText("登录...");
            binding.loginBt.setEnabled(false);
            // The three empty strings fill the extra parameters; the verification-code retry
            // passes the entered code in the first of them.
            viewModel.login(binding.loginInputUser.getText().toString(), binding.loginInputPassword.getText().toString(),
                    "", "", "").observe(this, loginObserver);
        });

        binding.zhmm.setOnClickListener(view -> {
            toActivity(LoginActivity.class);
        });

        binding.textView.setOnClickListener(view -> {
            if (noMoreClick()) return;
            // The IndexViewModel is scoped to this activity, so repeated taps reuse one instance.
            // noMoreClick() can skip the request.
            ViewModelProviders.of(this).get(IndexViewModel.class)
                    .loadOnlineServiceUrl()
                    .observe(this, loadOnlineServiceUrlObserver);
        });

        setEditTextInhibitInputSpace(binding.loginInputUser);
        setEditTextInhibitInputSpace(binding.loginInputPassword);

        binding.register.setOnClickListener(view -> {
            register();
        });

        binding.textView3.setOnClickListener(view -> {
            toActivity(FindPasswordActivity1.class);
        });

        binding.imageView02.setOnClickListener(view -> {
            binding.loginInputPassword.setText("");
        });

        binding.loginInputUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the user label only while the field has text, then recomputes whether the
                // login button is enabled.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.textUser.setVisibility(View.GONE);
                } else {
                    binding.textUser.setVisibility(View.VISIBLE);
                }
                checkBtn();
            }
        });

        binding.loginInputPassword.addTextChangedListener(new TextWatcher() {
            private EditText editText = binding.loginInputPassword;
            // Hard cap matching the 20-character upper bound checked on submit.
            private int maxLen = 20;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editable = editText.getText();
                int len = editable.length();
                // Example: pasting text that makes 23 characters with the cursor at 23 cuts it to
                // the first 20 and clamps the cursor to 20. A cursor at 5 stays at 5.
                if (len > maxLen) {
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    String newStr = str.substring(0, maxLen);
                    // setText re-enters onTextChanged, but the length is now maxLen, so the branch
                    // is skipped and the recursion stops.
                    editText.setText(newStr);
                    editable = editText.getText();

                    int newLen = editable.length();
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    Selection.setSelection(editable, selEndIndex);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear-password icon is shown and hidden together with the password label.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.textPassword.setVisibility(View.GONE);
                    binding.imageView02.setVisibility(View.GONE);
                } else {
                    binding.textPassword.setVisibility(View.VISIBLE);
                    binding.imageView02.setVisibility(View.VISIBLE);
                }
                checkBtn();
            }
        });
    }

    /**
     * Returns early if the config or its lm entry is null, leaving both zhmm and register at their
     * layout defaults. Otherwise zhmm is hidden when lm is "1", and register is shown only when
     * openIsRegister is "1".
     */
    private void isLoginMode2() {
        if (Constant.webConfig == null) return;
        if (Constant.webConfig.getLm() == null) return;
        if ("1".equals(Constant.webConfig.getLm().getSet())) {
            binding.zhmm.setVisibility(View.GONE);
        } else
            binding.zhmm.setVisibility(View.VISIBLE);
        //注册
        if (Constant.webConfig.getOpenIsRegister() != null && Constant.webConfig.getOpenIsRegister().getSet() != null
                && "1".equals(Constant.webConfig.getOpenIsRegister().getSet())) {
            binding.register.setVisibility(View.VISIBLE);
        } else
            binding.register.setVisibility(View.GONE);

    }

    /**
     * Example: user "abc" with password "123456" leaves the button disabled because the user has
     * fewer than 6 characters; user "abcdef" enables it. The click handler's own checks still run
     * afterwards.
     */
    private void checkBtn() {
        if (TextUtils.isEmpty(binding.loginInputUser.getText().toString()) ||
                TextUtils.isEmpty(binding.loginInputPassword.getText().toString()) ||
                binding.loginInputUser.getText().toString().length() < 6) {
            binding.loginBt.setEnabled(false);
        } else {
            binding.loginBt.setEnabled(true);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved under the keys that onCreate reads back when the activity is recreated.
        outState.putString("user", binding.loginInputUser.getText().toString());
        outState.putString("password", binding.loginInputPassword.getText().toString());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void finish() {
        super.finish();
        cancelOverridePendingTransition();
    }

    /**
     * Handles the first login attempt. LOADING shows a loading toast and returns, leaving the
     * button disabled; any other status cancels the toast before branching.
     */
    Observer<WebResponse<LoginInfoEntity>> loginObserver = new Observer<WebResponse<LoginInfoEntity>>() {
        @Override
        public void onChanged(WebResponse<LoginInfoEntity> response) {
            if (response.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
                return;
            }
            cancelLoadToast();
            LoginInfoEntity loginInfoEntity = response.getBody();
            if (response.getStatus() == Status.SUCCESS) {
                // On success the login entity, nickname, session id and user name are stored, and
                // the session id is handed to NetworkConfig. This happens before navigating so the
                // next screen can use them.
                viewModel.saveLoginInfo(loginInfoEntity);
                // The verification-code retry path stores the nickname in the same way.
                UserInfoManager.setNickName(getContext(), response.getBody().getNn());
                UserInfoManager.setSessionId(getContext(), response.getSessionID());
                UserInfoManager.setUserName(getContext(), response.getBody().getNa());
                NetworkConfig.getInstance().setSessionID(response.getSessionID());
                toIndexActivity(true);
                cancelOverridePendingTransition();
                finish();
            } else {
                // Code 9995 asks for a verification code. Codes 9987, 9981, 9940, 3041 and 9986
                // show the server message in a dialog, 9945 has its own dialog, and anything else
                // is a toast.
                if ("9995".equals(response.getCode())) {
                    //显示输入验证码对话框
                    CodeInputDialogBuidel codeInputDialogBuidel = new CodeInputDialogBuidel(LoginActivity2.this);
                    codeInputDialogBuidel.setOnCodeListener(new CodeInputDialogBuidel.OnCodeListener() {
                        @Override
                        public void onYes(String code) {
                            // The retry reuses the current field text plus the entered code and
                            // reports to loginObserver1, not to this observer. The dialog is
                            // dismissed right after the request is made.
                            viewModel.login(binding.loginInputUser.getText().toString(),
                                    binding.loginInputPassword.getText().toString(), code, "", "")
                                    .observe(LoginActivity2.this, loginObserver1);
                            if (codeInputDialogBuidel != null)
                                codeInputDialogBuidel.dismiss();
                        }

                        @Override
                        public void onRefreshCode() {
                            // The image URL carries the device id as cacheName with cacheType=2;
                            // the first load below uses the same URL.
                            codeInputDialogBuidel.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2");
                        }
                    });
                    codeInputDialogBuidel.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2")
                            .builder().show();

                } else if ("9987".equals(response.getCode()) || "9981".equals(response.getCode()) || "9940".equals(response.getCode())) {
                    showDialogTip(response.getMessage());
                } else if ("9945".equals(response.getCode())) {
                    showDialog9945();
                } else if ("3041".equals(response.getCode())) {
                    showDialogTip(response.getMessage());
                } else if ("9986".equals(response.getCode())) {
                    showDialogTip(response.getMessage());
                } else
                    showToast(response.getMessage());
            }
            // Runs for every non-loading status, including success just after finish().
            binding.loginBt.setText("登录");
            binding.loginBt.setEnabled(true);
        }
    };

    /**
     * Handles the retry that carries a verification code. It differs from loginObserver in two
     * ways: LOADING returns without a loading toast, and there is no 9995 branch, so a repeated
     * code request falls through to the toast.
     */
    Observer<WebResponse<LoginInfoEntity>> loginObserver1 = new Observer<WebResponse<LoginInfoEntity>>() {
        @Override
        public void onChanged(WebResponse<LoginInfoEntity> response) {
            if (response.getStatus() == Status.LOADING) {
                return;
            }
            LoginInfoEntity loginInfoEntity = response.getBody();
            if (response.getStatus() == Status.SUCCESS) {
                viewModel.saveLoginInfo(loginInfoEntity);
                UserInfoManager.setNickName(getContext(), response.getBody().getNn());
                UserInfoManager.setSessionId(getContext(), response.getSessionID());
                UserInfoManager.setUserName(getContext(), response.getBody().getNa());
                NetworkConfig.getInstance().setSessionID(response.getSessionID());
                toIndexActivity(true);
                cancelOverridePendingTransition();
                finish();
            } else {
                // Same error routing as the first attempt, except that 9995 is missing.
                if ("9987".equals(response.getCode()) || "9981".equals(response.getCode()) || "9940".equals(response.getCode())) {
                    showDialogTip(response.getMessage());
                } else if ("9945".equals(response.getCode())) {
                    showDialog9945();
                } else if ("3041".equals(response.getCode())) {
                    showDialogTip(response.getMessage());
                } else if ("9986".equals(response.getCode())) {
                    showDialogTip(response.getMessage());
                } else
                    showToast(response.getMessage());
            }
            // Restores the button for any non-loading result, mirroring the first observer.
            binding.loginBt.setText("登录");
            binding.loginBt.setEnabled(true);
        }
    };
}

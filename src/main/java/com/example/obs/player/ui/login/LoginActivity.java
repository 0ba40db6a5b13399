/*
 * Runs the phone-number and SMS-code login screen, with a side path to password login,
 * registration and customer service. onCreate first decides from intent extras,
 * App.openIsRegisterBean and the saved session whether to show a message, block with a maintenance
 * dialog or skip straight to the index screen, then shows or hides controls from
 * Constant.webConfig. Requesting a code runs a chain of view-model calls, each observed by a field
 * Observer that starts the next one: phone check, captcha-needed check, optional captcha dialog,
 * then the SMS request and a 61-second resend countdown. Submitting the code calls login, and
 * loginObserver stores the session before leaving.
 */
package com.example.obs.player.ui.login;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.CheckUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.R;
import com.example.obs.player.config.UrlConfig;
import com.example.obs.player.data.db.entity.LoginInfoEntity;
import com.example.obs.player.data.dto.CheckIsNeedVerifyCodeDto;
import com.example.obs.player.databinding.ActivityLoginBinding;
import com.example.obs.player.global.App;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.IndexActivity;
import com.example.obs.player.ui.index.IndexViewModel;
import com.example.obs.player.view.dialog.CodeInput2DialogBuidel;
import com.example.obs.player.view.dialog.CodeInputDialogBuidel;
import com.example.obs.player.view.dialog.TipDialog;
import com.example.obs.player.view.dialog.TipDialogBuilder;

// LoadCall opens /main/login2 for lm "2", the mode in which PlayerActivity.toLoginActivity opens this SMS login.
@Route(path = "/main/login2")
public class LoginActivity extends BaseLoginRegisterActivity {

    private ActivityLoginBinding binding;
    /**
     * Resend countdown for the code button; only one runs at a time, and it is cancelled in
     * onDestroy.
     */
    private CountDownTimer previewCountDown;
    private LoginViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.isShakeable = true;
        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // Lets LiveData bound in the layout update while this activity is active.
        binding.setLifecycleOwner(this);
        initView();
        // A non-empty "msg" extra takes priority: it is shown in a one-button dialog, and the
        // maintenance and already-logged-in checks are skipped.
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
                    }).show();
        } else if (App.openIsRegisterBean != null && "1".equals(App.openIsRegisterBean.getSet())) {
            Dialog dialog = new TipDialogBuilder(this)
                    .setTitle("服务器维护中...")
                    .builder();
            dialog.setOnDismissListener(dialog1 -> {
                ActivityManager.removeAllActivity();
                finish();
            });
            dialog.show();
        } else {
            // A stored login skips this screen. finish() only schedules the close, so the rest of
            // onCreate still runs.
            if (UserInfoManager.isLogin(this)) {
                toActivity(IndexActivity.class);
                finish();
            }
        }
        initVerifyCode();
        // imageView01 is a shortcut to the home screen, shown only when webConfig.oi is set to
        // "1"; otherwise it is GONE.
        if (Constant.webConfig != null && Constant.webConfig.getOi() != null && "1".equals(Constant.webConfig.getOi().getSet())) {
            binding.imageView01.setOnClickListener(v -> {
                toHomeActivity();
                finish();
            });
            binding.imageView01.setVisibility(View.VISIBLE);
        } else {
            binding.imageView01.setVisibility(View.GONE);
        }
        isLoginMode();
    }

    /**
     * Applies webConfig visibility rules. If webConfig or its lm entry is null, it returns before
     * changing anything, so both the password-login and register views keep their layout defaults.
     */
    private void isLoginMode() {
        if (Constant.webConfig == null) return;
        if (Constant.webConfig.getLm() == null) return;
        // lm "2" means SMS-only login, so the switch to password login is hidden.
        if ("2".equals(Constant.webConfig.getLm().getSet())) {
            binding.passwordLogin.setVisibility(View.GONE);
        } else {
            binding.passwordLogin.setVisibility(View.VISIBLE);
        }

        // Register is shown only for an explicit "1"; a missing or null setting hides it.
        if (Constant.webConfig.getOpenIsRegister() != null && Constant.webConfig.getOpenIsRegister().getSet() != null) {
            if ("1".equals(Constant.webConfig.getOpenIsRegister().getSet())) {
                binding.register.setVisibility(View.VISIBLE);
            } else {
                binding.register.setVisibility(View.GONE);
            }
        } else {
            binding.register.setVisibility(View.GONE);
        }
    }

    private void initView() {


        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The code button needs at least 11 characters, and text2 is shown only while the
                // field has text.
                String text = s.toString();
                if (text.length() < 11) {
                    binding.textView3.setEnabled(false);
                } else {
                    binding.textView3.setEnabled(true);
                }
                if (TextUtils.isEmpty(text)) {
                    binding.text2.setVisibility(View.GONE);
                } else {
                    binding.text2.setVisibility(View.VISIBLE);
                }
            }
        });
        //获取验证码
        binding.textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.editText.getText().toString();
                // Numbers longer than 11 characters are rejected before CheckUtils.isMobileNO
                // validates the format; only a number that passes both starts the server chain at
                // checkPhone.
                if (phone.length() > 11) {
                    showToast("手机号错误");
                    return;
                }
                if (!CheckUtils.isMobileNO(phone)) {
                    showToast("手机号错误");
                    return;
                }
                checkPhone();
            }
        });

        //点击客服
        binding.textView11.setOnClickListener(v -> {
            // noMoreClick guards against repeated taps. loadOnlineServiceUrlObserver is inherited
            // and handles the returned URL.
            if (noMoreClick()) return;
            ViewModelProviders.of(this)
                    .get(IndexViewModel.class)
                    .loadOnlineServiceUrl()
                    .observe(this, loadOnlineServiceUrlObserver);
        });
        //密码登录
        binding.passwordLogin.setOnClickListener(v -> toActivity(LoginActivity2.class));
        //快捷注册
        binding.register.setOnClickListener(v -> register());
    }

    private void initVerifyCode() {
        // Login is called with three empty leading arguments plus the phone and the typed SMS
        // code; the outcome is handled in loginObserver.
        binding.submit.setOnClickListener(v -> //提交验证码
                viewModel.login("", "", "", binding.editText.getText().toString(), binding.editText2.getText().toString()).observe(this, loginObserver));
        binding.editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Submit is enabled only once the code field holds at least 6 characters, e.g.
                // "12345" keeps it disabled and "123456" enables it.
                if (text.length() < 6) {
                    binding.submit.setEnabled(false);
                } else {
                    binding.submit.setEnabled(true);
                }
            }
        });
    }


    private void checkPhone() {
        // Each call returns a new LiveData, but the same checkRegPhoneObserver instance handles
        // every result.
        viewModel.checkPhone(binding.editText.getText().toString(), "1")
                .observe(this, checkRegPhoneObserver);
    }

    Observer<WebResponse<String>> checkRegPhoneObserver = new Observer<WebResponse<String>>() {
        @Override
        public void onChanged(WebResponse<String> response) {
            // Like the other observers here, LOADING shows a load toast and any other status
            // cancels it before the result is inspected.
            if (response.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
            } else {
                cancelLoadToast();
                if (response.getStatus() == Status.SUCCESS) {
                    //手机号可用
                    startVerify();
                } else {
                    // Code "3045" gets the unregistered-number dialog instead of a plain toast;
                    // the same code is handled the same way after login.
                    if (response.getCode() != null && response.getCode().equals("3045")) {
                        unRegisterDialog(response.getMessage());
                    } else {
                        showToast(response.getMessage());
                    }
                }
            }
        }
    };


    private void startVerify() {
        viewModel.checkIsNeedVerifyCode(binding.editText.getText().toString())
                .observe(this, checkIsNeedVerifyCodeObserver);
    }

    Observer<WebResponse<CheckIsNeedVerifyCodeDto>> checkIsNeedVerifyCodeObserver = new Observer<WebResponse<CheckIsNeedVerifyCodeDto>>() {
        @Override
        public void onChanged(WebResponse<CheckIsNeedVerifyCodeDto> response) {
            // An isNeed of "1" opens the captcha dialog, and the SMS is sent from its onYes. Any
            // other value requests the SMS at once with an empty captcha.
            if (response.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
            } else {
                cancelLoadToast();
                if (response.getStatus() == Status.SUCCESS) {
                    //是否需要验证码
                    if ("1".equals(response.getBody().getIsNeed())) {
                        //需要验证码
                        showCodeInputDialog();
                    } else {
                        //不需要验证码直接获取手机号验证码
                        viewModel.phoneVerifyCode(binding.editText.getText().toString(), "")
                                .observe(LoginActivity.this, phoneVerifyCodeObserver);
                    }
                } else {
                    showToast(response.getMessage());
                }
            }
        }
    };


    Observer<WebResponse<String>> phoneVerifyCodeObserver = new Observer<WebResponse<String>>() {
        @Override
        public void onChanged(WebResponse<String> response) {
            if (response.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
            } else {
                cancelLoadToast();
                if (response.getStatus() == Status.SUCCESS) {
                    // On success the captcha dialog, if open, is closed, and the button is
                    // disabled until the countdown ends.
                    if (codeInputDialogBuidel != null) {
                        codeInputDialogBuidel.dismiss();
                    }
                    showToast(response.getMessage());
                    binding.textView3.setEnabled(false);
                    // Cancelling the old timer first keeps two timers from writing to the same
                    // button.
                    if (previewCountDown != null) {
                        previewCountDown.cancel();
                    }
                    // 61000 ms with 1000 ms ticks. The label shows whole seconds by integer
                    // division, e.g. 59500 ms left shows "59s".
                    previewCountDown = new CountDownTimer(61 * 1000L, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            binding.textView3.setText("重新获取（" + (millisUntilFinished / 1000) + "s）");
                        }

                        @Override
                        public void onFinish() {
                            binding.textView3.setText("重新获取");
                            binding.textView3.setEnabled(true);
                        }
                    };
                    previewCountDown.start();
                } else {
                    // "3042" replaces the flow with the too-many-requests dialog. "9972" keeps the
                    // captcha dialog open and loads a fresh image for another try.
                    if ("3042".equals(response.getCode())) {
                        getMoreCheckDialog();
                    } else if ("9972".equals(response.getCode())) {
                        showToast(response.getMessage());
                        // The captcha image URL is keyed to the device id through cacheName with
                        // cacheType=2. The same URL is built in showCodeInputDialog, so changes
                        // must be made in both places.
                        codeInputDialogBuidel.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2");
                    } else {
                        showToast(response.getMessage());
                    }
                }
            }

        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so onTick and onFinish cannot touch the binding after the activity is
        // gone.
        if (previewCountDown != null) {
            previewCountDown.cancel();
            previewCountDown = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after every finish, including the early ones in onCreate and loginObserver.
        cancelOverridePendingTransition();
    }


    private void showCodeInputDialog() {
        // The listener is replaced on every call, so the shared dialog builder always calls back
        // into the current phone number.
        codeInputDialogBuidel.setOnCodeListener(new CodeInputDialogBuidel.OnCodeListener() {
                    @Override
                    public void onRefreshCode() {
                        codeInputDialogBuidel.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2");
                    }

                    @Override
                    public void onYes(String code) {
                        // The captcha the user typed goes with the phone number. The result
                        // reaches the same phoneVerifyCodeObserver, which closes this dialog on
                        // success.
                        viewModel.phoneVerifyCode(binding.editText.getText().toString(), code)
                                .observe(LoginActivity.this, phoneVerifyCodeObserver);
                    }
                });
        codeInputDialogBuidel
                .loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2")
                .builder()
                .show();
    }

    /**
     * On success logs in with the phone and SMS code, the same as the submit button. "3042" opens
     * the too-many-requests dialog.
     */
    Observer<WebResponse<String>> checkVerifyCodeObserver = new Observer<WebResponse<String>>() {
        @Override
        public void onChanged(WebResponse<String> response) {
            if (response.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
            } else {
                cancelLoadToast();
                if (response.getStatus() == Status.SUCCESS) {
                    viewModel.login("", "", "", binding.editText.getText().toString(), binding.editText2.getText().toString())
                            .observe(LoginActivity.this, loginObserver);
                } else {
                    if ("3042".equals(response.getCode())) {
                        getMoreCheckDialog();
                    } else {
                        showToast(response.getMessage());
                    }
                }
            }

        }
    };


    /**
     * Created once during construction, before onCreate, and reused for every captcha prompt. The
     * observers above reach it as a field.
     */
    final CodeInputDialogBuidel codeInputDialogBuidel = new CodeInputDialogBuidel(this);


    Observer<WebResponse<LoginInfoEntity>> loginObserver = new Observer<WebResponse<LoginInfoEntity>>() {
        @Override
        public void onChanged(WebResponse<LoginInfoEntity> response) {
            if (response.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
            } else {
                cancelLoadToast();
                // Body is read before the status check but used only on success.
                LoginInfoEntity data = response.getBody();
                if (response.getStatus() == Status.SUCCESS) {
                    // The view model saves the login, and the nickname, session id and user name
                    // go into UserInfoManager. NetworkConfig gets the session ID so later requests
                    // carry it. Only then does it move to the index and finish.
                    viewModel.saveLoginInfo(data);
                    UserInfoManager.setNickName(getContext(), response.getBody().getNn());
                    UserInfoManager.setSessionId(getContext(), response.getSessionID());
                    UserInfoManager.setUserName(getContext(), response.getBody().getNa());
                    NetworkConfig.getInstance().setSessionID(response.getSessionID());
                    toIndexActivity(true);
                    cancelOverridePendingTransition();
                    finish();
                } else {
                    // Known failure codes get dedicated handling: "9945" its own dialog, "3045"
                    // the unregistered dialog, and "3041" and "9986" a tip dialog with the server
                    // message. Anything else is a toast.
                    if ("9945".equals(response.getCode())) {
                        showDialog9945();
                    } else if ("3045".equals(response.getCode())) {//手机号未注册
                        unRegisterDialog(response.getMessage());
                    } else if ("3041".equals(response.getCode())) {
                        showDialogTip(response.getMessage());
                    } else if ("9986".equals(response.getCode())) {
                        showDialogTip(response.getMessage());
                    } else {
                        showToast(response.getMessage());
                    }
                }
            }
        }
    };

    private void getMoreCheckDialog() {
        // The two strings are the dialog's title and button text. Its dialog02 callback opens
        // customer service through the same online-service request as textView11.
        CodeInput2DialogBuidel dialogBuidel = new CodeInput2DialogBuidel(this, "获取验证码次数过多", "联系客服");
        dialogBuidel.setOnCodeListener(new CodeInput2DialogBuidel.OnCodeListener() {
            @Override
            public void dialog02() {
                ViewModelProviders.of(LoginActivity.this)
                        .get(IndexViewModel.class)
                        .loadOnlineServiceUrl()
                        .observe(LoginActivity.this, loadOnlineServiceUrlObserver);
            }
        });
        dialogBuidel.builder().show();
        // The captcha dialog is closed, so only the too-many-requests dialog stays on screen.
        if (codeInputDialogBuidel != null) {
            codeInputDialogBuidel.dismiss();
        }
    }
}

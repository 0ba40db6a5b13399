/*
 * Runs the first stage of password recovery, in which an entered phone number or account is
 * checked and, for phone numbers, an SMS code is requested and verified. The next button drives
 * two phases: while the code field is hidden it calls checkUser, and once checkUserObserver
 * reveals the field and the submit button it calls checkVerifyCode. The submit button asks the
 * server whether an image captcha is needed, optionally shows the captcha dialog, then requests
 * the SMS code and starts a resend countdown. Each observer shows a loading toast on LOADING and
 * then branches on status and the server's response code; the phone, username, dialog and timer
 * fields are shared across these callbacks.
 */
package com.example.obs.player.ui.index.my.password;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.CheckUtils;
import com.example.obs.player.R;
import com.example.obs.player.config.UrlConfig;
import com.example.obs.player.data.dto.CheckIsNeedVerifyCodeDto;
import com.example.obs.player.databinding.ActivityFindPassword1Binding;
import com.example.obs.player.ui.index.IndexViewModel;
import com.example.obs.player.ui.login.BaseLoginRegisterActivity;
import com.example.obs.player.view.dialog.CodeInput2DialogBuidel;
import com.example.obs.player.view.dialog.CodeInputDialogBuidel;

public class FindPasswordActivity1 extends BaseLoginRegisterActivity {
    private ActivityFindPassword1Binding binding;
    private PasswordViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShakeable = true;
        viewModel = ViewModelProviders.of(this).get(PasswordViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_password1);
        binding.setLifecycleOwner(this);
        initView();
    }

    private void initView() {
        // Submit only becomes visible after checkUserObserver succeeds for a phone number, so in
        // practice it runs after next() has filled phone and username.
        binding.submit.setOnClickListener(v -> {
            checkIsNeedVerifyCode();
        });
        binding.register.setOnClickListener(v -> {
            toRegister();
        });
        binding.next.setOnClickListener(v -> {
            next();
        });
    }

    private void next() {
        // Both fields take the same input text; the server calls below receive it once as a phone
        // number and once as a username.
        phone = binding.textView1.getContent();
        username = binding.textView1.getContent();
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号/账号不能为空");
            return;
        }
        // The code field's visibility acts as the phase flag: hidden means the account is not yet
        // checked, and visible means checkUserObserver has already accepted a phone number.
        if (binding.textView2.getVisibility() == View.GONE) {
            viewModel.checkUser(phone, null).observe(this, checkUserObserver);
        } else {
            if (TextUtils.isEmpty(binding.textView2.getContent())) {
                showToast("验证码不能为空");
                return;
            }
            // Submits the typed SMS code together with the same phone and username that were used
            // to request it.
            viewModel.checkVerifyCode(phone, binding.textView2.getContent(), username).observe(this, checkVerifyCodeObserver);
        }
    }

    private void checkIsNeedVerifyCode() {

        // Uses the phone and username saved by the last next() call rather than rereading the text
        // field, which is locked at this point.
        viewModel.checkIsNeedVerifyCode(phone, username).observe(this, checkIsNeedVerifyCodeObserver);
    }

    /**
     * Written by next() and read by every observer and by the dialogs, so all later requests reuse
     * the input that passed the account check.
     */
    private String phone;
    private String username;

    /**
     * Handles the SMS-code check; on success the code, phone and username are passed as extras to
     * FindPasswordActivity3, which reads them under these same keys, and this screen is then
     * closed.
     */
    Observer<WebResponse<String>> checkVerifyCodeObserver = new Observer<WebResponse<String>>() {
        @Override
        public void onChanged(WebResponse<String> webResponse) {
            // Each observer returns early on LOADING, so cancelLoadToast below runs once the
            // request has either succeeded or failed.
            if (webResponse.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
                return;
            }
            cancelLoadToast();
            if (webResponse.getStatus() == Status.SUCCESS) {
                Bundle bundle = new Bundle();
                bundle.putString("verifyCode", binding.textView2.getContent());
                bundle.putString("phone", phone);
                bundle.putString("username", username);
                toActivity(FindPasswordActivity3.class, bundle);
                finish();
            } else if ("3042".equals(webResponse.getCode())) {
                getMoreCheckDialog();
            } else {
                showToast(webResponse.getMessage());
            }
        }
    };
    /**
     * Handles the account check; it also receives the retry that the captcha dialog in the 9995
     * branch sends, so a retry comes back through the same branches.
     */
    Observer<WebResponse<String>> checkUserObserver = new Observer<WebResponse<String>>() {
        @Override
        public void onChanged(WebResponse<String> webResponse) {
            if (webResponse.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
                return;
            }
            cancelLoadToast();
            if (webResponse.getStatus() == Status.SUCCESS) {
                // Only input that CheckUtils accepts as a mobile number stays on this screen for
                // SMS verification; any other account goes on to FindPasswordActivity2.
                if (CheckUtils.isMobileNO(phone)) {
                    binding.textView2.setVisibility(View.VISIBLE);
                    binding.submit.setVisibility(View.VISIBLE);
                    // Locks the account field so that the code requested next always belongs to
                    // the number that was just checked.
                    binding.textView1.setUnFocusable();
                } else {
                    toActivity(FindPasswordActivity2.class);
                }
            } else if ("3048".equals(webResponse.getCode())) {

                // For code 3048 the dialog's support button loads the online service URL through
                // IndexViewModel and passes the result to loadOnlineServiceUrlObserver.
                CodeInput2DialogBuidel dialogBuidel = new CodeInput2DialogBuidel(FindPasswordActivity1.this, "该账号未绑定手机号", "联系客服");
                dialogBuidel.setOnCodeListener(new CodeInput2DialogBuidel.OnCodeListener() {
                    @Override
                    public void dialog02() {
                        ViewModelProviders.of(FindPasswordActivity1.this).get(IndexViewModel.class).loadOnlineServiceUrl().observe(FindPasswordActivity1.this, loadOnlineServiceUrlObserver);
                    }
                });
                dialogBuidel.builder().show();
            } else if ("3047".equals(webResponse.getCode())) {//账号未注册
                unRegisterDialog(webResponse.getMessage());
            } else if ("9995".equals(webResponse.getCode())) {
                final CodeInputDialogBuidel codeInputDialogBuidel = new CodeInputDialogBuidel(FindPasswordActivity1.this, "访问太频繁，请输入验证码");
                codeInputDialogBuidel.setOnCodeListener(new CodeInputDialogBuidel.OnCodeListener() {
                    @Override
                    public void onRefreshCode() {
                        // The captcha image URL carries this device's id and cacheType=2 as query
                        // parameters; a refresh reloads the same URL.
                        codeInputDialogBuidel.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2");
                    }

                    @Override
                    public void onYes(String content) {
                        if (codeInputDialogBuidel != null) {
                            codeInputDialogBuidel.dismiss();
                        }
                        // Repeats the account check with the typed captcha text in place of the
                        // null that next() sends.
                        viewModel.checkUser(phone, content).observe(FindPasswordActivity1.this, checkUserObserver);
                    }
                });
                codeInputDialogBuidel.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2").builder().show();
            } else {
                showToast(webResponse.getMessage());
            }
        }
    };

    /**
     * A body whose isNeed value is "1" triggers the captcha dialog; any other value requests the
     * SMS code at once, with an empty captcha string.
     */
    Observer<WebResponse<CheckIsNeedVerifyCodeDto>> checkIsNeedVerifyCodeObserver = new Observer<WebResponse<CheckIsNeedVerifyCodeDto>>() {
        @Override
        public void onChanged(WebResponse<CheckIsNeedVerifyCodeDto> webResponse) {
            if (webResponse.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
                return;
            }
            cancelLoadToast();
            if (webResponse.getStatus() == Status.SUCCESS) {
                if ("1".equals(webResponse.getBody().getIsNeed())) {
                    showCodeInputDialog();
                } else {
                    viewModel.phoneVerifyCode(phone, "", username).observe(FindPasswordActivity1.this, phoneVerifyCodeObserver);
                }
            } else {
                showToast(webResponse.getMessage());
            }
        }
    };

    /**
     * Shared by both SMS request paths, the direct one and the one from the captcha dialog, so
     * success always closes the dialog if it is open.
     */
    Observer<WebResponse<String>> phoneVerifyCodeObserver = new Observer<WebResponse<String>>() {
        @Override
        public void onChanged(WebResponse<String> webResponse) {
            if (webResponse.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
                return;
            }
            cancelLoadToast();
            if (webResponse.getStatus() == Status.SUCCESS) {
                if (codeInputDialogBuidel != null) {
                    codeInputDialogBuidel.dismiss();
                }
                showToast(webResponse.getMessage());
                // Submit stays disabled until the countdown's onFinish runs, which blocks repeat
                // SMS requests during the wait.
                binding.submit.setEnabled(false);
                // Cancels any earlier timer so that two countdowns never write to the button label
                // at once.
                if (previewCountDown != null) {
                    previewCountDown.cancel();
                }
                // Runs 61 seconds with one-second ticks; because the label value is truncated, an
                // early reading such as 60998 ms shows as 60 seconds rather than 61.
                previewCountDown = new CountDownTimer(60 * 1000 + 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        binding.submit.setText("重新获取（" + (millisUntilFinished / 1000) + "s）");
                    }

                    @Override
                    public void onFinish() {
                        binding.submit.setText("重新获取");
                        binding.submit.setEnabled(true);
                    }
                };
                previewCountDown.start();
            } else if ("3042".equals(webResponse.getCode())) {
                getMoreCheckDialog();
            } else if ("9972".equals(webResponse.getCode())) {
                showToast(webResponse.getMessage());
                // For code 9972 the message is shown and a fresh captcha image is loaded into the
                // shared dialog for another attempt.
                codeInputDialogBuidel.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2");
            } else {
                showToast(webResponse.getMessage());
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so that onTick and onFinish cannot update the binding after the activity
        // has been destroyed.
        if (previewCountDown != null) {
            previewCountDown.cancel();
            previewCountDown = null;
        }
    }

    private void showCodeInputDialog() {
        // Reuses the single dialog field, replacing its listener each time; confirming sends the
        // typed captcha with the phone request, and the observer closes the dialog on success.
        codeInputDialogBuidel.setOnCodeListener(new CodeInputDialogBuidel.OnCodeListener() {
            @Override
            public void onRefreshCode() {
                codeInputDialogBuidel.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2");
            }

            @Override
            public void onYes(String content) {
                viewModel.phoneVerifyCode(phone, content, username).observe(FindPasswordActivity1.this, phoneVerifyCodeObserver);
            }
        });
        codeInputDialogBuidel.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2").builder().show();
    }

    /**
     * This one captcha dialog is shared by showCodeInputDialog, phoneVerifyCodeObserver and
     * getMoreCheckDialog, so each of them acts on the same instance.
     */
    final CodeInputDialogBuidel codeInputDialogBuidel = new CodeInputDialogBuidel(FindPasswordActivity1.this);

    private void getMoreCheckDialog() {
        CodeInput2DialogBuidel dialogBuidel = new CodeInput2DialogBuidel(FindPasswordActivity1.this, "获取验证码次数过多", "联系客服");
        dialogBuidel.setOnCodeListener(new CodeInput2DialogBuidel.OnCodeListener() {
            @Override
            public void dialog02() {
                ViewModelProviders.of(FindPasswordActivity1.this).get(IndexViewModel.class).loadOnlineServiceUrl().observe(FindPasswordActivity1.this, loadOnlineServiceUrlObserver);
            }
        });
        dialogBuidel.builder().show();
        // Closes the captcha dialog behind the support dialog, so only one of them stays on
        // screen.
        if (codeInputDialogBuidel != null) {
            codeInputDialogBuidel.dismiss();
        }
    }

    private CountDownTimer previewCountDown;

}

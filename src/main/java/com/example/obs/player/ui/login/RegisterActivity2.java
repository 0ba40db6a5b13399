/*
 * Runs a phone-number registration screen. onCreate shows or hides the invite-code input according
 * to the web config, clears any stored login and wires the listeners. The submit button validates
 * the form and then chains requests through the observers: phone check, then whether an image code
 * is needed, then the SMS code request, which on success starts a resend countdown. The register
 * button validates and calls submitRegister. Its result goes to loginObserver, which either stores
 * the new session and opens the index screen or branches on the response code. Every observer
 * shows a loading toast on LOADING and returns, and cancels that toast before handling any other
 * status.
 */
package com.example.obs.player.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.application.BaseApplication;
import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.CheckUtils;
import com.example.obs.player.R;
import com.example.obs.player.config.UrlConfig;
import com.example.obs.player.data.db.entity.LoginInfoEntity;
import com.example.obs.player.data.dto.CheckIsNeedVerifyCodeDto;
import com.example.obs.player.databinding.ActivityRegister2Binding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.IndexViewModel;
import com.example.obs.player.view.dialog.CodeInput2DialogBuidel;
import com.example.obs.player.view.dialog.CodeInputDialogBuidel;
import com.fm.openinstall.OpenInstall;

public class RegisterActivity2 extends BaseLoginRegisterActivity {


    private ActivityRegister2Binding binding;
    private RegisterViewModel viewModel;
    /**
     * Starts as the intent extra "inviteCode" and is overwritten on every edit of textView1, so
     * the last typed value wins. It is passed to register as it stands, even when the invite input
     * is hidden.
     */
    private String inviteCode;
    /**
     * Set only by the textView2 watcher. It is used by checkPhone, checkIsNeedVerifyCode and the
     * SMS requests, while submitRegister reads the input directly.
     */
    private String phone;
    /**
     * The single resend timer. A new timer cancels the old one, so two timers never write the
     * submit label at once.
     */
    private CountDownTimer previewCountDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register2);
        binding.setLifecycleOwner(this);
        inviteCode = getIntent().getStringExtra("inviteCode");
        // Set "0" hides the invite input and its label, and "1" and "2" show both with different
        // label text. Any other value, or a missing config, leaves the layout defaults. checkText
        // treats the invite code as mandatory only when the label is visible and holds the text
        // set for "2".
        if (Constant.webConfig != null && Constant.webConfig.getIv() != null && Constant.webConfig.getIv().getSet() != null) {
            String set = Constant.webConfig.getIv().getSet();
            switch (set) {
                case "0":
                    binding.textView1.setVisibility(View.GONE);
                    binding.textView111.setVisibility(View.GONE);
                    break;
                case "1":
                    binding.textView1.setVisibility(View.VISIBLE);
                    binding.textView111.setVisibility(View.VISIBLE);
                    binding.textView111.setText("选填");
                    break;
                case "2":
                    binding.textView1.setVisibility(View.VISIBLE);
                    binding.textView111.setVisibility(View.VISIBLE);
                    binding.textView111.setText("必填");
                    break;
            }
        }
        initView();

        // Any stored login is cleared on entry. A successful registration writes fresh session
        // values in loginObserver.
        UserInfoManager.quitLogin(BaseApplication.getApplication());


        // Matches the 20-character upper bound that checkText enforces on the password.
        binding.textView3.setMaxLength(20);
    }

    private void initView() {
        binding.imageView01.setOnClickListener(v -> finish());
        binding.login.setOnClickListener(v -> toLoginActivity());
        // Every watcher reruns setButtonEnable, so the register button follows the current
        // contents of all inputs.
        binding.textView1.setmTextWatcher(s -> {
            setButtonEnable();
            inviteCode = s;
        });
        binding.textView2.setmTextWatcher(s -> {
            setButtonEnable();
            // Enables the send-code button from 11 characters on; for example, 10 typed digits
            // keep it disabled. Whether the number is valid is checked later by
            // CheckUtils.isMobileNO in checkText.
            if (s.length() < 11) {
                binding.submit.setEnabled(false);
            } else {
                binding.submit.setEnabled(true);
            }
            phone = s;
        });
        binding.textView3.setmTextWatcher(s -> {
            setButtonEnable();
        });
        binding.textView4.setmTextWatcher(s -> {
            setButtonEnable();
        });
        // Checks run in order: the form through checkText, then a non-empty verification code, and
        // only then the registration request.
        binding.register.setOnClickListener(v -> {
            if (checkText()) {
                if (TextUtils.isEmpty(binding.textView4.getContent())) {
                    showToast("请输入验证码!");
                } else {
                    submitRegister();
                }
            }
        });
        // Starts the code-request chain only after the same form validation the register button
        // uses.
        binding.submit.setOnClickListener(v -> {
            if (checkText()) {
                checkPhone();
            }
        });
        // noMoreClick drops rapid repeat taps. Each accepted tap observes a new LiveData from
        // IndexViewModel with loadOnlineServiceUrlObserver.
        binding.textView11.setOnClickListener(v -> {
            if (this.noMoreClick()) {
                return;
            }
            IndexViewModel indexViewModel = ViewModelProviders.of(this).get(IndexViewModel.class);
            indexViewModel.loadOnlineServiceUrl().observe(this, loadOnlineServiceUrlObserver);
        });

    }


    /**
     * Stops at the first failing check with one message and returns true only when all pass. The
     * password length must be 6 to 20 inclusive: 5 characters shows a dialog tip, while 6 passes.
     * The invite code counts as missing only when its label is visible and holds the required
     * text.
     */
    private boolean checkText() {
        if (TextUtils.isEmpty(binding.textView1.getContent()) && binding.textView111.getVisibility() == View.VISIBLE && "必填".equals(binding.textView111.getText().toString())) {
            showToast("请输入邀请码!");
            return false;
        } else if (TextUtils.isEmpty(binding.textView2.getContent())) {
            showToast("请输入手机号!");
            return false;
        } else if (!CheckUtils.isMobileNO(binding.textView2.getContent())) {
            showToast("手机号错误");
            return false;
        } else if (TextUtils.isEmpty(binding.textView3.getContent())) {
            showToast("请输入密码!");
            return false;
        } else if (binding.textView3.getContent().length() < 6 || binding.textView3.getContent().length() > 20) {
            showDialogTip("请输入6~20位的密码");
            return false;
        } else {
            return true;
        }
    }

    // The invite code is not required here; checkText() validates it on submit
    private void setButtonEnable() {
        // For example, with phone and password filled but the code input empty, flag4 is false and
        // register stays disabled.
        boolean flag2 = !TextUtils.isEmpty(binding.textView2.getContent()) ? true : false;
        boolean flag3 = !TextUtils.isEmpty(binding.textView3.getContent()) ? true : false;
        boolean flag4 = !TextUtils.isEmpty(binding.textView4.getContent()) ? true : false;
        if (flag2 && flag3 && flag4) {
            binding.register.setEnabled(true);
        } else {
            binding.register.setEnabled(false);
        }
    }

    /**
     * 接口调用区域
     **/

    /**
     * 查询此手机号是否已经被注册
     */
    private void checkPhone() {
        // Passes the field phone, which the watcher keeps in step with textView2, together with
        // the fixed type "2".
        LiveData<WebResponse<String>> liveData = viewModel.checkPhone(phone, "2");
        liveData.observe(this, checkPhoneObserver);

    }

    /**
     * Code "3039" opens registeredDialog with the server message, and any other failure shows a
     * toast. Success moves on to the image-code question.
     */
    Observer<WebResponse<String>> checkPhoneObserver = new Observer<WebResponse<String>>() {
        @Override
        public void onChanged(WebResponse<String> resource) {
            if (resource.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
                return;
            }
            if (resource.getStatus() != Status.SUCCESS) {
                cancelLoadToast();
                if ("3039".equals(resource.getCode())) {
                    registeredDialog(resource.getMessage());
                } else {
                    showToast(resource.getMessage());
                }
            } else {
                cancelLoadToast();
                checkIsNeedVerifyCode();
            }
        }
    };

    /**
     * 获取是否需要输入图形验证码
     */
    private void checkIsNeedVerifyCode() {
        LiveData<WebResponse<CheckIsNeedVerifyCodeDto>> liveData = viewModel.checkIsNeedVerifyCode(phone);
        liveData.observe(this, checkIsNeedVerifyCodeObserver);
    }

    /**
     * isNeed "1" opens the image-code dialog. Any other value requests the SMS code at once with
     * an empty image code.
     */
    Observer<WebResponse<CheckIsNeedVerifyCodeDto>> checkIsNeedVerifyCodeObserver = new Observer<WebResponse<CheckIsNeedVerifyCodeDto>>() {
        @Override
        public void onChanged(WebResponse<CheckIsNeedVerifyCodeDto> resource) {
            if (resource.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
                return;
            }
            if (resource.getStatus() != Status.SUCCESS) {
                cancelLoadToast();
                showToast(resource.getMessage());
            } else {
                cancelLoadToast();
                CheckIsNeedVerifyCodeDto checkIsNeedVerifyCodeDto = resource.getBody();
                if ("1".equals(checkIsNeedVerifyCodeDto.getIsNeed())) {
                    //需要图形验证码
                    showCodeInputDialog();
                } else {
                    //获取手机验证码
                    viewModel.phoneVerifyCode(phone, "").observe(RegisterActivity2.this, phoneVerifyCodeObserver);
                }
            }
        }
    };

    /**
     * Receives results from both SMS request paths: the direct one and the dialog's onYes. "3042"
     * opens the too-many-requests dialog. "9972" shows the message and reloads the image in the
     * shared dialog so the user can retry. Success closes the dialog and locks the submit button
     * behind the countdown.
     */
    Observer<WebResponse<String>> phoneVerifyCodeObserver = new Observer<WebResponse<String>>() {
        @Override
        public void onChanged(WebResponse<String> resource) {
            if (resource.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
                return;
            }
            if (resource.getStatus() != Status.SUCCESS) {
                cancelLoadToast();
                if ("3042".equals(resource.getCode())) {
                    getMoreCheckDialog();
                } else if ("9972".equals(resource.getCode())) {
                    showToast(resource.getMessage());
                    codeInputDialogBuidel.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2");
                } else {
                    showToast(resource.getMessage());
                }
            } else {
                cancelLoadToast();
                if (codeInputDialogBuidel != null) {
                    codeInputDialogBuidel.dismiss();
                }
                showToast(resource.getMessage());
                binding.submit.setEnabled(false);
                if (previewCountDown != null) {
                    previewCountDown.cancel();
                }
                // Counts 61 s in 1 s steps. The label uses integer division, so a tick at 60995 ms
                // left shows 60.
                previewCountDown = new CountDownTimer(61000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        binding.submit.setText("重新获取（" + millisUntilFinished / 1000 + "s" + "）");
                    }

                    @Override
                    public void onFinish() {
                        // Only the finish callback re-enables the submit button after a successful
                        // request.
                        binding.submit.setText("重新获取");
                        binding.submit.setEnabled(true);
                    }
                };
                previewCountDown.start();
            }
        }
    };

    /**
     * 校验验证码是否正确
     */
    private void checkVerifyCode() {
        LiveData<WebResponse<String>> liveData = viewModel.checkVerifyCode(phone, binding.textView4.getContent());
        liveData.observe(this, checkVerifyCodeObserver);
    }

    /**
     * Failure code "3042" shows the too-many-requests dialog, and other failures show a toast.
     * Success goes straight to submitRegister.
     */
    Observer<WebResponse<String>> checkVerifyCodeObserver = new Observer<WebResponse<String>>() {
        @Override
        public void onChanged(WebResponse<String> resource) {
            if (resource.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
                return;
            }
            if (resource.getStatus() != Status.SUCCESS) {
                cancelLoadToast();
                if ("3042".equals(resource.getCode())) {
                    getMoreCheckDialog();
                } else {
                    showToast(resource.getMessage());
                }
            } else {
                cancelLoadToast();
                //提交注册
                submitRegister();
            }
        }
    };

    /**
     * 提交注册
     */
    private void submitRegister() {
        // Reads all values from the inputs at call time, so the local phone shadows the field. The
        // empty fifth argument is the slot that the "9995" retry fills with the image code.
        String password = binding.textView3.getContent();
        String phone = binding.textView2.getContent();
        String verifyCode = binding.textView4.getContent();
        viewModel.register(password, "", phone, verifyCode, "", inviteCode).observe(this, loginObserver);
    }

    /**
     * Handles both the first registration and every image-code retry, since the retry observes
     * with this same observer. The body is read before the status check but used only on success.
     */
    Observer<WebResponse<LoginInfoEntity>> loginObserver = new Observer<WebResponse<LoginInfoEntity>>() {
        @Override
        public void onChanged(WebResponse<LoginInfoEntity> loginResourceResource) {
            if (loginResourceResource.getStatus() == Status.LOADING) {
                showLoadToast("正在注册");
                return;
            }
            cancelLoadToast();
            LoginInfoEntity loginInfoEntity = loginResourceResource.getBody();
            if (loginResourceResource.getStatus() != Status.SUCCESS) {
                String code = loginResourceResource.getCode();
                switch (code) {
                    case "3041":
                        showDialogTip(loginResourceResource.getMessage());
                        break;
                    // "9995" opens a fresh image-code dialog. Its confirm button closes it and registers again with the code.
                    case "9995":
                        CodeInputDialogBuidel inputCodeDialog = new CodeInputDialogBuidel(RegisterActivity2.this);
                        inputCodeDialog.setOnCodeListener(new CodeInputDialogBuidel.OnCodeListener() {
                            @Override
                            public void onRefreshCode() {
                                inputCodeDialog.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2");
                            }

                            @Override
                            public void onYes(String code) {
                                if (inputCodeDialog != null) {
                                    inputCodeDialog.dismiss();
                                }
                                viewModel.register(binding.textView3.getContent(), "", binding.textView2.getContent(), binding.textView4.getContent(), code, inviteCode).observe(RegisterActivity2.this, loginObserver);
                            }
                        });
                        inputCodeDialog.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2").builder().show();
                        break;
                    // "3039" and "9973" share the same handling: a registered dialog and closing
                    // the shared image-code dialog.
                    case "3039":
                        registeredDialog(loginResourceResource.getMessage());
                        if (codeInputDialogBuidel != null) {
                            codeInputDialogBuidel.dismiss();
                        }
                        break;
                    // Code "9945" is handled by showDialog9945.
                    case "9945":
                        showDialog9945();
                        break;
                    case "9973":
                        registeredDialog(loginResourceResource.getMessage());
                        if (codeInputDialogBuidel != null) {
                            codeInputDialogBuidel.dismiss();
                        }
                        break;
                    default:
                        showToast(loginResourceResource.getMessage());
                        break;
                }

            } else {
                // Builds the success toast. It is followed by OpenInstall.reportRegister, which
                // reports the registration event to the OpenInstall SDK.
                StringBuilder msg = new StringBuilder();
                msg.append("注册成功,欢迎 ");
                String str = "";
                if (!TextUtils.isEmpty(str))
                    msg.append(str);
                showToast(msg.toString());
                OpenInstall.reportRegister();
                //保存登陆信息
                viewModel.saveLoginInfo(loginInfoEntity);
                UserInfoManager.setNickName(getContext(), loginResourceResource.getBody().getNn());
                UserInfoManager.setSessionId(getContext(), loginResourceResource.getSessionID());
                UserInfoManager.setUserName(getContext(), loginResourceResource.getBody().getNa());
                NetworkConfig.getInstance().setSessionID(loginResourceResource.getSessionID());
                toIndexActivity(true);
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Cancels the timer so no tick or finish callback writes to the button after the activity
        // is destroyed.
        super.onDestroy();
        if (previewCountDown != null) {
            previewCountDown.cancel();
            previewCountDown = null;
        }
    }

    /**
     * A single dialog instance shared by showCodeInputDialog, phoneVerifyCodeObserver,
     * getMoreCheckDialog and loginObserver, so they all close or reload the same dialog.
     */
    final CodeInputDialogBuidel codeInputDialogBuidel = new CodeInputDialogBuidel(this);


    /**
     * The listener is reset on each show. Refresh reloads the image from the verifyCode URL, with
     * the device ID as cacheName and cacheType=2. onYes resends the SMS request with the typed
     * image code and leaves the dialog open until phoneVerifyCodeObserver succeeds.
     */
    private void showCodeInputDialog() {
        codeInputDialogBuidel.setOnCodeListener(new CodeInputDialogBuidel.OnCodeListener() {
            @Override
            public void onRefreshCode() {
                codeInputDialogBuidel.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2");
            }

            @Override
            public void onYes(String code) {
                viewModel.phoneVerifyCode(phone, code).observe(RegisterActivity2.this, phoneVerifyCodeObserver);
            }
        });
        codeInputDialogBuidel.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2").builder().show();
    }


    /**
     * The dialog's dialog02 button loads the online service URL the same way textView11 does. The
     * shared image-code dialog is closed after this one is shown.
     */
    private void getMoreCheckDialog() {
        CodeInput2DialogBuidel codeInput2DialogBuidel = new CodeInput2DialogBuidel(this, "获取验证码次数过多", "联系客服");
        codeInput2DialogBuidel.setOnCodeListener(new CodeInput2DialogBuidel.OnCodeListener() {
            @Override
            public void dialog02() {
                IndexViewModel indexViewModel = ViewModelProviders.of(RegisterActivity2.this).get(IndexViewModel.class);
                indexViewModel.loadOnlineServiceUrl().observe(RegisterActivity2.this, loadOnlineServiceUrlObserver);
            }
        });
        codeInput2DialogBuidel.builder().show();
        if (codeInputDialogBuidel != null) {
            codeInputDialogBuidel.dismiss();
        }
    }
}

/*
 * Runs a phone-based account registration screen. Text watchers gate the buttons. The get-code
 * button chains a phone check, a check for whether an image code is needed, and an SMS-code
 * request through LiveData observers, while the register button submits every field. Each
 * view-model call returns LiveData observed with this activity as owner, and each observer shows a
 * loading toast on LOADING and returns, cancelling it on other statuses before branching on status
 * and server code. The fields inviteCode and phone are kept current by the watchers and read by
 * the requests, one image-code dialog is shared across steps, and a countdown locks the get-code
 * button for about a minute after a code is sent.
 */
package com.example.obs.player.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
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
import com.example.obs.player.databinding.ActivityRegister3Binding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.IndexViewModel;
import com.example.obs.player.view.dialog.CodeInput2DialogBuidel;
import com.example.obs.player.view.dialog.CodeInputDialogBuidel;
import com.fm.openinstall.OpenInstall;

public class RegisterActivity3 extends BaseLoginRegisterActivity {
    private RegisterViewModel viewModel;

    private ActivityRegister3Binding binding;

    /**
     * Starts as the "inviteCode" intent extra and is replaced by whatever the user types in
     * textView1, so requests send the typed value once that field has been edited.
     */
    private String inviteCode;

    /**
     * Set only by textView2's watcher; checkPhone, checkIsNeedVerifyCode and the SMS-code requests
     * read this field rather than the view.
     */
    private String phone;

    /**
     * Holds the running resend countdown so a new send can cancel the old timer and onDestroy can
     * stop it.
     */
    private CountDownTimer previewCountDown;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register3);
        // Lets LiveData bound in the layout update with this activity's lifecycle.
        binding.setLifecycleOwner(this);
        inviteCode = getIntent().getStringExtra("inviteCode");
        // Shows or hides the invite-code row from the web config's Iv set value; a null at any
        // level, or a value other than 0, 1 or 2, leaves the layout's own visibility. The label
        // text set here is what checkText later reads to decide whether an invite code is
        // required.
        if(Constant.webConfig != null) {
            // 0:不显示  1:显示选填  2:显示必填
            if(Constant.webConfig.getIv() != null){
                if(Constant.webConfig.getIv().getSet() != null){
                    switch (Constant.webConfig.getIv().getSet()){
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
            }

        }
        initView();
        // Called each time the screen is created, before any request is sent from it.
        UserInfoManager.quitLogin(BaseApplication.getApplication());
        // Caps password input at 20 characters, the same upper bound checkText enforces.
        binding.textView3.setMaxLength(20);
        binding.textViewUser.setDigitsKey();
    }

    private void initView() {
        binding.imageView01.setOnClickListener(v -> {
            finish();
        });
        binding.login.setOnClickListener(v -> {
            toLoginActivity();
        });
        // Keeps inviteCode in step with the field so both submitRegister and the image-code retry
        // send what was typed.
        binding.textView1.setmTextWatcher(s -> {
            setButtonEnable();
            inviteCode = s;
        });
        // Besides refreshing the register button, this watcher enables the get-code button only
        // once the phone text reaches 11 characters; for example 10 digits keep it disabled.
        binding.textView2.setmTextWatcher(s -> {
            setButtonEnable();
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
        binding.textViewUser.setmTextWatcher(s -> {
            setButtonEnable();
        });
        // Register needs checkText to pass and a non-empty SMS code; the code field is checked
        // here because checkText never looks at it.
        binding.register.setOnClickListener(v -> {
            if (checkText()) {
                if(TextUtils.isEmpty(binding.textView4.getContent())){
                    showToast("请输入验证码!");
                }else {
                    submitRegister();
                }
            }
        });
        // The get-code button starts the chain checkPhone, then checkIsNeedVerifyCode, then
        // phoneVerifyCode, each step launched from the previous observer's success branch.
        binding.submit.setOnClickListener(v -> {
            if (checkText()) {
                checkPhone();
            }
        });
        //跳转到在线客服
        binding.textView11.setOnClickListener(v -> {
            // Returns early when noMoreClick reports a repeated tap, so one tap starts one URL
            // load.
            if (noMoreClick()) {
                return;
            }
            // IndexViewModel is scoped to this activity, and the URL result is handled by
            // loadOnlineServiceUrlObserver.
            IndexViewModel indexViewModel = ViewModelProviders.of(RegisterActivity3.this).get(IndexViewModel.class);
            indexViewModel.loadOnlineServiceUrl().observe(RegisterActivity3.this, loadOnlineServiceUrlObserver);
        });
    }


    //判断输入格式
    private boolean checkText() {

        //如果是必填
        if (TextUtils.isEmpty(binding.textView1.getContent()) && (binding.textView111.getVisibility() == View.VISIBLE)) {
            // The required case is recognised only by the label text "必填" set in onCreate, so
            // changing that text in one place breaks this check.
            if("必填".equals(binding.textView111.getText().toString())){
                showToast("请输入邀请码!");
                return false;
            }
        }

        if (TextUtils.isEmpty(binding.textViewUser.getContent())) {
            showToast("请输入账号!");
            return false;
        }

        //不能为纯数字
        if (CheckUtils.isNumeric(binding.textViewUser.getContent())) {
            showDialogTip("账号不能为纯数字");
            return false;
        }

        //长度为6~20位
        if (binding.textViewUser.getContent().length() < 6 || binding.textViewUser.getContent().length() > 20) {
            showDialogTip("请输入6~20位的账号");
            return false;
        }

        if (TextUtils.isEmpty(binding.textView2.getContent())) {
            showToast("请输入手机号!");
            return false;
        }


        // Runs only after the phone is known non-empty; whether the format is valid is decided by
        // CheckUtils.isMobileNO.
        if (!CheckUtils.isMobileNO(binding.textView2.getContent())) {
            showToast("手机号错误");
            return false;
        }

        if (TextUtils.isEmpty(binding.textView3.getContent())) {
            showToast("请输入密码!");
            return false;
        }

        if (binding.textView3.getContent().length() < 6 || binding.textView3.getContent().length() > 20) {
            showDialogTip("请输入6~20位的密码");
            return false;
        }

        return true;
    }

    /**
     * Register is enabled only when phone, password, SMS code and account are all non-empty; the
     * invite code is not considered, so a required invite is caught by checkText when the button
     * is clicked.
     */
    private void setButtonEnable() {
        boolean enable = true;
        if (TextUtils.isEmpty(binding.textView2.getContent())) {
            enable = false;
        }
        if (TextUtils.isEmpty(binding.textView3.getContent())) {
            enable = false;
        }
        if (TextUtils.isEmpty(binding.textView4.getContent())) {
            enable = false;
        }
        if (TextUtils.isEmpty(binding.textViewUser.getContent())) {
            enable = false;
        }

        binding.register.setEnabled(enable);
    }

    /**
     * Result of the phone check; success moves on to asking whether an image code is needed, while
     * server code 3039 gets registeredDialog instead of a plain toast.
     */
    Observer<WebResponse<String>> checkPhoneObserver = new Observer<WebResponse<String>>() {
        @Override
        public void onChanged(WebResponse<String> webResponse) {
            if (webResponse.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
                return;
            }
            cancelLoadToast();
            if (webResponse.getStatus() == Status.SUCCESS) {
                checkIsNeedVerifyCode();
            } else {
                if("3039".equals(webResponse.getCode())){
                    registeredDialog(webResponse.getMessage());
                }else {
                    showToast(webResponse.getMessage());
                }
            }
        }
    };
    //注册结果监听

    Observer<WebResponse<LoginInfoEntity>> loginObserver = new Observer<WebResponse<LoginInfoEntity>>() {
        // Handles every register request, including the retry sent from the image-code dialog
        // below.
        @Override
        public void onChanged(WebResponse<LoginInfoEntity> webResponse) {
            if (webResponse.getStatus() == Status.LOADING) {
                showLoadToast("正在注册");
                return;
            }
            cancelLoadToast();
            LoginInfoEntity loginInfoEntity = webResponse.getBody();
            // On success the login entity, nickname, session id and user name are stored, and the
            // session id is also set on NetworkConfig, before switching to the index screen and
            // closing this one.
            if (webResponse.getStatus() == Status.SUCCESS) {
                showToast("注册成功,欢迎 " + "");
                //上传自定义注册数据
                OpenInstall.reportRegister();

                //保存登录数据到数据库
                viewModel.saveLoginInfo(loginInfoEntity);
                //保存昵称
                UserInfoManager.setNickName(getContext(), webResponse.getBody().getNn());
                //保存会话Id
                UserInfoManager.setSessionId(getContext(), webResponse.getSessionID());
                //保存用户名
                UserInfoManager.setUserName(getContext(), webResponse.getBody().getNa());
                NetworkConfig.getInstance().setSessionID(webResponse.getSessionID());
                //跳转到首页
                toIndexActivity(true);
                finish();
            } else {
                // Failure branches key on the server code string; 9973 and 3039 share
                // registeredDialog and also close the shared image-code dialog.
                switch (webResponse.getCode()) {

                    case "9973":
                    case "3039":
                        registeredDialog(webResponse.getMessage());
                        if (codeInputDialogBuidel != null) {
                            codeInputDialogBuidel.dismiss();
                        }
                        break;
                    case "9995":
                        //需要验证码
                        CodeInputDialogBuidel retryDialog = new CodeInputDialogBuidel(RegisterActivity3.this);
                        retryDialog.setOnCodeListener(new CodeInputDialogBuidel.OnCodeListener() {
                            @Override
                            public void onRefreshCode() {
                                // The image URL is the verify-code endpoint with the device id as
                                // cacheName and cacheType 2, the same form used for every image
                                // load on this screen.
                                retryDialog.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2");
                            }

                            @Override
                            public void onYes(String code) {
                                retryDialog.dismiss();
                                viewModel.register(binding.textView3.getContent(), binding.textViewUser.getContent(), binding.textView2.getContent(), binding.textView4.getContent(), code, inviteCode).observe(RegisterActivity3.this, loginObserver);
                            }
                        });
                        retryDialog.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2").builder().show();
                        break;
                    case "9945":
                        showDialog9945();
                        break;
                    case "3041":
                        showDialogTip(webResponse.getMessage());
                        break;
                    default:
                        showToast(webResponse.getMessage());
                }

            }
        }


    };

    //判断是否需要验证码
    Observer<WebResponse<CheckIsNeedVerifyCodeDto>> checkIsNeedVerifyCodeObserver = new Observer<WebResponse<CheckIsNeedVerifyCodeDto>>() {
        @Override
        public void onChanged(WebResponse<CheckIsNeedVerifyCodeDto> webResponse) {
            if (webResponse.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
                return;
            }
            cancelLoadToast();
            if (webResponse.getStatus() == Status.SUCCESS) {
                // Only the exact string "1" opens the image-code dialog; any other value requests
                // the SMS code with an empty image code.
                if ("1".equals(webResponse.getBody().getIsNeed())) {
                    // 弹出验证码输入框
                    showCodeInputDialog();
                } else {
                    //直接获取验证码
                    viewModel.phoneVerifyCode(phone, "").observe(RegisterActivity3.this, phoneVerifyCodeObserver);
                }
            } else {
                showToast(webResponse.getMessage());
            }
        }
    };

    //获取手机验证码
    Observer<WebResponse<String>> phoneVerifyCodeObserver = new Observer<WebResponse<String>>() {
        @Override
        public void onChanged(WebResponse<String> webResponse) {
            if (webResponse.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
                return;
            }
            cancelLoadToast();
            if (webResponse.getStatus() == Status.SUCCESS) {
                // Closes the shared image-code dialog when the code was sent after an image code
                // was entered there.
                if (codeInputDialogBuidel != null) {
                    codeInputDialogBuidel.dismiss();
                }
                showToast(webResponse.getMessage());
                //启动倒计时
                binding.submit.setEnabled(false);
                // Cancelling the earlier timer keeps two countdowns from writing the button text
                // at once.
                if (previewCountDown != null) {
                    previewCountDown.cancel();
                }
                // Runs 61000 ms in 1000 ms steps; onTick shows whole seconds left by integer
                // division, e.g. 45300 ms shows 45s, and onFinish restores the label and
                // re-enables the button.
                previewCountDown = new CountDownTimer(1000 * 61, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        binding.submit.setText("重新获取（" + (millisUntilFinished / 1000) + "s" + "）");
                    }

                    @Override
                    public void onFinish() {
                        binding.submit.setText("重新获取");
                        binding.submit.setEnabled(true);
                    }
                }.start();
            } else {
                // 3042 leads to getMoreCheckDialog; 9972 shows the message and reloads the image
                // in the shared dialog so a new image code can be typed.
                if ("3042".equals(webResponse.getCode())) {
                    getMoreCheckDialog();
                } else if ("9972".equals(webResponse.getCode())) {
                    showToast(webResponse.getMessage());
                    codeInputDialogBuidel.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2");
                } else {
                    showToast(webResponse.getMessage());
                }
            }
        }
    };


    /**
     * Result of checkVerifyCode; success submits the registration, and 3042 opens the same
     * contact-support dialog as the SMS request.
     */
    Observer<WebResponse<String>> checkVerifyCodeObserver = new Observer<WebResponse<String>>() {
        @Override
        public void onChanged(WebResponse<String> webResponse) {
            if (webResponse.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
                return;
            }
            cancelLoadToast();
            if (webResponse.getStatus() == Status.SUCCESS) {
                submitRegister();
            } else {
                if ("3042".equals(webResponse.getCode())) {
                    getMoreCheckDialog();
                } else {
                    showToast(webResponse.getMessage());
                }
            }
        }
    };


    /**
     * Created with the activity instance, before onCreate runs, and shared by showCodeInputDialog,
     * the 9972 reload and the dismiss calls in several observers.
     */
    final CodeInputDialogBuidel codeInputDialogBuidel = new CodeInputDialogBuidel(this);

    private void checkPhone() {
        viewModel.checkPhone(phone, "2").observe(this, checkPhoneObserver);
    }

    private void checkIsNeedVerifyCode() {
        viewModel.checkIsNeedVerifyCode(phone).observe(this, checkIsNeedVerifyCodeObserver);
    }

    private void checkVerifyCode() {
        // Sends the typed SMS code together with the stored phone field.
        viewModel.checkVerifyCode(phone, binding.textView4.getContent()).observe(this, checkVerifyCodeObserver);
    }

    private void submitRegister() {
        String password = binding.textView3.getContent();
        String accountName = binding.textViewUser.getContent();
        String mobile = binding.textView2.getContent();
        String verifyCode = binding.textView4.getContent();

        // The image-code argument is empty here; it is filled only when the 9995 retry dialog
        // resends the request.
        viewModel.register(password, accountName, mobile, verifyCode, "", inviteCode).observe(this, loginObserver);
    }


    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching the binding after the screen is gone.
        super.onDestroy();
        if (previewCountDown != null) {
            previewCountDown.cancel();
            previewCountDown = null;
        }
    }

    private void showCodeInputDialog() {
        // Each confirm sends the image code with the stored phone and routes the answer to
        // phoneVerifyCodeObserver, which closes this dialog on success or reloads its image on
        // 9972.
        codeInputDialogBuidel.setOnCodeListener(new CodeInputDialogBuidel.OnCodeListener() {
            @Override
            public void onYes(String code) {

                viewModel.phoneVerifyCode(phone, code).observe(RegisterActivity3.this, phoneVerifyCodeObserver);
            }

            @Override
            public void onRefreshCode() {
                codeInputDialogBuidel.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2");
            }
        });
        codeInputDialogBuidel.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2").builder().show();
    }


    private void getMoreCheckDialog() {
        // The second button's callback loads the online-service URL, the same path as the
        // textView11 tap; the shared image-code dialog is closed once this dialog is shown.
        CodeInput2DialogBuidel dialogBuidel = new CodeInput2DialogBuidel(this, "获取验证码次数过多", "联系客服");
        dialogBuidel.setOnCodeListener(new CodeInput2DialogBuidel.OnCodeListener() {
            @Override
            public void dialog02() {
                ViewModelProviders.of(RegisterActivity3.this).get(IndexViewModel.class).loadOnlineServiceUrl().observe(RegisterActivity3.this, loadOnlineServiceUrlObserver);
            }
        });
        dialogBuidel.builder().show();
        if (codeInputDialogBuidel != null) {
            codeInputDialogBuidel.dismiss();
        }
    }

}

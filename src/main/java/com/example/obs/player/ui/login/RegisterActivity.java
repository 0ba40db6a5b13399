/*
 * Runs the account registration screen. It reads the invite-code setting from Constant.webConfig
 * to hide the invite field or label it optional or required, and it wires text watchers that
 * enable the register button while account, password and verification code are all non-empty. On
 * create it logs out the current user and asks the view model whether a verification image is
 * needed; checkIsNeedVerifyCodeObserver loads that image into binding.submit. A register tap is
 * validated by checkText and passed to viewModel.register, whose result loginObserver either saves
 * as a new session or dispatches by response code. The inviteCode and phone fields are shared
 * between the watchers and those network calls.
 */
package com.example.obs.player.ui.login;

import android.os.Bundle;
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
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.util.CheckUtils;
import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.player.R;
import com.example.obs.player.config.UrlConfig;
import com.example.obs.player.data.db.entity.LoginInfoEntity;
import com.example.obs.player.data.dto.CheckIsNeedVerifyCodeDto;
import com.example.obs.player.databinding.ActivityRegisterBinding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.IndexViewModel;
import com.example.obs.player.view.dialog.CodeInputDialogBuidel;
import com.fm.openinstall.OpenInstall;

public class RegisterActivity extends BaseLoginRegisterActivity {


    private RegisterViewModel viewModel;
    private ActivityRegisterBinding binding;

    /**
     * Starts as the "inviteCode" intent extra and is overwritten on every edit of textView1, so
     * submitRegister sends the last typed value, or the extra if the field was never touched.
     */
    private String inviteCode;
    /**
     * Set only by the textView2 watcher and passed to checkIsNeedVerifyCode, so it is null until
     * the account field is first edited.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        binding.setLifecycleOwner(this);
        inviteCode = getIntent().getStringExtra("inviteCode");

        // If webConfig, getIv() or the set value is null, or set is anything other than "0", "1"
        // or "2", the invite views keep the visibility the layout gives them.
        if (Constant.webConfig != null) {
            if (Constant.webConfig.getIv() != null) {
                if (Constant.webConfig.getIv().getSet() != null) {
                    String set = Constant.webConfig.getIv().getSet();
                    //是否显示邀请码  0:不显示  1：显示(选填)  2:必填
                    switch (set) {
                        case "0":
                            binding.textView1.setVisibility(View.GONE);
                            binding.textView111.setVisibility(View.GONE);
                            break;
                        case "1":
                            binding.textView1.setVisibility(View.VISIBLE);
                            binding.textView111.setVisibility(View.VISIBLE);
                            // The label text doubles as the required flag: checkText compares it
                            // with "必填", so only the "2" branch below makes an empty invite code
                            // block registration.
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

        BaseApplication application = BaseApplication.getApplication();
        // Clears any existing login before a new account is created, so a stale session is not
        // kept alongside the new one.
        UserInfoManager.quitLogin(application);


        // Called here before any watcher has fired, so phone is still null on this first request.
        checkIsNeedVerifyCode();
        // Caps password input at 20 characters, the same upper bound that checkText enforces.
        binding.textView3.setMaxLength(20);
        binding.textView2.setDigitsKey();
    }

    private void initView() {
        binding.imageView01.setOnClickListener(v -> finish());

        binding.login.setOnClickListener(v -> toLoginActivity());

        // The button state is recomputed before the new text is stored; setButtonEnable reads the
        // views directly, so the order does not change its result.
        binding.textView1.setmTextWatcher(s -> {
            setButtonEnable();
            inviteCode = s;
        });
        binding.textView2.setmTextWatcher(s -> {
            setButtonEnable();
            phone = s;
        });
        binding.textView3.setmTextWatcher(s -> setButtonEnable());
        binding.textView4.setmTextWatcher(s -> setButtonEnable());

        // Registration needs checkText to pass and a non-empty verification code in textView4; the
        // button is normally disabled without the code, but the check still stops the request.
        binding.register.setOnClickListener(v -> {
            if (checkText()) {
                if (TextUtils.isEmpty(binding.textView4.getContent())) {
                    showToast("请输入验证码!");
                    return;
                }
                submitRegister();
            }
        });

        // Tapping the verification image asks the server again, and a "1" reply loads a fresh
        // image through the observer below.
        binding.submit.setOnClickListener(v -> checkIsNeedVerifyCode());

        binding.textView11.setOnClickListener(v -> {
            // noMoreClick returning true drops the tap, which keeps rapid taps from starting
            // several online-service lookups.
            if (noMoreClick()) {
                return;
            }
            ViewModelProviders.of(RegisterActivity.this).get(IndexViewModel.class).
                    loadOnlineServiceUrl().observe(RegisterActivity.this, loadOnlineServiceUrlObserver);
        });

    }

    /**
     * Stops at the first failing rule and shows a toast or dialog for it. For example, "abc123"
     * passes, "123456" is rejected as all digits, and "abc12" is rejected as five characters; the
     * password must also be 6 to 20 characters.
     */
    private boolean checkText() {
        if (TextUtils.isEmpty(binding.textView1.getContent()) && binding.textView111.getVisibility() == View.VISIBLE) {
            if ("必填".equals(binding.textView111.getText().toString())){
                showToast("请输入邀请码!");
                return false;
            }
        }
        if (TextUtils.isEmpty(binding.textView2.getContent())){
            showToast("请输入账号!");
            return false;
        }
        if (CheckUtils.isNumeric(binding.textView2.getContent())){
            showDialogTip("账号不能为纯数字");
            return false;
        }
        if (binding.textView2.getContent().length()<6 || binding.textView2.getContent().length()>20){
            showDialogTip("请输入6~20位的账号");
            return false;
        }
        if (TextUtils.isEmpty(binding.textView3.getContent())){
            showToast("请输入密码!");
            return false;
        }
        if (binding.textView3.getContent().length()<6 || binding.textView3.getContent().length()>20){
            showDialogTip("请输入6~20位的密码");
            return false;
        }
        return true;
    }

    /**
     * The register button is enabled only when account, password and verification code are all
     * non-empty.
     */
    private void setButtonEnable() {
        boolean btnIsEnabled = true;
            // the invite code does not affect the button state; it is checked on submit
            if (TextUtils.isEmpty(binding.textView1.getContent()) && binding.textView111.getVisibility() == View.VISIBLE) {
                "必填".equals(binding.textView111.getText().toString());
            }
        if (TextUtils.isEmpty(binding.textView2.getContent())) btnIsEnabled = false;
        if (TextUtils.isEmpty(binding.textView3.getContent())) btnIsEnabled = false;
        if (TextUtils.isEmpty(binding.textView4.getContent())) btnIsEnabled = false;
        binding.register.setEnabled(btnIsEnabled);
    }

    private void checkIsNeedVerifyCode() {
        viewModel.checkIsNeedVerifyCode(phone).observe(this, checkIsNeedVerifyCodeObserver);
    }

    private void submitRegister() {
        String password = binding.textView3.getContent();
        String userName = binding.textView2.getContent();
        // Nickname and device number are always sent as empty strings from this screen.
        String nickName = "";
        String deviceNum ="";
        String code = binding.textView4.getContent();
        String inviteCode = this.inviteCode;
        viewModel.register(password, userName, nickName,deviceNum,code, inviteCode).observe(this, loginObserver);
    }

    /**
     * A LOADING status shows the progress toast and returns; any other status first cancels that
     * toast, so it never stays up after a result arrives.
     */
    Observer<WebResponse<LoginInfoEntity>> loginObserver = new Observer<WebResponse<LoginInfoEntity>>() {
        @Override
        public void onChanged(WebResponse<LoginInfoEntity> loginInfoEntityWebResponse) {
            if (loginInfoEntityWebResponse.getStatus() == Status.LOADING) {
                showLoadToast("正在注册");
                return;
            } else {
                cancelLoadToast();
            }

            LoginInfoEntity loginInfoEntity = loginInfoEntityWebResponse.getBody();
            if (loginInfoEntityWebResponse.getStatus() == Status.SUCCESS){
                showToast("注册成功,欢迎 ");
                // On success the registration is reported to OpenInstall, and the login info is
                // saved. Nickname, session ID and user name go to UserInfoManager, and the session
                // ID is also set on NetworkConfig before the index screen opens and this activity
                // closes.
                OpenInstall.reportRegister();
                viewModel.saveLoginInfo(loginInfoEntity);
                UserInfoManager.setNickName(getContext(), loginInfoEntityWebResponse.getBody().getNn());
                UserInfoManager.setSessionId(getContext(), loginInfoEntityWebResponse.getSessionID());
                UserInfoManager.setUserName(getContext(), loginInfoEntityWebResponse.getBody().getNa());
                NetworkConfig.getInstance().setSessionID(loginInfoEntityWebResponse.getSessionID());
                toIndexActivity(true);
                finish();
            } else {
                switch (loginInfoEntityWebResponse.getCode()) {
                    // Both of these codes show the server message in the registered-account
                    // dialog.
                    case "3039":
                    case "9973":
                        registeredDialog(loginInfoEntityWebResponse.getMessage());
                        break;
                    case "9995":
                        // Code 9995 opens an image-code dialog. onYes sends the code typed there
                        // in place of textView4 and re-observes with loginObserver, so that result
                        // goes through this same handling again, including another 9995.
                        CodeInputDialogBuidel codeInputDialogBuidel = new CodeInputDialogBuidel(RegisterActivity.this);
                        codeInputDialogBuidel.setOnCodeListener(new CodeInputDialogBuidel.OnCodeListener() {
                            @Override
                            public void onYes(String code) {
                                if (codeInputDialogBuidel != null) codeInputDialogBuidel.dismiss();
                                viewModel.register(binding.textView3.getContent(), binding.textView2.getContent(), "", "", code, inviteCode).observe(RegisterActivity.this, loginObserver);
                            }

                            @Override
                            public void onRefreshCode() {
                                // The refresh link rebuilds the image URL from the device ID with
                                // cacheType=2, the same URL used when the dialog first opens.
                                codeInputDialogBuidel.loadCodeImg(UrlConfig.verifyCode().toString()
                                        + "?cacheName="
                                        + NetworkConfig.getInstance().getDeviceId()
                                        + "&cacheType=2");
                            }
                        });

                        codeInputDialogBuidel.loadCodeImg(UrlConfig.verifyCode().toString()
                                + "?cacheName="
                                + NetworkConfig.getInstance().getDeviceId()
                                + "&cacheType=2")
                                .builder().show();
                        break;
                    case "9945":
                        showDialog9945();
                        break;
                    case "3041":
                        showDialogTip(loginInfoEntityWebResponse.getMessage());
                        break;
                    default:
                        showToast(loginInfoEntityWebResponse.getMessage());
                        break;
                }
            }
        }
    };

    /**
     * Handles the reply of checkIsNeedVerifyCode with the same loading-toast pattern as
     * loginObserver. On failure the server message is shown as a toast.
     */
    Observer<WebResponse<CheckIsNeedVerifyCodeDto>> checkIsNeedVerifyCodeObserver = new Observer<WebResponse<CheckIsNeedVerifyCodeDto>>() {
        @Override
        public void onChanged(WebResponse<CheckIsNeedVerifyCodeDto> webResponse) {
            if (webResponse.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
                return;
            } else {
                cancelLoadToast();
            }
            if (webResponse.getStatus() == Status.SUCCESS) {
                String isNeed = webResponse.getBody().getIsNeed();
                // Only "1" loads an image; any other value leaves binding.submit as it was.
                if ("1".equals(isNeed)) {
                    String url = UrlConfig.verifyCode().toString()
                            + "?cacheName="
                            + NetworkConfig.getInstance().getDeviceId()
                            + "&cacheType=2";
                    // The channel ID is added, URL-encoded, as comId so that the image request
                    // carries the channel.
                    String baseUrl = url + "&comId=" + AppUtil.getChannelIdUrlEncode();
                    // Appending the current time in milliseconds makes each request URL distinct,
                    // so Glide fetches a new image instead of reusing a cached one for the same
                    // address.
                    String newUrl = baseUrl + "&time=" + System.currentTimeMillis();
                    GlideUtils.load(newUrl, binding.submit);
                }
            } else {
                showToast(webResponse.getMessage());
            }
        }
    };


}

/*
 * Runs the second step of binding: it shows the masked number from BindPhoneActivity1, has a code
 * sent to it, then verifies the typed code and binds the phone. On start and on every submit
 * press, checkIsNeedVerifyCode decides whether an image captcha must be solved first. Sending goes
 * through phoneVerifyCode, and a successful send starts a 61-second resend countdown on the submit
 * button. When the VerifyCodeView is filled, checkVerifyCode runs; only its success calls
 * bindUserPhone, whose success opens BindPhoneActivity3. Code 3042 from either sending or checking
 * switches to a contact-support dialog.
 */
package com.example.obs.player.ui.index.my.phone;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.R;
import com.example.obs.player.config.UrlConfig;
import com.example.obs.player.data.dto.CheckIsNeedVerifyCodeDto;
import com.example.obs.player.databinding.ActivityBindPhone2Binding;
import com.example.obs.player.ui.index.IndexViewModel;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.dialog.CodeInput2DialogBuidel;
import com.example.obs.player.view.dialog.CodeInputDialogBuidel;
import com.example.obs.player.widget.VerifyCodeView;

public class BindPhoneActivity2 extends PlayerActivity {
    private ActivityBindPhone2Binding binding;
    private PhoneViewModel viewModel;
    /**
     * Number from the "phone" extra, read once in onCreate and used by every request this activity
     * makes.
     */
    private String phone;

    /**
     * Resend countdown; replaced on each successful send and cancelled in onDestroy.
     */
    private CountDownTimer previewCountDown;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(PhoneViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_phone2);
        binding.setLifecycleOwner(this);
        phone = getIntent().getStringExtra("phone");
        // The pattern keeps the first three and last four of eleven digits and masks the middle
        // four, e.g. 12345678901 becomes 123****8901; text with no such run of digits is shown
        // unchanged.
        binding.textView.setText("已发到: " + phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        // The sending flow starts as soon as the screen opens, without waiting for a press of
        // submit.
        viewModel.checkIsNeedVerifyCode(phone).observe(this, checkIsNeedVerifyCodeObserver);

        binding.verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {

                // Checks the code typed into the VerifyCodeView for this number; binding happens
                // only after this check succeeds.
                viewModel.checkVerifyCode(phone, binding.verifyCodeView.getEditContent())
                        .observe(BindPhoneActivity2.this, checkVerifyCodeObserver);
            }

            @Override
            public void invalidContent() {
            }

        });

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String phone = BindPhoneActivity2.this.phone;

                // Pressing submit repeats the entry flow, so the captcha decision is made again
                // before every resend.
                viewModel.checkIsNeedVerifyCode(phone).observe(BindPhoneActivity2.this, checkIsNeedVerifyCodeObserver);

            }
        });
        // Keeps the soft keyboard shown when this window gets focus, so the code can be typed at
        // once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops onTick and onFinish from touching the submit button after the
        // activity is gone.
        if (previewCountDown != null) {
            previewCountDown.cancel();
            previewCountDown = null;
        }
    }


    /**
     * Last step of the chain: on success it opens BindPhoneActivity3, passing a status text rather
     * than a number under the "phone" key, which that screen displays.
     */
    Observer<WebResponse<String>> bindUserPhoneObserver = new Observer<WebResponse<String>>() {
        @Override
        public void onChanged(@Nullable WebResponse<String> stringWebResponse) {
            if (stringWebResponse.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
            } else {
                cancelLoadToast();
                if (stringWebResponse.getStatus() == Status.SUCCESS) {
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", "绑定成功");
                    toActivity(BindPhoneActivity3.class, bundle);

                } else {
                    showToast(stringWebResponse.getMessage());
                }
            }
        }
    };


    /**
     * Shown for code 3042: offers a button that loads the online service URL through
     * IndexViewModel and the inherited loadOnlineServiceUrlObserver, and dismisses the captcha
     * dialog if it exists.
     */
    private void getMoreCheckDialog() {
        CodeInput2DialogBuidel codeInput2DialogBuidel = new CodeInput2DialogBuidel(this, "获取验证码次数过多", "联系客服");
        codeInput2DialogBuidel.setOnCodeListener(new CodeInput2DialogBuidel.OnCodeListener() {
            @Override
            public void dialog02() {
                ViewModelProviders.of(BindPhoneActivity2.this).get(IndexViewModel.class)
                        .loadOnlineServiceUrl().observe(BindPhoneActivity2.this, loadOnlineServiceUrlObserver);
            }
        });
        codeInput2DialogBuidel.builder().show();
        if (codeInputDialogBuidel != null) {
            codeInputDialogBuidel.dismiss();
        }
    }

    //手机验证码输入框
    final CodeInputDialogBuidel codeInputDialogBuidel = new CodeInputDialogBuidel(this);

    //显示手机验证码输入框
    private void showCodeInputDialog() {
        //加载手机验证码dialog
        CodeInputDialogBuidel mCodeInputDialog = this.codeInputDialogBuidel;
        // The listener is set again on each show; onYes sends the code request together with the
        // captcha text the user entered.
        mCodeInputDialog.setOnCodeListener(new CodeInputDialogBuidel.OnCodeListener() {
            @Override
            public void onYes(String code) {
                viewModel.phoneVerifyCode(phone, code).observe(BindPhoneActivity2.this, phoneVerifyCodeObserver);
            }

            @Override
            public void onRefreshCode() {
                // Refreshing reloads the captcha image keyed by this device's id, with the same
                // query used on first show and after code 9972.
                mCodeInputDialog.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2");
            }
        });
        // The image is requested before builder().show(), so the dialog opens with a captcha
        // already loading.
        mCodeInputDialog.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2").builder().show();

    }

    Observer<WebResponse<String>> phoneVerifyCodeObserver = new Observer<WebResponse<String>>() {
        @Override
        public void onChanged(WebResponse<String> stringWebResponse) {
            if (stringWebResponse.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
            } else {
                cancelLoadToast();
                if (stringWebResponse.getStatus() == Status.SUCCESS) {
                    // A successful send closes the captcha dialog, so a later resend that needs a
                    // captcha shows it again through showCodeInputDialog.
                    if (null != codeInputDialogBuidel) {
                        codeInputDialogBuidel.dismiss();
                    }
                    //验证码发送成功
                    showToast(stringWebResponse.getMessage());
                    // Submit stays disabled until the countdown ends; any earlier timer is
                    // cancelled first so two timers never write the label at once.
                    binding.submit.setEnabled(false);
                    if (previewCountDown != null) {
                        previewCountDown.cancel();
                    }
                    // 61000 ms with 1000 ms ticks; the label shows whole seconds left, truncated,
                    // e.g. 45300 ms shows 45, and onFinish restores the plain label and re-enables
                    // submit.
                    previewCountDown = new CountDownTimer(61000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            binding.submit.setText("重新获取（" + millisUntilFinished / 1000 + "）");

                        }

                        @Override
                        public void onFinish() {
                            binding.submit.setText("重新获取");
                            binding.submit.setEnabled(true);

                        }
                    };
                    previewCountDown.start();

                } else if ("3042".equals(stringWebResponse.getCode())) {
                    getMoreCheckDialog();

                } else {
                    showToast(stringWebResponse.getMessage());
                }
            }
        }
    };


    Observer<WebResponse<CheckIsNeedVerifyCodeDto>> checkIsNeedVerifyCodeObserver = new Observer<WebResponse<CheckIsNeedVerifyCodeDto>>() {
        @Override
        public void onChanged(WebResponse<CheckIsNeedVerifyCodeDto> codeDtoWebResponse) {

            if (codeDtoWebResponse.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
            } else {
                cancelLoadToast();
                if (codeDtoWebResponse.getStatus() == Status.SUCCESS) {
                    // Only isNeed equal to "1" asks for a captcha; any other value, including
                    // null, sends the code straight away with an empty captcha.
                    if ("1".equals(codeDtoWebResponse.getBody().getIsNeed())) {
                        //输入验证码
                        showCodeInputDialog();
                    } else {
                        viewModel.phoneVerifyCode(phone, "").observe(BindPhoneActivity2.this, phoneVerifyCodeObserver);
                    }
                } else {
                    showToast(codeDtoWebResponse.getMessage());
                }
            }
        }
    };


    Observer<WebResponse<String>> checkVerifyCodeObserver = new Observer<WebResponse<String>>() {
        @Override
        public void onChanged(@Nullable WebResponse<String> stringWebResponse) {
            if (stringWebResponse.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
            } else {
                cancelLoadToast();
                if (stringWebResponse.getStatus() == Status.SUCCESS) {
                    // Binding reuses the code still held in the VerifyCodeView and passes the code
                    // first and the number second.
                    viewModel.bindUserPhone(binding.verifyCodeView.getEditContent(), phone).observe(BindPhoneActivity2.this, bindUserPhoneObserver);

                } else if ("3042".equals(stringWebResponse.getCode())) {
                    getMoreCheckDialog();

                } else if ("9972".equals(stringWebResponse.getCode())) {
                    showToast(stringWebResponse.getMessage());
                    // Code 9972 shows the message and reloads the captcha image in the dialog
                    // field, using the same URL as showCodeInputDialog.
                    codeInputDialogBuidel.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2");
                } else {
                    showToast(stringWebResponse.getMessage());
                }
            }
        }
    };
}

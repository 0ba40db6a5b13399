/*
 * Confirms a new phone number by SMS code. On start, and on each tap of the submit button, it asks
 * the server whether an image code is needed. If one is, it shows a code-entry dialog; otherwise
 * it requests the SMS code straight away. When the verify view reports full input, the code is
 * checked and then sent with the phone to change the user's number, ending on BindPhoneActivity3.
 * Each request returns its own LiveData, handled by one of four shared observer fields that show a
 * loading toast and then branch on status, while a 61-second CountDownTimer keeps submit disabled
 * between SMS requests.
 */
package com.example.obs.player.ui.index.my.phone;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.R;
import com.example.obs.player.config.UrlConfig;
import com.example.obs.player.data.dto.CheckIsNeedVerifyCodeDto;
import com.example.obs.player.databinding.ActivityPhone4Binding;
import com.example.obs.player.ui.index.IndexViewModel;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.dialog.CodeInput2DialogBuidel;
import com.example.obs.player.view.dialog.CodeInputDialogBuidel;
import com.example.obs.player.widget.VerifyCodeView;

public class PhoneActivity4 extends PlayerActivity {
    private ActivityPhone4Binding binding;
    private PhoneViewModel viewModel;
    /**
     * Number being changed to, read once from the intent; every request in this screen reuses it.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone4);
        viewModel = ViewModelProviders.of(this).get(PhoneViewModel.class);
        binding.setLifecycleOwner(this);
        // The intent must carry a "phone" extra, since the next line calls replaceAll on it
        // directly.
        phone = this.getIntent().getStringExtra("phone");
        // Masks the middle four digits of an 11-digit run, e.g. 13812345678 becomes 138****5678;
        // text with no such run is shown unchanged.
        binding.textView.setText("已发到: " + phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        // First step of the flow: asks whether an image code must be solved before an SMS code is
        // sent.
        viewModel.checkIsNeedVerifyCode(phone).observe(this, checkIsNeedVerifyCodeObserver);
        binding.verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Fires only when the view reports complete input; the same entered text is read
                // again in checkVerifyCodeObserver for the phone change, so the view must keep it
                // until then.
                viewModel.checkVerifyCode(phone, binding.verifyCodeView.getEditContent()).observe(PhoneActivity4.this, checkVerifyCodeObserver);
            }

            @Override
            public void invalidContent() {

            }
        });
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resending repeats the whole flow from the image-code check, not just the SMS
                // request.
                viewModel.checkIsNeedVerifyCode(phone).observe(PhoneActivity4.this, checkIsNeedVerifyCodeObserver);
            }
        });
        // Asks for the soft keyboard on entry so the code can be typed at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so its onTick and onFinish no longer update the button of a destroyed
        // screen.
        if (previewCountDown != null) {
            previewCountDown.cancel();
            previewCountDown = null;
        }
    }

    /**
     * Resend countdown; replaced on each successful SMS request and cancelled in onDestroy.
     */
    private CountDownTimer previewCountDown;

    //获取验证码次数过多时的提示Dialog。
    private void getMoreCheckDialog() {
        CodeInput2DialogBuidel codeInput2DialogBuidel = new CodeInput2DialogBuidel(this, "获取验证码次数过多", "联系客服");
        codeInput2DialogBuidel.setOnCodeListener(new CodeInput2DialogBuidel.OnCodeListener() {
            @Override
            public void dialog02() {
                //跳转到在线客服
                ViewModelProviders.of(PhoneActivity4.this).get(IndexViewModel.class).loadOnlineServiceUrl().observe(PhoneActivity4.this, loadOnlineServiceUrlObserver);
            }
        });
        // Shows the contact dialog and then dismisses the image-code dialog, so only the contact
        // dialog stays up.
        codeInput2DialogBuidel.builder().show();
        if (codeInputDialogBuidel != null) {
            codeInputDialogBuidel.dismiss();
        }
    }

    /**
     * Handles the image-code check: a body value of "1" opens the image-code dialog, and any other
     * value requests the SMS code at once with an empty image code.
     */
    Observer<WebResponse<CheckIsNeedVerifyCodeDto>> checkIsNeedVerifyCodeObserver = new Observer<WebResponse<CheckIsNeedVerifyCodeDto>>() {
        @Override
        public void onChanged(WebResponse<CheckIsNeedVerifyCodeDto> booleanWebResponse) {
            if (booleanWebResponse.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
                return;
            }
            cancelLoadToast();
            if (booleanWebResponse.getStatus() == Status.SUCCESS) {
                if ("1".equals(booleanWebResponse.getBody().getIsNeed())) {
                    showCodeInputDialog();
                } else {
                    viewModel.phoneVerifyCode(phone, "").observe(PhoneActivity4.this, phoneVerifyCodeObserver);
                }
            } else {
                showToast(booleanWebResponse.getMessage());
            }
        }
    };

    /**
     * Handles the SMS request, whether it was sent directly or from the dialog's onYes.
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
                // Submit stays disabled until the countdown's onFinish turns it back on.
                binding.submit.setEnabled(false);
                // Cancels a running countdown so two timers never write the label at once.
                if (previewCountDown != null) {
                    previewCountDown.cancel();
                }
                // Runs 61 s with 1 s ticks; onTick shows whole seconds left, e.g. 45500 ms
                // remaining shows 重新获取（45）.
                previewCountDown = new CountDownTimer(61 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        binding.submit.setText("重新获取（" + (millisUntilFinished / 1000) + "）");
                    }

                    @Override
                    public void onFinish() {
                        binding.submit.setText("重新获取");
                        binding.submit.setEnabled(true);
                    }
                };
                previewCountDown.start();
            } else {
                // Code "3042" opens the dialog from getMoreCheckDialog instead of a toast.
                if ("3042".equals(webResponse.getCode())) {
                    getMoreCheckDialog();
                } else {
                    showToast(webResponse.getMessage());
                }
            }
        }
    };


    /**
     * Handles the SMS code check; on success the same entered code and the phone are passed to
     * changeUserPhone.
     */
    Observer<WebResponse<String>> checkVerifyCodeObserver = new Observer<WebResponse<String>>() {
        @Override
        public void onChanged(WebResponse<String> stringWebResponse) {
            if (stringWebResponse.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
                return;
            }
            cancelLoadToast();
            if (stringWebResponse.getStatus() == Status.SUCCESS) {
                viewModel.changeUserPhone(binding.verifyCodeView.getEditContent(), phone).observe(PhoneActivity4.this, changeUserPhoneObserver);
            } else {
                if ("3042".equals(stringWebResponse.getCode())) {
                    getMoreCheckDialog();
                } else if ("9972".equals(stringWebResponse.getCode())) {
                    showToast(stringWebResponse.getMessage());
                    codeInputDialogBuidel.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2");

                } else {
                    showToast(stringWebResponse.getMessage());
                }
            }
        }
    };


    /**
     * Final step: on success it opens BindPhoneActivity3, passing a status text under the "phone"
     * key rather than the number.
     */
    Observer<WebResponse<String>> changeUserPhoneObserver = new Observer<WebResponse<String>>() {
        @Override
        public void onChanged(WebResponse<String> stringWebResponse) {
            if (stringWebResponse.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
                return;
            }
            cancelLoadToast();
            if (stringWebResponse.getStatus() == Status.SUCCESS) {
                Bundle bundle = new Bundle();
                bundle.putString("phone", "手机号已变更");
                toActivity(BindPhoneActivity3.class, bundle);
            } else {
                showToast(stringWebResponse.getMessage());
            }
        }
    };

    /**
     * Built once when the activity object is created and reused each time it is shown;
     * showCodeInputDialog sets its listener again before each showing.
     */
    final CodeInputDialogBuidel codeInputDialogBuidel = new CodeInputDialogBuidel(this);

    private void showCodeInputDialog() {
        // Refresh reloads the image with the same device-keyed URL; onYes sends the typed image
        // code with the phone to request the SMS code.
        codeInputDialogBuidel.setOnCodeListener(new CodeInputDialogBuidel.OnCodeListener() {
            @Override
            public void onRefreshCode() {
                codeInputDialogBuidel.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2");
            }

            @Override
            public void onYes(String code) {
                viewModel.phoneVerifyCode(phone, code).observe(PhoneActivity4.this, phoneVerifyCodeObserver);
            }
        });
        // Loads the first image before showing the dialog; the URL carries the device id as
        // cacheName, shared by all three image loads in this class.
        codeInputDialogBuidel.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2").builder().show();
    }

}

/*
 * Asks for a phone number, enables submit from 11 characters, and sends the number to
 * PhoneViewModel.modityUserPhoneCheck without local format checks. Success opens PhoneActivity3
 * with the number. Code 9992 ends the session and returns to login with the server message, and
 * any other failure shows the message.
 */
package com.example.obs.player.ui.index.my.phone;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.application.BaseApplication;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityPhone2Binding;
import com.example.obs.player.view.PlayerActivity;

public class PhoneActivity2 extends PlayerActivity {

    private ActivityPhone2Binding binding;
    private PhoneViewModel viewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone2);
        viewModel = ViewModelProviders.of(this).get(PhoneViewModel.class);

        initView();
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
                // Same 11-character gate as the other entry screens; longer input is enabled and
                // sent as typed.
                if (s.toString().length() < 11) {
                    binding.submit.setEnabled(false);
                } else {
                    binding.submit.setEnabled(true);
                }
            }
        });

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.editText.getText().toString();
                // Unlike PhoneActivity3, no length or format check runs before this request.
                viewModel.modityUserPhoneCheck(phone).observe(PhoneActivity2.this, observer);

            }
        });
    }
    Observer<WebResponse<String>> observer = new Observer<WebResponse<String>>() {
        @Override
        public void onChanged(@Nullable WebResponse<String> stringWebResponse) {
            if (stringWebResponse.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
            } else {
                cancelLoadToast();
                if (stringWebResponse.getStatus() == Status.SUCCESS) {
                    Bundle bundle = new Bundle();
                    // The number forwarded is read from the field when the response arrives, not
                    // stored at submit time.
                    bundle.putString("phone", binding.editText.getText().toString());
                    toActivity(PhoneActivity3.class, bundle);
                } else {
                    //需要重新登录
                    if ("9992".equals(stringWebResponse.getCode())) {
                        // For 9992 the tracked activities are removed, the stored login is cleared
                        // through UserInfoManager.quitLogin, and the login screen opens with the
                        // server message under "msg".
                        ActivityManager.removeAllActivity();
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", stringWebResponse.getMessage());
                        UserInfoManager.quitLogin(BaseApplication.getApplication());
                        toLoginActivity(bundle);
                    } else {
                        showToast(stringWebResponse.getMessage());
                    }
                }
            }
        }
    };

}

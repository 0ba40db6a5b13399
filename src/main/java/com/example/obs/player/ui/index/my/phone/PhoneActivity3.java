/*
 * Takes a new phone number, validates its length and format locally, then calls
 * PhoneViewModel.checkPhone with "3". Success opens PhoneActivity4 with the checked number, and
 * any failure shows the server message. The flow matches BindPhoneActivity1 except that no failure
 * code gets special handling.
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

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.CheckUtils;
import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityPhone3Binding;
import com.example.obs.player.view.PlayerActivity;

public class PhoneActivity3 extends PlayerActivity {
    private ActivityPhone3Binding binding;
    private PhoneViewModel viewModel;
    /**
     * Set just before each checkPhone call and forwarded on success, so edits made while the
     * request runs do not change what is passed on.
     */
    private String checkedPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone3);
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
                // Enables submit at 11 or more characters; onClick still rejects anything longer
                // than 11.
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

                // Both checks show the same toast and return before checkedPhone is set or any
                // request is made.
                if (phone.length() > 11) {
                    showToast("手机号错误");
                    return;
                }
                if (!CheckUtils.isMobileNO(phone) ) {
                    showToast("手机号错误");
                    return;
                }
                checkedPhone = phone;
                // Observed with this activity as lifecycle owner, so the observer is dropped when
                // the activity is destroyed.
                viewModel.checkPhone(phone,"3").observe(PhoneActivity3.this,checkRegPhoneObserver);

            }
        });
    }
    Observer<WebResponse<String>> checkRegPhoneObserver = new Observer<WebResponse<String>>() {
        @Override
        public void onChanged(@Nullable WebResponse<String> stringWebResponse) {
            // LOADING shows the loading toast; any other status cancels it before the outcome is
            // handled.
            if (stringWebResponse.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
            } else {
                cancelLoadToast();
                if (stringWebResponse.getStatus() == Status.SUCCESS) {
                    Bundle bundle = new Bundle();
                    // The number passed on is the submitted value, not the current field text.
                    bundle.putString("phone", checkedPhone);
                    toActivity(PhoneActivity4.class,bundle);
                } else {
                    showToast(stringWebResponse.getMessage());
                }
            }
        }
    };
}

/*
 * Takes a phone number to bind and enables submit based on input length. On submit it validates
 * the number locally, then asks PhoneViewModel.checkPhone whether the number may be used. Success
 * moves on to BindPhoneActivity2 with the number in the "phone" extra. Code 3044 opens a tip
 * dialog, and any other failure shows the server message. A separate text view loads the online
 * service URL through IndexViewModel.
 */
package com.example.obs.player.ui.index.my.phone;

import android.app.Dialog;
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
import com.example.obs.player.databinding.ActivityBindPhone1Binding;
import com.example.obs.player.ui.index.IndexViewModel;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.dialog.TipDialog;

public class BindPhoneActivity1 extends PlayerActivity {

    private ActivityBindPhone1Binding binding;
    private PhoneViewModel viewModel;
    /**
     * Copy of the number sent to checkPhone, set just before the call so the success branch
     * forwards exactly what was checked even if the field is edited while the request is running.
     */
    private String submittedPhone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShakeable = true;

        viewModel = ViewModelProviders.of(this).get(PhoneViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_phone1);
        binding.setLifecycleOwner(this);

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
                // Submit is enabled only from 11 characters up: with 10 it stays disabled, and
                // with 11 or more it is enabled, so longer input still reaches onClick and is
                // rejected there.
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

                // The length check runs before CheckUtils.isMobileNO; both failures show the same
                // toast and return without a request, so submittedPhone keeps its previous value.
                if (phone.length() > 11) {
                    showToast("手机号错误");
                    return;
                }
                if (!CheckUtils.isMobileNO(phone)) {
                    showToast("手机号错误");
                    return;
                }
                submittedPhone = phone;
                // The second argument "3" is passed to checkPhone as is, the same value
                // PhoneActivity3 uses; observing with this activity as lifecycle owner drops the
                // observer once the activity is destroyed.
                viewModel.checkPhone(phone,"3").observe(BindPhoneActivity1.this,checkRegPhoneObserver);

            }
        });

        // Gets IndexViewModel scoped to this activity and hands the result to
        // loadOnlineServiceUrlObserver, which this class does not declare and so inherits.
        binding.textView11.setOnClickListener(view -> {
            ViewModelProviders.of(this).get(IndexViewModel.class)
                    .loadOnlineServiceUrl().observe(this, loadOnlineServiceUrlObserver);

        });
    }

    Observer<WebResponse<String>> checkRegPhoneObserver = new Observer<WebResponse<String>>() {
        @Override
        public void onChanged(@Nullable WebResponse<String> stringWebResponse) {
            // A LOADING status shows the loading toast; every other status cancels it first, so
            // the toast is gone before the outcome is handled.
            if (stringWebResponse.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
            } else {
                cancelLoadToast();
                if (stringWebResponse.getStatus() == Status.SUCCESS) {
                    Bundle bundle = new Bundle();
                    // The number passed on is the value that was submitted for the check, not
                    // the current content of the field.
                    bundle.putString("phone", submittedPhone);
                    toActivity(BindPhoneActivity2.class,bundle);
                } else if (stringWebResponse.getCode().equals("3044")) {


                    // Code 3044 opens a two-button dialog whose buttons both only dismiss it,
                    // leaving the user on this screen to enter a different number.
                    new TipDialog(BindPhoneActivity1.this)
                            .setRightBtText("重新输入")
                            .setTitle("该手机已被绑定")
                            .setLeftBtText("取消")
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

                } else {
                    showToast(stringWebResponse.getMessage());
                }
            }
        }
    };
}

/*
 * Shows a screen whose submit button asks IndexViewModel for the online service URL and hands the
 * result to loadOnlineServiceUrlObserver from BaseLoginRegisterActivity.
 */
package com.example.obs.player.ui.index.my.password;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityFindPassword2Binding;
import com.example.obs.player.ui.index.IndexViewModel;
import com.example.obs.player.ui.login.BaseLoginRegisterActivity;

/**
 * Forgotten password of an account name (not a phone number): the password is recovered through customer service.
 */
public class FindPasswordActivity2 extends BaseLoginRegisterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFindPassword2Binding binding = DataBindingUtil.setContentView(this, R.layout.activity_find_password2);
        binding.imageView01.setOnClickListener(v -> finish());
        binding.submit.setOnClickListener(v -> {
            // Taps for which noMoreClick returns true are dropped before any request starts.
            if (noMoreClick()) return;
            // Each accepted tap starts a new request and attaches the shared observer to that new
            // LiveData.
            ViewModelProviders.of(this).get(IndexViewModel.class).loadOnlineServiceUrl().observe(this, loadOnlineServiceUrlObserver);
        });
    }
}

/*
 * Shows the text passed as "phone", waits two seconds, then navigates according to
 * Constant.BIND_SUCCESS; the back key is blocked in the meantime.
 */
package com.example.obs.player.ui.index.my.phone;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.databinding.DataBindingUtil;

import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityBindPhone3Binding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.IndexActivity;
import com.example.obs.player.ui.index.UserDetailActivity;
import com.example.obs.player.view.PlayerActivity;

public class BindPhoneActivity3 extends PlayerActivity {

    private ActivityBindPhone3Binding binding;
    private CountDownTimer previewCountDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String phone = getIntent().getStringExtra("phone");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_phone3);
        binding.textView.setText(phone);


        // The 2000 ms timer does nothing on tick and serves only as a delay. For BIND_SUCCESS 1 it
        // opens UserDetailActivity, for 2 it opens IndexActivity with position "4", and for any
        // other value it stays on this screen.
        previewCountDown = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (Constant.BIND_SUCCESS == 1) {
                    toActivity(UserDetailActivity.class);
                    finish();
                } else if (Constant.BIND_SUCCESS == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("position", "4");
                    toActivity(IndexActivity.class, bundle);
                    finish();
                }
            }
        }.start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onFinish from navigating after this activity is destroyed.
        if (previewCountDown != null) {
            previewCountDown.cancel();
            previewCountDown = null;
        }
    }

    /**
     * Back is not passed to super, so it only shows a toast and navigation is left to the timer.
     */
    @Override
    public void onBackPressed() {

        showToast("两秒后自动返回原界面");
    }
}

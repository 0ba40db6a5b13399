package com.example.obs.player.ui.index.my.recharge;

import android.os.Bundle;

import com.example.obs.player.R;
import com.example.obs.player.view.PlayerActivity;

/** Shown once a recharge order is placed: the order waits for its payment. */
public class RechargeResultActivity extends PlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_result);
        findViewById(R.id.btn_finish).setOnClickListener(v -> finish());
    }
}

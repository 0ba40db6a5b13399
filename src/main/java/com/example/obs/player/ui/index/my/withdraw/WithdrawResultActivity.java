/*
 * Shows a fixed result layout whose finish button closes the screen.
 */
package com.example.obs.player.ui.index.my.withdraw;

import android.os.Bundle;

import com.example.obs.player.R;
import com.example.obs.player.view.PlayerActivity;

/** Shown once a withdraw order is placed. */
public class WithdrawResultActivity extends PlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_result);
        // btn_finish must exist in activity_withdraw_result, otherwise findViewById returns null
        // and this call throws.
        findViewById(R.id.btn_finish).setOnClickListener(v -> finish());
    }
}

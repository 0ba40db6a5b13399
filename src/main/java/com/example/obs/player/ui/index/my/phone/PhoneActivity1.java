/*
 * Shows the currently bound number from the "phone" extra and lets submit open PhoneActivity2 to
 * start changing it.
 */
package com.example.obs.player.ui.index.my.phone;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityPhone1Binding;
import com.example.obs.player.view.PlayerActivity;

public class PhoneActivity1 extends PlayerActivity {

    private ActivityPhone1Binding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone1);

        String phone = getIntent().getStringExtra("phone");
        binding.textView.setText("绑定的手机号："+phone);
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are passed, so PhoneActivity2 takes the new number from its own input
                // field.
                toActivity(PhoneActivity2.class);
            }
        });
    }
}

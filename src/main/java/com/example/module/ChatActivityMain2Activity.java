/*
 * Only sets chat_activity_main2 as its content when created; it has no other code.
 */
package com.example.module;

import android.os.Bundle;

import com.example.chat.R;
import com.example.obs.applibrary.view.base.BaseActivity;

/**
 * The launcher's second screen (首页).
 */
public class ChatActivityMain2Activity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity_main2);
    }
}

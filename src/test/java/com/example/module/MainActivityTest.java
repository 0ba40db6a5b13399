package com.example.module;

import static org.junit.Assert.assertTrue;

import com.example.chat.R;
import com.example.chat.global.ChatConstant;
import com.example.chat.ui.ChatListActivity;
import com.example.obs.player.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void logsInCachesVipLevelsAndOpensChatScreens() {
        ChatConstant.vipMap = "";
        MainActivity main = app.start(MainActivity.class);
        AppRule.await(() -> ChatConstant.vipMap.contains("\"0\""));
        main.findViewById(R.id.bt_message).performClick();
        assertTrue(app.next() instanceof ChatListActivity);
        main.findViewById(R.id.bt_index).performClick();
        assertTrue(app.next() instanceof ChatActivityMain2Activity);
    }
}

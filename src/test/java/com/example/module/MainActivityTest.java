/*
 * Tests MainActivity's automatic login against the in-process backend. On success, VIP levels are
 * cached in ChatConstant.vipMap and the message and index buttons open the chat list and the main
 * chat screen. With a changed password for account 000001, a tip dialog shows the error and no
 * session id is kept.
 */
package com.example.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.example.chat.R;
import com.example.chat.global.ChatConstant;
import com.example.chat.ui.ChatListActivity;
import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.player.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void logsInCachesVipLevelsAndOpensChatScreens() {
        // The static would still hold an earlier test's value, so it is emptied to make the wait
        // below pass only on a fresh fill.
        ChatConstant.vipMap = "";
        MainActivity main = app.start(MainActivity.class);
        AppRule.await(() -> ChatConstant.vipMap.contains("\"0\""));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.bt_message).performClick();
        assertTrue(app.next() instanceof ChatListActivity);
        main.findViewById(R.id.bt_index).performClick();
        assertTrue(app.next() instanceof ChatActivityMain2Activity);
    }

    @Test
    public void wrongPasswordShowsTipDialog() {
        // The backend's stored password no longer matches what the app sends for account 000001,
        // so its login fails.
        app.backend.store.accounts.get("000001").password = "222222";
        app.start(MainActivity.class);
        AppRule.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("账号或密码错误", ((TextView) tip.findViewById(R.id.tip_title)).getText().toString());
        tip.findViewById(R.id.tip_right).performClick();
        // After tip_right the dialog is gone, and the failed login left the session id empty.
        assertTrue(!tip.isShowing() && NetworkConfig.getInstance().getSessionID().isEmpty());
    }
}

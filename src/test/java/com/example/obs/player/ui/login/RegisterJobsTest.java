/*
 * Registers new accounts through the register screens picked by the web config value rm: "1" gives
 * RegisterActivity, "2" RegisterActivity2 and "3" RegisterActivity3. iv marks the invite code
 * field as required ("2"), optional ("1") or hidden ("0"). Tests read the generated image and SMS
 * codes from the backend store. Each test ends by checking the account the backend created: its
 * inviter, phone, password or invite code. The last test first requests the backend's promotion
 * click URL, then expects the channel code on the new account and one register install event.
 */
package com.example.obs.player.ui.login;

import static com.example.obs.player.ui.login.LoginJobsTest.dialog;
import static com.example.obs.player.ui.login.LoginJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.player.AppRule;
import com.example.obs.player.R;
import com.example.obs.player.ui.index.IndexActivity;

import java.io.IOException;
import java.net.URL;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class RegisterJobsTest {
    @Rule
    public AppRule app = new AppRule();

    /** The register screen as a new user reaches it: "my" tab, login screen, register; rm and iv from the web config. */
    private Activity registerScreen(String rm, String iv) {
        app.backend.store.webConfig.put("rm", rm);
        app.backend.store.webConfig.put("iv", iv);
        // Registration is reached as a logged-out user would reach it: the "my" tab opens the
        // login screen, which holds the register link.
        app.launch().findViewById(R.id.bottom_my).performClick();
        app.next().findViewById(R.id.register).performClick();
        return app.next();
    }

    @Test
    public void accountPasswordAndImageCodeWithRequiredInviteCode() {
        app.backend.store.addAccount("agent001", "secret1");
        app.backend.store.inviteCodes.put("INV001", "agent001");
        Activity reg = registerScreen("1", "2");
        assertTrue(reg instanceof RegisterActivity);
        assertEquals("必填", ((TextView) reg.findViewById(R.id.text_view111)).getText().toString());
        type(reg, R.id.text_view2, "123456");
        type(reg, R.id.text_view3, "secret1");
        // This is a dummy image code. The first two attempts are stopped by the missing invite
        // code and then by the all-digit account name, and the real code replaces it before the
        // last attempt.
        type(reg, R.id.text_view4, "0000");
        reg.findViewById(R.id.register).performClick();
        assertEquals("请输入邀请码!", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.text_view1, "INV001");
        reg.findViewById(R.id.register).performClick();
        dialog("账号不能为纯数字").dismiss();
        type(reg, R.id.text_view2, "newuser1");
        type(reg, R.id.text_view4, captcha());
        reg.findViewById(R.id.register).performClick();
        assertTrue(app.next() instanceof IndexActivity);
        // inviteCodes maps INV001 to agent001, so the new account records agent001 as its inviter.
        assertEquals("agent001", app.backend.store.accounts.get("newuser1").inviter);
    }

    @Test
    public void phoneSmsCodeAndPasswordWithInviteCodeHidden() {
        app.backend.store.addAccount("taken001", "secret1").phone = "13900000004";
        Activity reg = registerScreen("2", "0");
        assertTrue(reg instanceof RegisterActivity2);
        assertEquals(View.GONE, reg.findViewById(R.id.text_view1).getVisibility());
        type(reg, R.id.text_view2, "1390000000");
        type(reg, R.id.text_view3, "secret1");
        // On this screen submit requests the SMS code. The ten-digit number fails the format check
        // at once.
        reg.findViewById(R.id.submit).performClick();
        assertEquals("手机号错误", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.text_view2, "13900000004");
        reg.findViewById(R.id.submit).performClick();
        dialog("手机号已存在").dismiss();
        type(reg, R.id.text_view2, "13900000005");
        smsCode(reg, "13900000005");
        reg.findViewById(R.id.register).performClick();
        assertTrue(app.next() instanceof IndexActivity);
        // Registering by phone makes the number the account name as well.
        assertEquals("13900000005", app.backend.store.accounts.get("13900000005").phone);
    }

    @Test
    public void accountPhoneSmsCodeAndPasswordWithOptionalInviteCode() {
        Activity reg = registerScreen("3", "1");
        assertTrue(reg instanceof RegisterActivity3);
        assertEquals("选填", ((TextView) reg.findViewById(R.id.text_view111)).getText().toString());
        type(reg, R.id.text_view_user, "newuser3");
        type(reg, R.id.text_view2, "13900000006");
        // A three-character password stops the SMS request with the length dialog.
        type(reg, R.id.text_view3, "abc");
        reg.findViewById(R.id.submit).performClick();
        dialog("请输入6~20位的密码").dismiss();
        type(reg, R.id.text_view3, "secret1");
        smsCode(reg, "13900000006");
        reg.findViewById(R.id.register).performClick();
        assertTrue(app.next() instanceof IndexActivity);
        Store.Account a = app.backend.store.accounts.get("newuser3");
        assertEquals("13900000006", a.phone);
        assertEquals("secret1", a.password);
    }

    @Test
    public void installChannelBecomesInviteCodeAndRegistrationIsReported() throws IOException {
        app.backend.store.addAccount("agent002", "secret1");
        app.backend.store.inviteCodes.put("CH2024", "agent002");
        // The backend's click endpoint is requested before launch. The account created below must
        // carry CH2024 as its invite code although none is typed.
        new URL(app.backend.url("/openinstall/click?c=CH2024")).openStream().close();   // the promotion link opened
        Activity reg = registerScreen("1", "1");
        type(reg, R.id.text_view2, "newuser4");
        type(reg, R.id.text_view3, "secret1");
        type(reg, R.id.text_view4, captcha());
        reg.findViewById(R.id.register).performClick();
        assertTrue(app.next() instanceof IndexActivity);
        assertEquals("CH2024", app.backend.store.accounts.get("newuser4").inviteCode);
        // The install event reaches the backend asynchronously, so the count is polled until it is
        // exactly one.
        AppRule.await(() -> app.backend.account.installEvents.getOrDefault("register", 0) == 1);
    }

    private String captcha() {
        // Image codes are stored per device id, the one NetworkConfig reports for the app.
        String device = NetworkConfig.getInstance().getDeviceId();
        AppRule.await(() -> app.backend.store.captchas.containsKey(device));
        return app.backend.store.captchas.get(device);
    }

    /** Gets an SMS code for the phone (the first one needs no image code) and types it in. */
    private void smsCode(Activity reg, String phone) {
        reg.findViewById(R.id.submit).performClick();
        // The code is read only after two things: the backend holds it, and the button shows its
        // countdown, which means the screen has handled the reply.
        AppRule.await(() -> app.backend.store.smsCodes.containsKey(phone));
        AppRule.await(() -> ((TextView) reg.findViewById(R.id.submit)).getText().toString().startsWith("重新获取（"));
        type(reg, R.id.text_view4, app.backend.store.smsCodes.get(phone));
    }
}

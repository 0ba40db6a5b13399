/*
 * Runs the password login, SMS login and forgotten-password flows end to end against AppRule's
 * backend. The SMS and image codes are read straight from the backend store, so the test always
 * types what the server expects. The web config value lm, put in before launch, picks which login
 * screen the "my" tab opens. Several steps repeat a failing request, because after three failures
 * the server asks for an image code. The static helpers type, dialog and tap are used by the other
 * UI tests too. dialog polls Robolectric's shown dialogs for one holding an exact text, and view
 * searches a dialog's view tree breadth first.
 */
package com.example.obs.player.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.player.AppRule;
import com.example.obs.player.R;
import com.example.obs.player.ui.index.IndexActivity;
import com.example.obs.player.ui.index.my.password.FindPasswordActivity1;
import com.example.obs.player.ui.index.my.password.FindPasswordActivity2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    @Rule
    public AppRule app = new AppRule();

    /** Opens the login screen the way a logged-out user does: the "my" tab of the main screen. */
    private Activity loginScreen(String lm) {
        // The value goes into the web config before launch. "3" leads to LoginActivity2 and "2" to
        // LoginActivity, as the asserts below show.
        app.backend.store.webConfig.put("lm", lm);
        app.launch().findViewById(R.id.bottom_my).performClick();
        return app.next();
    }

    @Test
    public void passwordLoginChecksErrorsCaptchaAndLinks() {
        app.backend.store.addAccount("player01", "secret1");
        Activity login = loginScreen("3");
        assertTrue(login instanceof LoginActivity2);
        type(login, R.id.login_input_user, "player01");
        type(login, R.id.login_input_password, "123");
        login.findViewById(R.id.login_bt).performClick();
        // Three characters fail the 6 to 20 length rule. The toast is asserted at once, with no
        // wait.
        assertEquals("密码必须为6~20位", ShadowToast.getTextOfLatestToast());

        type(login, R.id.login_input_password, "wrong12");
        // Each wrong password gets the error dialog. Dismissing it keeps the next dialog lookup
        // from finding the old dialog still showing.
        for (int i = 0; i < 3; i++) {
            login.findViewById(R.id.login_bt).performClick();
            dialog("账号或密码错误").dismiss();
        }
        login.findViewById(R.id.login_bt).performClick();       // 4th try: the server asks for the image code
        Dialog captcha = dialog("换一张");
        // The password is corrected before the image code is confirmed, so the retried login goes
        // out with secret1.
        type(login, R.id.login_input_password, "secret1");
        enterCaptcha(captcha);
        assertTrue(app.next() instanceof IndexActivity);
        // The session id the app keeps must be the one the backend issued to this account at
        // login.
        assertEquals(app.backend.store.accounts.get("player01").sessionId, NetworkConfig.getInstance().getSessionID());

        // The login screen stays reachable after IndexActivity opens, so its links can still be
        // tapped here.
        login.findViewById(R.id.text_view3).performClick();
        Activity find = app.next();
        assertTrue(find instanceof FindPasswordActivity1);
        assertEquals(View.GONE, find.findViewById(R.id.submit).getVisibility());   // the code is asked for after the account check
        // This link leads to the SMS login screen, LoginActivity.
        login.findViewById(R.id.zhmm).performClick();
        assertTrue(app.next() instanceof LoginActivity);
    }

    @Test
    public void smsLoginChecksCaptchaAndResend() {
        app.backend.store.addAccount("smsuser1", "secret1").phone = "13900000001";
        Activity login = loginScreen("2");
        assertTrue(login instanceof LoginActivity);
        TextView getCode = login.findViewById(R.id.text_view3);
        type(login, R.id.edit_text, "1390000000");
        getCode.performClick();
        assertEquals("手机号错误", ShadowToast.getTextOfLatestToast());
        type(login, R.id.edit_text, "13800000000");
        getCode.performClick();
        // 13800000000 belongs to no account, so the code request is refused with a dialog.
        dialog("该手机号未注册").dismiss();

        type(login, R.id.edit_text, "13900000001");
        getCode.performClick();
        AppRule.await(() -> getCode.getText().toString().startsWith("重新获取（"));
        assertFalse(getCode.isEnabled());
        // This picks whichever of 000000 and 111111 differs from the real code, so the submitted
        // code is always wrong.
        type(login, R.id.edit_text2, "000000".equals(sms("13900000001")) ? "111111" : "000000");
        login.findViewById(R.id.submit).performClick();
        AppRule.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Sixty-one seconds of main-looper time run out the resend countdown. After that the label
        // is back to plain text and the button is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", getCode.getText().toString());
        assertTrue(getCode.isEnabled());
        getCode.performClick();                                   // a second code asks for the image code first
        enterCaptcha(dialog("换一张"));
        AppRule.await(() -> getCode.getText().toString().startsWith("重新获取（"));
        // smsCodes is keyed by phone, so it now holds the code sent with this second request.
        type(login, R.id.edit_text2, sms("13900000001"));
        login.findViewById(R.id.submit).performClick();
        assertTrue(app.next() instanceof IndexActivity);
    }

    @Test
    public void forgottenPasswordChecksThenSmsCodeAndNewPassword() {
        app.backend.store.addAccount("player02", "secret1").phone = "13900000002";
        app.backend.store.addAccount("nophone1", "secret1");
        loginScreen("1").findViewById(R.id.text_view3).performClick();
        Activity find = app.next();
        find.findViewById(R.id.next).performClick();
        // An empty field is rejected with a toast before anything is sent.
        assertEquals("手机号/账号不能为空", ShadowToast.getTextOfLatestToast());
        type(find, R.id.text_view1, "nobody01");
        for (int i = 0; i < 3; i++) {
            find.findViewById(R.id.next).performClick();
            dialog("账号未注册").dismiss();
        }
        type(find, R.id.text_view1, "nophone1");
        find.findViewById(R.id.next).performClick();             // after 3 unknown accounts the server asks for the image code
        // After the image code, the real answer for nophone1 comes as its own dialog.
        enterCaptcha(dialog("访问太频繁，请输入验证码"));
        dialog("该账号未绑定手机号").dismiss();
        type(find, R.id.text_view1, "player02");                 // an account name: recovered through customer service
        find.findViewById(R.id.next).performClick();
        assertTrue(app.next() instanceof FindPasswordActivity2);

        // A phone number takes another branch: the same screen stays open and reveals the code
        // field.
        type(find, R.id.text_view1, "13900000002");
        find.findViewById(R.id.next).performClick();
        AppRule.await(() -> find.findViewById(R.id.text_view2).getVisibility() == View.VISIBLE);
        // submit asks for the SMS code. sms then waits until the backend holds it.
        find.findViewById(R.id.submit).performClick();
        type(find, R.id.text_view2, sms("13900000002"));
        find.findViewById(R.id.next).performClick();
        Activity reset = app.next();
        type(reset, R.id.text_view1, "newpass1");
        type(reset, R.id.text_view2, "newpass2");
        reset.findViewById(R.id.submit).performClick();
        // A mismatch is reported by toast. Matching passwords that are too short get a dialog
        // instead.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.text_view1, "new1");
        type(reset, R.id.text_view2, "new1");
        reset.findViewById(R.id.submit).performClick();
        dialog("请输入6~20位的密码").dismiss();
        type(reset, R.id.text_view1, "newpass1");
        type(reset, R.id.text_view2, "newpass1");
        reset.findViewById(R.id.submit).performClick();
        // The success dialog's button leads to LoginActivity2, and the backend stores the new
        // password.
        tap(dialog("密码修改成功"), "立即登录");
        assertTrue(app.next() instanceof LoginActivity2);
        assertEquals("newpass1", app.backend.store.accounts.get("player02").password);
    }

    private String sms(String phone) {
        // The code request is asynchronous, so this polls until the backend has issued a code for
        // the phone.
        AppRule.await(() -> app.backend.store.smsCodes.containsKey(phone));
        return app.backend.store.smsCodes.get(phone);
    }

    private void enterCaptcha(Dialog captcha) {
        // Image codes are stored per device id, the same id that NetworkConfig reports for the
        // app.
        String device = NetworkConfig.getInstance().getDeviceId();
        AppRule.await(() -> app.backend.store.captchas.containsKey(device));
        ((TextView) captcha.findViewById(R.id.dialog_code_ed)).setText(app.backend.store.captchas.get(device));
        captcha.findViewById(R.id.dialog_code_input_yes).performClick();
    }

    public static void type(Activity a, int id, String text) {
        View v = a.findViewById(id);
        ((TextView) (v instanceof TextView ? v : v.findViewById(R.id.editShow))).setText(text);
    }

    /** Waits for a shown dialog holding the text and returns it. */
    public static Dialog dialog(String text) {
        // A one-element array lets the lambda store its match, since it cannot assign a local
        // variable.
        Dialog[] found = new Dialog[1];
        AppRule.await(() -> {
            // isShowing leaves out dismissed dialogs. If several showing dialogs match, the last
            // one in the list wins.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && view(d, text) != null) found[0] = d;
            return found[0] != null;
        });
        return found[0];
    }

    public static void tap(Dialog d, String text) {
        // The text must be present: view returns null otherwise, and the click then throws
        // NullPointerException.
        view(d, text).performClick();
    }

    private static View view(Dialog d, String text) {
        // A breadth-first walk: children are appended to the list while the index loop moves along
        // it, so no recursion is needed. A match needs the whole text to be equal, not just
        // contain it.
        List<View> views = new ArrayList<>(Collections.singletonList(d.getWindow().getDecorView()));
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
            if (v instanceof ViewGroup) for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) views.add(((ViewGroup) v).getChildAt(c));
        }
        return null;
    }
}

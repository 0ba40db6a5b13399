/*
 * Drives the phone binding and phone change flows through the real screens under Robolectric,
 * against the backend that AppRule holds, and checks the toasts, dialogs and result texts on the
 * way. Each test ends by checking the phone stored on the account in the backend's store. phoneRow
 * seeds two accounts, logs one in and walks from the "my" tab through the profile to the screen
 * behind the phone row. enter and smsCode are the input steps both tests share. The second
 * account's number, 13900000007, is the one both tests use to get the already-bound rejection.
 */
package com.example.obs.player.ui.index.my.phone;

import static com.example.obs.player.AppRule.text;
import static com.example.obs.player.ui.login.LoginJobsTest.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.obs.player.AppRule;
import com.example.obs.player.R;
import com.example.obs.player.ui.index.UserDetailActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhoneJobsTest {
    @Rule
    public AppRule app = new AppRule();

    /** Logs in, opens "my" and the profile, waits for it and taps the phone row. */
    private Activity phoneRow(String account, String phone) {
        // The phone decides which flow opens: an empty one leads to BindPhoneActivity1, a set one
        // to the screen showing the bound number.
        app.backend.store.addAccount(account, "secret1").phone = phone;
        // This account exists only so that 13900000007 counts as taken by someone else.
        app.backend.store.addAccount("other001", "secret1").phone = "13900000007";
        Activity main = app.login(account, "secret1");
        main.findViewById(R.id.bottom_my).performClick();
        AppRule.idle();
        main.findViewById(R.id.btn_edit).performClick();
        Activity profile = app.next();
        // The profile fills in asynchronously, so the test polls until it shows the account name
        // before tapping the phone row.
        AppRule.await(() -> text(profile, R.id.textView27).equals(account));
        profile.findViewById(R.id.phone).performClick();
        return app.next();
    }

    @Test
    public void bindPhoneChecksNumberSmsCodeAndResult() {
        Activity bind = phoneRow("bindme01", "");
        assertTrue(bind instanceof BindPhoneActivity1);
        // Ten digits fail the format check. The toast is asserted at once, with no wait, unlike
        // the server replies checked further on.
        enter(bind, "1390000000");
        assertEquals("手机号错误", ShadowToast.getTextOfLatestToast());
        enter(bind, "13900000007");
        // The taken number is answered by a dialog. Dismissing it keeps the next dialog lookup
        // from matching this one again.
        dialog("该手机已被绑定").dismiss();
        enter(bind, "13900000008");
        Activity code = app.next();
        assertTrue(code instanceof BindPhoneActivity2);
        // The code typed in is the one the backend generated for this number, so it always
        // matches.
        smsCode(code, "13900000008");
        Activity result = app.next();
        assertEquals("绑定成功", text(result, R.id.text_view));
        assertEquals("13900000008", app.backend.store.accounts.get("bindme01").phone);
        // The main looper's clock moves only when told. Two seconds on it let the result screen go
        // back to the profile by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(app.next() instanceof UserDetailActivity);
    }

    @Test
    public void changePhoneVerifiesOldNumberThenNewNumberAndSmsCode() {
        Activity current = phoneRow("change01", "13900000009");
        assertEquals("绑定的手机号：13900000009", text(current, R.id.text_view));
        current.findViewById(R.id.submit).performClick();
        Activity old = app.next();
        enter(old, "13900000010");
        // The old-number mismatch is answered asynchronously, so this toast is polled for, not
        // asserted at once.
        AppRule.await(() -> "手机号不正确".equals(ShadowToast.getTextOfLatestToast()));
        enter(old, "13900000009");
        Activity fresh = app.next();
        // Eleven digits but a leading 2: the format check rejects it for that digit, not for its
        // length.
        enter(fresh, "23900000011");
        assertEquals("手机号错误", ShadowToast.getTextOfLatestToast());
        enter(fresh, "13900000007");
        AppRule.await(() -> "该手机已被绑定".equals(ShadowToast.getTextOfLatestToast()));
        enter(fresh, "13900000011");
        Activity code = app.next();
        assertTrue(code instanceof PhoneActivity4);
        smsCode(code, "13900000011");
        assertEquals("手机号已变更", text(app.next(), R.id.text_view));
        assertEquals("13900000011", app.backend.store.accounts.get("change01").phone);
    }

    /**
     * Both number screens use the same edit_text and submit ids, so one helper serves each step.
     */
    private static void enter(Activity a, String phone) {
        ((TextView) a.findViewById(R.id.edit_text)).setText(phone);
        a.findViewById(R.id.submit).performClick();
    }

    /** The screen sends the code as it opens; it counts down to a resend and takes the code in its boxes. */
    private void smsCode(Activity a, String phone) {
        // The countdown label shows only after the code request went out, so the code can be read
        // from the store after this wait.
        AppRule.await(() -> text(a, R.id.submit).startsWith("重新获取（"));
        // The whole code is set on child 1 of the verify_code_view, not one digit per box.
        ViewGroup boxes = a.findViewById(R.id.verify_code_view);
        ((TextView) boxes.getChildAt(1)).setText(app.backend.store.smsCodes.get(phone));
    }
}

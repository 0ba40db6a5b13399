/*
 * Checks the "my" tab's settings screens end to end: changing the trade and login passwords, bank
 * card management, clearing the cache, logging out, the security centre's protection period, the
 * follows list, update checks, and a session that ends after a login elsewhere. Most tests go
 * through my(), which launches the app, logs in with a fixed password, opens the "my" tab and one
 * of its entries, and returns the screen that opens. Results are read from toasts, Robolectric's
 * shadow dialogs and the backend store; AppRule.await polls until a condition holds for the steps
 * that wait on the server. The recursive find and pull helpers locate a view of a type and
 * simulate a vertical drag on a refresh layout.
 */
package com.example.obs.player.ui.index.my;

import static com.example.obs.player.AppRule.toast;
import static com.example.obs.player.ui.index.ProfileJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.player.AppRule;
import com.example.obs.player.BuildConfig;
import com.example.obs.player.R;
import com.example.obs.player.ui.index.IndexActivity;
import com.example.obs.player.ui.index.my.bank.BankManageActivity;
import com.example.obs.player.view.dialog.UpdateTipDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * JUnit creates a fresh rule per test, so every account seeded or created stays within that
     * test.
     */
    @Rule
    public AppRule app = new AppRule();
    /**
     * Set by my() and by the session test; the update test reads the intent that this main screen
     * started.
     */
    private Activity main;

    @Before
    public void grant() {
        // Runs before every test, so each test starts with storage read and write permissions
        // already granted to the app.
        shadowOf(app.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Starts the app, logs in, opens the "my" tab and one of its menu entries. */
    private Activity my(String account, String entry) {
        // Launches first, so the main screen, and the update check made when it starts, exist
        // before logging in.
        app.launch();
        // The password is fixed at "abc12345", which the password tests then enter as the old
        // password.
        main = app.login(account, "abc12345");
        main.findViewById(R.id.bottom_my).performClick();
        // Waits 1100 ms after opening the tab before the next tap, so that tap is not dropped by a
        // screen's repeat-tap guard.
        AppRule.settle(1100);
        tap(main.getWindow().getDecorView(), entry);
        return app.next();
    }

    private static View root(Activity a) {
        // Tapping by text searches the whole window, so helpers pass the decor view rather than
        // the content view.
        return a.getWindow().getDecorView();
    }

    /** Fills the password screen, submits it and returns the last toast (after the server's answer, if asked). */
    private static String change(Activity editor, String old, String next, String check) {
        ((TextView) editor.findViewById(R.id.old_password)).setText(old);
        ((TextView) editor.findViewById(R.id.new_password)).setText(next);
        ((TextView) editor.findViewById(R.id.check_password)).setText(check);
        // The same three fields are filled on each call, so every attempt below starts from known
        // input.
        tap(root(editor), "完成");
        // Only a dialog that contains load_toast_text is the loading toast; errors caught on the
        // phone show no loader, and the toast is read at once.
        Dialog load = ShadowDialog.getLatestDialog();   // the load toast "正在修改" shows until the server answers
        // Waits until the loader closes, which happens once the server has answered, so the toast
        // returned is the server's message.
        if (load != null && load.findViewById(R.id.load_toast_text) != null) AppRule.await(() -> !load.isShowing());
        return toast();
    }

    @Test
    public void passwordsAreCheckedAndChangedLoginPasswordEndsSession() {
        Activity settings = my("pwd1", "设置");
        tap(root(settings), "修改交易密码");
        Activity trade = app.next();
        // The order of these checks matters: each input breaks only the rule it targets, so one
        // toast is expected per call; the trade password must be 4 to 20 characters.
        assertEquals("旧密码不能为空", change(trade, "", "8888", "8888"));
        assertEquals("新密码不能包含汉字", change(trade, "abc12345", "88中88", "8888"));
        assertEquals("密码必须为4~20位", change(trade, "abc12345", "888", "888"));
        assertEquals("两次密码不一致", change(trade, "abc12345", "8888", "8889"));
        // A wrong old password passes the phone's checks and is rejected by the server.
        assertEquals("原密码错误", change(trade, "abc123", "8888", "8888"));
        assertEquals("修改成功", change(trade, "abc12345", "8888", "8888"));
        // A successful change closes the editor.
        assertTrue(trade.isFinishing());
        // This Account object is kept and read again after the login password change, so that
        // check relies on the store updating the same object.
        Store.Account a = app.backend.store.accounts.get("pwd1");
        assertEquals("8888", a.payPassword);

        tap(root(settings), "修改登录密码");
        Activity login = app.next();
        // The login password has a larger minimum than the trade password: 6 characters, so a
        // 5-character password fails here.
        assertEquals("密码必须为6~20位", change(login, "abc12345", "12345", "12345"));
        assertEquals("修改成功", change(login, "abc12345", "new123456", "new123456"));
        assertEquals("new123456", a.password);
        // Changing the login password ends the local session and opens a login screen.
        assertFalse(UserInfoManager.isLogin(app.application));
        assertTrue(app.next().getClass().getSimpleName().startsWith("LoginActivity"));
    }

    @Test
    public void settingsOpenBankCardsClearCacheAndLogOut() {
        Activity settings = my("set1", "设置");
        tap(root(settings), "银行卡管理");
        // The bank card screen opens above settings, which stays underneath for the next taps.
        assertTrue(app.next() instanceof BankManageActivity);
        tap(root(settings), "清除缓存");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clearing the cache needs confirmation in a dialog, which closes after the confirm.
        tap(dialog.getWindow().getDecorView(), "确定");
        assertEquals("清理完成", toast());
        assertFalse(dialog.isShowing());
        tap(root(settings), "退出登录");
        assertTrue(settings.isFinishing());
        assertFalse(UserInfoManager.isLogin(app.application));
        // Logging out also clears the session id held by the network configuration.
        assertEquals("", NetworkConfig.getInstance().getSessionID());
        Activity home = app.next();
        assertTrue(home instanceof IndexActivity);
        home.findViewById(R.id.bottom_my).performClick();   // "my" needs a login again
        assertTrue(app.next().getClass().getSimpleName().startsWith("LoginActivity"));
    }

    @Test
    public void expiryPeriodIsPickedSentAndKept() {
        Activity settings = my("safe1", "设置");
        tap(root(settings), "安全中心");
        Activity safe = app.next();
        // "6个月" is what the label shows before any choice is made.
        assertEquals("6个月", ((TextView) safe.findViewById(R.id.textView18)).getText().toString());   // the default
        tap(root(safe), "登录保护时长");
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker is searched for in the dialog's view tree, since it is reached only through
        // that dialog.
        NumberPicker months = find(picker.getWindow().getDecorView(), NumberPicker.class);
        assertEquals("12个月", months.getDisplayedValues()[3]);
        // Index 3 is the "12个月" entry checked just above.
        months.setValue(3);
        tap(picker.getWindow().getDecorView(), "完成");
        TextView label = safe.findViewById(R.id.textView18);
        // The label changes only after the server accepts the choice, so it is polled for.
        AppRule.await(() -> "12个月".equals(label.getText().toString()));
        // The stored value is the picker index 3, not the 12 months the label shows.
        assertEquals(3, UserInfoManager.getSelectMonth(app.application));
    }

    private static <T extends View> T find(View v, Class<T> type) {
        // A depth-first, parent-first search that returns the first view of the type, or null when
        // none exists, including when v is a leaf of another type.
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** A pull on the refresh layout: down (dy > 0) refreshes, up loads more. */
    private static void pull(View layout, float dy) {
        // Starts from the vertical middle of the layout at x = 10, so a drag of 60% of the height
        // stays inside the layout.
        float y = layout.getHeight() / 2f;
        long t = System.currentTimeMillis();
        // Sends down, move and up events 50 ms apart on one gesture clock; a positive dy drags
        // down, a negative one drags up.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, y + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, y + dy, 0));
    }

    @Test
    public void followsListToggleRefreshAndLoadMore() {
        // The follows list is a mutable ArrayList because the server removes an anchor from it and
        // the test adds one later.
        app.backend.store.addAccount("fan1", "abc12345");
        app.backend.store.follows.put("fan1", new ArrayList<>(Arrays.asList("30001", "30002")));
        app.backend.home.subscriptions.put("fan1", new LinkedHashSet<>(Arrays.asList("90001")));
        Activity follows = my("fan1", "我的关注");
        // Waits until the expert list has loaded as well, so both pages exist before they are
        // used.
        AppRule.await(() -> AppRule.texts(follows).contains("甜甜"));
        View anchors = ((FragmentActivity) follows).getSupportFragmentManager().getFragments().get(0).getView();
        // The anchors page is the first fragment, and its first row is expected to show "小美".
        assertEquals("小美", ((TextView) anchors.findViewById(R.id.name)).getText().toString());
        // Tapping the followed state unfollows; the store and the row's label must both change.
        tap(anchors.findViewById(R.id.is_focus_txt), "已关注");
        AppRule.await(() -> "取消关注成功".equals(toast()));
        assertEquals(Arrays.asList("30002"), app.backend.store.follows.get("fan1"));
        assertEquals("关注", ((TextView) anchors.findViewById(R.id.is_focus_txt)).getText().toString());

        // Changes the store directly, so only a refresh can show the new anchor.
        app.backend.store.follows.get("fan1").add("30003");   // followed elsewhere
        View ptr = anchors.findViewById(R.id.ptr_layout);
        // Pulling down by 60% of the layout's height refreshes: the unfollowed anchor must
        // disappear and the newly added one must appear.
        pull(ptr, ptr.getHeight() * 0.6f);
        AppRule.await(() -> AppRule.texts(follows).contains("可可") && !AppRule.texts(follows).contains("小美"));
        // Pulling up loads more, and with every follow already shown the server reports that there
        // is nothing more.
        pull(ptr, -ptr.getHeight() * 0.6f);
        AppRule.await(() -> "没有更多了".equals(toast()));

        Fragment experts = ((FragmentActivity) follows).getSupportFragmentManager().getFragments().get(1);
        // Waits until the experts page has loaded a row, found either by text or by a name view.
        AppRule.await(() -> AppRule.texts(follows).contains("彩神张三") || experts.getView().findViewById(R.id.name) != null);
        tap(experts.getView(), "已关注");
        // Unfollowing the one expert empties the account's subscription set.
        AppRule.await(() -> app.backend.home.subscriptions.get("fan1").isEmpty());
    }

    @Test
    public void updateCheckForcedOnStartOptionalOrLatestOnSettings() {
        // A server version one above the app's own, together with forceUpdate, makes the check run
        // when the main screen starts and show a forced dialog.
        app.backend.home.latestVersion = BuildConfig.VERSION_CODE + 1;
        app.backend.home.forceUpdate = true;
        Activity settings = my("upd1", "设置");
        UpdateTipDialog forced = (UpdateTipDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof UpdateTipDialog).findFirst().get();   // the check on the main screen's start
        // A forced update dialog cannot be dismissed.
        assertFalse(shadowOf(forced).isCancelable());
        tap(forced.getWindow().getDecorView(), "立即更新");
        // The download is started from the main screen, which owns the dialog, and opens as a VIEW
        // intent.
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getDataString().contains("download"));

        app.backend.home.forceUpdate = false;
        // Dialogs shown so far are copied so that the wait below passes only for a dialog opened
        // by this tap.
        List<Dialog> started = new ArrayList<>(ShadowDialog.getShownDialogs());   // each main screen's start checked once
        tap(root(settings), "当前版本: V" + BuildConfig.VERSION_NAME);
        AppRule.await(() -> ShadowDialog.getLatestDialog() instanceof UpdateTipDialog && !started.contains(ShadowDialog.getLatestDialog()));
        // Without forceUpdate, the dialog opened from settings can be dismissed.
        assertTrue(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());

        // When the server version equals the app's version, the check only shows a toast.
        app.backend.home.latestVersion = BuildConfig.VERSION_CODE;
        tap(root(settings), "当前版本: V" + BuildConfig.VERSION_NAME);
        AppRule.await(() -> "已经是最新版本".equals(toast()));
    }

    @Test
    public void loginElsewhereEndsSessionOnNextRequest() {
        main = app.login("sess1", "abc12345");
        Store.Account a = app.backend.store.accounts.get("sess1");
        // Opening a second session for the account makes the phone's session id out of date.
        app.backend.store.openSession(a);   // the account logs in on another device
        // The tab switch makes a request, and the rejected session leads to the login screen and
        // the tip dialog.
        main.findViewById(R.id.bottom_my).performClick();
        Activity login = app.next();
        assertTrue(login.getClass().getSimpleName().startsWith("LoginActivity"));
        assertFalse(UserInfoManager.isLogin(app.application));
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.tip_title);
        assertEquals("登录已失效，请重新登录", tip.getText().toString());
    }
}

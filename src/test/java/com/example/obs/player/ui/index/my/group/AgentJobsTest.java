/*
 * Robolectric tests that drive the agent and promotion screens through their views. Each test
 * seeds the backend store held by AppRule with accounts, income, bet orders and invite codes, logs
 * in, and opens a screen from the bottom_my tab. It then taps views and waits on text, fragments
 * or toasts before asserting on both the screen and the store. The private helpers build store
 * fixtures (member, bet), open screens (openFromMy) and read state for assertions (clipboard, url,
 * fragment lookups). AppRule.await, idle and settle run the main looper so that asynchronous loads
 * finish before anything is read.
 */
package com.example.obs.player.ui.index.my.group;

import static com.example.obs.player.AppRule.find;
import static com.example.obs.player.AppRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.AppRule;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.group.CodeEntity;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.my.group.fragment.FragmentCodel;
import com.example.obs.player.ui.promotion.YouQianActivity;
import com.example.obs.player.ui.sys.LoadAllBaseHtmlUrlDialogFragment;
import com.example.obs.player.view.dialog.DescDialog;
import com.example.obs.player.view.dialog.group.ButtonCodeListDialogFragment;
import com.example.obs.player.view.dialog.group.CodeListItemDialogFragment;

import java.io.File;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class AgentJobsTest {
    /**
     * JUnit builds a new test instance, and so a new rule, for every test method; the rule
     * supplies the backend store, the application and the activity helpers used throughout.
     */
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void agentCentreTabsAndHelpDialog() {
        // member1 is invited by agent1, so the income of 100 and the bet paying 50 show up as
        // agent1's team totals, "100.00" and "50.00".
        Store.Account m = member("agent1", "member1");
        app.backend.store.addIncome(m, 5, 100, "充值", "", "");
        bet(m, 2, 50, 90);
        Activity group = openFromMy("agent1", R.id.btn_tgzq);
        // on opening, the first tab shows as selected and 说明 has its icon
        assertEquals(R.mipmap.statistical_r, shadowOf(((ImageView) group.findViewById(R.id.statistical_image)).getDrawable()).getCreatedFromResId());
        assertNotNull(((TextView) group.findViewById(R.id.explain)).getCompoundDrawables()[0]);
        // The team figures load asynchronously, so the test waits on team_num first and then reads
        // the other totals.
        AppRule.await(() -> text(group, R.id.team_num).equals("1"));
        assertEquals("100.00", text(group, R.id.recharge_money));
        assertEquals("50.00", text(group, R.id.bet_money));
        group.findViewById(R.id.layout_member).performClick();
        AppRule.await(() -> AppRule.texts(group).contains("member1"));
        group.findViewById(R.id.layout_statement).performClick();
        AppRule.await(() -> AppRule.texts(group).contains("member1（member1）"));
        assertEquals("下级报表", AppRule.texts(group).get(1));

        group.findViewById(R.id.explain).performClick();
        LoadAllBaseHtmlUrlDialogFragment help = awaitFragment(group, LoadAllBaseHtmlUrlDialogFragment.class);
        // The WebView URL stays null until the dialog loads a page, so the test waits for a
        // non-null URL before checking that it carries agent1's session id.
        AppRule.await(() -> url(help.getView().findViewById(R.id.webview)) != null);
        assertTrue(url(help.getView().findViewById(R.id.webview)).contains("name=proxy&sessionID=" + m(app, "agent1").sessionId));
        help.getView().findViewById(R.id.place_an_order).performClick();
        // Dismissal goes through a fragment transaction, so the looper must run before isAdded
        // reports false.
        AppRule.idle();
        assertFalse(help.isAdded());
        group.findViewById(R.id.layout_invitation).performClick();
        // On the invitation tab the same explain view is relabelled;
        // friendInvitedWithoutRebateHandsOnNone taps it to reach AddCodeActivity.
        assertEquals("新增邀请码", text(group, R.id.explain));
    }

    @Test
    public void createInviteCodeThenCopyFilterAndDelete() {
        app.backend.store.addAccount("agent2", "123456");
        Activity group = openFromMy("agent2", R.id.btn_tgzq);
        group.findViewById(R.id.layout_invitation).performClick();
        group.findViewById(R.id.add_code).performClick();
        AddCodeActivity add = (AddCodeActivity) app.next();
        AppRule.await(() -> ((ListView) add.findViewById(R.id.list_view)).getAdapter() != null);
        assertEquals("0.45", text(add, R.id.tv_max));
        add.findViewById(R.id.rb_2).performClick();
        // Lets delayed work scheduled by choosing rb_2 run, so the odds read next belong to that
        // option.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        double odds = Double.parseDouble(text(add.findViewById(R.id.list_view), R.id.odds));
        // Progress 2 gives a hint of 0.2, so a spend of 1000 earns 1000 × 0.2 / 100 = 2.00 and a
        // spend of 5000 earns 10.00, as asserted below.
        drag(add.findViewById(R.id.seek_bar), 2);
        assertEquals("0.2", text(add, R.id.tv_hint));
        assertEquals("下级每消费1000块钱，将获得2.00元", text(add, R.id.tv_cpyx));
        assertEquals("下级每消费5000块钱，将获得10.00元", text(add, R.id.tv_kyqp));
        AppRule.await(() -> Double.parseDouble(text(add.findViewById(R.id.list_view), R.id.odds)) > odds);
        add.findViewById(R.id.add_button).performClick();
        AppRule.await(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Robolectric does not deliver activity results by itself, so the test takes the intent
        // that group started for a result and hands back the intent that add set.
        Intent request = shadowOf(group).getNextStartedActivityForResult().intent;
        shadowOf(group).receiveResult(request, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        AppRule.idle();
        // Only one invite code exists in the store at this point, so the first key is the one just
        // created.
        String code = app.backend.store.inviteCodes.keySet().iterator().next();
        CodeListItemDialogFragment actions = awaitFragment(group, CodeListItemDialogFragment.class);
        // Exactly one action dialog must be attached; a second copy would mean the result was
        // handled twice.
        assertEquals(1, ((FragmentActivity) group).getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CodeListItemDialogFragment).count());
        assertEquals(code, ((TextView) actions.getView().findViewById(R.id.code)).getText().toString());
        actions.getView().findViewById(R.id.copy_code).performClick();
        assertEquals("已复制邀请码", ShadowToast.getTextOfLatestToast());
        assertEquals(code, clipboard());
        actions.getView().findViewById(R.id.copy_link).performClick();
        assertEquals("复制链接成功", ShadowToast.getTextOfLatestToast());
        assertTrue(clipboard().contains("邀请码：" + code));

        actions.getView().findViewById(R.id.generalize).performClick();
        assertEquals(code, text(app.next(), R.id.tv_invite_code));

        // The empty-state view is captured once, so its visibility can be watched as the player,
        // agency and all filters are switched.
        View empty = fragment(group, FragmentCodel.class).getView().findViewById(R.id.null_layout);
        group.findViewById(R.id.player_layout).performClick();
        AppRule.await(() -> AppRule.texts(group).contains("返点 0.25%"));
        assertTrue(AppRule.texts(group).containsAll(java.util.Arrays.asList(code, "玩家", "注册 0 人")));
        group.findViewById(R.id.agency_layout).performClick();
        AppRule.await(() -> empty.getVisibility() == View.VISIBLE);
        group.findViewById(R.id.all_layout).performClick();
        AppRule.await(() -> empty.getVisibility() == View.GONE);

        // made again with the dialog open (as on a rotation): the dialog, its code and buttons gone with the old screen,
        // closes; a tap on the code opens it again
        group.recreate();
        // recreate replaces the activity instance, so after settling, the current activity is read
        // from ActivityManager rather than through the stale group reference.
        AppRule.settle(500);
        Activity again = ActivityManager.getCurrentActivity();
        assertNull(fragment(again, CodeListItemDialogFragment.class));
        again.findViewById(R.id.layout_invitation).performClick();
        RecyclerView codes = fragment(again, FragmentCodel.class).getView().findViewById(R.id.code_list);
        // The list fills asynchronously; the test clicks the single row only once it is present.
        AppRule.await(() -> codes.getChildCount() == 1);
        codes.getChildAt(0).performClick();
        awaitFragment(again, CodeListItemDialogFragment.class).getView().findViewById(R.id.delete_code).performClick();
        // Deleting asks for confirmation in a plain Dialog, and tip_right accepts it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tip_right).performClick();
        AppRule.await(() -> "已删除".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(app.backend.store.inviteCodes.containsKey(code));
        View none = fragment(again, FragmentCodel.class).getView().findViewById(R.id.null_layout);
        AppRule.await(() -> none.getVisibility() == View.VISIBLE);
    }

    @Test
    public void promotionPageAndSharePoster() throws Exception {
        // friend3, invited by agent3, accounts for the count of 1 and the single reward line
        // asserted below.
        member("agent3", "friend3");
        Activity page = openFromMy("agent3", R.id.btn_make_money);
        assertTrue(page instanceof YouQianActivity);
        AppRule.await(() -> text(page, R.id.con31).startsWith("邀请码："));
        // substring(4) removes the four-character prefix "邀请码：" and leaves just the code.
        String code = text(page, R.id.con31).substring(4);
        assertEquals("1", text(page, R.id.con43));
        assertEquals("成功推广1人,送8.00元现金,无限叠加 ", text(page, R.id.textView64));
        page.findViewById(R.id.con32).performClick();
        assertEquals(code, clipboard());
        page.findViewById(R.id.bottom01).performClick();
        assertEquals("链接已复制", ShadowToast.getTextOfLatestToast());
        assertTrue(clipboard().endsWith("c=" + code));
        page.findViewById(R.id.imageView22).performClick();
        AppRule.idle();
        assertEquals("活动规则", ((TextView) fragment(page, DescDialog.class).getView().findViewById(R.id.title)).getText().toString());

        page.findViewById(R.id.bottom02).performClick();
        Activity poster = app.next();
        assertEquals(code, text(poster, R.id.tv_invite_code));
        poster.findViewById(R.id.constraintLayout2).performClick();
        ButtonCodeListDialogFragment codes = awaitFragment(poster, ButtonCodeListDialogFragment.class);
        codes.getView().findViewById(R.id.add_code).performClick();
        AddCodeActivity add = (AddCodeActivity) app.next();
        AppRule.await(() -> ((ListView) add.findViewById(R.id.list_view)).getAdapter() != null);
        add.findViewById(R.id.add_button).performClick();
        AppRule.await(add::isFinishing);
        // As before, the result from AddCodeActivity has to be passed back to the poster screen by
        // hand.
        shadowOf(poster).receiveResult(shadowOf(poster).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        // The code list dialog is rebuilt after a code is added, so the test waits for an instance
        // that differs from codes.
        AppRule.await(() -> fragment(poster, ButtonCodeListDialogFragment.class) != null && fragment(poster, ButtonCodeListDialogFragment.class) != codes);
        RecyclerView list = fragment(poster, ButtonCodeListDialogFragment.class).getView().findViewById(R.id.recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        // The first row holds a code other than the original; selecting it updates the poster and
        // also con31 on the promotion page that is still open.
        list.getChildAt(0).performClick();
        String added = text(poster, R.id.tv_invite_code);
        assertFalse(code.equals(added));
        assertEquals("邀请码：" + added, text(page, R.id.con31));
        poster.findViewById(R.id.copy).performClick();
        assertEquals("已复制链接", ShadowToast.getTextOfLatestToast());
        assertTrue(clipboard().contains("邀请码：" + added));
        poster.findViewById(R.id.save).performClick();
        AppRule.idle();
        assertEquals("图片保存成功！", ShadowToast.getTextOfLatestToast());
        // Saving writes exactly one image into DCIM/Camera under Robolectric's external storage
        // directory.
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").list().length);

        page.findViewById(R.id.imageView33).performClick();
        assertTrue(app.next() instanceof GroupActivity);
    }

    @Test
    public void promotionPageEnded() {
        // With the activity closed, the page opens a dialog that cannot be cancelled; pressing ok
        // finishes the page and sets Constant.YouQianOp to 0.
        app.backend.agent.activityOpen = false;
        Activity page = openFromMy("agent4", R.id.btn_make_money);
        DescDialog ended = awaitFragment(page, DescDialog.class);
        assertEquals("活动已结束", ((TextView) ended.getView().findViewById(R.id.title)).getText().toString());
        assertFalse(ended.isCancelable());
        ended.getView().findViewById(R.id.ok).performClick();
        assertTrue(page.isFinishing());
        assertEquals(0, Constant.YouQianOp);
        // YouQianOp is static, so it is set back to 1 to keep the 0 from reaching later tests in
        // the same JVM.
        Constant.YouQianOp = 1;
    }

    @Test
    public void friendInvitedWithoutRebateHandsOnNone() {
        // agent7 opens the promotion page first so that an invite code exists, and friend7 is then
        // registered under that code.
        Activity page = openFromMy("agent7", R.id.btn_make_money);
        AppRule.await(() -> text(page, R.id.con31).startsWith("邀请码："));
        member("agent7", "friend7").inviteCode = text(page, R.id.con31).substring(4);
        Activity group = openFromMy("friend7", R.id.btn_tgzq);
        group.findViewById(R.id.layout_invitation).performClick();
        group.findViewById(R.id.explain).performClick();
        AddCodeActivity add = (AddCodeActivity) app.next();
        AppRule.await(() -> ((ListView) add.findViewById(R.id.list_view)).getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("0.00", text(add, R.id.tv_max));
        // With a maximum of 0.00 the seek bar has no range, so the test adds the code without
        // dragging.
        assertEquals(0, ((SeekBar) add.findViewById(R.id.seek_bar)).getMax());
        assertEquals("下级每消费1000块钱，将获得0.00元", text(add, R.id.tv_cpyx));
        add.findViewById(R.id.add_button).performClick();
        AppRule.await(add::isFinishing);
        // AddCodeActivity returns the new row as a serializable CodeEntity.RowsBean under
        // "CodeSidEntity", and its rebate here is "0.00".
        assertEquals("0.00", ((CodeEntity.RowsBean) shadowOf(add).getResultIntent().getSerializableExtra("CodeSidEntity")).getCRebate());
    }

    @Test
    public void memberDetailsWithBets() {
        Store.Account m = member("agent5", "member5");
        // One settled bet with a profit of 38 and one open bet with status 0, whose period closes
        // at least 30 s later according to bet.
        bet(m, 2, 20, 38);
        bet(m, 0, 10, 0);
        Activity group = openFromMy("agent5", R.id.btn_tgzq);
        group.findViewById(R.id.layout_member).performClick();
        AppRule.await(() -> AppRule.texts(group).contains("member5"));
        clickRow(group, "member5");
        Activity details = app.next();
        AppRule.await(() -> text(details, R.id.text_context).equals("member5"));
        assertEquals("0.45%", text(details, R.id.bet));
        AppRule.await(() -> AppRule.texts(details).contains("已开奖"));
        assertTrue(AppRule.texts(details).contains("38.0"));
        assertTrue(AppRule.texts(details).contains("期"));
        assertTrue(AppRule.texts(details).contains("封盘："));
    }

    @Test
    public void helpCentreOpensBrowser() {
        Activity main = app.login("agent6", "123456");
        main.findViewById(R.id.bottom_my).performClick();
        AppRule.await(() -> find(main.getWindow().getDecorView(), "帮助中心") != null);
        clickRow(main, "帮助中心");
        Activity web = app.next();
        assertTrue(web instanceof WebViewActivity);
        assertEquals("帮助中心", text(web, R.id.title));
        String url = url(web.findViewById(R.id.web_view));
        // The URL is passed as the assertion message so that a failure prints it.
        assertTrue(url, url.contains("name=help?sessionID=" + m(app, "agent6").sessionId + "&comId="));
        web.findViewById(R.id.back).performClick();
        assertTrue(web.isFinishing());
    }

    /**
     * The agent is created only when absent, so several members can share one agent; every account
     * uses the password openFromMy logs in with.
     */
    private Store.Account member(String agent, String name) {
        if (!app.backend.store.accounts.containsKey(agent)) app.backend.store.addAccount(agent, "123456");
        Store.Account m = app.backend.store.addAccount(name, "123456");
        m.inviter = agent;
        return m;
    }

    private void bet(Store.Account m, int status, double pay, double profit) {
        Store.BetOrder o = new Store.BetOrder();
        // The order number combines the current list size with the account, so each order added in
        // a test gets a distinct number while the list only grows.
        o.orderNum = "O" + app.backend.store.betOrders.size() + m.account;
        o.account = m.account;
        o.goodId = "201901261609";
        o.goodName = "北京赛车";
        o.time += status == 0 ? 30000 : 0;   // an open bet's period then closes at least 30 s later
        // Periods are 300000 ms long, so a time of 930000 falls in period "3".
        o.periods = "" + o.time / 300000;
        o.status = status;
        o.payMoney = pay;
        o.profit = profit;
        app.backend.store.betOrders.add(o);
    }

    private Activity openFromMy(String account, int button) {
        // Logs in, switches to the bottom_my tab and idles so its buttons are ready, then clicks
        // button and returns the activity it starts.
        Activity main = app.login(account, "123456");
        main.findViewById(R.id.bottom_my).performClick();
        AppRule.idle();
        main.findViewById(button).performClick();
        return app.next();
    }

    /** Taps the list row that shows the text. */
    private static void clickRow(Activity a, String text) {
        // The text must sit inside a RecyclerView item; the loop climbs to the direct child of the
        // RecyclerView, which is the row view that handles clicks.
        View v = find(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    private static Store.Account m(AppRule app, String account) {
        // Returns null when no account has that name.
        return app.backend.store.accounts.get(account);
    }

    private String clipboard() {
        // Reads the first item of the primary clip, so some earlier step must already have copied
        // something.
        return ((ClipboardManager) app.application.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String url(WebView view) {
        // Robolectric's WebView shadow records the last URL passed to loadUrl and returns null
        // before any load.
        return shadowOf(view).getLastLoadedUrl();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(Activity a, Class<T> type) {
        T found = null;
        // When several fragments match, the last one in the manager's list is returned; null when
        // none match.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) if (type.isInstance(f)) found = (T) f;
        return found;
    }

    private static <T extends Fragment> T awaitFragment(Activity a, Class<T> type) {
        // Waits until a fragment of the type is attached, then looks it up again to return it.
        AppRule.await(() -> fragment(a, type) != null);
        return fragment(a, type);
    }

    /** Drags the seek bar's thumb to the progress, as a finger does (down, move, up). */
    private static void drag(SeekBar bar, int progress) {
        // Maps progress linearly onto the padded track: width 500, paddings of 20 and max 10 put
        // progress 2 at 20 + 460 × 2 / 10 = 112.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * progress / (float) bar.getMax();
        // All three events share one timestamp as both down time and event time.
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // Each event is sent at the vertical middle of the bar with no meta state, so the bar
            // sees a complete down, move, up gesture.
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, bar.getHeight() / 2f, 0));
        }
    }
}

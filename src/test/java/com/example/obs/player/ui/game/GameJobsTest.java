/*
 * Job tests of the game screens, run against the in-process backend. The open helper grants
 * storage permissions, adds an account with a balance, logs in through AppRule and taps a game on
 * the home page. The tests then pick bets, set stakes, submit and place orders, and check balances
 * and the orders saved in the backend's Store. tap, texts, shows, fragment and submit are the
 * shared steps: tap climbs from a text to its RecyclerView row, texts and shows read every
 * TextView below a view, fragment waits for a fragment of a type, and submit taps submit and
 * returns the latest toast. openPeriod runs before a test that places orders, so a whole betting
 * window is left.
 */
package com.example.obs.player.ui.game;

import static com.example.obs.player.AppRule.find;
import static com.example.obs.player.AppRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.obs.player.AppRule;
import com.example.obs.player.R;
import com.example.obs.player.data.FileManager;
import com.example.obs.player.ui.index.my.recharge.RechargeActivity;
import com.example.obs.player.ui.index.my.record.GoodsHisActivity;
import com.example.obs.player.ui.player.fragment.game.BeiJingSaiCheGameDialog;
import com.example.obs.player.ui.player.fragment.game.PokerChipSelectDialogFragment;
import com.example.obs.player.view.dialog.ConfirmRechargeDialog;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Store;

/** The betting screen (its plays, stake and order sheet) and the games of a live room, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {
    @Rule
    public AppRule app = new AppRule();

    /** Waits for the next period of a game of periods of that many seconds when its draw is less than `left` s away. */
    private static void openPeriod(int seconds, int left) {
        // `in` is how far the wall clock is into the current period, taking periods to start at
        // multiples of `seconds` since the epoch.
        long in = System.currentTimeMillis() % (seconds * 1000L);
        // Example: for seconds 300 and left 60, in = 270000 ms is past 240000, so it settles 30000
        // ms and the test starts in a fresh period.
        if (in > (seconds - left) * 1000L) AppRule.settle(seconds * 1000L - in);
    }

    /** Logs in with the balance (yuan) and opens the game from the home page's game grid. */
    private GameMainActivity open(String account, double balance, String game) {
        // Granted up front, so the game screen's storage use needs no permission screen.
        shadowOf(app.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // addAccount returns the stored account, whose balance is set before the login reads it.
        app.backend.store.addAccount(account, "a123456").balance = balance;
        Activity main = app.login(account, "a123456");
        // The game appears only once the home page's data has arrived.
        AppRule.await(() -> find(main.getWindow().getDecorView(), game) != null);
        tap(main.getWindow().getDecorView(), game);
        GameMainActivity screen = (GameMainActivity) app.next();
        // Ready means the current play fragment has its view and the balance text has arrived.
        AppRule.await(() -> screen.getCurrentFragment() != null && screen.getCurrentFragment().getView() != null
                && text(screen, R.id.balance).length() > 0);
        return screen;
    }

    /** Taps the list cell showing the text. */
    private static void tap(View root, String text) {
        View cell = find(root, text);
        while (!(cell.getParent() instanceof RecyclerView)) cell = (View) cell.getParent();
        cell.performClick();
        AppRule.idle();
    }

    /**
     * Unlike AppRule.texts, this takes every TextView, hidden ones and empty texts included, in
     * depth-first order.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    private static boolean shows(View v, String text) {
        // Matches substrings, so it also finds a text inside a longer message.
        return texts(v).stream().anyMatch(t -> t.contains(text));
    }

    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        // It waits, because fragments such as the order sheet are added only after the looper
        // runs.
        AppRule.await(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** Taps submit (after the button's 1 s window) and returns the toast it shows. */
    private static String submit(GameMainActivity screen) {
        AppRule.settle(1000);
        screen.findViewById(R.id.submit).performClick();
        AppRule.idle();
        // If this submit shows no toast, the latest one comes from an earlier action.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void bettingScreenShowsPlaysLastDrawAndPeriod() {
        // The period must have at least 60 s left before the draw, so the order below lands in the
        // open period.
        openPeriod(300, 60);
        GameMainActivity screen = open("t6view", 12.5, "香港六合彩");
        assertEquals("香港六合彩", text(screen, R.id.title));
        // The balance of 12.5 yuan shows with two decimals.
        assertEquals("账户余额：12.50元", text(screen, R.id.balance));
        // the layout came as a zip, kept unpacked for the next visit
        assertTrue(FileManager.existsTxtFile(app.backend.url("/goods/layout.zip?goodsId=201905091713&ud=1")));
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        ViewPager pager = screen.findViewById(R.id.view_pager);
        List<String> plays = new ArrayList<>();
        // Each tab is selected and the looper idled so the pager has that tab's fragment before
        // its class is read.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            pager.setCurrentItem(i);
            AppRule.idle();
            plays.add(tabs.getTabAt(i).getText() + ":" + screen.getCurrentFragment().getClass().getSimpleName());
        }
        assertEquals(Arrays.asList("特码:OneGameFragment", "两面:OneGameFragment", "合肖:LhcHxGameFragment",
                "生肖尾数:OneGameFragment", "连码:LhcLmGameFragment"), plays);
        // The last tab, 连码, lists the 三中二 play.
        assertNotNull(find(screen.getCurrentFragment().getView(), "三中二"));
        // a 合肖 order of three zodiacs is kept at the odds of three picks (not of 猪, the one picked last)
        pager.setCurrentItem(2);
        AppRule.idle();
        // Three zodiacs are picked on the 合肖 tab at index 2.
        for (String pick : new String[]{"鼠", "牛", "猪"}) tap(screen.getCurrentFragment().getView(), pick);
        ((TextView) screen.findViewById(R.id.money)).setText("2");
        submit(screen);
        fragment(screen, GameOrderDialogFragment.class).getView().findViewById(R.id.place_an_order).performClick();
        // 12.50 − 2 = 10.50: the three picks make one bet of 2 yuan.
        AppRule.await(() -> "账户余额：10.50元".equals(text(screen, R.id.balance)));
        // The odds kept are those of three picks, on the first bet of the first order.
        assertEquals("3.92", app.backend.store.betOrders.get(0).bets.get(0).odds);
        // the open period counts down to its close; the last draw is the period before it
        String period = text(screen, R.id.periods_txt), last = text(screen, R.id.last_periods_txt);
        assertTrue(text(screen, R.id.periods_status).startsWith("封盘"));
        String clock = text(screen, R.id.minute_two) + text(screen, R.id.minute_one) + text(screen, R.id.second_two) + text(screen, R.id.second_one);
        // The four clock digits read mmss with minutes 0–4 in a five-minute game, or show dashes.
        assertTrue(clock.matches("[0-4]\\d[0-5]\\d|----") && !period.equals(last));
        List<String> balls = texts(screen.findViewById(R.id.last_lottery_his_layout));
        // remove(Object) drops only the first "+", the one that sets the special number apart,
        // leaving the 7 balls.
        balls.remove("+");
        assertEquals(7, balls.size());
        screen.findViewById(R.id.con302).performClick();
        Activity history = app.next();
        assertTrue(history instanceof GoodsHisActivity);
        AppRule.await(() -> find(history.getWindow().getDecorView(), "第" + last + "期") != null);
        View row = find(history.getWindow().getDecorView(), "第" + last + "期");
        while (((View) row.getParent()).getId() != R.id.recycler_view) row = (View) row.getParent();
        // The history row for the last period must hold the same balls as the betting screen's
        // last draw.
        assertEquals(balls, texts(row.findViewById(R.id.numbers)));
    }

    /** Game kinds (showType) as the first commit numbers them: 6 is PC蛋蛋, whose draw row adds up its numbers. */
    @Test
    public void pcEggDrawShowsItsSum() {
        GameMainActivity screen = open("t6egg", 0, "幸运28");
        List<String> row = texts(screen.findViewById(R.id.last_lottery_his_layout));
        // The draw row reads n + n + n = sum, so indexes 1, 3 and 5 hold the signs.
        assertEquals(Arrays.asList("+", "+", "="), Arrays.asList(row.get(1), row.get(3), row.get(5)));
        // Example: 3 + 5 + 9 must show 17 at index 6.
        assertEquals(Integer.parseInt(row.get(0)) + Integer.parseInt(row.get(2)) + Integer.parseInt(row.get(4)), Integer.parseInt(row.get(6)));
    }

    @Test
    public void stakeCountsBetsAndSubmitChecks() {
        // Needs a minute before the draw, so the countdown read below is still running.
        openPeriod(300, 60);
        GameMainActivity screen = open("t6stake", 0, "北京赛车");
        View board = screen.getCurrentFragment().getView();
        // Without any pick, submit asks for at least one.
        assertEquals("请至少选择一项", submit(screen));
        tap(board, "大");
        tap(board, "单");
        // Two picks at the default stake give 2 bets and 4 yuan, so the default is 2 per bet.
        assertEquals("2", text(screen, R.id.quantity));
        assertEquals("4", text(screen, R.id.order_money));
        screen.findViewById(R.id.poker100).performClick();
        // The 100 chip sets the stake to 100, and 2 × 100 = 200.
        assertEquals("100", text(screen, R.id.money));
        assertEquals("200", text(screen, R.id.order_money));
        ((TextView) screen.findViewById(R.id.money)).setText("200000");
        // Stakes over the limit are cut back to 100000.
        assertEquals("100000", text(screen, R.id.money));
        ((TextView) screen.findViewById(R.id.money)).setText("0");
        // Both 0 and a bare "." are refused with the 1–100000 range message.
        assertEquals("输入金额范围1~100000元", submit(screen));
        ((TextView) screen.findViewById(R.id.money)).setText(".");
        assertEquals("输入金额范围1~100000元", submit(screen));
        screen.findViewById(R.id.reset).performClick();
        AppRule.idle();
        // Reset clears the picks to a count of 0.
        assertEquals("0", text(screen, R.id.quantity));
        screen.findViewById(R.id.hisCon).performClick();
        AppRule.idle();
        assertEquals("3", text(screen, R.id.quantity));
        // the period's countdown runs out
        int left = Integer.parseInt(text(screen, R.id.minute_two) + text(screen, R.id.minute_one)) * 60
                + Integer.parseInt(text(screen, R.id.second_two) + text(screen, R.id.second_one));
        // Advancing the looper's clock fires the countdown timers without real waiting. Example:
        // 04:37 left is 277 s, so it idles for 279 s, past the close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(left + 2));
        assertEquals("封盘中", text(screen, R.id.periods_status).trim());
        // A closed period refuses the submit with its own message.
        assertEquals("封盘中不能投注!", submit(screen));
    }

    @Test
    public void orderSheetEditsAndPlacesTheOrder() {
        // Needs a minute before the draw, so the order is placed in the open period.
        openPeriod(300, 60);
        GameMainActivity screen = open("t6order", 10, "北京赛车");
        View board = screen.getCurrentFragment().getView();
        // Three picks at a stake of 5 make 15.00, more than the balance of 10.00 checked below.
        for (String pick : new String[]{"大", "单", "双"}) tap(board, pick);
        ((TextView) screen.findViewById(R.id.money)).setText("5");
        submit(screen);
        View sheet = fragment(screen, GameOrderDialogFragment.class).getView();
        AppRule.await(() -> text(sheet, R.id.balance).length() > 0);
        assertEquals("3|15.00|10.00元", text(sheet, R.id.quantity) + "|" + text(sheet, R.id.order_money) + "|" + text(sheet, R.id.balance));
        // Deleting one row of the sheet leaves two.
        find(sheet, "删除").performClick();
        AppRule.idle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        find(sheet, "修改").performClick();
        Dialog stake = ShadowDialog.getLatestDialog();
        ((TextView) stake.findViewById(R.id.et_input)).setText("8");
        stake.findViewById(R.id.btn_all_in).performClick();
        sheet.findViewById(R.id.ll_scroll_03).performClick();   // 5 times
        AppRule.idle();
        // 65.00 = (8 + 5) × 5: one row at the new stake of 8, one at 5, times the multiple of 5.
        assertEquals("2|65.00", text(sheet, R.id.quantity) + "|" + text(sheet, R.id.order_money));
        find(sheet, "删除").performClick();
        // The second delete is refused because at least one row must stay.
        find(sheet, "删除").performClick();
        assertEquals("至少选中一项", ShadowToast.getTextOfLatestToast());
        // The remaining bet costs more than the balance of 10, so placing the order offers a
        // recharge, and confirming it starts RechargeActivity.
        sheet.findViewById(R.id.place_an_order).performClick();
        fragment(screen, ConfirmRechargeDialog.class).getView().findViewById(R.id.btn_ok).performClick();
        assertEquals(RechargeActivity.class.getName(), shadowOf(app.application).getNextStartedActivity().getComponent().getClassName());

        app.backend.store.accounts.get("t6order").balance = 100;
        // Waits out the place button's click window before the retry.
        AppRule.settle(1000);
        sheet.findViewById(R.id.place_an_order).performClick();
        // 100 − 25 = 75: the remaining bet, 冠军 双, at 5 × 5.
        AppRule.await(() -> "账户余额：75.00元".equals(text(screen, R.id.balance)));
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        Store.BetOrder order = app.backend.store.betOrders.get(0);
        assertEquals(text(screen, R.id.periods_txt), order.periods);
        assertEquals("冠军 双", order.bets.get(0).playName);
        assertEquals(25, order.payMoney, 0);
        // An immediate second submit is refused by the 5 s interval.
        assertEquals("您提交太快了，间隔5秒才能再次提交", submit(screen));
    }

    @Test
    public void roomGameBetsWithChipsAnnouncesOrderDrawAndWin() {
        // If fewer than 35 s are left, it waits for the next minute; since bets close 10 s before
        // the draw, at least 25 s remain for betting.
        openPeriod(60, 35);   // the bet goes to a one-minute game, whose bets close 10 s before its draw
        app.backend.store.addAccount("t6room", "a123456").balance = 100;
        Activity main = app.login("t6room", "a123456");
        main.findViewById(R.id.bottom_live).performClick();
        AppRule.await(() -> find(main.getWindow().getDecorView(), "雨萱的直播间") != null);
        tap(main.getWindow().getDecorView(), "雨萱的直播间");
        FragmentActivity room = (FragmentActivity) app.next();
        AppRule.await(() -> text(room, R.id.name).length() > 0);   // the room's data has come
        AppRule.await(() -> shows(room.findViewById(R.id.danmu_recycler), "欢迎来到雨萱的直播间"));   // and its chat socket has joined
        room.findViewById(R.id.game_bt).performClick();
        AppRule.idle();
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "全部游戏"));   // rows their own height
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "一分赛车");
        View game = fragment(room, BeiJingSaiCheGameDialog.class).getView();
        AppRule.await(() -> find(game, "余额:100.00") != null && find(game, "大") != null);
        tap(game, "大");
        tap(game, "小");
        game.findViewById(R.id.touzhu_bt).performClick();
        // Picks without a chip make an order of 0, which is refused.
        assertEquals("下单金额不能为0", ShadowToast.getTextOfLatestToast());
        game.findViewById(R.id.poker_txt).performClick();
        View chips = fragment(room, PokerChipSelectDialogFragment.class).getView();
        AppRule.await(() -> find(chips, "10") != null);
        // The 10 chip is picked and confirmed with yes, so it becomes the game's stake.
        tap(chips, "10");
        chips.findViewById(R.id.yes).performClick();
        AppRule.idle();
        assertEquals("10", text(game, R.id.poker_txt));
        game.findViewById(R.id.touzhu_bt).performClick();
        View sheet = fragment(room, GameOrderDialogFragment.class).getView();
        // Two picks at 10 make 20.00.
        assertEquals("2|20.00", text(sheet, R.id.quantity) + "|" + text(sheet, R.id.order_money));
        sheet.findViewById(R.id.place_an_order).performClick();
        View screen = room.getWindow().getDecorView();
        AppRule.await(() -> shows(screen, "t6room 在一分赛车中, 下注了20元。"));
        // 100 − 20 = 80 in the backend's account.
        assertEquals(80, app.backend.store.accounts.get("t6room").balance, 1e-9);
        // The order records the room it came from.
        assertEquals("50010", app.backend.store.betOrders.get(0).roomId);
        // at the draw: the room game's numbers, then one of 大/小 wins 10 x 1.96
        for (long end = System.currentTimeMillis() + 70000; !shows(screen, "恭喜 t6room 在一分赛车中,中奖19.60元"); ) {
            // Settles in 500 ms steps and fails if the win has not been announced within 70 s.
            assertTrue(System.currentTimeMillis() < end);
            AppRule.settle(500);
        }
        String period = app.backend.store.betOrders.get(0).periods;
        assertTrue(shows(screen, "恭喜您在一分赛车第" + period + "期中奖19.60元"));
        // 80 + 10 × 1.96 = 99.60, since exactly one of 大/小 wins.
        assertEquals(99.6, app.backend.store.accounts.get("t6room").balance, 1e-9);
        // The room's issue label names the period just drawn.
        assertEquals(period + "期开奖", text(room, R.id.issue));
        // the winner's new balance, in the room and in its game dialog
        AppRule.await(() -> "99.60".equals(text(room, R.id.excess)) && find(game, "余额:99.60") != null);
    }
}

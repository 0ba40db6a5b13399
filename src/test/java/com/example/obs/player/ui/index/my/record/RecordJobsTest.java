/*
 * Covers the record screens reached from the "my" tab: draw history with paging by pull gestures,
 * the game report per platform, and the bet record tabs leading to an order's details. Tests seed
 * Store.BetOrder and Store.PlatformOrder entries into the AppRule backend before opening any
 * screen, so the counts and sums on screen come from that data. An order of another account is
 * seeded too and must never be counted. my logs in once per test and keeps the main activity. menu
 * and open turn a row of a list into the activity it opens, through WalletJobsTest. pull sends
 * synthetic drag gestures, and rows and tabRows read adapter item counts.
 */
package com.example.obs.player.ui.index.my.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.example.obs.player.ui.index.my.WalletJobsTest.row;
import static com.example.obs.player.ui.index.my.WalletJobsTest.text;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.player.AppRule;
import com.example.obs.player.R;
import com.example.obs.player.ui.index.my.WalletJobsTest;
import com.example.obs.player.ui.index.my.order.GameOrderActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** Bet records, draw history, game report. */
@RunWith(RobolectricTestRunner.class)
public class RecordJobsTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * JUnit builds a new test instance for each test method, so this starts null each time and my
     * logs in once per test.
     */
    private Activity main;

    /** Logs in and shows the "my" tab. */
    private Activity my() {
        if (main == null) {
            main = app.login("recorduser", "abc12345");
            main.findViewById(R.id.bottom_my).performClick();
            AppRule.idle();
        }
        return main;
    }

    private Activity open(View v) {
        return WalletJobsTest.open(app, v);
    }

    private Activity menu(int position) {
        // The positions used here index the "my" tab's menu list: 1 leads to the game report and 2
        // to the draw history.
        return open(row(my().findViewById(R.id.recyclerView), position));
    }

    static int rows(Activity a) {
        // This counts adapter items, not laid-out children, so rows scrolled off screen are
        // counted too.
        return ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    /** The user's drag over a refresh layout (positive: down to refresh, negative: up to load more). */
    static void pull(View layout, float dy) {
        // The drag starts from the centre of the layout.
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Four MOVE events 10 ms apart split the drag into even quarters. For dy = -400 the
        // pointer goes to y-100, y-200, y-300 and y-400, and UP follows at t+50 at y+dy.
        for (int i = 1; i <= 4; i++) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 4, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Callers count rows right after this, so the refresh or load-more started by the gesture
        // must have finished here.
        AppRule.settle(800);
    }

    /** A bet order of the account as the games area keeps it (placed, or drawn and won). */
    private void order(String account, String orderNum, int status, double pay, double profit) {
        Store.BetOrder o = new Store.BetOrder();
        o.orderNum = orderNum;
        o.account = account;
        o.goodId = "201901261609";
        o.goodName = "北京赛车";
        o.periods = "202601010042";
        o.groupName = "冠军";
        o.showType = 4;
        o.status = status;
        o.payMoney = pay;
        o.profit = profit;
        // Status 0 is an order not yet drawn and gets no winning number. Any other status gets a
        // full draw result.
        o.winNumber = status == 0 ? "" : "3,1,2,4,5,6,7,8,9,10";
        Store.Bet bet = new Store.Bet();
        bet.playName = "冠军 3";
        bet.odds = "9.8";
        bet.payMoney = pay;
        bet.profit = profit;
        bet.status = status;
        // Each order holds one bet line carrying the order's own stake, profit and status.
        o.bets.add(bet);
        app.backend.store.betOrders.add(o);
    }

    @Test
    public void drawHistoryOfAllGamesAndOfOne() {
        Activity all = menu(2);
        List<String> texts = AppRule.texts(all);
        assertTrue(texts.containsAll(Arrays.asList("北京赛车", "一分赛车", "香港六合彩", "重庆时时彩")));
        // The overview lists 11 games, one row each. Four of them are checked by name.
        assertEquals(11, rows(all));
        Activity one = open(row(all.findViewById(R.id.recycler_view), 0));
        // One game's history loads 30 rows at a time: load-more at the end brings the list to 60,
        // and refresh at the top brings it back to 30.
        assertEquals(30, rows(one));
        // The per-game list must hold only its own game, so another game's name must be absent.
        assertFalse(AppRule.texts(one).contains("一分赛车"));
        RecyclerView list = one.findViewById(R.id.recycler_view);
        // The list is scrolled to its last row first, so the upward drag pulls past the end and
        // loads more.
        list.scrollToPosition(29);
        AppRule.idle();
        pull(one.findViewById(R.id.refresh_layout), -400);
        assertEquals(60, rows(one));
        list.scrollToPosition(0);
        AppRule.idle();
        pull(one.findViewById(R.id.refresh_layout), 400);
        assertEquals(30, rows(one));
    }

    @Test
    public void gameReportPerPlatformOpensItsOrders() {
        // G1 is not drawn yet, and G2 won 19.6 on a 2.5 stake. G3 belongs to another account and
        // must stay out of every count and sum below.
        order("recorduser", "G1", 0, 10, 0);
        order("recorduser", "G2", 2, 2.5, 19.6);
        order("someoneelse", "G3", 2, 100, 980);
        Store.PlatformOrder kaiyuan = new Store.PlatformOrder();
        kaiyuan.account = "recorduser";
        kaiyuan.platformId = "2";
        kaiyuan.gameName = "抢庄牛牛";
        kaiyuan.payMoney = 30;
        kaiyuan.prize = -12.5;
        app.backend.store.platformOrders.add(kaiyuan);
        Activity report = menu(1);
        List<String> texts = AppRule.texts(report);
        // The lottery row shows 2 orders, ¥12.50 staked (10 + 2.5) and ¥19.60 profit, with G3 left
        // out. A platform with no orders shows ¥0.00. The row of platform id 2 shows the seeded
        // ¥30.00 stake and ¥-12.50 result.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("彩票游戏", "2", "¥12.50", "¥19.60", "AG视讯", "¥0.00", "开元棋牌", "¥30.00", "¥-12.50")));
        // Row 2 is the row of the seeded platform order. Row 0, the lottery row, opens the bet
        // records instead.
        Activity platform = open(row(report.findViewById(R.id.recycler_view), 2));
        assertTrue(platform instanceof GameOrderActivity);
        assertTrue(AppRule.texts(platform).containsAll(Arrays.asList("抢庄牛牛", "投注：¥30.00", "盈亏：¥-12.50")));
        assertTrue(open(row(report.findViewById(R.id.recycler_view), 0)) instanceof UserOrderHisActivity);
    }

    @Test
    public void betRecordsAllNotDrawnWonAndDetails() {
        order("recorduser", "G1", 0, 10, 0);
        order("recorduser", "G2", 2, 2.5, 19.6);
        order("someoneelse", "G3", 2, 100, 980);
        Activity records = open(row(menu(1).findViewById(R.id.recycler_view), 0));
        List<Fragment> tabs = ((FragmentActivity) records).getSupportFragmentManager().getFragments();
        // Tabs in order: all, not drawn, won. recorduser has G1 (not drawn) and G2 (won), giving
        // counts of 2, 1 and 1.
        assertEquals(2, tabRows(tabs.get(0)));
        assertEquals(1, tabRows(tabs.get(1)));
        assertEquals(1, tabRows(tabs.get(2)));
        ((TabLayout) records.findViewById(R.id.tab_layout)).getTabAt(2).select();
        String won = text(tabs.get(2).getView());
        assertTrue(won, won.contains("北京赛车 第202601010042期|中奖|") && won.contains("|投注 ¥2.50|盈亏 ¥19.60|"));
        assertTrue(text(tabs.get(1).getView()).contains("|未开奖|"));

        // Row 0 of the won tab is G2, the only won order of this account, so the details show G2's
        // numbers.
        Activity details = open(row(tabs.get(2).getView().findViewById(R.id.recyclerView), 0));
        List<String> texts = AppRule.texts(details);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("北京赛车 第202601010042期", "冠军", "G2", "¥2.50", "¥19.60", "中奖", "冠军 3")));
        AppRule.settle(1000);
        details.findViewById(R.id.btn_copy).performClick();
        assertEquals("单号已复制", ShadowToast.getTextOfLatestToast());
    }

    private static int tabRows(Fragment tab) {
        // This is the same count as rows, but for the fragment's list, which uses the recyclerView
        // id.
        return ((RecyclerView) tab.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }
}

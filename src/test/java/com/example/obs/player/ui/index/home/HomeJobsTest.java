/*
 * Drives the home "hot" page, the lottery results page, the live tab with its search screen, and
 * the ranking screen through Robolectric, checking what they show and which screens they open.
 * Each test logs in a fresh account through AppRule and then seeds or reads the in-process backend
 * store through app.backend.store. The steps mostly repeat one pattern: act on a view, call
 * flush() or AppRule.idle() so pending work completes, then assert on the collected texts or on
 * the intent or activity that was started. The static helpers come from IndexJobsTest; page()
 * finds a pager page by a value in its fragment arguments.
 */
package com.example.obs.player.ui.index.home;

import static com.example.obs.player.ui.index.IndexJobsTest.drag;
import static com.example.obs.player.ui.index.IndexJobsTest.flush;
import static com.example.obs.player.ui.index.IndexJobsTest.fragment;
import static com.example.obs.player.ui.index.IndexJobsTest.opened;
import static com.example.obs.player.ui.index.IndexJobsTest.tab;
import static com.example.obs.player.ui.index.IndexJobsTest.tap;
import static com.example.obs.player.ui.index.IndexJobsTest.texts;
import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.obs.player.AppRule;
import com.example.obs.player.R;
import com.example.obs.player.ui.game.GameMainActivity;
import com.example.obs.player.ui.index.live.SearchLiveActivity;
import com.example.obs.player.ui.index.my.record.GoodsHisActivity;
import com.example.obs.player.ui.player.PlayerVideoActivity;
import com.example.obs.player.ui.ranking.RankingActivity;

import java.util.List;

import backend.Store;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The home "hot" page, the lottery results, the live tab and the ranking. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * JUnit builds a new AppRule for each test, so login state and backend data do not carry over
     * between tests.
     */
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void hotPageShowsBannersNoticesGamesAndRooms() {
        Activity main = app.login("amy", "pass123");
        // Lets the home screen's pending loads finish, so the fragments and texts read below
        // already exist.
        flush();
        // The hot page is taken as the first child fragment of the "home" fragment; the results
        // test reads the second child.
        Fragment hot = fragment(main, "home").getChildFragmentManager().getFragments().get(0);
        View page = hot.getView();
        assertTrue(texts(page).containsAll(asList("欢迎来到直播彩票，理性投注，快乐游戏！", "北京赛车", "开元棋牌", "推广活动", "欣怡的直播间")));
        // The notice popup is expected to be the hot page's own first child fragment, and its text
        // lives in the dialog's window rather than in the page.
        DialogFragment popup = (DialogFragment) hot.getChildFragmentManager().getFragments().get(0);
        assertTrue(texts(popup.getDialog().getWindow().getDecorView()).contains("充值到账后即可参与全部游戏与直播互动，如有疑问请联系在线客服。"));

        // The pager is the first child of the banner view.
        ViewPager banner = (ViewPager) ((ViewGroup) page.findViewById(R.id.convenientBanner)).getChildAt(0);
        banner.setCurrentItem(3001, false);   // swiped to the second banner (a live room)
        // Lets the jump to the new item take effect before the pages' positions are read.
        AppRule.idle();
        // A ViewPager keeps several pages attached, so only the child whose left edge equals the
        // scroll offset (the one on screen) is clicked.
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i).getLeft() == banner.getScrollX()) banner.getChildAt(i).performClick();
        }
        // A banner for a live room must open a player intent carrying that room's anchor id.
        assertEquals("30001", opened().getStringExtra("anchorId"));
        flush();
        tap(page, "北京赛车");
        Intent game = opened();
        assertEquals(GameMainActivity.class.getName(), game.getComponent().getClassName());
        // The game screen receives the game's id under the extra key "GoodsId", with that
        // capitalisation.
        assertEquals("201901261609", game.getStringExtra("GoodsId"));
        tap(page, "推广活动");
        assertTrue(opened().getStringExtra("url").endsWith("/page.do?name=promotion"));
        tap(page, "欣怡的直播间");
        Intent room = opened();
        assertEquals(PlayerVideoActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("30008", room.getStringExtra("anchorId"));

        // Adds 2300 accounts that each follow anchor 30001, so the pull-to-refresh below must
        // reload the room list in a new order.
        for (int i = 0; i < 2300; i++) app.backend.store.follows.put("fan" + i, singletonList("30001"));
        // A downward drag of 1000 on the refresh layout starts a reload.
        drag(page.findViewById(R.id.refresh_layout), 1000);
        flush();
        List<String> shown = texts(page);
        // The check for >= 0 is needed because indexOf returns -1 when the room is missing, and -1
        // would pass the "comes before" comparison.
        assertTrue(shown.indexOf("小美的直播间") >= 0 && shown.indexOf("小美的直播间") < shown.indexOf("欣怡的直播间"));
        // The "more" button has to switch the main screen to its "game" tab.
        page.findViewById(R.id.btn_more).performClick();
        flush();
        assertTrue(fragment(main, "game").isVisible());
    }

    @Test
    public void lotteryResultsOpenOneGamesHistoryWithMorePages() {
        Activity main = app.login("bea", "pass123");
        flush();
        // The results page is reached by tapping its tab label on the main window.
        tap(main.getWindow().getDecorView(), "开奖");
        View results = fragment(main, "home").getChildFragmentManager().getFragments().get(1).getView();
        assertTrue(texts(results).containsAll(asList("北京赛车", "一分赛车", "香港六合彩", "幸运28")));
        tap(results, "香港六合彩");
        // app.next() returns the activity that the tap started.
        Activity history = app.next();
        assertTrue(history instanceof GoodsHisActivity);
        // The history screen reads the id under "goodsId", lowercase, unlike the game screen's
        // "GoodsId".
        assertEquals("201905091713", history.getIntent().getStringExtra("goodsId"));
        flush();
        RecyclerView rows = history.findViewById(R.id.recycler_view);
        // The first page holds 30 rows.
        assertEquals(30, rows.getAdapter().getItemCount());
        List<String> shown = texts(rows);
        assertEquals("香港六合彩", shown.get(0));
        // subList shifts indexes down by one, so the second title's index is the sublist index +
        // 1, and + 2 gives the row just after it; with titles at 0 and 5, indexOf in the sublist
        // returns 4 and second = 6.
        int second = shown.subList(1, shown.size()).indexOf("香港六合彩") + 2;
        // Strips every non-digit and compares the values: the second entry's number must be lower
        // than the first's, so the newest draw is listed first.
        assertTrue(Long.parseLong(shown.get(second).replaceAll("\\D", "")) < Long.parseLong(shown.get(1).replaceAll("\\D", "")));
        // Scrolls to the last row so that the upward drag below counts as loading more rather than
        // refreshing.
        rows.scrollToPosition(29);
        flush();
        drag(history.findViewById(R.id.refresh_layout), -1000);
        flush();
        // Loading more appends a second page of 30 rows, giving 60.
        assertEquals(60, rows.getAdapter().getItemCount());
    }

    @Test
    public void liveTabListsRoomsByCategoryAndSearches() {
        Activity main = app.login("zoe", "pass123");
        // tab() taps the bottom "live" button and returns the "live" fragment's view.
        View live = tab(main, R.id.bottom_live, "live");
        assertTrue(texts(live).containsAll(asList("欣怡的直播间", "思琪的直播间")));
        // The category pages are child fragments of the live fragment, told apart by their "type"
        // argument.
        FragmentManager pages = fragment(main, "live").getChildFragmentManager();
        tap(live, "关注");
        // The followed page ("type" 0) has no rooms for this account, so it shows its empty
        // layout.
        assertEquals(View.VISIBLE, page(pages, "type", "0").findViewById(R.id.ll_empty).getVisibility());
        tap(live, "收费");
        // The paid category ("type" 5) must list exactly the charged rooms: two rooms are expected
        // and a third must be absent.
        assertTrue(texts(page(pages, "type", "5")).containsAll(asList("糖糖的直播间", "欣怡的直播间")));
        assertFalse(texts(page(pages, "type", "5")).contains("思琪的直播间"));

        live.findViewById(R.id.bt_search).performClick();
        Activity search = app.next();
        assertTrue(search instanceof SearchLiveActivity);
        // Searching with an empty field gives a toast and sends no query.
        search.findViewById(R.id.button_search).performClick();
        assertEquals("请输入主播或房间名称", ShadowToast.getTextOfLatestToast());
        ((TextView) search.findViewById(R.id.search_content)).setText("梦瑶");
        search.findViewById(R.id.button_search).performClick();
        flush();
        // A partial anchor name is enough to find that anchor's room.
        assertTrue(texts(search.getWindow().getDecorView()).contains("梦瑶的直播间"));
        ((TextView) search.findViewById(R.id.search_content)).setText("无此主播");
        search.findViewById(R.id.button_search).performClick();
        flush();
        // A name that matches nothing shows the no-data layout instead of an empty list.
        assertEquals(View.VISIBLE, search.findViewById(R.id.no_data_layout).getVisibility());
    }

    @Test
    public void rankingListsByTypeAndPeriod() {
        // Seeds one bet of 500 by a separate account, which is expected to appear on the wealth
        // ranking as "游戏：500.00".
        Store.BetOrder bet = new Store.BetOrder();
        bet.account = "rich";
        bet.payMoney = 500;
        app.backend.store.addAccount("rich", "pass123");
        app.backend.store.betOrders.add(bet);
        Activity main = app.login("cat", "pass123");
        flush();
        // The ranking button is on the main screen.
        main.findViewById(R.id.btn_paihang).performClick();
        Activity ranking = app.next();
        assertTrue(ranking instanceof RankingActivity);
        flush();
        // The stars ranking is the page whose "rankType" argument is "1"; the wealth ranking uses
        // "3".
        View stars = page(((FragmentActivity) ranking).getSupportFragmentManager(), "rankType", "1");
        assertTrue(texts(stars).containsAll(asList("佳怡", "礼物：27970.00")));
        RecyclerView rows = stars.findViewById(R.id.recyclerView);
        // Nine rows, each as tall as the first, must fit within the list's own height.
        assertTrue(rows.getAdapter().getItemCount() == 9 && rows.getChildAt(0).getHeight() * 9 <= rows.getHeight());   // rows apart
        stars.findViewById(R.id.ll_scroll_03).performClick();   // 月榜
        flush();
        // Switching to the monthly period must show the monthly gift total.
        assertTrue(texts(stars).contains("礼物：839100.00"));
        tap(ranking.getWindow().getDecorView(), "富豪榜");
        View rich = page(((FragmentActivity) ranking).getSupportFragmentManager(), "rankType", "3");
        assertTrue(texts(rich).containsAll(asList("rich", "游戏：500.00")));
    }

    /** The page of a pager whose argument key has the value. */
    private static View page(FragmentManager pages, String key, String value) {
        // Returns the view of the first fragment whose argument under key equals value; fragments
        // without arguments are skipped, and a missing key gives null, which equals() rejects.
        for (Fragment f : pages.getFragments()) {
            if (f.getArguments() != null && value.equals(f.getArguments().getString(key))) return f.getView();
        }
        // Throwing here, instead of returning null, makes a missing page fail the test with its
        // value in the message.
        throw new AssertionError("no page " + value);
    }
}

package com.example.obs.player.ui.index;

import static com.example.obs.player.AppRule.find;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.AppRule;
import com.example.obs.player.R;
import com.example.obs.player.ui.game.GameMainActivity;
import com.example.obs.player.ui.game.GameOrderDialogFragment;
import com.example.obs.player.ui.game.GameSearchActivity;
import com.example.obs.player.ui.game.H5GameActivity;
import com.example.obs.player.ui.index.my.SettingActivity;
import com.example.obs.player.ui.index.my.withdraw.WithdrawActivity;
import com.example.obs.player.ui.login.LoginActivity2;
import com.example.obs.player.view.custom.TitleBarView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The main screen, its tabs, the games tab, the expert plans and the "my" tab. */
@RunWith(RobolectricTestRunner.class)
public class IndexJobsTest {
    /**
     * Starts the backend and resets the app's static state before each test.
     */
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void startOpensHomeTabAndOtherTabsNeedLoginAndSurviveRecreation() {
        Activity main = app.launch();
        assertTrue(main instanceof IndexActivity);
        flush();
        assertTrue(fragment(main, "home").isVisible());
        assertEquals(0xffed4230, centre(main, R.id.home_img));   // the distributor config's icons, home selected
        assertEquals(0xff9e9e9e, centre(main, R.id.game_img));
        assertEquals(View.VISIBLE, main.findViewById(R.id.login_bt).getVisibility());
        main.findViewById(R.id.bottom_live).performClick();
        // Before login the live tab leads to the login screen and its fragment is never added.
        assertTrue(app.next() instanceof LoginActivity2);
        assertNull(fragment(main, "live"));

        main = app.login("lily", "pass123");
        assertEquals(View.GONE, main.findViewById(R.id.login_bt).getVisibility());
        tab(main, R.id.bottom_live, "live");
        assertFalse(fragment(main, "home").isVisible());
        main.recreate();
        AppRule.idle();
        // recreate leaves the old instance behind; the new one is found through ActivityManager.
        Activity again = ActivityManager.getCurrentActivity();
        assertNotSame(main, again);
        // The selected tab survives the recreation.
        assertTrue(fragment(again, "live").isVisible());
        assertFalse(fragment(again, "home").isVisible());
    }

    @Test
    public void gamesTabOpensGamesRemembersThemAndSearches() {
        shadowOf(app.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity main = app.login("gus", "pass123");
        View games = tab(main, R.id.bottom_game, "game");
        assertTrue(texts(games).containsAll(asList("为你推荐", "彩票游戏", "棋牌视讯", "浏览历史", "热门游戏")));
        assertFalse(texts(games).contains("返回"));   // a tab of the main screen: back stays with the main screen
        tap(games, "彩票游戏");
        assertTrue(texts(games).containsAll(asList("赛车", "六合彩", "香港六合彩", "时时彩")));
        tap(games, "一分赛车");
        // opened() takes the intent off the queue without starting it, so the games tab stays in
        // front.
        Intent game = opened();
        assertEquals(GameMainActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("201901271326", game.getStringExtra("GoodsId"));
        tap(games, "棋牌视讯");
        tap(games, "AG视讯");
        assertEquals(H5GameActivity.class.getName(), opened().getComponent().getClassName());
        tap(games, "为你推荐");
        List<String> shown = texts(games);
        // 一分赛车 was opened before AG视讯, so the history lists the newest first.
        assertEquals(asList("浏览历史", "AG视讯", "一分赛车", "热门游戏"), shown.subList(shown.indexOf("浏览历史"), shown.indexOf("热门游戏") + 1));
        main.recreate();   // the kept selection must not empty the type list
        AppRule.idle();
        games = fragment(ActivityManager.getCurrentActivity(), "game").getView();
        assertTrue(texts(games).containsAll(asList("为你推荐", "彩票游戏", "棋牌视讯")));

        ((TitleBarView) games.findViewById(R.id.title)).getRightIcoView().performClick();
        Activity search = app.next();
        assertTrue(search instanceof GameSearchActivity);
        ((TextView) search.findViewById(R.id.search_content)).setText("赛车");
        search.findViewById(R.id.button_search).performClick();
        flush();
        assertTrue(texts(search.getWindow().getDecorView()).containsAll(asList("北京赛车", "一分赛车")));
        assertFalse(texts(search.getWindow().getDecorView()).contains("香港六合彩"));
    }

    @Test
    public void expertPlansFollowBetAndSubscribe() {
        // Plans run in periods of 300 000 ms; with currentTimeMillis % 300000 at 270 000, left is
        // 30 000 and the test first waits 31 000 ms into the next period.
        long left = 300_000 - System.currentTimeMillis() % 300_000;
        if (left < 45_000) AppRule.settle(left + 1000);   // the first plan's period must stay open meanwhile
        // A balance of 100 pays for the followed bet; the order below leaves 98, so it costs 2.
        app.backend.store.addAccount("ken", "pass123").balance = 100;
        Activity main = app.login("ken", "pass123");
        View plans = tab(main, R.id.bottom_niuren, "niuren");
        // the top expert's wins over the last 20 draws (they change with the draws), on its row with the win rate
        int best = Integer.parseInt(((TextView) plans.findViewById(R.id.luck_rank_txt)).getText().toString().split(" ")[0]);
        // The recycler lays out only the rows in view.
        RecyclerView list = plans.findViewById(R.id.recycler_view);
        List<String> shown = texts(plans);
        // Scrolling one height brings the lower rows in; scrolling back lets the taps below find
        // the top rows.
        list.scrollBy(0, list.getHeight());   // the rows below too
        shown.addAll(texts(list));
        list.scrollBy(0, -list.getHeight());
        // Wins count over 20 draws, so the rate is best·5: 12 wins show 胜率/60.00%.
        assertTrue(shown.containsAll(asList("老王说彩", "彩神张三", "北京赛车", "场次/20中" + best, "胜率/" + best * 5 + ".00%")));
        tap(plans, "订阅");
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());

        tap(plans, "跟投");
        // The order sheet is the GameOrderDialogFragment among the activity's fragments; get()
        // fails if 跟投 did not open it.
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GameOrderDialogFragment).findFirst().get();
        View sheetView = sheet.getDialog().getWindow().getDecorView();
        assertTrue(texts(sheetView).contains("北京赛车-两面-冠军"));
        tap(sheetView, "确认下单");
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(98, app.backend.store.accounts.get("ken").balance, 0.001);
        assertEquals("北京赛车", app.backend.store.betOrders.get(0).goodName);
    }

    @Test
    public void myTabShowsAccountFiguresAndOpensItsScreens() {
        app.backend.store.addAccount("mia", "pass123").balance = 1000;
        // fan invited by mia makes the 新增1人 figure.
        app.backend.store.addAccount("fan", "pass123").inviter = "mia";
        Activity main = app.login("mia", "pass123");
        View my = tab(main, R.id.bottom_my, "userCenter");
        assertTrue(texts(my).containsAll(asList("mia", "账号:mia", "1000.00", "新增1人", "账户明细", "设置")));
        assertNotNull(((ImageView) my.findViewById(R.id.imageview4)).getDrawable());   // VIP badge

        my.findViewById(R.id.platform_idcopy).performClick();
        assertEquals("账号已复制", ShadowToast.getTextOfLatestToast());
        assertEquals("mia", main.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        tap(my, "设置");
        assertEquals(SettingActivity.class.getName(), opened().getComponent().getClassName());
        my.findViewById(R.id.btn_withdraw).performClick();
        assertEquals(WithdrawActivity.class.getName(), opened().getComponent().getClassName());

        // Only the backend changes; the screen shows 77.00 only after the pull to refresh reloads
        // it.
        app.backend.store.accounts.get("mia").balance = 77;
        // A 1000 px downward drag from the top is a pull to refresh.
        drag(my.findViewById(R.id.refresh_layout), 1000);
        flush();
        assertTrue(texts(my).contains("77.00"));
    }

    /** Taps the bottom tab and returns the view of the fragment it shows. */
    public static View tab(Activity main, int tab, String tag) {
        main.findViewById(tab).performClick();
        flush();
        assertTrue(fragment(main, tag).isVisible());
        return fragment(main, tag).getView();
    }

    public static Fragment fragment(Activity activity, String tag) {
        // Null when no fragment has that tag, as for live before login.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The next activity the app asked to start (the system's screens passed over), not started. */
    public static Intent opened() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        assertNotNull(intent);
        return intent;
    }

    /** Taps the view showing the text (or the nearest parent that takes clicks), then lets the app answer. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        assertNotNull("no " + text, v);
        v.performClick();
        flush();
    }

    /** The texts shown under root, in layout order (pages of a pager included). */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        // Views not VISIBLE are skipped with their children; unlike AppRule.texts, nothing checks
        // the view is on screen, so scrolled-away rows and other pager pages count.
        if (root.getVisibility() != View.VISIBLE) return texts;
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) texts.add(((TextView) root).getText().toString());
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return texts;
    }

    /** A finger drag over the view by dy pixels (down: pull to refresh; up: load more). */
    public static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        // Starting 10 px inside the edge the finger moves away from keeps the drag in the view: dy
        // 1000 runs 10 → 510 → 1010.
        float y = dy > 0 ? 10 : view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        // Two moves, half then full distance, with 50 ms between events.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 50, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 50, y + dy, 0));
    }

    /** Lets answers arrive and the screen's animations and click guards pass. */
    public static void flush() {
        // Real time for answers and pending requests first, then 2 s of looper clock for delayed
        // posts such as animations and click guards, then whatever that made due.
        AppRule.settle(1200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppRule.idle();
    }

    private static int centre(Activity activity, int image) {
        BitmapDrawable d = (BitmapDrawable) ((ImageView) activity.findViewById(image)).getDrawable();
        // The centre pixel of the icon's bitmap; a drawable that is not a BitmapDrawable fails
        // with ClassCastException.
        return d.getBitmap().getPixel(d.getBitmap().getWidth() / 2, d.getBitmap().getHeight() / 2);
    }
}

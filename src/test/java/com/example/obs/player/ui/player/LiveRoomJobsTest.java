/*
 * Exercises a live room end to end: entry from the home page's hot list, a paid room's preview and
 * payment, chat over the room's WebSocket, gifts, following the anchor, red packets and the gift
 * ranking. enter logs in, sets the balance in the backend store and opens the room from its card.
 * join reads the private roomInfo of the room's PlayerBaseFragment by reflection, then connects a
 * second viewer to the same chat server with a fresh backend session. Timed behaviour such as the
 * preview end and the entry banners is stepped with pass, which moves the paused main looper's
 * clock. await polls for asynchronous results. shown flattens the visible text under a view into
 * one pipe-joined string that the assertions search.
 */
package com.example.obs.player.ui.player;

import static com.example.obs.player.AppRule.find;
import static com.example.obs.player.AppRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.player.AppRule;
import com.example.obs.player.R;
import com.example.obs.player.bean.IntoRoomBean;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.player.fragment.PlayerBaseFragment;
import com.opensource.svgaplayer.SVGADrawable;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class LiveRoomJobsTest {
    @Rule
    public AppRule app = new AppRule();

    /** Logs in (with the balance in yuan), taps the anchor's card in the home page's hot list, returns the room. */
    private Activity enter(String account, double balance, String roomName) {
        Constant.playerFocusTime = 0;   // as in a new app process: no follow in the last 30 s
        Activity main = app.login(account, "a123456");
        // The balance is set after login but before the room opens. The room shows it in excess,
        // so 50 appears as "50.00".
        app.backend.store.accounts.get(account).balance = balance;
        // The hot list fills asynchronously, so the card's text is polled for before the card is
        // looked up.
        AppRule.await(() -> find(main.getWindow().getDecorView(), roomName) != null);
        View card = find(main.getWindow().getDecorView(), roomName);
        while (!(card.getParent() instanceof RecyclerView)) card = (View) card.getParent();
        card.performClick();
        Activity room = app.next();
        AppRule.await(() -> text(room, R.id.name).length() > 0);   // the room's data has come
        return room;
    }

    /** The texts shown under a view, joined. */
    private static String shown(View v) {
        // An invisible or gone view adds nothing, and neither do any of its children.
        if (v == null || v.getVisibility() != View.VISIBLE) return "";
        // Each text gets a trailing "|", so a label followed by its value reads as "label|value|"
        // and can be matched as one piece.
        StringBuilder s = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(shown(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    /** Lets the room's timers run for that long (the main looper's clock moves only when told). */
    private static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The viewers the room lists (the socket sends the list after each entry). */
    private static int viewers(Activity room) {
        return ((RecyclerView) room.findViewById(R.id.user_list)).getAdapter().getItemCount();
    }

    private static View dialog() {
        // This is always the latest dialog, so callers poll its contents to be sure the expected
        // dialog is the one on top.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void say(Activity room, String message) {
        room.findViewById(R.id.message_bt).performClick();
        // idle lets the input dialog show before its field is filled.
        AppRule.idle();
        ((TextView) dialog().findViewById(R.id.input)).setText(message);
        dialog().findViewById(R.id.send).performClick();
        AppRule.idle();
    }

    /** Another viewer joining the room on the chat socket, as the app does; returns its open socket. */
    private WebSocketClient join(Activity room, String account) throws Exception {
        // The new viewer gets a balance of 100, so it can afford the gift it sends in the red
        // packet test.
        Store.Account a = app.backend.store.addAccount(account, "a123456");
        a.balance = 100;
        Fragment f = ((FragmentActivity) room).getSupportFragmentManager().findFragmentById(R.id.container);
        // roomInfo is private in PlayerBaseFragment. Reflection reads the room data the app
        // received, which holds the chat server URL and the room id used below.
        Field info = PlayerBaseFragment.class.getDeclaredField("roomInfo");
        info.setAccessible(true);
        IntoRoomBean bean = (IntoRoomBean) info.get(f);
        // The backend opens a session for the new account, and the socket's login message carries
        // it.
        String session = app.backend.store.openSession(a);
        WebSocketClient socket = new WebSocketClient(URI.create(bean.getVm().getSurl())) {
            public void onOpen(ServerHandshake h) {
                // The login message is built by hand. Only the session, account and room id vary.
                send("{\"type\":\"login\",\"sessionID\":\"" + session + "\",\"account\":\"" + account
                        + "\",\"roomId\":\"" + bean.getAm().getRi() + "\"}");
            }

            // Incoming messages are ignored here; the tests check the room activity's screen
            // instead.
            public void onMessage(String message) {
            }

            public void onClose(int code, String reason, boolean remote) {
            }

            public void onError(Exception e) {
            }
        };
        // connectBlocking waits until the handshake is done, so callers can send at once.
        socket.connectBlocking();
        return socket;
    }

    @Test
    public void entersFreeRoomFromHomeList() {
        Activity room = enter("t7viewer", 50, "思琪的直播间");
        assertTrue(room instanceof PlayerVideoActivity);
        assertEquals("思琪", text(room, R.id.name));
        assertEquals("邀请码:880011", text(room, R.id.room_id));
        assertEquals("50.00", text(room, R.id.excess));
        assertEquals("需100.00升级", text(room, R.id.tv_experience));
        // The viewer count is polled, since it arrives after the room data.
        AppRule.await(() -> text(room, R.id.user_num).equals("2.2万"));
        AppRule.await(() -> room.findViewById(R.id.loading_layout).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, room.findViewById(R.id.video_player2).getVisibility());
        assertEquals(View.GONE, room.findViewById(R.id.img_cover).getVisibility());
    }

    @Test
    public void paidRoomPreviewsThenPaysOrAsksToRecharge() {
        Activity room = enter("t7payer", 1, "欣怡的直播间");
        // Opening a paid room shows a pay dialog with a preview countdown. A balance of 1, shown
        // as 1.00, is below the price of 2.00.
        AppRule.await(() -> shown(dialog()).contains("该房间为收费房间，预览时间剩余"));
        View pay = dialog();
        assertTrue(shown(pay).contains("2.00/10分钟|余额：1.00"));
        // Paying with 1.00 against a 2.00 price leads to the recharge prompt.
        pay.findViewById(R.id.pay).performClick();
        AppRule.await(() -> shown(dialog()).contains("您的余额不足，是否前往充值？"));
        // Fifteen seconds of clock end the preview. The earlier pay dialog's view then reads as
        // ended.
        pass(15000);
        assertEquals("预览结束", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(pay).contains("该房间为收费房间,预览时间结束"));
        // With the balance raised to 10, the second payment goes through: 10 - 2 = 8, shown as
        // 8.00 and stored as 8.
        app.backend.store.accounts.get("t7payer").balance = 10;
        pay.findViewById(R.id.pay).performClick();
        AppRule.await(() -> text(room, R.id.excess).equals("8.00"));
        assertEquals(8, app.backend.store.accounts.get("t7payer").balance, 0.001);
        // After 2.6 more seconds the player layout is visible, and the play timer still reads
        // under ten seconds.
        pass(2600);
        assertEquals(View.VISIBLE, room.findViewById(R.id.player_layout).getVisibility());
        assertTrue(text(room, R.id.player_time).matches("00:00:0\\d"));
        AppRule.await(() -> shown(room.findViewById(R.id.danmu_recycler)).contains("欢迎来到欣怡的直播间"));
    }

    @Test
    public void chatSendsReceivesEntriesAndVipLimit() throws Exception {
        Activity room = enter("t7chat", 0, "思琪的直播间");
        View chat = room.findViewById(R.id.danmu_recycler);
        // The test waits for the welcome line and for one listed viewer, the user itself, before
        // going on.
        AppRule.await(() -> shown(chat).contains("欢迎来到思琪的直播间，文明聊天，理性投注") && viewers(room) == 1);
        // Moving the clock 2.1 s lets the entry banner show the user's own entry.
        pass(2100);
        assertEquals("t7chat进入直播间|", shown(room.findViewById(R.id.normal_enter)));
        WebSocketClient other = join(room, "t7other");
        AppRule.await(() -> text(room, R.id.user_num).equals("2.2万") && viewers(room) == 2);
        pass(2100);
        // After another 2.1 s the banner shows the second viewer, who joined through the socket.
        assertEquals("t7other进入直播间|", shown(room.findViewById(R.id.normal_enter)));
        other.send("{\"type\":\"message\",\"msg\":\"大家好\"}");
        AppRule.await(() -> shown(chat).contains("t7other：大家好"));
        // Text that is only spaces is refused with a toast.
        say(room, "  ");
        assertEquals("不能发送空白消息", ShadowToast.getTextOfLatestToast());
        // Twenty-one messages go out in a row: the first 20 reach the chat, and the 21st gets the
        // per-minute limit notice and is not shown.
        for (int i = 1; i <= 21; i++) say(room, "第" + i + "条");
        AppRule.await(() -> shown(chat).contains("t7chat：第20条"));
        // The wait gives a late 21st message time to appear before its absence is asserted.
        AppRule.settle(500);
        assertTrue(shown(chat).contains("发言太频繁，每分钟最多20条"));
        assertFalse(shown(chat).contains("第21条"));
        other.close();
    }

    @Test
    public void giftsSendFromBalanceWithBannerAndAnimation() {
        shadowOf(app.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity room = enter("t7gift", 150, "思琪的直播间");
        room.findViewById(R.id.gift_bt).performClick();
        AppRule.idle();
        assertEquals(View.VISIBLE, room.findViewById(R.id.gift_list_layout).getVisibility());
        // The gift list loads asynchronously. The 100.00 price label marks the gift used below.
        AppRule.await(() -> find(room.findViewById(R.id.gift_view_pager), "100.00") != null);
        // Sending with no gift selected is refused with a toast.
        room.findViewById(R.id.sen_gift).performClick();
        assertEquals("请选择赠送的礼物", ShadowToast.getTextOfLatestToast());
        View car = find(room.findViewById(R.id.gift_view_pager), "100.00");
        // A layout check: within its cell, the price label sits below the gift image layout.
        assertTrue(car.getTop() >= ((View) car.getParent()).findViewById(R.id.gift_img_layout).getBottom());   // price under the image
        while (!(car.getParent() instanceof RecyclerView)) car = (View) car.getParent();
        car.performClick();
        room.findViewById(R.id.sen_gift).performClick();
        AppRule.await(() -> "赠送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shown(room.findViewById(R.id.danmu_recycler)).contains("t7gift 送出 跑车 X1"));
        // pay_money is the room's gift total: 100.00 after this one gift. In the red packet test
        // the same view opens the ranking.
        assertEquals("100.00", text(room, R.id.pay_money));
        assertTrue(shown(room.findViewById(R.id.live_gift_recycler)).contains("t7gift|跑车"));
        // A 100 gift from a balance of 150 leaves 50.
        AppRule.await(() -> text(room, R.id.excess).equals("50.00"));
        assertEquals(50, app.backend.store.accounts.get("t7gift").balance, 0.001);
        // The gift animation loads into svga_id as an SVGADrawable.
        AppRule.await(() -> ((ImageView) room.findViewById(R.id.svga_id)).getDrawable() instanceof SVGADrawable);
        // The same gift again would cost 100 with only 50 left. The recharge prompt shows, and the
        // balance stays at 50.
        room.findViewById(R.id.sen_gift).performClick();
        AppRule.await(() -> shown(dialog()).contains("您的余额不足，是否前往充值？"));
        assertEquals(50, app.backend.store.accounts.get("t7gift").balance, 0.001);
    }

    @Test
    public void followsAnchorShowsCardContactShareAndClearsScreen() {
        Activity room = enter("t7fan", 0, "思琪的直播间");
        room.findViewById(R.id.share).performClick();
        AppRule.await(() -> shown(dialog()).contains("我在思琪的直播间，邀请码880011，快来一起看！"));
        dialog().findViewById(R.id.copy).performClick();
        assertEquals("复制链接成功", ShadowToast.getTextOfLatestToast());
        AppRule.settle(1000);
        room.findViewById(R.id.fan_bt).performClick();
        AppRule.await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, room.findViewById(R.id.fan_bt).getVisibility());
        // follows maps an account to the anchor ids it follows; this room's anchor is 30011.
        assertTrue(app.backend.store.follows.get("t7fan").contains("30011"));
        AppRule.await(() -> shown(room.findViewById(R.id.danmu_recycler)).contains("t7fan 关注了主播"));
        room.findViewById(R.id.head_portrait).performClick();
        // The anchor's card now shows the followed state, with the follower count at 1.
        AppRule.await(() -> shown(dialog()).contains("思琪|粉丝 1|关注 1|已关注"));
        View card = dialog();
        AppRule.settle(1000);
        // The unfollow tap comes only a short time after the follow, well inside the 30 s
        // interval, so it is refused. enter set playerFocusTime to 0, which is why the first
        // follow was allowed.
        card.findViewById(R.id.follow_bt).performClick();
        assertEquals("关注和取消关注，间隔30秒。", ShadowToast.getTextOfLatestToast());
        card.findViewById(R.id.contact).performClick();
        AppRule.await(() -> shown(dialog()).contains("微信：anchor30011"));
        View root = room.findViewById(R.id.sample_clear_root_layout);
        // A horizontal swipe across the root, from x 100 to x 700, clears the screen and reveals
        // back_video. Tapping back_video brings the screen back.
        swipe(root, 100, 700);
        assertEquals(View.VISIBLE, room.findViewById(R.id.back_video).getVisibility());
        room.findViewById(R.id.back_video).performClick();
        assertEquals(View.GONE, room.findViewById(R.id.back_video).getVisibility());
    }

    /**
     * Three events span 100 ms. y moves only 5 px, so the gesture reads as horizontal.
     */
    private static void swipe(View v, float from, float to) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 500, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, to, 505, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to, 505, 0));
    }

    @Test
    public void redPacketsAfterFollowRankingAndSales() throws Exception {
        Activity room = enter("t7red", 0, "思琪的直播间");
        View sales = room.findViewById(R.id.rv_sales);
        // The sales row starts with a time from 00:00:00 to 00:03:59, followed by "|".
        AppRule.await(() -> shown(sales).matches("00:0[0-3]:\\d\\d\\|.*"));
        ((View) find(sales, shown(sales).split("\\|")[0]).getParent()).performClick();
        // The red packet can be claimed only after following the anchor, so the dialog asks for
        // that first.
        AppRule.await(() -> shown(dialog()).contains("关注主播思琪后即可领取红包"));
        View packet = dialog();
        room.findViewById(R.id.fan_bt).performClick();
        AppRule.await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the follow, refreshing the packet dialog opens the red packet view, rootview.
        packet.findViewById(R.id.btn_refresh).performClick();
        AppRule.await(() -> room.findViewById(R.id.rootview).getVisibility() == View.VISIBLE);
        room.findViewById(R.id.open_red_packet).performClick();
        // The balance was 0, so any positive value means the packet paid out. The amount must be
        // at most 5.
        AppRule.await(() -> app.backend.store.accounts.get("t7red").balance > 0);
        assertTrue(app.backend.store.accounts.get("t7red").balance <= 5);
        WebSocketClient rich = join(room, "t7rich");
        // This user has sent no gift, so pay_money reaching 20.00 comes only from gift 4 sent by
        // the second viewer.
        rich.send("{\"type\":\"gift\",\"giftId\":\"4\"}");
        AppRule.await(() -> text(room, R.id.pay_money).equals("20.00"));
        room.findViewById(R.id.pay_money).performClick();
        AppRule.await(() -> shown(dialog()).contains("t7rich|20.00"));
        RecyclerView ranking = dialog().findViewById(R.id.recycler_view);
        assertTrue(ranking.getChildAt(0).getHeight() < ranking.getHeight() / 2);   // rows their own height
        rich.close();
    }
}

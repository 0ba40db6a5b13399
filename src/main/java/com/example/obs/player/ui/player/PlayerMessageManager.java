/*
 * Keeps one chat socket per live room and turns its traffic into EventBus posts. getInstance with
 * arguments closes the current manager and makes a new one; connect() must follow, and the login
 * frame goes out from onOpen once the socket is up. Incoming frames are parsed in receive() and
 * posted either as the bean class that EVENTS gives for their code or as the bare code string.
 * Every outgoing call goes through send(), which posts a failure line to chat instead of writing
 * while no socket is open, and sendGroupMessage also caps messages per rolling minute.
 */
package com.example.obs.player.ui.player;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.player.bean.AnchorRewardBean;
import com.example.obs.player.bean.ChangeFeeBean;
import com.example.obs.player.bean.ErrorBean;
import com.example.obs.player.bean.danmu.AmountBean;
import com.example.obs.player.bean.danmu.AnchorCardBean;
import com.example.obs.player.bean.danmu.CancelAdminBean;
import com.example.obs.player.bean.danmu.ChangeBean;
import com.example.obs.player.bean.danmu.ChangeToyBean;
import com.example.obs.player.bean.danmu.ChatUserBean;
import com.example.obs.player.bean.danmu.DanmuBean;
import com.example.obs.player.bean.danmu.FocusBean;
import com.example.obs.player.bean.danmu.GameOrderBean;
import com.example.obs.player.bean.danmu.GiftBean;
import com.example.obs.player.bean.danmu.LiveChatBean;
import com.example.obs.player.bean.danmu.MyWinBean;
import com.example.obs.player.bean.danmu.OpenLotteryBean;
import com.example.obs.player.bean.danmu.ProgressChangeBean;
import com.example.obs.player.bean.danmu.RefreshLevelBean;
import com.example.obs.player.bean.danmu.RoomInfoBean;
import com.example.obs.player.bean.danmu.RoomUsersBean;
import com.example.obs.player.bean.danmu.SetAdminBean;
import com.example.obs.player.bean.danmu.SystemBean;
import com.example.obs.player.bean.danmu.WinningBean;
import com.example.obs.player.data.db.entity.LoginInfoEntity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * The live room's chat socket: a WebSocket to the room's socket url carrying JSON. It joins the room with
 * the user's session, sends what the room sends (messages, gifts, follows, bets), and posts each message
 * it receives on EventBus as the event the room subscribes to. Received: {"code":"110NN","data":{...}};
 * codes 11007 (anchor offline), 11015 (pay for the next period) and 11020 (activities changed) are posted
 * as the code string. Sent: {"type":"login"|"message"|"gift"|"focus"|"order"|"anchorCard", ...}.
 */
public class PlayerMessageManager implements LifecycleObserver {
    /**
     * Chat messages allowed per minute are the VIP level's limit.
     */
    private static final long LIMIT_WINDOW = 60 * 1000;
    /**
     * Codes missing here, such as 11007, 11015 and 11020, fall through in receive() and are posted
     * as the bare code string; adding a code here changes what its subscribers must listen for.
     */
    private static final Map<String, Class<?>> EVENTS = new HashMap<>();

    static {
        EVENTS.put("11001", DanmuBean.class);
        EVENTS.put("11002", ChatUserBean.class);
        EVENTS.put("11003", RoomUsersBean.class);
        EVENTS.put("11004", GiftBean.class);
        EVENTS.put("11005", FocusBean.class);
        EVENTS.put("11006", GameOrderBean.class);
        EVENTS.put("11008", WinningBean.class);
        EVENTS.put("11009", SystemBean.class);
        EVENTS.put("11010", AmountBean.class);
        EVENTS.put("11011", RefreshLevelBean.class);
        EVENTS.put("11012", RoomInfoBean.class);
        EVENTS.put("11013", SetAdminBean.class);
        EVENTS.put("11014", CancelAdminBean.class);
        EVENTS.put("11016", ChangeFeeBean.class);
        EVENTS.put("11017", ChangeToyBean.class);
        EVENTS.put("11018", OpenLotteryBean.class);
        EVENTS.put("11019", MyWinBean.class);
        EVENTS.put("11021", ProgressChangeBean.class);
        EVENTS.put("11022", AnchorCardBean.class);
        EVENTS.put("11023", ChangeBean.class);
        EVENTS.put("11024", ErrorBean.class);
        EVENTS.put("11025", AnchorRewardBean.class);
    }

    /**
     * The manager of the current room; getInstance with arguments replaces it, and closed() clears
     * it only while it is still this one.
     */
    private static PlayerMessageManager instance;
    private final Gson gson = new Gson();
    private final LoginInfoEntity loginInfo;
    private final String socketUrl;
    private final int limit;
    private final String roomId;
    /**
     * Send times in milliseconds of recent chat messages, oldest first; sendGroupMessage trims
     * entries older than the window before counting.
     */
    private final LinkedList<Long> sent = new LinkedList<>();
    /**
     * Null until connect() and again after closed(); send() checks it before every write.
     */
    private WebSocketClient client;

    private PlayerMessageManager(LoginInfoEntity loginInfo, String socketUrl, int limit, String roomId) {
        this.loginInfo = loginInfo;
        this.socketUrl = socketUrl;
        this.limit = limit;
        this.roomId = roomId;
    }

    /**
     * The manager of a newly entered room; the one before it is closed.
     */
    public static PlayerMessageManager getInstance(LoginInfoEntity loginInfo, String socketUrl, int limit, String roomId) {
        // Closing the previous manager first shuts its socket, so it stops posting the old room's
        // events alongside the new one's.
        if (instance != null) {
            instance.closed();
        }
        instance = new PlayerMessageManager(loginInfo, socketUrl, limit, roomId);
        return instance;
    }

    /**
     * The manager of the room now open, or null.
     */
    public static PlayerMessageManager getInstance() {
        return instance;
    }

    public void connect() {
        // Each call builds a new client. client.connect() returns before the handshake, so sends
        // made before onOpen find the socket not open and post a failure line.
        client = new WebSocketClient(URI.create(socketUrl)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                // Login is the first frame on every connection because it goes out from onOpen;
                // the session id is read at that moment, and the account is empty when no login
                // info was given.
                send(gson.toJson(map("type", "login", "sessionID", NetworkConfig.getInstance().getSessionID(),
                        "account", loginInfo == null ? "" : loginInfo.getNa(), "roomId", roomId)));
            }

            @Override
            public void onMessage(String message) {
                // WebSocket callbacks run on the client's own thread, so receive() posts its
                // events from there rather than from the main thread.
                receive(message);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                LogHelper.e("PlayerMessageManager", "closed " + code + " " + reason);
            }

            @Override
            public void onError(Exception e) {
                LogHelper.e("PlayerMessageManager", "error " + e);
            }
        };
        client.connect();
    }

    private void receive(String message) {
        JsonObject json = gson.fromJson(message, JsonObject.class);
        // Example: {"code":"11004","data":{...}} posts a GiftBean parsed from data, while
        // {"code":"11007"} posts the string "11007".
        String code = json.get("code").getAsString();
        Class<?> type = EVENTS.get(code);
        if (type != null) {
            EventBus.getDefault().post(gson.fromJson(json.get("data"), type));
        } else {
            EventBus.getDefault().post(code);
        }
    }

    public void sendGroupMessage(String message) {
        long now = System.currentTimeMillis();
        // Example with limit 3: sends at 0 s, 20 s and 50 s; at 70 s the first is 70 000 ms old,
        // over the 60 000 ms window, so it is dropped and the new message is allowed.
        while (!sent.isEmpty() && now - sent.getFirst() > LIMIT_WINDOW) {
            sent.removeFirst();
        }
        // A full window refuses the message and posts a system chat line stating the limit
        // instead; with limit 0 every message is refused.
        if (sent.size() >= limit) {
            EventBus.getDefault().post(new LiveChatBean().setItemType(LiveChatBean.SYSTEM).setMessage("发言太频繁，每分钟最多" + limit + "条"));
            return;
        }
        // The time is recorded only after a successful send, so failed sends do not count against
        // the limit.
        if (send(map("type", "message", "msg", message))) {
            sent.addLast(now);
        }
    }

    public void sendGift(String giftId) {
        send(map("type", "gift", "giftId", giftId));
    }

    public void sendFocus() {
        send(map("type", "focus"));
    }

    public void sendOrder(String gameName, int amount, String nowTime, String goodId, String followBet) {
        // amount is an int, so Gson writes it as a JSON number, while the other fields are
        // strings.
        send(map("type", "order", "gameName", gameName, "amount", amount, "nowTime", nowTime, "goodId", goodId, "followBet", followBet));
    }

    /**
     * Asks for the anchor's contact card; it comes back as an AnchorCardBean.
     */
    public void sendAnchorCard() {
        send(map("type", "anchorCard"));
    }

    /**
     * Returns false and posts a send-failed system line when there is no open socket; otherwise it
     * writes the map as JSON and returns true.
     */
    private boolean send(Map<String, Object> message) {
        if (client == null || !client.isOpen()) {
            EventBus.getDefault().post(new LiveChatBean().setItemType(LiveChatBean.SYSTEM).setMessage("发送失败"));
            return false;
        }
        client.send(gson.toJson(message));
        return true;
    }

    /**
     * Reads its arguments as key, value pairs: map("type", "focus") gives {"type":"focus"}; a
     * trailing key without a value is skipped, and a repeated key keeps its last value.
     */
    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /**
     * Runs on ON_DESTROY of any lifecycle this manager observes. instance is reset only when this
     * is still the current manager, so closing a replaced one leaves its successor in place.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void closed() {
        if (client != null) {
            client.close();
            client = null;
        }
        if (instance == this) {
            instance = null;
        }
    }
}

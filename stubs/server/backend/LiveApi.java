/*
 * Part of the backend stand-in (see Backend): the live room. Room entry (the rooms of HomeApi.ROOMS), gifts, paid
 * viewing with auto-pay, red packets, the room's gift ranking, user cards, share, rewards for the anchor, the room
 * game's period and last draw; and the chat socket: a WebSocket server (Java-WebSocket) on 127.0.0.1, port from env
 * LIVE_SOCKET_PORT (default: a free port), which the room info's surl names. A user joins a room with the session;
 * the server sends JSON {"code":"110NN","data":{...}} (the codes PlayerMessageManager reads) and broadcasts chat,
 * entries, gifts, follows, bets, draws and wins to the room's members. Money to the app in cents, Store in yuan.
 */
package backend;

import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.ServerSocketChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import static backend.Backend.map;
import static backend.Backend.time;
import static backend.Backend.cents;

public class LiveApi {
    /** A gift: price in yuan; toy gifts ("1") also buzz the anchor's toy; stopTime seconds in the gift banner. */
    static final String[][] GIFTS = {
            {"1", "玫瑰", "1", "0", "3"}, {"2", "棒棒糖", "5", "0", "3"}, {"3", "爱心", "10", "1", "3"},
            {"4", "啤酒", "20", "0", "3"}, {"5", "跑车", "100", "0", "5"}, {"6", "游艇", "300", "1", "5"},
            {"7", "火箭", "500", "0", "8"}, {"8", "城堡", "1000", "0", "8"}, {"9", "皇冠", "2000", "0", "8"}};
    /** Price of a paid room per 10 minutes, yuan. */
    static final double ROOM_PRICE = 2;
    static final long PAID_PERIOD = 10 * 60 * 1000;
    /** A room's red packets: one round every RED_PACKET_ROUND, RED_PACKET_COUNT packets of 1 to 5 yuan each. */
    static final long RED_PACKET_ROUND = 3 * 60 * 1000;
    static final int RED_PACKET_COUNT = 20;

    /** One connection's user in a room. */
    static class Member {
        Store.Account account;
        HomeApi.Room room;
        final long joined = System.currentTimeMillis();
    }

    /** What a room gathers while live: gifts per giver (yuan), red packets taken per round. */
    static class RoomState {
        final Map<String, Double> givers = new LinkedHashMap<>();
        final Map<Long, Set<String>> redPackets = new HashMap<>();
        double giftSum;
        long lastDraw = -1;
    }

    private final Backend b;
    private final Store store;
    private final Map<String, RoomState> rooms = new HashMap<>();
    private final Map<WebSocket, Member> members = new HashMap<>();
    /** Paid viewing per account and anchor: {start, end} in ms. */
    private final Map<String, Map<String, long[]>> paid = new HashMap<>();
    private final Set<String> autoPay = new HashSet<>();
    private final Set<String> payReminded = new HashSet<>();
    /** Won bet orders already announced in the rooms. */
    private final Set<String> announced = new HashSet<>();
    private final Random random = new Random();
    private final String socketUrl;

    public LiveApi(Backend b) throws IOException {
        this.b = b;
        this.store = b.store;
        ServerSocketChannel channel = ServerSocketChannel.open();
        String port = System.getenv("LIVE_SOCKET_PORT");
        channel.bind(new InetSocketAddress("127.0.0.1", port == null || port.isEmpty() ? 0 : Integer.parseInt(port)));
        socketUrl = "ws://127.0.0.1:" + channel.socket().getLocalPort() + "/live";
        Socket socket = new Socket(channel);
        socket.setDaemon(true);
        socket.start();
        Timer timer = new Timer("live-room", true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (store) {
                    tick();
                }
            }
        }, 1000, 1000);

        b.on("/video/loadRoomInfo.do", r -> roomInfo(r.user(), HomeApi.room(r.param("anchorId"))));
        b.on("/gift/loadGiftList.do", r -> {
            List<Object> rows = new ArrayList<>();
            for (String[] g : GIFTS) {
                rows.add(map("giftId", g[0], "giftName", g[1], "imgUrl", img(HomeApi.color(g[1])), "price", "" + cents(Double.parseDouble(g[2])),
                        "animationUrl", Double.parseDouble(g[2]) >= 100 ? b.url("/live/gift.svga?id=" + g[0]) : "",
                        "relationBauble", g[3], "stopTime", g[4]));
            }
            return map("rows", rows);
        });
        // Answers with the bytes of the plain text "gift " followed by the id, not an SVGA
        // animation file. A client that loads a gift's animationUrl and parses it as SVGA
        // therefore gets no playable animation from this stub.
        b.on("/live/gift.svga", r -> new Backend.Raw("application/octet-stream", ("gift " + r.param("id")).getBytes()));
        b.on("/order/addOrdercourse.do", r -> payVideo(r.user(), roomByVideo(r.param("videoId")), "1".equals(r.param("isAuto"))));
        b.on("/video/modifyAutoPay.do", r -> {
            Store.Account a = r.user();
            roomByVideo(r.param("videoId"));
            if ("1".equals(r.param("isAuto"))) autoPay.add(a.account);
            else autoPay.remove(a.account);
            return "";
        });
        b.on("/activity/loadAllRedPacketPeriod.do", r -> activities(roomById(r.param("roomId"))));
        b.on("/activity/loadRedPacketPeriod.do", r -> {
            HomeApi.Room room = roomById(r.param("roomId"));
            if (!redPacketId(room).equals(r.param("aid"))) throw new Backend.Fail("9999", "活动不存在");
            return redPacket(room);
        });
        b.on("/activity/loadRedPacketStatus.do", r -> redPacketStatus(r.user(), roomById(r.param("roomId")), r.param("aid")));
        b.on("/activity/getRedPackets.do", r -> openRedPacket(r.user(), roomById(r.param("roomId")), r.param("aid")));
        b.on("/video/loadRankingListByRoomId.do", r -> {
            RoomState state = state(roomById(r.param("roomId")));
            List<Map.Entry<String, Double>> givers = new ArrayList<>(state.givers.entrySet());
            givers.sort((x, y) -> Double.compare(y.getValue(), x.getValue()));
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, Double> e : givers) {
                Store.Account a = store.accounts.get(e.getKey());
                list.add(map("nickname", a.nickname, "headImg", img(HomeApi.color(a.account)), "amount", "" + cents(e.getValue())));
            }
            return list;
        });
        b.on("/video/showUserInfo.do", r -> {
            Store.Account viewer = r.user();
            String uid = r.param("uid");
            for (HomeApi.Room room : HomeApi.ROOMS) {
                if (room.aid.equals(uid)) {
                    return userCard(uid, room.an, anchorHead(room), store.follows.getOrDefault(viewer.account, new ArrayList<>()).contains(uid));
                }
            }
            for (Store.Account a : store.accounts.values()) {
                if (("" + a.id).equals(uid)) return userCard(uid, a.nickname, img(HomeApi.color(a.account)), false);
            }
            throw new Backend.Fail("9999", "用户不存在");
        });
        b.on("/video/userShareInfo.do", r -> {
            r.user();
            HomeApi.Room room = roomById(r.param("roomId"));
            return map("shareUrl", b.url("/page.do?name=share"), "shareText", "我在" + room.an + "的直播间，邀请码" + room.inviteCode + "，快来一起看！");
        });
        b.on("/video/addRewardInfo.do", r -> {
            Store.Account a = r.user();
            HomeApi.Room room = roomById(r.param("roomId"));
            double amount;
            try {
                amount = Double.parseDouble(r.param("amount"));
            } catch (NumberFormatException e) {
                throw new Backend.Fail("9999", "打赏金额有误");
            }
            if (amount <= 0) throw new Backend.Fail("9999", "打赏金额有误");
            spend(a, amount, 8, "打赏主播" + room.an);
            broadcast(room, "11025", map("msg", a.nickname + " 打赏主播 " + r.param("amount") + "元"));
            return map("ex", "" + cents(a.balance));
        });
        b.on("/lottery/loadLotteryPeriodsAndTime.do", r -> {
            HomeApi.Game g = game(r.param("goodsId"));
            long period = g.current();
            return map("period", g.periodName(period), "nextPeriod", g.periodName(period + 1), "nowTime", time(System.currentTimeMillis()),
                    "beginTime", time(g.closeTime(period - 1)), "endTime", time(endTime(g, period)), "nextPeriodTime", time(g.closeTime(period)),
                    "totalStartTime", time(dayStart(0)), "totalEndTime", time(dayStart(1) - 1000), "imgUrl", img(HomeApi.color(g.id)));
        });
        b.on("/lottery/loadLotteryListById.do", r -> {
            HomeApi.Game g = game(r.param("goodsId"));
            long period = g.current();
            return map("goodModel", map("goodsName", g.name, "showType", g.showType, "period", g.periodName(period),
                    "nowTime", time(System.currentTimeMillis()), "endTime", time(endTime(g, period)),
                    "nextPeriodTime", time(g.closeTime(period)), "totalStartTime", time(dayStart(0)), "totalEndTime", time(dayStart(1) - 1000)),
                    "lotteryModel", map("winNumber", g.winNumber(period - 1)));
        });
    }

    /** Bets of a period close this long before its draw. */
    static long endTime(HomeApi.Game g, long period) {
        return g.closeTime(period) - Math.min(10, g.seconds / 6) * 1000L;
    }

    private static long dayStart(int days) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        c.add(java.util.Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }

    private Map<String, Object> roomInfo(Store.Account a, HomeApi.Room room) throws Backend.Fail {
        if (!room.live) throw new Backend.Fail("9969", "主播已下播");
        HomeApi.Game game = roomGame(room);
        long[] period = paidPeriod(a, room);
        boolean paying = room.fe == 2 && period != null;
        int level = vipLevel(a);
        long now = System.currentTimeMillis();
        List<Object> goods = new ArrayList<>();
        for (HomeApi.Game g : HomeApi.GAMES.subList(0, 4)) {
            goods.add(map("gi", g.id, "gn", g.name, "sgn", g.name, "url", img(HomeApi.color(g.id)), "lss", game == g ? "1" : "0"));
        }
        goods.add(map("gi", "", "gn", "全部游戏", "sgn", "全部游戏", "url", img("FFB300"), "lss", "0"));
        return map("am", map("id", room.aid, "ri", room.roomId, "hp", anchorHead(room), "nn", room.an, "cr", contact(room)),
                "um", map("id", "" + a.id, "ex", "" + cents(a.balance), "vl", level, "sa", "0", "vm", vipImage(level),
                        "this", cents(HomeApi.VIP_RECHARGE[level]), "am", cents(recharged(a)),
                        "next", cents(HomeApi.VIP_RECHARGE[Math.min(level + 1, HomeApi.VIP_RECHARGE.length - 1)])),
                "vm", map("cu", img(HomeApi.color(room.vn)), "fe", "" + room.fe, "gi", game == null ? "" : game.id,
                        "gn", game == null ? "" : game.name, "icd", room.inviteCode, "pb", "rtmp://127.0.0.1/live/" + room.vsid,
                        "pr", "" + cents(ROOM_PRICE), "se", "", "sid", room.vsid, "surl", socketUrl, "va", "", "vt", 1, "ba", "" + room.ba),
                "if", store.follows.getOrDefault(a.account, new ArrayList<>()).contains(room.aid) ? "1" : "0",
                "fn", "" + followers(room), "hn", "" + (room.order % 5 + 1), "ism", "0",
                "inb", room.fe == 2 && !paying ? "1" : "0", "rp", b.url(""),
                "sd", paying ? time(period[0]) : "", "nd", paying ? time(now) : "", "ed", paying ? time(period[1]) : "",
                "gj", "1", "goods", goods, "act", activities(room), "url", new ArrayList<>());
    }

    private Map<String, Object> payVideo(Store.Account a, HomeApi.Room room, boolean isAuto) throws Backend.Fail {
        if (room.fe != 2) throw new Backend.Fail("9999", "该房间为免费房间");
        spend(a, ROOM_PRICE, 1, "观看" + room.an + "的直播");
        long now = System.currentTimeMillis();
        long[] period = paidPeriod(a, room);
        long[] next = period == null ? new long[]{now, now + PAID_PERIOD} : new long[]{period[0], period[1] + PAID_PERIOD};
        paid.computeIfAbsent(a.account, k -> new HashMap<>()).put(room.aid, next);
        if (isAuto) autoPay.add(a.account);
        return map("sd", time(next[0]), "nd", time(now), "ed", time(next[1]), "ex", "" + cents(a.balance));
    }

    private long[] paidPeriod(Store.Account a, HomeApi.Room room) {
        long[] period = paid.getOrDefault(a.account, new HashMap<>()).get(room.aid);
        return period != null && period[1] > System.currentTimeMillis() ? period : null;
    }

    /** Lowers the balance (yuan) with a statement entry, or fails with the message the app turns into a recharge prompt. */
    private void spend(Store.Account a, double yuan, int type, String content) throws Backend.Fail {
        if (a.balance < yuan) throw new Backend.Fail("9999", "余额不足，请充值");
        a.balance -= yuan;
        store.addIncome(a, type, -yuan, content, "", "直播");
    }

    /** The room's activities: its red packet round, and the activity page. */
    private List<Object> activities(HomeApi.Room room) {
        return Arrays.asList(Arrays.asList(redPacket(room)),
                Arrays.asList(map("id", "web" + room.roomId, "aid", "web", "jumpMoudle", "1", "turnUrl", b.url("/page.do?name=activity"),
                        "imt", "0", "svga", img("FF7043"), "type", "0", "progress", "0", "status", "0",
                        "currentTime", time(System.currentTimeMillis()), "nextTime", time(dayStart(1)))));
    }

    private String redPacketId(HomeApi.Room room) {
        return "rp" + room.roomId;
    }

    private Map<String, Object> redPacket(HomeApi.Room room) {
        long now = System.currentTimeMillis(), round = now / RED_PACKET_ROUND;
        Set<String> taken = state(room).redPackets.getOrDefault(round, new HashSet<>());
        return map("id", room.roomId + "_" + round, "aid", redPacketId(room), "jumpMoudle", "6", "type", "1", "imt", "0",
                "svga", img("E53935"), "currentTime", time(now), "nextTime", time((round + 1) * RED_PACKET_ROUND),
                "progress", "" + taken.size() * 100 / RED_PACKET_COUNT, "status", "0");
    }

    /** 1: the user may open this round's packet; 2: already opened; 0: must follow the anchor first (page 3). */
    private Map<String, Object> redPacketStatus(Store.Account a, HomeApi.Room room, String aid) throws Backend.Fail {
        if (!redPacketId(room).equals(aid)) throw new Backend.Fail("9999", "活动不存在");
        if (state(room).redPackets.getOrDefault(System.currentTimeMillis() / RED_PACKET_ROUND, new HashSet<>()).contains(a.account)) {
            return map("isv", "2");
        }
        if (!store.follows.getOrDefault(a.account, new ArrayList<>()).contains(room.aid)) {
            return map("isv", "0", "ty", 3, "msg", "关注主播" + room.an + "后即可领取红包");
        }
        return map("isv", "1");
    }

    private Map<String, Object> openRedPacket(Store.Account a, HomeApi.Room room, String aid) throws Backend.Fail {
        Map<String, Object> status = redPacketStatus(a, room, aid);
        if ("2".equals(status.get("isv"))) return map("su", "2", "am", "0");
        if ("0".equals(status.get("isv"))) throw new Backend.Fail("9999", (String) status.get("msg"));
        Set<String> taken = state(room).redPackets.computeIfAbsent(System.currentTimeMillis() / RED_PACKET_ROUND, k -> new HashSet<>());
        if (taken.size() >= RED_PACKET_COUNT) return map("su", "0", "am", "0");
        taken.add(a.account);
        double amount = 1 + random.nextInt(5);
        a.balance += amount;
        store.addIncome(a, 13, amount, room.an + "直播间红包", "", "直播");
        broadcast(room, "11021", map("actId", aid, "bar", "" + taken.size() * 100 / RED_PACKET_COUNT));
        return map("su", "1", "am", "" + cents(amount));
    }

    private Map<String, Object> userCard(String uid, String nickname, String head, boolean followed) {
        return map("userModel", map("id", uid, "nickname", nickname, "headPortrait", head, "isDisable", "0"),
                "ism", "0", "isf", followed ? "1" : "0");
    }

    private HomeApi.Room roomById(String roomId) throws Backend.Fail {
        for (HomeApi.Room room : HomeApi.ROOMS) if (room.roomId.equals(roomId)) return room;
        throw new Backend.Fail("9999", "房间不存在");
    }

    private HomeApi.Room roomByVideo(String videoId) throws Backend.Fail {
        for (HomeApi.Room room : HomeApi.ROOMS) if (room.vsid.equals(videoId)) return room;
        throw new Backend.Fail("9999", "房间不存在");
    }

    static HomeApi.Game game(String goodsId) throws Backend.Fail {
        for (HomeApi.Game g : HomeApi.GAMES) if (g.id.equals(goodsId)) return g;
        throw new Backend.Fail("9999", "游戏不存在");
    }

    private static HomeApi.Game roomGame(HomeApi.Room room) {
        for (HomeApi.Game g : HomeApi.GAMES) if (g.name.equals(room.gn)) return g;
        return null;
    }

    private RoomState state(HomeApi.Room room) {
        return rooms.computeIfAbsent(room.aid, k -> new RoomState());
    }

    private int followers(HomeApi.Room room) {
        int n = 0;
        for (List<String> f : store.follows.values()) if (f.contains(room.aid)) n++;
        return n;
    }

    private String contact(HomeApi.Room room) {
        return "微信：anchor" + room.aid;
    }

    private String anchorHead(HomeApi.Room room) {
        return img(HomeApi.color(room.aid));
    }

    /** VIP levels as HomeApi gives them: by the recharged total, with HomeApi's badge colours. */
    private double recharged(Store.Account a) {
        double recharged = 0;
        for (Store.Income i : store.incomes) if (i.account.equals(a.account) && i.type == 5 && i.money > 0) recharged += i.money;
        return recharged;
    }

    private int vipLevel(Store.Account a) {
        double recharged = recharged(a);
        int level = 0;
        while (level + 1 < HomeApi.VIP_RECHARGE.length && recharged >= HomeApi.VIP_RECHARGE[level + 1]) level++;
        return level;
    }

    private String vipImage(int level) {
        return img(String.format("%02X%02X30", 0x60 + level * 0x18, 0xC0 - level * 0x10));
    }

    private String img(String hex) {
        return b.url("/pay/icon.png?c=" + hex);
    }

    private static String yuan(long cents) {
        return cents % 100 == 0 ? "" + cents / 100 : String.format("%.2f", cents / 100.0);
    }

    // ---- the chat socket

    private Map<String, Object> user(Store.Account a) {
        int level = vipLevel(a);
        return map("uid", "" + a.id, "nickName", a.nickname, "nickname", a.nickname, "headImg", img(HomeApi.color(a.account)),
                "vip", "" + level, "vipLevel", "" + level, "imgUrl", vipImage(level), "vipImg", vipImage(level), "userRole", 0);
    }

    private void send(WebSocket conn, String code, Object data) {
        if (conn.isOpen()) conn.send(Backend.GSON.toJson(map("code", code, "data", data)));
    }

    private void broadcast(HomeApi.Room room, String code, Object data) {
        for (Map.Entry<WebSocket, Member> e : members.entrySet()) {
            if (e.getValue().room == room) send(e.getKey(), code, data);
        }
    }

    private void roomUsers(HomeApi.Room room) {
        List<Object> users = new ArrayList<>();
        for (Member m : members.values()) if (m.room == room) users.add(user(m.account));
        broadcast(room, "11003", map("userList", users, "totalUser", room.viewers + users.size()));
    }

    /** The sender's rank (1 to 3) among the room's givers, else 0. */
    private int giftRank(HomeApi.Room room, Store.Account a) {
        Double mine = state(room).givers.get(a.account);
        if (mine == null) return 0;
        int rank = 1;
        for (double v : state(room).givers.values()) if (v > mine) rank++;
        return rank <= 3 ? rank : 0;
    }

    private void onMessage(WebSocket conn, String text) {
        JsonObject message = Backend.GSON.fromJson(text, JsonObject.class);
        String type = text(message, "type");
        if ("login".equals(type)) {
            Store.Account a = store.bySession(text(message, "sessionID"));
            HomeApi.Room room = null;
            for (HomeApi.Room r : HomeApi.ROOMS) if (r.roomId.equals(text(message, "roomId"))) room = r;
            if (a == null || room == null || !a.account.equals(text(message, "account"))) {
                conn.close(1008, "not logged in");
                return;
            }
            Member m = new Member();
            m.account = a;
            m.room = room;
            members.put(conn, m);
            RoomState state = state(room);
            send(conn, "11012", map("totalGiftSum", "" + cents(state.giftSum), "forbidLevel", 0,
                    "notice", "欢迎来到" + room.an + "的直播间，文明聊天，理性投注", "circular", room.an + "正在直播，关注主播不迷路，红包天天领！", "circularTime", 2));
            Map<String, Object> entry = user(a);
            entry.put("amount", "" + cents(a.balance));
            broadcast(room, "11002", entry);
            roomUsers(room);
            return;
        }
        Member m = members.get(conn);
        if (m == null) return;
        Store.Account a = m.account;
        switch (type) {
            case "message": {
                String msg = text(message, "msg").trim();
                if (msg.isEmpty()) return;
                Map<String, Object> chat = user(a);
                chat.put("message", msg);
                chat.put("giftRank", giftRank(m.room, a));
                broadcast(m.room, "11001", chat);
                break;
            }
            case "gift": {
                String[] gift = null;
                for (String[] g : GIFTS) if (g[0].equals(text(message, "giftId"))) gift = g;
                if (gift == null) return;
                double price = Double.parseDouble(gift[2]);
                try {
                    spend(a, price, 2, "赠送" + m.room.an + gift[1]);
                } catch (Backend.Fail f) {
                    send(conn, "11024", map());
                    return;
                }
                RoomState state = state(m.room);
                state.giftSum += price;
                state.givers.merge(a.account, price, Double::sum);
                Map<String, Object> event = user(a);
                event.putAll(map("giftId", gift[0], "giftName", gift[1], "giftImg", img(HomeApi.color(gift[1])), "num", 1,
                        "totalGiftSum", "" + cents(state.giftSum), "giftRank", giftRank(m.room, a)));
                broadcast(m.room, "11004", event);
                send(conn, "11010", map("amount", "" + cents(a.balance)));
                break;
            }
            case "focus":
                broadcast(m.room, "11005", user(a));
                break;
            case "order":
                broadcast(m.room, "11006", map("nickName", a.nickname, "gameName", text(message, "gameName"),
                        "amount", yuan(message.has("amount") ? message.get("amount").getAsLong() : 0), "followBet", text(message, "followBet")));
                send(conn, "11010", map("amount", "" + cents(a.balance)));
                break;
            case "anchorCard":
                send(conn, "11022", map("anchorCard", contact(m.room)));
                break;
            default:
                break;
        }
    }

    private static String text(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }

    private void onClose(WebSocket conn) {
        Member m = members.remove(conn);
        if (m != null) roomUsers(m.room);
    }

    /**
     * Every second: draws of the rooms' games, wins of bets placed since a member joined (the games area settles
     * Store.betOrders), and auto-pay for paid periods ending within a minute.
     */
    private void tick() {
        long now = System.currentTimeMillis();
        Set<HomeApi.Room> live = new HashSet<>();
        for (Member m : members.values()) live.add(m.room);
        for (HomeApi.Room room : live) {
            HomeApi.Game g = roomGame(room);
            if (g == null) continue;
            long drawn = g.current() - 1;
            RoomState state = state(room);
            if (state.lastDraw != drawn) {
                if (state.lastDraw >= 0) {
                    broadcast(room, "11018", map("goodId", g.id, "goodName", g.name, "winNumber", g.winNumber(drawn),
                            "showType", g.showType, "period", g.periodName(drawn)));
                }
                state.lastDraw = drawn;
            }
        }
        for (Store.BetOrder o : store.betOrders) {
            if (o.status != 2 || !announced.add(o.orderNum)) continue;
            for (Map.Entry<WebSocket, Member> e : members.entrySet()) {
                Member m = e.getValue();
                if (!m.account.account.equals(o.account) || o.time < m.joined) continue;
                String amount = yuan(cents(o.profit));
                broadcast(m.room, "11008", map("nickName", m.account.nickname, "goodName", o.goodName, "amount", amount));
                send(e.getKey(), "11019", map("msg", "恭喜您在" + o.goodName + "第" + o.periods + "期中奖" + amount + "元",
                        "list", Arrays.asList(1, 5, 10, 50), "period", o.periods, "goodId", o.goodId));
                send(e.getKey(), "11010", map("amount", "" + cents(m.account.balance)));
            }
        }
        for (Map.Entry<WebSocket, Member> e : members.entrySet()) {
            Member m = e.getValue();
            long[] period = paidPeriod(m.account, m.room);
            String key = m.account.account + "/" + m.room.aid + "/" + (period == null ? 0 : period[1]);
            if (m.room.fe == 2 && period != null && period[1] - now <= 60 * 1000 && autoPay.contains(m.account.account)
                    && payReminded.add(key)) {
                send(e.getKey(), "11015", null);
            }
        }
    }

    private class Socket extends WebSocketServer {
        Socket(ServerSocketChannel channel) {
            super(channel);
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            synchronized (store) {
                LiveApi.this.onMessage(conn, message);
            }
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            synchronized (store) {
                LiveApi.this.onClose(conn);
            }
        }

        @Override
        public void onError(WebSocket conn, Exception e) {
            e.printStackTrace();
        }

        @Override
        public void onStart() {
        }
    }
}

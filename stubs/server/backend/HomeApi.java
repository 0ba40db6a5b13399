/*
 * Part of the backend stand-in (see Backend): the main screen. Distributor and web config, banners, notices, the
 * game catalog (games tab, home grid, search) and its draws, live-room lists and search, the "my" page and profile,
 * VIP levels, follows (Store.follows) and expert subscriptions, rankings, expert plans, app version, help pages,
 * uploads, password and expiry changes, and the game report. Games draw every `seconds`; the numbers of a period
 * follow from the game and the period, so every area reads the same draws.
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import static backend.Backend.map;
import static backend.Backend.time;
import static backend.Backend.cents;
import static backend.Backend.pageOf;

public class HomeApi {
    /** A lottery game; its draws have `count` numbers from min to max (distinct if `distinct`). */
    static class Game {
        final String id, name;
        final int showType, seconds, count, min, max;
        final boolean distinct;

        Game(String id, String name, int showType, int seconds, int count, int min, int max, boolean distinct) {
            this.id = id;
            this.name = name;
            this.showType = showType;
            this.seconds = seconds;
            this.count = count;
            this.min = min;
            this.max = max;
            this.distinct = distinct;
        }

        /** The period drawing now (it closes at the end of its `seconds`). */
        long current() {
            return System.currentTimeMillis() / 1000 / seconds;
        }

        long closeTime(long period) {
            return (period + 1) * seconds * 1000L;
        }

        /** The period's name: its day and its number in the day, e.g. 202401010042. */
        String periodName(long period) {
            long start = period * seconds * 1000L;
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(start);
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
            return new SimpleDateFormat("yyyyMMdd").format(new Date(start))
                    + String.format("%04d", (start - day.getTimeInMillis()) / 1000 / seconds + 1);
        }

        List<Integer> draw(long period) {
            Random random = new Random(id.hashCode() * 31L + period);
            List<Integer> numbers = new ArrayList<>();
            while (numbers.size() < count) {
                int n = min + random.nextInt(max - min + 1);
                if (!distinct || !numbers.contains(n)) numbers.add(n);
            }
            return numbers;
        }

        String winNumber(long period) {
            StringBuilder s = new StringBuilder();
            for (int n : draw(period)) s.append(s.length() == 0 ? "" : ",").append(n);
            return s.toString();
        }

        boolean big(long period) {
            return draw(period).get(0) * 2 > min + max;
        }
    }

    /** A live room of an anchor; `live` rooms show in the lists. */
    static class Room {
        String aid, an, vn, gn, ar, roomId, vsid, inviteCode;
        int fe, ba, viewers, order;
        boolean beauty, live;
    }

    /** An expert whose plans (big/small on the first number of a game) the plan list shows. */
    static class Expert {
        String userId, nickname;
        Game game;
    }

    static final List<Game> GAMES = Arrays.asList(
            new Game("201901261609", "北京赛车", 4, 300, 10, 1, 10, true),
            new Game("201901271326", "一分赛车", 4, 60, 10, 1, 10, true),
            new Game("201905091713", "香港六合彩", 1, 300, 7, 1, 49, true),
            new Game("201905101507", "一分六合彩", 1, 60, 7, 1, 49, true),
            new Game("180204113800013", "重庆时时彩", 2, 300, 5, 0, 9, false),
            new Game("201901271427", "幸运28", 6, 60, 3, 0, 9, false),
            new Game("201906011200", "重庆幸运农场", 5, 300, 8, 1, 20, true),
            new Game("201906011201", "一分快三", 7, 60, 3, 1, 6, false),
            new Game("201906011202", "北京快乐8", 3, 300, 20, 1, 80, true),
            new Game("180204113800015", "一分时时彩", 2, 60, 5, 0, 9, false),
            new Game("201901281429", "广东11选5", 2, 300, 5, 1, 11, true));
    static final List<Room> ROOMS = new ArrayList<>();
    static final List<Expert> EXPERTS = new ArrayList<>();
    private static final String[] PLATFORM_COLORS = {"3F51B5", "009688", "795548", "607D8B"};
    static final long[] VIP_RECHARGE = {0, 100, 500, 1000, 5000, 20000, 50000};
    private static final int PAGE_SIZE = 10;

    static {
        String[] anchors = {"小美", "甜甜", "可可", "糖糖", "安琪", "若曦", "梦瑶", "欣怡", "诗涵", "雨萱", "思琪", "佳怡"};
        String[] cities = {"上海", "广州", "", "成都", "杭州", "", "重庆", "南京", "", "武汉", "西安", ""};
        for (int i = 0; i < anchors.length; i++) {
            Room r = new Room();
            r.aid = "" + (30001 + i);
            r.an = anchors[i];
            r.vn = anchors[i] + "的直播间";
            r.gn = i % 3 == 0 ? GAMES.get(i % GAMES.size()).name : "";
            r.ar = cities[i];
            r.roomId = "" + (50001 + i);
            r.vsid = "" + (70001 + i);
            r.inviteCode = "" + (880001 + i);
            r.fe = i % 4 == 3 ? 2 : 1;
            r.ba = i % 5 == 1 ? 1 : 0;
            r.beauty = i % 2 == 0;
            r.live = i % 6 != 5;
            r.viewers = 300 + i * 1370 + (i % 4) * 4200;
            r.order = i;
            ROOMS.add(r);
        }
        String[] experts = {"彩神张三", "稳赚李四", "老王说彩", "幸运星", "追号达人", "小赵看盘"};
        for (int i = 0; i < experts.length; i++) {
            Expert e = new Expert();
            e.userId = "" + (90001 + i);
            e.nickname = experts[i];
            e.game = GAMES.get(i % GAMES.size());
            EXPERTS.add(e);
        }
    }

    private final Backend b;
    private final Store store;
    /** The newest app version; above the app's versionCode asks for an update (forced when forceUpdate). */
    public int latestVersion = com.example.obs.player.BuildConfig.VERSION_CODE;
    public boolean forceUpdate;
    public int apiVersion = 1;
    public final List<Map<String, Object>> notices = new ArrayList<>();
    private final Map<String, Map<String, String>> profiles = new HashMap<>();
    /** The experts each account subscribes to (by userId). */
    public final Map<String, Set<String>> subscriptions = new HashMap<>();
    private final List<byte[]> uploads = new ArrayList<>();

    public HomeApi(Backend b) {
        this.b = b;
        this.store = b.store;
        store.webConfig.putIfAbsent("rm", "1");
        store.webConfig.putIfAbsent("lm", "1");
        store.webConfig.putIfAbsent("oi", "1");
        store.webConfig.putIfAbsent("iv", "1");
        store.webConfig.putIfAbsent("openIsRegister", "1");
        notices.add(map("nt", "欢迎来到直播彩票，理性投注，快乐游戏！", "pp", 0));
        notices.add(map("nt", "充值到账后即可参与全部游戏与直播互动，如有疑问请联系在线客服。", "pp", 1));
        notices.add(map("nt", "邀请好友注册，享受推广佣金。", "pp", 0));

        b.on("/distrbutor/loadDistrbutorConfig.do", r -> map("hn", img("9E9E9E"), "hd", img("ED4230"), "gn", img("9E9E9E"),
                "gd", img("ED4230"), "mn", img("9E9E9E"), "md", img("ED4230"), "kn", img("9E9E9E"), "kd", img("ED4230"),
                "nn", img("9E9E9E"), "nd", img("ED4230"), "mc", "#FFFFFF", "gs", Arrays.asList("#FF5E62", "#FF9966")));
        b.on("/index/getWebConfig.do", r -> {
            Map<String, Object> config = new LinkedHashMap<>();
            store.webConfig.forEach((k, v) -> config.put(k, map("set", v)));
            return config;
        });
        b.on("/index/loadApiVersion.do", r -> "" + apiVersion);
        b.on("/sys/index/loadAppVersions.do", r -> Backend.GSON.toJson(map("sysVer", latestVersion,
                "updateRemark", "1. 优化直播体验\n2. 修复已知问题", "downloadUrl", b.url("/page.do?name=download"),
                "isForceUpdate", forceUpdate ? 1 : 0)) + "," + latestVersion);
        b.on("/sys/index/loadPlusIndexInfo.do", r -> map("turn", homeBanners(), "goods", homeGoods()));
        b.on("/index/loadNoticeList.do", r -> notices);
        b.on("/video/loadVideoRoomList.do", r -> page(rooms(r.param("type"), r), r.intParam("pageNum", 1)));
        b.on("/video/loadAnchorListNew.do", r -> {
            List<Room> found = new ArrayList<>();
            for (Room room : ROOMS) {
                if (room.live && !r.param("keyword").isEmpty() && (room.an + room.vn).contains(r.param("keyword"))) found.add(room);
            }
            return page(found, 1);
        });
        b.on("/lottery/loadLotteryList.do", this::lotteryList);
        b.on("/gameShow/loadGoodGroupList.do", r -> Arrays.asList(map("id", "1", "typeName", "为你推荐"),
                map("id", "2", "typeName", "彩票游戏"), map("id", "3", "typeName", "棋牌视讯")));
        b.on("/gameShow/loadGoodJsonInfo.do", r -> map("u", b.url("/gameShow/goodJson.do?groupId=" + r.param("groupId")), "v", "1"));
        b.on("/gameShow/goodJson.do", r -> new Backend.Raw("application/json;charset=utf-8",
                Backend.GSON.toJson(modules(r.param("groupId"))).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        b.on("/gameShow/loadGoodListByGroupId.do", r -> modules(r.param("groupId")));
        b.on("/game/loadGameList.do", r -> {
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> game : allGames()) {
                if (!r.param("keyword").isEmpty() && game.get("showName").toString().contains(r.param("keyword"))) found.add(game);
            }
            return found;
        });
        b.on("/vip/loadVipList.do", r -> {
            List<Object> list = new ArrayList<>();
            for (int l = 0; l < VIP_RECHARGE.length; l++) {
                list.add(map("l", l, "i", vipImage(l), "nc", l < 3 ? "#666666" : "#FF9800", "bc", l < 3 ? "#F5F5F5" : "#FFF3E0",
                        "cc", l < 3 ? "#333333" : "#E65100", "li", 20 + l * 10, "au", ""));
            }
            return list;
        });
        b.on("/dict/loadOnlineServiceUrl.do", r -> map("url", b.url("/page.do?name=service")));
        b.on("/sys/index/modifyUserRebate", r -> "");
        b.on("/sys/index/loadAllBaseHtmlUrl.do", r -> map("HELP", map("helpUrl", b.url("/page.do?name=help")),
                "COLOR_VARIETY", map("helpUrl", b.url("/page.do?name=lottery")), "PROXY", map("helpUrl", b.url("/page.do?name=proxy"))));
        b.on("/page.do", r -> page(r.param("name").split("\\?")[0]));
        b.on("/user/customer/loadMyCenter.do", r -> myCenter(r.user()));
        b.on("/user/customer/loadUserInfoDetail.do", r -> userDetails(r.user()));
        b.on("/user/customer/loadUserInfoDetailShow.do", r -> userDetails(r.user()));
        b.on("/uploadFile", r -> {
            byte[] file = r.files.get("file");
            if (file == null || file.length == 0) throw new Backend.Fail("9999", "请选择图片");
            uploads.add(file);
            return b.url("/upload.do?id=" + uploads.size());
        });
        b.on("/upload.do", r -> {
            int id = r.intParam("id", 0);
            if (id < 1 || id > uploads.size()) throw new Backend.Fail("9999", "图片不存在");
            return new Backend.Raw("image/jpeg", uploads.get(id - 1));
        });
        b.on("/user/customer/modifyUserInfo.do", this::modifyUserInfo);
        b.on("/user/customer/modifyUserPassword.do", r -> {
            Store.Account a = r.user();
            a.password = newPassword(r, a.password, 6);
            a.sessionId = "";
            return "";
        });
        b.on("/user/customer/modifyUserPayPassword.do", r -> {
            Store.Account a = r.user();
            a.payPassword = newPassword(r, a.payPassword, 4);
            return "";
        });
        b.on("/user/customer/modifyUserExpireDate.do", r -> {
            Store.Account a = r.user();
            if (!Arrays.asList("1", "3", "6", "12").contains(r.param("month"))) throw new Backend.Fail("9999", "请选择有效期");
            profile(a).put("expireMonth", r.param("month"));
            return "";
        });
        b.on("/user/fans/loadUserFocusList.do", this::focusList);
        b.on("/user/fans/addFocusOnAnchor.do", r -> {
            List<String> follows = follows(r.user());
            Room room = room(r.param("anchorId"));
            if (!follows.contains(r.param("anchorId"))) follows.add(r.param("anchorId"));
            return map("fansNum", followers(room));
        });
        b.on("/user/fans/cancelFocusOnAnchor.do", r -> {
            follows(r.user()).remove(r.param("anchorId"));
            return map("fansNum", followers(room(r.param("anchorId"))));
        });
        b.on("/plan/getUserSubList.do", r -> {
            List<Object> rows = new ArrayList<>();
            for (String id : subscriptions(r.user())) {
                Expert e = expert(id);
                rows.add(map("fansUserId", e.userId, "nickname", e.nickname, "headPortrait", img(color(e.userId)), "focus", true));
            }
            return map("rows", pageOf(rows, r.intParam("pageNum", 1), r.intParam("pageSize", 20)));
        });
        b.on("/plan/addUserSubscribe.do", r -> {
            subscriptions(r.user()).add(expert(r.param("userId")).userId);
            r.message = "订阅成功";
            return "";
        });
        b.on("/plan/delUserSubscribe.do", r -> {
            subscriptions(r.user()).remove(r.param("userId"));
            r.message = "已取消订阅";
            return "";
        });
        b.on("/plan/geniusMax.do", r -> {
            List<Expert> top = new ArrayList<>(EXPERTS);
            top.sort(Comparator.comparingInt(e -> -wins(e)));
            List<Object> list = new ArrayList<>();
            for (Expert e : top.subList(0, 3)) {
                list.add(map("nickname", e.nickname, "headPortrait", img(color(e.userId)), "luckValue", "" + wins(e), "luckName", "中"));
            }
            return list;
        });
        b.on("/plan/geniusPlan.do", r -> {
            List<Object> rows = new ArrayList<>();
            String now = time(System.currentTimeMillis());
            for (Expert e : EXPERTS) {
                long period = e.game.current();
                rows.add(map("userId", e.userId, "orderNum", e.userId + "_" + e.game.id + "_" + period, "nickname", e.nickname,
                        "headPortrait", img(color(e.userId)), "imgUrl", vipImage(3), "total", 20, "win", wins(e),
                        "goodName", e.game.name, "groupName", "第一球 " + pick(e, period), "periods", e.game.periodName(period),
                        "endTime", time(e.game.closeTime(period)), "nowTime", now));
            }
            return map("rows", pageOf(rows, r.intParam("pageNum", 1), r.intParam("pageSize", 20)));
        });
        b.on("/plan/getOrderInfo.do", this::orderInfo);
        b.on("/user/customer/loadRankingList.do", this::ranking);
        b.on("/game/loadOrderStatistics.do", this::orderStatistics);
        b.on("/game/loadGameOrder.do", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.PlatformOrder o : platformOrders(r.user(), r.param("platformId"))) {
                rows.add(map("gameName", o.gameName, "payMoney", String.format("%.2f", o.payMoney),
                        "prize", String.format("%.2f", o.prize), "betTime", time(o.time)));
            }
            return map("rows", pageOf(rows, r.intParam("pageNum", 1), r.intParam("pageSize", 20)));
        });
    }

    private String img(String hex) {
        return b.url("/pay/icon.png?c=" + hex);
    }

    static String color(String seed) {
        return String.format("%06X", (seed.hashCode() & 0x7F7F7F) + 0x404040);
    }

    private String vipImage(int level) {
        return img(String.format("%02X%02X30", 0x60 + level * 0x18, 0xC0 - level * 0x10));
    }


    static Room room(String anchorId) throws Backend.Fail {
        for (Room r : ROOMS) if (r.aid.equals(anchorId)) return r;
        throw new Backend.Fail("9999", "主播不存在");
    }

    private static Expert expert(String userId) throws Backend.Fail {
        for (Expert e : EXPERTS) if (e.userId.equals(userId)) return e;
        throw new Backend.Fail("9999", "用户不存在");
    }

    private List<String> follows(Store.Account a) {
        return store.follows.computeIfAbsent(a.account, k -> new ArrayList<>());
    }

    private Set<String> subscriptions(Store.Account a) {
        return subscriptions.computeIfAbsent(a.account, k -> new LinkedHashSet<>());
    }

    private Map<String, String> profile(Store.Account a) {
        return profiles.computeIfAbsent(a.account, k -> new HashMap<>());
    }

    private int followers(Room room) {
        int n = 0;
        for (List<String> f : store.follows.values()) if (f.contains(room.aid)) n++;
        return n;
    }

    /** The recharged total of an account gives its VIP level. */
    private int vipLevel(Store.Account a) {
        double recharged = 0;
        for (Store.Income i : store.incomes) if (i.account.equals(a.account) && i.type == 5 && i.money > 0) recharged += i.money;
        int level = 0;
        while (level + 1 < VIP_RECHARGE.length && recharged >= VIP_RECHARGE[level + 1]) level++;
        return level;
    }

    private String avatar(Store.Account a) {
        String head = profile(a).get("headPortrait");
        return head == null ? img(color(a.account)) : head;
    }

    private List<Object> homeBanners() {
        return Arrays.asList(
                map("type", "1", "tag", "toPromotion", "par", map(), "imgs", img("FF7043")),
                map("type", "1", "tag", "toLive", "par", map("anchorId", ROOMS.get(0).aid), "imgs", img("AB47BC")),
                map("type", "2", "tag", "", "par", map("pid", WalletApi.PLATFORMS[1][0], "pn", WalletApi.PLATFORMS[1][1]), "imgs", img("26A69A")));
    }

    private List<Object> homeGoods() {
        List<Object> goods = new ArrayList<>();
        for (Game g : GAMES.subList(0, 6)) {
            goods.add(map("gid", g.id, "sn", g.name, "iu", img(color(g.id)), "st", "" + g.showType, "itid", "0"));
        }
        String[] p = WalletApi.PLATFORMS[1];
        goods.add(map("gid", "", "sn", p[1], "iu", img(PLATFORM_COLORS[1]), "st", "0", "itid", "1", "pid", p[0]));
        goods.add(map("gid", "", "sn", "推广活动", "iu", img("FFB300"), "st", "0", "itid", "100", "wu", b.url("/page.do?name=promotion")));
        return goods;
    }

    private Map<String, Object> lotteryGame(Game g) {
        return map("gameId", g.id, "showName", g.name, "url", img(color(g.id)), "showType", g.showType, "gameType", "0", "typeName", "彩票");
    }

    private List<Map<String, Object>> allGames() {
        List<Map<String, Object>> games = new ArrayList<>();
        for (Game g : GAMES) games.add(lotteryGame(g));
        for (int i = 0; i < WalletApi.PLATFORMS.length; i++) {
            String[] p = WalletApi.PLATFORMS[i];
            games.add(map("gameId", "0", "showName", p[1], "url", img(PLATFORM_COLORS[i % PLATFORM_COLORS.length]), "showType", 0,
                    "gameType", p[0], "typeName", p[1]));
        }
        return games;
    }

    /** The modules of a games-tab group: recommended games, the lottery games by kind, the game platforms. */
    private List<Object> modules(String groupId) throws Backend.Fail {
        List<Map<String, Object>> all = allGames();
        switch (groupId) {
            case "1":
                return Collections.singletonList(map("moduleName", "热门游戏", "gameSortList", Arrays.asList(all.get(0),
                        all.get(2), all.get(4), all.get(GAMES.size() + 1))));
            case "2": {
                Map<Integer, List<Object>> byType = new LinkedHashMap<>();
                for (Game g : GAMES) byType.computeIfAbsent(g.showType, k -> new ArrayList<>()).add(lotteryGame(g));
                String[] names = {"", "六合彩", "时时彩", "快乐8", "赛车", "快乐十分", "PC蛋蛋", "快三"};
                List<Object> modules = new ArrayList<>();
                byType.forEach((type, games) -> modules.add(map("moduleName", names[type], "gameSortList", games)));
                return modules;
            }
            case "3":
                return Collections.singletonList(map("moduleName", "第三方游戏", "gameSortList", all.subList(GAMES.size(), all.size())));
            default:
                throw new Backend.Fail("9999", "分类不存在");
        }
    }

    /** Live rooms of a LiveFragment tab: 0 followed, 1 recommended, 2 newest, 3 looks, 4 toys, 5 paid, 6 games. */
    private List<Room> rooms(String type, Backend.Request r) throws Backend.Fail {
        List<String> followed = "0".equals(type) ? follows(r.user()) : Collections.emptyList();
        List<Room> list = new ArrayList<>();
        for (Room room : ROOMS) {
            if (!room.live) continue;
            boolean in;
            switch (type) {
                case "0": in = followed.contains(room.aid); break;
                case "3": in = room.beauty; break;
                case "4": in = room.ba == 1; break;
                case "5": in = room.fe == 2; break;
                case "6": in = !room.gn.isEmpty(); break;
                default: in = true;
            }
            if (in) list.add(room);
        }
        if ("2".equals(type)) list.sort(Comparator.comparingInt(room -> -room.order));
        else list.sort(Comparator.comparingInt(room -> -viewers(room)));
        return list;
    }

    private int viewers(Room room) {
        return room.viewers + followers(room) * 10;
    }

    private Map<String, Object> page(List<Room> rooms, int pageNum) {
        List<Object> rows = new ArrayList<>();
        for (Room room : pageOf(rooms, pageNum, PAGE_SIZE)) {
            rows.add(map("aid", room.aid, "an", room.an, "vn", room.vn, "cu", img(color(room.vn)), "gn", room.gn, "ar", room.ar,
                    "on", "" + viewers(room), "fe", room.fe, "ba", room.ba));
        }
        return map("rows", rows, "totalPages", (rooms.size() + PAGE_SIZE - 1) / PAGE_SIZE, "pageNum", pageNum);
    }

    /**
     * The newest draw of each game, or (goodsId) the draws of one game from the newest; firstId (the first row of
     * page 1) keeps the pages of one game in step while new draws come.
     */
    private Object lotteryList(Backend.Request r) throws Backend.Fail {
        int pageNum = Math.max(1, r.intParam("pageNum", 1)), pageSize = Math.max(1, r.intParam("pageSize", 30));
        List<Object> rows = new ArrayList<>();
        String goodsId = r.param("goodsId");
        for (Game g : GAMES) {
            if (!goodsId.isEmpty() && !goodsId.equals(g.id)) continue;
            long newest = g.current() - 1;
            if (goodsId.isEmpty()) {
                if (pageNum == 1) rows.add(drawRow(g, newest));
                continue;
            }
            String firstId = r.param("firstId");
            if (firstId.startsWith(g.id + "_")) newest = Long.parseLong(firstId.substring(g.id.length() + 1));
            for (long p = newest - (long) (pageNum - 1) * pageSize; p > newest - (long) pageNum * pageSize; p--) rows.add(drawRow(g, p));
        }
        if (!goodsId.isEmpty() && rows.isEmpty()) throw new Backend.Fail("9999", "彩种不存在");
        return map("rows", rows);
    }

    private Map<String, Object> drawRow(Game g, long period) {
        return map("id", g.id + "_" + period, "goodId", g.id, "goodName", g.name, "period", g.periodName(period),
                "winNumber", g.winNumber(period), "openTime", time(g.closeTime(period)), "showType", g.showType);
    }

    private Map<String, Object> myCenter(Store.Account a) {
        Calendar today = start(1);
        double todayProfit = 0, promotion = 0;
        for (Store.Income i : store.incomes) {
            if (!i.account.equals(a.account)) continue;
            if ((i.type == 6 || i.type == 7 || i.type == 10) && i.time >= today.getTimeInMillis()) todayProfit += i.money;
            if (i.type == 3) promotion += i.money;
        }
        int invited = 0;
        for (Store.Account o : store.accounts.values()) if (a.account.equals(o.inviter) && o.created >= today.getTimeInMillis()) invited++;
        int level = vipLevel(a);
        return map("id", "" + a.id, "un", a.account, "nn", a.nickname, "hp", avatar(a), "vm", vipImage(level), "vip", "" + level,
                "ibp", a.phone.isEmpty() ? "0" : "1", "ex", "" + cents(a.balance), "bm", "0", "ttm", "" + cents(a.balance),
                "nm", "" + cents(todayProfit), "pm", "" + cents(promotion), "tn", "" + invited, "yin", 0,
                "turn", Collections.singletonList(map("type", "1", "tag", "toWeb", "imgs", img("42A5F5"),
                        "par", map("url", b.url("/page.do?name=activity"), "title", "活动"))));
    }

    private Map<String, Object> userDetails(Store.Account a) {
        Map<String, String> p = profile(a);
        return map("userModel", map("userName", a.account, "nickname", a.nickname, "headPortrait", avatar(a), "name", a.realName,
                "excess", "" + cents(a.balance),
                "phone", a.phone, "wechat", p.getOrDefault("wechat", ""), "qq", p.getOrDefault("qq", "")));
    }

    /** Sets the fields given (an empty value leaves a field as it is). */
    private Object modifyUserInfo(Backend.Request r) throws Backend.Fail {
        Store.Account a = r.user();
        if (!r.param("nickname").isEmpty()) a.nickname = r.param("nickname");
        if (!r.param("name").isEmpty()) a.realName = r.param("name");
        if (!r.param("phone").isEmpty()) {
            Store.Account other = store.byPhone(r.param("phone"));
            if (other != null && other != a) throw new Backend.Fail("9999", "该手机号已被绑定");
            a.phone = r.param("phone");
        }
        for (String key : new String[]{"wechat", "qq", "headPortrait"}) {
            if (!r.param(key).isEmpty()) profile(a).put(key, r.param(key));
        }
        return "";
    }

    private static String newPassword(Backend.Request r, String current, int minLength) throws Backend.Fail {
        String next = r.param("newPassword");
        if (!r.param("oldPassword").equals(current)) throw new Backend.Fail("9999", "原密码错误");
        if (next.length() < minLength || next.length() > 20) throw new Backend.Fail("9999", "密码必须为" + minLength + "~20位");
        if (!next.equals(r.param("checkPassword"))) throw new Backend.Fail("9999", "两次密码不一致");
        return next;
    }

    private Object focusList(Backend.Request r) throws Backend.Fail {
        List<Object> rows = new ArrayList<>();
        for (String aid : follows(r.user())) {
            Room room = room(aid);
            rows.add(map("anchorId", room.aid, "anchorName", room.an, "anchorImg", img(color(room.an)), "focus", true,
                    "liveStatus", room.live ? 1 : 0, "inviteCode", room.inviteCode, "roomId", room.roomId, "vsid", room.vsid));
        }
        return map("rows", pageOf(rows, r.intParam("pageNum", 1), r.intParam("pageSize", 20)));
    }

    /** The expert's pick for a period: big or small on the first number. */
    private static String pick(Expert e, long period) {
        return new Random(e.userId.hashCode() * 17L + period).nextBoolean() ? "大" : "小";
    }

    /** The expert's wins over the last 20 drawn periods. */
    private static int wins(Expert e) {
        int wins = 0;
        for (long p = e.game.current() - 20; p < e.game.current(); p++) {
            if (pick(e, p).equals(e.game.big(p) ? "大" : "小")) wins++;
        }
        return wins;
    }

    /** The order of an expert's plan for the period now open (as PlayerGameOrderDto's JSON). */
    private Object orderInfo(Backend.Request r) throws Backend.Fail {
        r.user();
        String[] parts = r.param("orderNum").split("_");
        if (parts.length != 3) throw new Backend.Fail("9999", "方案不存在");
        Expert e = expert(parts[0]);
        long period = e.game.current();
        if (!e.game.id.equals(parts[1]) || !parts[2].equals("" + period)) throw new Backend.Fail("9999", "该期已封盘");
        Map<String, Object> product = GameApi.planBet(e.game, pick(e, period));
        product.putAll(map("payMoney", 200, "mMultiple", 1, "betNum", 1));
        return Backend.GSON.toJson(map("orderArr", map("goodId", e.game.id, "goodName", e.game.name, "groupId", product.get("fatherId"),
                "periods", e.game.periodName(period), "productList", Collections.singletonList(product))));
    }

    /** The start of the ranking period: "1" today, "2" this week (from Monday), "3" this month. */
    private static Calendar start(int period) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (period == 2) c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        if (period == 3) c.set(Calendar.DAY_OF_MONTH, 1);
        return c;
    }

    /**
     * type "1" anchors by followers and viewers, "2" users by gifts sent, "3" users by bets placed, "4" users by win
     * rate of their drawn bets; time "1"-"3" today, this week, this month.
     */
    private Object ranking(Backend.Request r) {
        String type = r.param("type");
        int period = Math.max(1, Math.min(3, r.intParam("time", 1)));
        long from = start(period).getTimeInMillis();
        List<Map<String, Object>> rows = new ArrayList<>();
        if ("1".equals(type)) {
            int factor = period == 1 ? 1 : period == 2 ? 7 : 30;
            for (Room room : ROOMS) {
                rows.add(rankRow(room.an, img(color(room.an)), "", room.aid, room.live ? room.vsid : "0",
                        (followers(room) * 100 + room.viewers) * factor, 0, 0));
            }
        } else {
            for (Store.Account a : store.accounts.values()) {
                double score = 0;
                int games = 0, won = 0;
                if ("2".equals(type)) {
                    for (Store.Income i : store.incomes) if (i.account.equals(a.account) && i.type == 2 && i.time >= from) score -= i.money;
                } else {
                    for (Store.BetOrder o : store.betOrders) {
                        if (!o.account.equals(a.account) || o.time < from) continue;
                        score += o.payMoney;
                        if (o.status >= 1 && o.status <= 3) games++;
                        if (o.status == 2) won++;
                    }
                }
                if ("4".equals(type) ? games > 0 : score > 0) {
                    rows.add(rankRow(a.nickname, avatar(a), vipImage(vipLevel(a)), "" + a.id, "0", score, games, won));
                }
            }
        }
        String key = "4".equals(type) ? "wp" : "sc";
        rows.sort(Comparator.comparingDouble(row -> -Double.parseDouble(row.get(key).toString())));
        return rows.subList(0, Math.min(10, rows.size()));
    }

    private static Map<String, Object> rankRow(String nn, String hi, String iu, String u, String s, double sc, int t, int w) {
        return map("nn", nn, "hi", hi, "iu", iu, "u", u, "s", s, "sc", String.format("%.2f", sc), "t", "" + t, "w", "" + w,
                "wp", t == 0 ? "0" : String.format("%.4f", (double) w / t));
    }

    /** The account's orders on the game platform, newest first. */
    private List<Store.PlatformOrder> platformOrders(Store.Account a, String platformId) {
        List<Store.PlatformOrder> orders = new ArrayList<>();
        for (Store.PlatformOrder o : store.platformOrders) {
            if (o.account.equals(a.account) && o.platformId.equals(platformId)) orders.add(0, o);
        }
        return orders;
    }

    /** The user's bets per platform (sums in yuan): the lottery games from their bet orders, the others from their platform orders. */
    private Object orderStatistics(Backend.Request r) throws Backend.Fail {
        Store.Account a = r.user();
        int count = 0;
        double pay = 0, prize = 0;
        for (Store.BetOrder o : store.betOrders) {
            if (!o.account.equals(a.account)) continue;
            count++;
            pay += o.payMoney;
            prize += o.profit;
        }
        List<Object> datas = new ArrayList<>();
        datas.add(map("platformId", "0", "platformName", "彩票游戏", "backgroundImg", img("ED4230"), "payCount", count,
                "payMoneySum", String.format("%.2f", pay), "prizeSum", String.format("%.2f", prize)));
        for (int i = 0; i < WalletApi.PLATFORMS.length; i++) {
            List<Store.PlatformOrder> orders = platformOrders(a, WalletApi.PLATFORMS[i][0]);
            pay = 0;
            prize = 0;
            for (Store.PlatformOrder o : orders) {
                pay += o.payMoney;
                prize += o.prize;
            }
            datas.add(map("platformId", WalletApi.PLATFORMS[i][0], "platformName", WalletApi.PLATFORMS[i][1],
                    "backgroundImg", img(PLATFORM_COLORS[i % PLATFORM_COLORS.length]), "payCount", orders.size(),
                    "payMoneySum", String.format("%.2f", pay), "prizeSum", String.format("%.2f", prize)));
        }
        return map("datas", datas);
    }

    private static Backend.Raw page(String name) {
        Map<String, String> titles = new HashMap<>();
        titles.put("service", "在线客服");
        titles.put("help", "帮助中心");
        titles.put("lottery", "彩种介绍");
        titles.put("proxy", "代理说明");
        titles.put("promotion", "推广活动");
        titles.put("activity", "活动");
        titles.put("download", "下载新版本");
        String title = titles.getOrDefault(name, "页面");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3></body></html>";
        return new Backend.Raw("text/html;charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

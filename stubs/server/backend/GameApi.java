/*
 * Part of the backend stand-in (see Backend): the lottery games. The play layout of each game of HomeApi.GAMES (tabs,
 * groups, products, odds; built in code from the table in layout()), served as JSON and as the zip the betting screen
 * downloads; the last draws (HomeApi.Game.draw); bet orders from the betting screen and from live rooms, each line
 * checked against the open period, the layout, its bet count and amount, and the balance (lowered) into
 * Store.betOrders; settling every second the orders whose period is drawn (winnings credited); and the H5 game login
 * of the game platforms (WalletApi.PLATFORMS), whose game is a page of this server. Money to the app in cents.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static backend.Backend.map;
import static backend.Backend.time;

public class GameApi {
    static final String UD = "1";
    static final String[] ZODIACS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    private static final List<String> POSITIONS = Arrays.asList("冠军", "亚军", "第三名", "第四名", "第五名", "第六名", "第七名",
            "第八名", "第九名", "第十名");
    private static final List<String> BALLS = Arrays.asList("第一球", "第二球", "第三球", "第四球", "第五球", "第六球", "第七球", "第八球");
    private static final List<String> DIGITS = Arrays.asList("万位", "仟位", "佰位", "拾位", "个位");
    private static final List<String> ZHENG = Arrays.asList("正码一", "正码二", "正码三", "正码四", "正码五", "正码六");
    private static final List<String> COUNTS = Arrays.asList("零", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十");

    /** A play tab (the app's GameModel.GroupListBean); a flat tab (isBranch "0") lists the products of `flat`. */
    static class Tab {
        String fatherId, fatherName, isBranch = "1";
        List<Product> products = new ArrayList<>();
        List<Group> productGroups = new ArrayList<>();
        transient Group flat;

        List<Group> groups() {
            return flat != null ? Collections.singletonList(flat) : productGroups;
        }
    }

    static class Group {
        String groupId, groupName;
        int more;
        List<Product> products = new ArrayList<>();
    }

    static class Product {
        String productId, productName, productContent, odds, productPropertyJson;
    }

    /** A bet line of an order as the layout knows it; pay in yuan. */
    private static class Line {
        Tab tab;
        Group group;
        Product product;
        String groupName, content;
        long period;
        int betNum;
        double pay;
        Store.Bet bet;
    }

    private static final Map<String, List<Tab>> LAYOUTS = new HashMap<>();

    static {
        for (HomeApi.Game g : HomeApi.GAMES) LAYOUTS.put(g.id, layout(g));
    }

    private final Backend b;
    private final Store store;
    /** The lines of each order not settled yet. */
    private final Map<Store.BetOrder, List<Line>> open = new LinkedHashMap<>();
    /** H5 game logins: token to {account, platform}. */
    private final Map<String, String[]> h5Tokens = new HashMap<>();
    private long nextOrder = 1;

    public GameApi(Backend b) {
        this.b = b;
        this.store = b.store;
        b.on("/goods/loadGoodDetailsByGoodsId.do", r -> {
            game(r.param("goodsId"));
            return map("fileUrl", b.url("/goods/layout.zip?goodsId=" + r.param("goodsId") + "&ud=" + UD));
        });
        b.on("/goods/layout.zip", r -> new Backend.Raw("application/zip", zip(r.param("goodsId") + ".txt",
                Backend.GSON.toJson(model(game(r.param("goodsId")))))));
        b.on("/goods/loadProductListByGoodsId.do", r -> model(game(r.param("goodsId"))));
        b.on("/goods/loadProductListForLiveById.do", r -> liveBoard(game(r.param("goodsId"))));
        b.on("/lottery/loadLotteryHisList.do", r -> {
            HomeApi.Game g = game(r.param("goodsId"));
            List<Object> rows = new ArrayList<>();
            for (long p = g.current() - 1; p >= g.current() - 10; p--) {
                rows.add(map("period", g.periodName(p), "winNumber", g.winNumber(p), "goodsName", g.name));
            }
            return map("rows", rows);
        });
        b.on("/order/addOrder.do", r -> addOrder(r.user(), r.param("orderJson"), null));
        b.on("/order/addLiveOrder.do", r -> {
            Store.Account a = r.user();
            for (HomeApi.Room room : HomeApi.ROOMS) {
                if (room.roomId.equals(r.param("roomId"))) return addOrder(a, r.param("orderJson"), room.roomId);
            }
            throw new Backend.Fail("9999", "直播间不存在");
        });
        b.on("/game/loginGame.do", r -> {
            Store.Account a = r.user();
            for (String[] p : WalletApi.PLATFORMS) {
                if (!p[0].equals(r.param("platformId"))) continue;
                String token = UUID.randomUUID().toString().replace("-", "");
                h5Tokens.put(token, new String[]{a.account, p[1]});
                return map("url", b.url("/game/h5.do?token=" + token));
            }
            throw new Backend.Fail("9999", "游戏不存在");
        });
        b.on("/game/h5.do", r -> {
            String[] login = h5Tokens.get(r.param("token"));
            String body = login == null ? "<h3>登录已失效</h3>" : "<h3>" + login[1] + "</h3><p>玩家：" + store.accounts.get(login[0]).nickname + "</p>";
            return new Backend.Raw("text/html;charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                    + (login == null ? "" : login[1]) + "</title></head><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
        });
        Timer timer = new Timer("games", true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (store) {
                    settle();
                }
            }
        }, 1000, 1000);
    }

    static HomeApi.Game game(String goodsId) throws Backend.Fail {
        for (HomeApi.Game g : HomeApi.GAMES) if (g.id.equals(goodsId)) return g;
        throw new Backend.Fail("9999", "彩种不存在");
    }

    /** The game's play layout tabs. */
    static List<Tab> tabs(String goodsId) {
        return LAYOUTS.get(goodsId);
    }

    /**
     * The layout as the live room's game board takes it (PlayerGameBeiJingSaiCheDto): the tabs whose every product is a
     * bet of its own, with their products and each one's group.
     */
    static Map<String, Object> liveBoard(HomeApi.Game g) {
        List<Object> groupList = new ArrayList<>();
        for (Tab t : tabs(g.id)) {
            if (Arrays.asList("连码", "直选", "组选三", "组选六", "特码包三").contains(t.fatherName)) continue;
            List<Object> products = new ArrayList<>();
            for (Group group : t.groups()) {
                for (Product p : group.products) {
                    products.add(map("productId", p.productId, "productName", p.productName, "productContent", p.productContent,
                            "groupName", group.groupName, "odds", p.odds));
                }
            }
            groupList.add(map("fatherId", t.fatherId, "fatherName", t.fatherName, "products", products));
        }
        return map("goodsModel", map("goodsId", g.id, "goodsName", g.name), "groupList", groupList);
    }

    /**
     * A plan's bet of pick (大/小) on the draw's first number (else on the first group holding pick) as an order line
     * takes it; fatherId is the order's groupId.
     */
    static Map<String, Object> planBet(HomeApi.Game g, String pick) {
        for (boolean first : new boolean[]{true, false}) {
            for (Tab t : tabs(g.id)) {
                for (Group group : t.groups()) {
                    for (Product p : group.products) {
                        if (p.productContent.equals(pick) && (!first || position(group.groupName) == 0)) {
                            return map("fatherId", t.fatherId, "fatherName", t.fatherName, "groupId", group.groupId, "groupName", group.groupName,
                                    "productId", p.productId, "productName", p.productName, "productContentReal", pick, "odds", p.odds);
                        }
                    }
                }
            }
        }
        return map();
    }

    private static Map<String, Object> model(HomeApi.Game g) {
        return map("goodsModel", map("goodsId", g.id, "goodsName", g.name, "showGoodsName", g.name), "ud", UD, "groupList", tabs(g.id));
    }

    private static byte[] zip(String name, String text) throws Backend.Fail {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry(name));
            out.write(text.getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        } catch (IOException e) {
            throw new Backend.Fail("9999", "文件生成失败");
        }
        return bytes.toByteArray();
    }

    // ---- the layouts

    private static List<Tab> layout(HomeApi.Game g) {
        List<Tab> tabs = new ArrayList<>();
        if (g.name.contains("11选5")) {
            Tab lm = tab(tabs, g, "003", "连码");
            String[] plays = {"二中二", "三中三", "四中四", "五中五", "六中五", "七中五", "八中五", "前二组选", "前三组选"};
            double[] odds = {5.5, 16.5, 66, 462, 77, 22, 8.25, 55, 165};
            for (int i = 0; i < plays.length; i++) numbersPlay(lm, g, plays[i], i < 7 ? i + 2 : i - 5, odds[i]);
            Tab zx = tab(tabs, g, "004", "直选");
            numbersPlay(zx, g, "前二直选", 2, 110);
            numbersPlay(zx, g, "前三直选", 3, 990);
            return tabs;
        }
        switch (g.showType) {
            case 1:
                group(tab(tabs, g, "001", "特码"), "特码", 49, numbers(1, 49));
                Tab lm2 = tab(tabs, g, "002", "两面");
                for (String name : Arrays.asList("特码", "正码一", "正码二")) group(lm2, name, 2, "大", "小", "单", "双");
                Tab hx = tab(tabs, g, "005", "合肖");
                for (String name : Arrays.asList("合肖 - 中", "合肖 - 不中")) {
                    Group group = group(hx, name, 0, ZODIACS);
                    for (int k = 1; k <= 12; k++) {
                        group.products.get(k - 1).odds = odds(name.endsWith("不中") ? (k == 12 ? 0 : 12.0 / (12 - k)) : 12.0 / k);
                    }
                }
                Tab sx = tab(tabs, g, "006", "生肖尾数");
                group(sx, "特码生肖", 12, ZODIACS);
                Group headTail = group(sx, "特码头尾数", 9.8, "0尾", "1尾", "2尾", "3尾", "4尾", "5尾", "6尾", "7尾", "8尾", "9尾",
                        "0头", "1头", "2头", "3头", "4头");
                for (int i = 10; i < 15; i++) headTail.products.get(i).odds = odds(4.9);
                Tab lhcLm = tab(tabs, g, "008", "连码");
                String[] plays = {"四全中", "三全中", "三中二", "三中三", "二全中", "二中特-中特", "二中特-中二", "特串"};
                double[] odds = {8000, 600, 20, 100, 60, 50, 30, 150};
                for (int i = 0; i < plays.length; i++) group(lhcLm, plays[i], odds[i], numbers(1, 49));
                break;
            case 2:
                Tab zh = tab(tabs, g, "001", "整合");
                for (String position : DIGITS) {
                    Group group = group(zh, position, 10, "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "大", "小", "单", "双");
                    for (int i = 10; i < 14; i++) group.products.get(i).odds = odds(2);
                }
                if (!g.id.equals("180204113800013")) {
                    for (String zx : Arrays.asList("组选三", "组选六")) {
                        Tab t = tab(tabs, g, zx.equals("组选三") ? "002" : "003", zx);
                        for (String position : Arrays.asList("前三", "中三", "后三")) {
                            group(t, position, zx.equals("组选三") ? 1000 / 3.0 : 1000 / 6.0, "0", "1", "2", "3", "4", "5", "6", "7", "8", "9").more =
                                    zx.equals("组选三") ? 5 : 4;
                        }
                    }
                }
                break;
            case 6:
                Tab mixed = tab(tabs, g, "001", "混合");
                group(mixed, "大小", 2, "大", "小");
                group(mixed, "单双", 2, "单", "双");
                Group sums = group(mixed, "特码", 0, numbers(0, 27));
                sums.groupId = g.id + "006";
                for (Product p : sums.products) p.odds = odds(1000.0 / sumWays(Integer.parseInt(p.productContent)));
                Tab bao = tab(tabs, g, "008", "特码包三");
                group(bao, "特码包三", 3.5, numbers(0, 27));
                flat(bao);
                break;
            case 4:
                Tab two = tab(tabs, g, "001", "两面");
                for (String name : POSITIONS.subList(0, 3)) group(two, name, 2, "大", "小", "单", "双");
                Tab single = tab(tabs, g, "002", "单号");
                for (String name : POSITIONS.subList(0, 5)) group(single, name, 10, numbers(1, 10));
                Group gyh = group(tab(tabs, g, "003", "冠亚军"), "冠亚和", 2, "大", "小", "单", "双");
                for (int s = 3; s <= 19; s++) {
                    Product p = product(gyh, "" + s);
                    p.odds = odds(90.0 / (s <= 11 ? (s - 1) / 2 * 2 : (21 - s) / 2 * 2));
                }
                break;
            case 5:
                Tab xync = tab(tabs, g, "001", "两面");
                for (String name : BALLS.subList(0, 3)) group(xync, name, 2, "大", "小", "单", "双");
                Tab lmXync = tab(tabs, g, "002", "连码");
                String[] xyncPlays = {"选二任选", "选二连直", "选二连组", "选三任选", "选三前直", "选三前组", "选四任选", "选五任选"};
                double[] xyncOdds = {6.8, 54.3, 27.1, 20.4, 6840, 1140, 69.2, 277};
                for (int i = 0; i < xyncPlays.length; i++) group(lmXync, xyncPlays[i], xyncOdds[i], numbers(1, 20));
                break;
            case 7:
                // one play a tab: the board gives each of these plays its own kind of grid, which rows of one list can't mix
                group(tab(tabs, g, "001", "三军"), "三军", 2.4, "1", "2", "3", "4", "5", "6");
                group(tab(tabs, g, "002", "围骰"), "围骰", 216, "111", "222", "333", "444", "555", "666");
                group(tab(tabs, g, "003", "长牌"), "长牌", 7.2, "12", "13", "14", "15", "16", "23", "24", "25", "26", "34", "35", "36", "45", "46", "56");
                group(tab(tabs, g, "004", "短牌"), "短牌", 13.5, "11", "22", "33", "44", "55", "66");
                break;
            default:
                Tab total = tab(tabs, g, "001", "总和");
                group(total, "总和", 2, "大", "小", "单", "双");
                flat(total);
                break;
        }
        return tabs;
    }

    private static Tab tab(List<Tab> tabs, HomeApi.Game g, String code, String name) {
        Tab t = new Tab();
        t.fatherId = g.id + code;
        t.fatherName = name;
        tabs.add(t);
        return t;
    }

    /** A group of the tab (or the flat tab's products) with one product per content, all at odds. */
    private static Group group(Tab t, String name, double odds, String... contents) {
        Group group = new Group();
        group.groupId = t.fatherId + String.format("%02d", t.productGroups.size() + 1);
        group.groupName = name;
        for (String content : contents) product(group, content).odds = odds(odds);
        t.productGroups.add(group);
        return group;
    }

    /** Makes the tab's only group its flat product list. */
    private static void flat(Tab t) {
        t.flat = t.productGroups.remove(0);
        t.isBranch = "0";
        t.products = t.flat.products;
    }

    private static Product product(Group group, String content) {
        Product p = new Product();
        p.productId = group.groupId + String.format("%02d", group.products.size() + 1);
        p.productName = content;
        p.productContent = content;
        group.products.add(p);
        return p;
    }

    /** A 连码/直选 play: one product whose property JSON lists the game's numbers and how many a bet takes. */
    private static void numbersPlay(Tab t, HomeApi.Game g, String name, int least, double odds) {
        Group group = group(t, name, odds, name);
        group.products.get(0).productPropertyJson = Backend.GSON.toJson(map("selectList",
                map("least", least, "more", g.max - g.min + 1, "list", Arrays.asList(numbers(g.min, g.max)))));
    }

    private static String[] numbers(int from, int to) {
        String[] numbers = new String[to - from + 1];
        for (int n = from; n <= to; n++) numbers[n - from] = from > 0 && to > 9 ? String.format("%02d", n) : "" + n;
        return numbers;
    }

    /** Odds of a bet that wins once in `fair` tries, less the house's 2%. */
    private static String odds(double fair) {
        return new DecimalFormat("0.##").format(fair * 0.98);
    }

    /** How many of the 1000 draws of three digits add up to sum. */
    private static int sumWays(int sum) {
        int ways = 0;
        for (int i = 0; i < 1000; i++) if (i / 100 + i / 10 % 10 + i % 10 == sum) ways++;
        return ways;
    }

    // ---- orders

    private Object addOrder(Store.Account a, String orderJson, String roomId) throws Backend.Fail {
        JsonObject order;
        try {
            order = Backend.GSON.fromJson(orderJson, JsonObject.class).getAsJsonObject("orderArr");
        } catch (RuntimeException e) {
            order = null;
        }
        if (order == null || !order.has("productList") || order.getAsJsonArray("productList").size() == 0) {
            throw new Backend.Fail("9999", "订单为空");
        }
        HomeApi.Game g = game(text(order, "goodId"));
        long period = g.current();
        if (System.currentTimeMillis() >= LiveApi.endTime(g, period)) throw new Backend.Fail("9999", "封盘中不能投注!");
        if (!g.periodName(period).equals(text(order, "periods"))) throw new Backend.Fail("9999", "期数已更新，请重新下单");
        Tab tab = null;
        for (Tab t : tabs(g.id)) if (t.fatherId.equals(text(order, "groupId"))) tab = t;
        if (tab == null) throw new Backend.Fail("9999", "玩法不存在");
        List<Line> lines = new ArrayList<>();
        double total = 0;
        for (JsonElement e : order.getAsJsonArray("productList")) {
            Line line = line(g, tab, e.getAsJsonObject());
            line.period = period;
            lines.add(line);
            total += line.pay;
        }
        if (total > a.balance + 1e-9) throw new Backend.Fail("9999", "余额不足，请充值");
        Store.BetOrder o = new Store.BetOrder();
        o.orderNum = "G" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", nextOrder++);
        o.account = a.account;
        o.goodId = g.id;
        o.goodName = g.name;
        o.periods = g.periodName(period);
        o.groupName = tab.fatherName;
        o.showType = g.showType;
        o.payMoney = total;
        o.roomId = roomId;
        for (Line line : lines) {
            line.bet = new Store.Bet();
            line.bet.playName = line.groupName + " " + line.content;
            line.bet.odds = line.product.odds;
            line.bet.payMoney = line.pay;
            o.bets.add(line.bet);
        }
        a.balance -= total;
        store.betOrders.add(o);
        store.addIncome(a, 6, -total, g.name + "第" + o.periods + "期投注", o.orderNum, "注单");
        open.put(o, lines);
        return map("orderNum", o.orderNum, "nowTime", time(System.currentTimeMillis()), "ex", "" + Math.round(a.balance * 100));
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A bet line checked against the layout: its product, its bet count for its content, at least 1 yuan a bet. */
    private Line line(HomeApi.Game g, Tab tab, JsonObject json) throws Backend.Fail {
        Line line = new Line();
        line.tab = tab;
        for (Group group : tab.groups()) {
            for (Product p : group.products) {
                if (p.productId.equals(text(json, "productId"))) {
                    line.group = group;
                    line.product = p;
                }
            }
        }
        if (line.product == null) throw new Backend.Fail("9999", "玩法不存在");
        line.groupName = text(json, "groupName").isEmpty() ? line.group.groupName : text(json, "groupName");
        String real = text(json, "productContentReal");
        line.content = real.isEmpty() ? text(json, "productContent") : real;
        line.betNum = json.has("betNum") ? json.get("betNum").getAsInt() : 1;
        line.pay = json.has("payMoney") ? json.get("payMoney").getAsInt() / 100.0 : 0;
        List<Double> units;
        try {
            units = units(g, line, g.draw(g.current()));
        } catch (RuntimeException e) {
            throw new Backend.Fail("9999", "投注内容有误");
        }
        if (units.isEmpty() || units.size() != line.betNum) throw new Backend.Fail("9999", "注数有误");
        if (line.pay < line.betNum) throw new Backend.Fail("9999", "每注金额不能少于1元");
        // a 合肖 bet pays at the odds of the count of zodiacs picked, not of the one picked last
        if (line.group.groupName.startsWith("合肖")) line.product = line.group.products.get(picks(line.content).size() - 1);
        return line;
    }

    /** Every second: the orders whose period is drawn are settled; winnings go to the balance. */
    private void settle() {
        for (Iterator<Map.Entry<Store.BetOrder, List<Line>>> it = open.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Store.BetOrder, List<Line>> e = it.next();
            Store.BetOrder o = e.getKey();
            HomeApi.Game g = HomeApi.GAMES.get(0);
            for (HomeApi.Game x : HomeApi.GAMES) if (x.id.equals(o.goodId)) g = x;
            long period = e.getValue().get(0).period;
            if (g.current() <= period) continue;
            List<Integer> draw = g.draw(period);
            for (Line line : e.getValue()) {
                double odds = 0;
                for (double u : units(g, line, draw)) odds += u;
                line.bet.profit = Math.round(line.pay / line.betNum * odds * 100) / 100.0;
                line.bet.status = line.bet.profit > 0 ? 2 : 1;
                o.profit += line.bet.profit;
            }
            o.status = o.profit > 0 ? 2 : 1;
            o.winNumber = g.winNumber(period);
            if (o.profit > 0) {
                Store.Account a = store.accounts.get(o.account);
                a.balance += o.profit;
                store.addIncome(a, 7, o.profit, g.name + "第" + o.periods + "期中奖", o.orderNum, "中奖");
            }
            it.remove();
        }
    }

    // ---- the rules: the bets of a line and the odds each wins with on a draw (0 when it loses)

    private List<Double> units(HomeApi.Game g, Line l, List<Integer> d) {
        String name = l.group.groupName;
        String body = l.content.substring(l.content.lastIndexOf(';') + 1);
        List<String> picks = picks(body);
        if (new HashSet<>(picks).size() != picks.size()) throw new IllegalArgumentException();
        double odds = Double.parseDouble(l.product.odds);
        List<Double> out = new ArrayList<>();
        if (g.showType == 1 && "连码".equals(l.tab.fatherName)) {
            List<Integer> zheng = d.subList(0, 6);
            for (List<String> unit : units(picks, name.equals("特串") ? 2 : least(name), false)) {
                int in = 0;
                boolean te = false;
                for (String n : unit) {
                    if (zheng.contains(Integer.parseInt(n))) in++;
                    if (Integer.parseInt(n) == d.get(6)) te = true;
                }
                String won = null;
                if (name.endsWith("全中")) won = in == unit.size() ? name : null;
                else if (name.startsWith("三中")) won = in == 3 ? "三中三" : in == 2 ? "三中二" : null;
                else if (name.startsWith("二中特")) won = in == 2 ? "二中特-中二" : in == 1 && te ? "二中特-中特" : null;
                else if (in == 1 && te) won = name;
                out.add(won == null ? 0 : Double.parseDouble(groupOdds(l.tab, won)));
            }
        } else if (g.name.contains("11选5") && "连码".equals(l.tab.fatherName)) {
            int k = name.startsWith("前") ? least(name.substring(1)) : least(name);
            List<String> drawn = strings(d.subList(0, name.startsWith("前") ? k : 5));
            for (List<String> unit : units(picks, k, false)) {
                boolean won = name.startsWith("前") ? unit.containsAll(drawn) : k <= 5 ? drawn.containsAll(unit) : unit.containsAll(drawn);
                out.add(won ? odds : 0);
            }
        } else if (g.name.contains("11选5")) {
            List<List<String>> positions = new ArrayList<>();
            for (String p : body.split("\\|", -1)) positions.add(picks(p));
            List<List<String>> tuples = tuples(positions, 0, new ArrayList<>());
            for (List<String> tuple : tuples) out.add(tuple.equals(strings(d.subList(0, tuple.size()))) ? odds : 0);
        } else if (name.startsWith("合肖")) {
            boolean in = picks.contains(ZODIACS[(d.get(6) - 1) % 12]);
            out.add(in == name.endsWith(" 中") ? Double.parseDouble(l.group.products.get(picks.size() - 1).odds) : 0);
        } else if (l.tab.fatherName.startsWith("组选")) {
            int n = COUNTS.indexOf(l.groupName.substring(1));
            if (picks.size() != n) throw new IllegalArgumentException();
            int at = Arrays.asList("前三", "中三", "后三").indexOf(name);
            List<String> digits = strings(d.subList(at, at + 3));
            int kinds = new HashSet<>(digits).size();
            boolean zx3 = l.tab.fatherName.equals("组选三");
            for (List<String> unit : units(picks, zx3 ? 2 : 3, zx3)) {
                boolean won = zx3 ? kinds == 2 && Collections.frequency(digits, unit.get(0)) == 2 && digits.contains(unit.get(1))
                        : kinds == 3 && unit.containsAll(digits);
                out.add(won ? odds : 0);
            }
        } else if (name.equals("特码包三")) {
            if (picks.size() != 3) throw new IllegalArgumentException();
            out.add(picks.contains("" + sum(d)) ? odds : 0);
        } else if (name.startsWith("选")) {
            int k = least(name.substring(1, 2));
            boolean ordered = name.endsWith("直");
            for (List<String> unit : units(picks, k, ordered)) {
                List<String> drawn = strings(d);
                boolean won;
                if (name.endsWith("任选")) {
                    won = drawn.containsAll(unit);
                } else if (name.startsWith("选三前")) {
                    won = ordered ? unit.equals(drawn.subList(0, 3)) : unit.containsAll(drawn.subList(0, 3));
                } else {
                    won = false;
                    for (int i = 0; i + 1 < drawn.size(); i++) {
                        List<String> pair = drawn.subList(i, i + 2);
                        won |= ordered ? unit.equals(pair) : unit.containsAll(pair);
                    }
                }
                out.add(won ? odds : 0);
            }
        } else {
            if (picks.size() != 1) throw new IllegalArgumentException();
            out.add(single(g, name, picks.get(0), d) ? odds : 0);
        }
        return out;
    }

    /** Plays of one value: a position, a sum, the special number's zodiac, head or tail, or dice. */
    private static boolean single(HomeApi.Game g, String name, String pick, List<Integer> d) {
        switch (name) {
            case "三军":
                return d.contains(Integer.parseInt(pick));
            case "围骰":
            case "短牌":
            case "长牌":
                return name.equals("长牌") ? d.contains(pick.charAt(0) - '0') && d.contains(pick.charAt(1) - '0')
                        : Collections.frequency(d, pick.charAt(0) - '0') >= (name.equals("围骰") ? 3 : 2);
            case "特码生肖":
                return pick.equals(ZODIACS[(d.get(6) - 1) % 12]);
            case "特码头尾数":
                return (pick.endsWith("尾") ? d.get(6) % 10 : d.get(6) / 10) == Integer.parseInt(pick.substring(0, 1));
            default:
                break;
        }
        int value, low, high;
        int at = position(name);
        if (g.showType == 1 && name.equals("特码")) {
            value = d.get(6);
            low = g.min;
            high = g.max;
        } else if (at >= 0) {
            value = d.get(at);
            low = g.min;
            high = g.max;
        } else if (name.equals("冠亚和")) {
            value = d.get(0) + d.get(1);
            low = 2 * g.min;
            high = 2 * g.max;
        } else {
            value = sum(d);
            low = d.size() * g.min;
            high = d.size() * g.max;
        }
        switch (pick) {
            case "大":
                return value * 2 > low + high;
            case "小":
                return value * 2 <= low + high;
            case "单":
                return value % 2 == 1;
            case "双":
                return value % 2 == 0;
            default:
                return Integer.parseInt(pick) == value;
        }
    }

    /** The index in the draw of a named position (冠军, 第一球, 万位, 正码一 ...), or -1. */
    private static int position(String name) {
        for (List<String> names : Arrays.asList(POSITIONS, BALLS, DIGITS, ZHENG)) if (names.contains(name)) return names.indexOf(name);
        return -1;
    }

    /** How many numbers a bet of the play takes: the count its name starts with (四全中 4, 二中特 2 ...). */
    private static int least(String name) {
        return COUNTS.indexOf(name.substring(0, 1));
    }

    private static String groupOdds(Tab tab, String groupName) {
        for (Group group : tab.groups()) if (group.groupName.equals(groupName)) return group.products.get(0).odds;
        return "0";
    }

    /** The ways to take k of the picks: combinations, or arrangements when ordered. */
    private static List<List<String>> units(List<String> picks, int k, boolean ordered) {
        List<List<String>> out = new ArrayList<>();
        if (k <= 0 || k > picks.size()) return out;
        if (k == 1) {
            for (String p : picks) out.add(Collections.singletonList(p));
            return out;
        }
        for (int i = 0; i < picks.size(); i++) {
            List<String> rest = new ArrayList<>(ordered ? picks : picks.subList(i + 1, picks.size()));
            rest.remove(picks.get(i));
            for (List<String> tail : units(rest, k - 1, ordered)) {
                List<String> unit = new ArrayList<>();
                unit.add(picks.get(i));
                unit.addAll(tail);
                out.add(unit);
            }
        }
        return out;
    }

    /** One pick of each position, all different. */
    private static List<List<String>> tuples(List<List<String>> positions, int index, List<String> chosen) {
        List<List<String>> out = new ArrayList<>();
        if (index == positions.size()) {
            out.add(new ArrayList<>(chosen));
            return out;
        }
        for (String pick : positions.get(index)) {
            if (chosen.contains(pick)) continue;
            chosen.add(pick);
            out.addAll(tuples(positions, index + 1, chosen));
            chosen.remove(chosen.size() - 1);
        }
        return out;
    }

    private static List<String> strings(List<Integer> numbers) {
        List<String> out = new ArrayList<>();
        for (int n : numbers) out.add("" + n);
        return out;
    }

    /** The picks of a content ("01,05,..."), numbers without leading zeros. */
    private static List<String> picks(String content) {
        List<String> picks = new ArrayList<>();
        for (String p : content.split(",")) {
            if (!p.isEmpty()) picks.add(p.matches("\\d+") ? "" + Integer.parseInt(p) : p);
        }
        return picks;
    }

    private static int sum(List<Integer> d) {
        int sum = 0;
        for (int n : d) sum += n;
        return sum;
    }
}

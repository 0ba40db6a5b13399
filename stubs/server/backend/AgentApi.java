/*
 * Part of the backend stand-in (see Backend): the agent centre. Invite codes (Store.inviteCodes: code -> owner; an
 * account that registers with one gets Account.inviter and Account.inviteCode from AccountApi), their posters, the
 * rebates, the team (the accounts under the user through inviter), its figures, members and their bets
 * (Store.betOrders), sub-reports and the referral activity. Rebates are percents of the stake: a code hands cRebate on
 * to its members and its owner keeps the difference, paid as commission (statement type 3) once a member's bet is
 * settled; while the activity is open, an inviter gets `reward` (type 13) for each invited friend who has recharged.
 */
package backend;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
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
import static backend.Backend.pageOf;

public class AgentApi {
    /** The rebate (%) of an account that registered without a code. */
    static final double TOP_REBATE = 0.45;
    private static final String REWARD = "推广活动奖励";

    /** An invite code: type "1" player, "2" agency; rebate (%) handed on to the accounts registered with it. */
    private static class Code {
        String sid, code, owner, type;
        double rebate;
        long created = System.currentTimeMillis();
        boolean deleted;
        byte[] bgm;
        int bgmVersion;
    }

    /** The referral activity: open (op "1") or ended, and its reward in yuan per friend who has recharged. */
    public boolean activityOpen = true;
    public double reward = 8;
    private final Map<String, Code> codes = new LinkedHashMap<>();
    private final Set<String> settled = new HashSet<>(), rewarded = new HashSet<>();
    private final Random random = new Random();
    private final Backend b;
    private final Store store;

    AgentApi(Backend b) {
        this.b = b;
        store = b.store;
        b.on("/client/subGroup/loadUserInviteCodeList.do", r -> {
            Store.Account a = r.user();
            List<Object> rows = new ArrayList<>();
            for (Code c : codes.values()) {
                if (c.owner.equals(a.account) && !c.deleted && (r.param("type").isEmpty() || r.param("type").equals(c.type))) rows.add(row(c));
            }
            Collections.reverse(rows);
            return map("rows", pageOf(rows, r.intParam("pageNum", 1), r.intParam("pageSize", 20)));
        });
        b.on("/client/subGroup/addUserInviteCode.do", this::addCode);
        b.on("/client/subGroup/deleteUserInviteCode.do", r -> {
            Code c = ownCode(r.user(), r.param("sid"), true);
            c.deleted = true;
            store.inviteCodes.remove(c.code);
            return null;
        });
        b.on("/client/userInviteCode/updateBgm.do", r -> {
            Code c = ownCode(r.user(), r.param("inviteCode"), false);
            byte[] file = r.files.get("file");
            if (file == null || file.length == 0) throw new Backend.Fail("9999", "请选择图片");
            c.bgm = file;
            c.bgmVersion++;
            return row(c);
        });
        b.on("/client/userInviteCode/bgm.do", r -> {
            Code c = codes.get(r.param("c"));
            if (c == null || c.bgm == null) throw new Backend.Fail("9999", "图片不存在");
            return new Backend.Raw("image/jpeg", c.bgm);
        });
        b.on("/client/subGroup/loadUserGamesRebates.do", r -> {
            List<Object> games = new ArrayList<>();
            for (String[] p : WalletApi.PLATFORMS) games.add(map("gameType", Integer.parseInt(p[0]), "cRebate", 1.0));
            return map("cRebate", percent(rebate(r.user())), "gamesRebatesList", games);
        });
        b.on("/client/subGroup/getGamesOddsList.do", r -> {
            double rebate = number(r.param("cRebate"));
            List<Object> list = new ArrayList<>();
            for (HomeApi.Game g : HomeApi.GAMES) {
                list.add(map("goodName", g.name, "odds", String.format("%.3f", (g.max - g.min + 1) * 0.98 * (1 - rebate / 100))));
            }
            return list;
        });
        b.on("/client/subGroup/getUserMessageBySessionId.do", r -> teamInfo(r.user()));
        b.on("/client/subGroup/getMembersForPage.do", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Account m : direct(r.user())) {
                rows.add(map("userId", "" + m.id, "headPortrait", avatar(m), "nickname", m.nickname, "username", m.account,
                        "userType", type(m), "cNum", "" + direct(m).size(), "rebates", percent(rebate(m))));
            }
            Collections.reverse(rows);
            return map("rows", pageOf(rows, r.intParam("pageNum", 1), r.intParam("pageSize", 20)));
        });
        b.on("/client/subGroup/loadSubReport.do", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Account m : direct(r.user())) {
                List<Store.Account> team = team(m);
                team.add(m);
                Map<String, Object> row = figures(team);
                row.put("nickname", m.nickname);
                row.put("username", m.account);
                rows.add(row);
            }
            return rows;
        });
        b.on("/client/subGroup/getUserMessage.do", r -> {
            Store.Account m = member(r);
            return map("nickname", m.nickname, "headPortrait", avatar(m), "rebates", percent(rebate(m)),
                    "parentRebates", "" + Math.round(rebate(inviter(m)) * 100), "createTime", time(m.created), "username", m.account);
        });
        b.on("/client/subGroup/getOrderMoneyForPage.do", r -> {
            Store.Account m = member(r);
            List<Object> rows = new ArrayList<>();
            for (Store.BetOrder o : store.betOrders) {
                if (!o.account.equals(m.account)) continue;
                boolean open = o.status == 0 || o.status == 5;
                rows.add(map("goodName", o.goodName, "payMoney", "" + cents(o.payMoney), "reMoney", "" + (o.status == 2 ? cents(o.profit) : 0),
                        "isOpen", open ? 0 : 1, "insertDt", time(o.time), "periods", o.periods, "endTime", sealTime(o),
                        "nowTime", time(System.currentTimeMillis())));
            }
            Collections.reverse(rows);
            return map("rows", pageOf(rows, r.intParam("pageNum", 1), r.intParam("pageSize", 10)));
        });
        b.on("/index/loadActivityInfo.do", this::activityInfo);
        new Timer("agent", true).schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (store) {
                    settle();
                }
            }
        }, 1000, 1000);
    }

    /** A new code: its rebate (cRebate) and the share the owner keeps add up to at most the owner's own rebate. */
    private Object addCode(Backend.Request r) throws Backend.Fail {
        Store.Account a = r.user();
        String type = r.param("type");
        if (!"1".equals(type) && !"2".equals(type)) throw new Backend.Fail("9999", "请选择开户类型");
        double rebate = number(r.param("cRebate")), share = number(r.param("share")), own = rebate(a);
        if (rebate < 0 || share < 0 || rebate + share > own + 0.0001) throw new Backend.Fail("9999", "返点不能超过" + percent(own) + "%");
        return row(newCode(a, type, rebate));
    }

    private Code newCode(Store.Account a, String type, double rebate) {
        Code c = new Code();
        do {
            c.code = "" + (100000 + random.nextInt(900000));
        } while (codes.containsKey(c.code) || store.inviteCodes.containsKey(c.code));
        c.sid = "" + (codes.size() + 1);
        c.owner = a.account;
        c.type = type;
        c.rebate = rebate;
        codes.put(c.code, c);
        store.inviteCodes.put(c.code, a.account);
        return c;
    }

    /** The user's active code by sid (bySid) or by code. */
    private Code ownCode(Store.Account a, String key, boolean bySid) throws Backend.Fail {
        for (Code c : codes.values()) {
            if (!c.deleted && c.owner.equals(a.account) && key.equals(bySid ? c.sid : c.code)) return c;
        }
        throw new Backend.Fail("9999", "邀请码不存在");
    }

    private Map<String, Object> row(Code c) {
        String link = b.url("/openinstall/click?c=" + c.code), kind = "1".equals(c.type) ? "玩家" : "代理";
        int registered = 0;
        for (Store.Account m : store.accounts.values()) if (c.code.equals(m.inviteCode)) registered++;
        return map("sid", c.sid, "inviteCode", c.code, "type", c.type, "cRebate", percent(c.rebate), "regNum", registered,
                "createTime", time(c.created), "shareText", "注册即享" + percent(c.rebate) + "%返点，邀请码：" + c.code + "，下载地址：" + link,
                "bgmUrl", c.bgm == null ? b.url("/pay/icon.png?c=FCE4EC") : b.url("/client/userInviteCode/bgm.do?c=" + c.code + "&v=" + c.bgmVersion),
                "qcUrl", b.url("/pay/icon.png?c=" + HomeApi.color(c.code)), "hUrl", link, "downloadText", link,
                "bigTile", store.accounts.get(c.owner).nickname + "邀请您加入", "smallTile", kind + "返点" + percent(c.rebate) + "%");
    }

    private Map<String, Object> teamInfo(Store.Account a) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        List<Store.Account> team = team(a);
        int joinedToday = 0;
        double balance = 0;
        for (Store.Account m : team) {
            if (m.created >= today.getTimeInMillis()) joinedToday++;
            balance += m.balance;
        }
        Map<String, Object> info = figures(team);
        info.put("teamNum", "" + team.size());
        info.put("directNum", "" + direct(a).size());
        info.put("todayNum", "" + joinedToday);
        info.put("teamBalance", "" + cents(balance));
        info.put("commission", "" + cents(income(a, 3, null)));
        return info;
    }

    /** Bets, wins, recharges and withdrawals of the accounts, in cents. */
    private Map<String, Object> figures(List<Store.Account> accounts) {
        Set<String> names = new HashSet<>();
        for (Store.Account m : accounts) names.add(m.account);
        double bet = 0, win = 0, recharge = 0, withdraw = 0;
        for (Store.BetOrder o : store.betOrders) {
            if (!names.contains(o.account)) continue;
            bet += o.payMoney;
            if (o.status == 2) win += o.profit;
        }
        for (Store.Income i : store.incomes) {
            if (!names.contains(i.account)) continue;
            if (i.type == 5) recharge += i.money;
            if (i.type == 4) withdraw -= i.money;
        }
        return map("betMoney", "" + cents(bet), "winMoney", "" + cents(win), "rechargeMoney", "" + cents(recharge), "withdrawMoney", "" + cents(withdraw));
    }

    /** The referral page; a user without a code gets a player code that hands on no rebate. */
    private Object activityInfo(Backend.Request r) throws Backend.Fail {
        Store.Account a = r.user();
        Code code = null;
        for (Code c : codes.values()) if (c.owner.equals(a.account) && !c.deleted) code = c;
        if (code == null) code = newCode(a, "1", 0);
        int valid = 0;
        for (Store.Account m : direct(a)) if (recharged(m)) valid++;
        return map("st", b.url("/openinstall/click?c=" + code.code), "ic", code.code, "cp", "" + direct(a).size(), "vp", "" + valid,
                "ym", "" + cents(income(a, 3, null)), "receivedMoney", "" + cents(income(a, 13, REWARD)), "op", activityOpen ? "1" : "0",
                "active", map("bigTitle", "邀请好友 赚现金", "smallTitle", "好友注册并充值，奖励直接到账", "rewardAmount", "" + cents(reward),
                        "ruleActivity", "每邀请1位好友注册并完成充值，即送" + String.format("%.2f", reward) + "元现金，奖励自动发放到账户余额；好友投注时，您还可获得返点差额佣金。"));
    }

    /** Pays the commissions of newly settled bets up the inviter chain, and the activity's rewards. */
    private void settle() {
        for (Store.BetOrder o : store.betOrders) {
            if (o.status < 1 || o.status > 3 || !settled.add(o.orderNum)) continue;
            Store.Account m = store.accounts.get(o.account);
            for (Store.Account up = inviter(m); up != null; m = up, up = inviter(up)) {
                double commission = o.payMoney * (rebate(up) - rebate(m)) / 100;
                if (commission > 0) pay(up, 3, commission, m.account + "投注佣金", o.orderNum);
            }
        }
        if (!activityOpen) return;
        for (Store.Account m : store.accounts.values()) {
            Store.Account up = inviter(m);
            if (up != null && recharged(m) && rewarded.add(m.account)) pay(up, 13, reward, REWARD, m.account);
        }
    }

    private void pay(Store.Account a, int type, double money, String content, String remark) {
        a.balance += money;
        store.addIncome(a, type, money, content, remark, "推广");
    }

    /** The sum of the account's statement entries of a type (and content, when given). */
    private double income(Store.Account a, int type, String content) {
        double sum = 0;
        for (Store.Income i : store.incomes) {
            if (i.account.equals(a.account) && i.type == type && (content == null || content.equals(i.content))) sum += i.money;
        }
        return sum;
    }

    private boolean recharged(Store.Account a) {
        return income(a, 5, null) > 0;
    }

    private Store.Account inviter(Store.Account a) {
        return a == null || a.inviter == null ? null : store.accounts.get(a.inviter);
    }

    private double rebate(Store.Account a) {
        Code c = a == null ? null : codes.get(a.inviteCode);
        return c == null ? TOP_REBATE : c.rebate;
    }

    private String type(Store.Account a) {
        Code c = codes.get(a.inviteCode);
        return c == null ? "2" : c.type;
    }

    private List<Store.Account> direct(Store.Account a) {
        List<Store.Account> list = new ArrayList<>();
        for (Store.Account m : store.accounts.values()) if (a.account.equals(m.inviter)) list.add(m);
        return list;
    }

    /** Everyone under the account, at any depth. */
    private List<Store.Account> team(Store.Account a) {
        List<Store.Account> team = direct(a);
        for (int i = 0; i < team.size(); i++) team.addAll(direct(team.get(i)));
        return team;
    }

    /** The team member named by userId (an account id). */
    private Store.Account member(Backend.Request r) throws Backend.Fail {
        for (Store.Account m : team(r.user())) if (("" + m.id).equals(r.param("userId"))) return m;
        throw new Backend.Fail("9999", "会员不存在");
    }

    private String avatar(Store.Account a) {
        return b.url("/pay/icon.png?c=" + HomeApi.color(a.account));
    }

    /** When the period of a lottery bet closes ("" when its game is not a lottery game). */
    private static String sealTime(Store.BetOrder o) {
        for (HomeApi.Game g : HomeApi.GAMES) if (g.id.equals(o.goodId)) return time(g.closeTime(o.time / 1000 / g.seconds));
        return "";
    }

    private static double number(String s) throws Backend.Fail {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw new Backend.Fail("9999", "请选择返点");
        }
    }

    private static String percent(double rebate) {
        return String.format("%.2f", rebate);
    }

}

/* Part of the backend stand-in (see Backend): its in-memory state, shared by the *Api classes. */
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {
    /** One user account; each area keeps what it adds about an account in its own *Api state, keyed by account. */
    public static class Account {
        public final long id;
        public final String account;
        public String password;
        public String phone = "";
        public String nickname;
        public String sessionId = "";
        /** The main balance in yuan (shared by the wallet, the games and the live room). */
        public double balance;
        /** The real name (profile, bank cards) and the trade password (withdraw, bank cards; the login one at first). */
        public String realName = "";
        public String payPassword;
        /** The account whose invite code this one registered with (null without one). */
        public String inviter;
        /** The invite code it registered with ("" without one; the agent area reads its type and rebate) and when. */
        public String inviteCode = "";
        public final long created = System.currentTimeMillis();

        Account(long id, String account, String password) {
            this.id = id;
            this.account = account;
            this.password = password;
            this.payPassword = password;
            this.nickname = account;
        }
    }

    /** A statement entry: type as the app's statement types 1-14, money in yuan (+ in, - out). */
    public static class Income {
        public final String sid, account, content, remark, payType;
        public final int type;
        public final double money;
        public final long time = System.currentTimeMillis();

        Income(String sid, String account, int type, double money, String content, String remark, String payType) {
            this.sid = sid;
            this.account = account;
            this.type = type;
            this.money = money;
            this.content = content;
            this.remark = remark;
            this.payType = payType;
        }
    }

    /** One bet of a bet order; money in yuan, status as the order's. */
    public static class Bet {
        public String playName, odds;
        public double payMoney, profit;
        public int status;
    }

    /**
     * A lottery bet order, placed by the games area (which also settles it: status 0 not drawn, 1 lost, 2 won,
     * 3 draw, 4 cancelled, 5 drawing; profit and winNumber) and read by the wallet's bet records and audit.
     */
    public static class BetOrder {
        public String orderNum, account, goodId, goodName, periods, groupName, winNumber = "";
        public int showType, status;
        public double payMoney, profit;
        public long time = System.currentTimeMillis();
        public final List<Bet> bets = new ArrayList<>();
        /** The live room the order was placed in (null: the betting screen). */
        public String roomId;
    }

    /** An order on a game platform (WalletApi.PLATFORMS, outside this server: a run adds them); money in yuan. */
    public static class PlatformOrder {
        public String account, platformId, gameName;
        public double payMoney, prize;
        public long time = System.currentTimeMillis();
    }

    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final List<Income> incomes = new ArrayList<>();
    public final List<BetOrder> betOrders = new ArrayList<>();
    /** The accounts' orders on the game platforms, read by the game report. */
    public final List<PlatformOrder> platformOrders = new ArrayList<>();
    /** The anchors each account follows, in the order followed (home's follow lists, the live room's follow button). */
    public final Map<String, List<String>> follows = new HashMap<>();
    /** The code of the image captcha last drawn (/verify/verifyCode.do) for each device id (its cacheName). */
    public final Map<String, String> captchas = new HashMap<>();
    /** The SMS code last sent (/verify/phoneVerifyCode.do) to each phone. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Invite codes (added by the agent area) and the account of each; registration with one records it as inviter. */
    public final Map<String, String> inviteCodes = new HashMap<>();
    /** The app's switches (/index/getWebConfig.do, each {set: value}): rm, lm, oi, iv, openIsRegister. */
    public final Map<String, String> webConfig = new HashMap<>();
    private long nextIncome = 1;
    private long nextId = 10001;

    public Account addAccount(String account, String password) {
        Account a = new Account(nextId++, account, password);
        accounts.put(account, a);
        return a;
    }

    public Account bySession(String sessionId) {
        if (sessionId == null || sessionId.isEmpty()) return null;
        for (Account a : accounts.values()) if (sessionId.equals(a.sessionId)) return a;
        return null;
    }

    public Account byPhone(String phone) {
        for (Account a : accounts.values()) if (!phone.isEmpty() && phone.equals(a.phone)) return a;
        return null;
    }

    /** Records a statement entry of the account (every change of its balance adds one). */
    public Income addIncome(Account a, int type, double money, String content, String remark, String payType) {
        Income income = new Income("I" + (nextIncome++), a.account, type, money, content, remark, payType);
        incomes.add(income);
        return income;
    }

    /** Hands out a new session for the account (a login ends the one before it). */
    public String openSession(Account a) {
        a.sessionId = UUID.randomUUID().toString().replace("-", "");
        return a.sessionId;
    }
}

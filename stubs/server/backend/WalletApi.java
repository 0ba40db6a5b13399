/*
 * Part of the backend stand-in (see Backend): the wallet. Recharge methods and orders (a completed order raises
 * Store.Account.balance, plus its channel's bonus), withdraw limits and orders (balance lowered, a fee on the part the
 * audit has not cleared), the audit, banks and the user's cards, game-platform balances and transfers, the statement
 * (Store.incomes) and the bet records (Store.betOrders, written by the games area). The balance is kept in yuan; the
 * app's amounts are hundredths of a yuan unless said (platform balances and transfers are in yuan).
 */
package backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import static backend.Backend.map;
import static backend.Backend.cents;
import static backend.Backend.time;

/**
 * The constructor routes each wallet request to a handler that reads the caller's Store.Account
 * and changes its balance, and every change also adds a Store.incomes entry. A recharge order
 * stays pending until the gateway page or the card confirmation completes it; completing it a
 * second time does nothing. Once an account has three or more pending orders, placing a new one
 * needs a recharge captcha passed just before, and each pass is used up by one order. Audits are
 * not stored: they are rebuilt on every call from the completed recharges and the later bet
 * orders, and freeAmount subtracts the unmet ones from the balance to set the withdraw fee.
 */
public class WalletApi {
    private static final String[] BANKS = {"中国工商银行", "中国农业银行", "中国银行", "中国建设银行", "交通银行", "招商银行",
            "中国邮政储蓄银行", "兴业银行", "中信银行", "浦发银行", "民生银行", "光大银行", "平安银行", "华夏银行", "广发银行"};
    private static final String[] BANK_COLORS = {"C7000B", "00866B", "B81C22", "0D4EA0", "1C3F94", "D6001C", "007A3D",
            "004D9F", "C4161C", "1A3E8C", "00A0E9", "6A2C91", "F26522", "D7000F", "E60012"};
    static final String[][] PLATFORMS = {{"1", "AG视讯"}, {"2", "开元棋牌"}, {"3", "BBIN电子"}, {"4", "沙巴体育"}};
    private static final long MIN_WITHDRAW = 10000, MAX_WITHDRAW = 5000000;
    private static final int MAX_CARDS = 5, WITHDRAWS_A_DAY = 5, PENDING_BEFORE_CAPTCHA = 3;
    private static final double FEE_RATE = 0.05;

    private final Backend b;
    private final Store store;
    private final List<Channel> channels = new ArrayList<>();
    private final Map<String, List<Card>> cards = new HashMap<>();
    private final List<RechargeOrder> recharges = new ArrayList<>();
    private final Map<String, List<Long>> withdrawTimes = new HashMap<>();
    private final Map<String, Map<String, Double>> platformMoney = new HashMap<>();
    private final Set<String> autoTransfer = new HashSet<>();
    private final Set<String> captchaPassed = new HashSet<>();
    private long nextId = 1;

    /** A pay channel of a recharge method (mt); limits and bonus as the app reads them (see RechargenDto). */
    private static class Channel {
        String mt, sid, set, sn, sel, slo, cot, rat = "";
        int ret, dit;
        long min, max;
        String din = "0", die = "0", dim = "0";
        List<Map<String, Object>> bvos = new ArrayList<>(), users = new ArrayList<>();
    }

    private static class Card {
        String sid, bankId, bank, bankImgUrl, cardNumber, subBankName, province, city;
        int isDefault;
    }

    private static class RechargeOrder {
        String sid, account, bankId;
        Channel channel;
        long amount;
        String payName, remark;
        boolean done;
        long time;
    }

    public WalletApi(Backend b) {
        this.b = b;
        this.store = b.store;
        defineChannels();
        b.on("/pay/icon.png", r -> icon(r.param("c")));
        b.on("/sys/index/loadNewRechargeList.do", this::rechargeList);
        b.on("/order/addRechargeOrderNew.do", this::addRechargeOrder);
        b.on("/verify/rechargeVerifyCode.do", r -> {
            Store.Account a = r.user();
            String code = store.captchas.remove(r.param("dev"));
            if (code == null || !code.equalsIgnoreCase(r.param("verifyCode").trim())) throw new Backend.Fail("9999", "验证码错误");
            captchaPassed.add(a.account);
            return "";
        });
        b.on("/pay/gateway.do", r -> {
            RechargeOrder o = order(r.param("sid"));
            if (o == null) throw new Backend.Fail("9999", "订单不存在");
            complete(o);
            String page = "<html><body><h3>支付成功</h3><p>订单 " + o.sid + " 已到账 " + yuan(o.amount) + " 元</p></body></html>";
            return new Backend.Raw("text/html;charset=utf-8", page.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        b.on("/order/updateUserRechargeOrder.do", r -> {
            Store.Account a = r.user();
            RechargeOrder o = order(r.param("sid"));
            if (o == null || !o.account.equals(a.account)) throw new Backend.Fail("9999", "订单不存在");
            if (o.channel.bvos.stream().noneMatch(c -> c.get("sid").equals(r.param("bankId")))) {
                throw new Backend.Fail("9999", "请选择银行卡");
            }
            // The stand-in has no staff to match the transfer: the user's confirmation of the card completes it.
            o.bankId = r.param("bankId");
            complete(o);
            return "";
        });
        b.on("/index/loadWithDrawConfig.do", r -> {
            Store.Account a = r.user();
            return map("emMix", MIN_WITHDRAW, "emMax", MAX_WITHDRAW, "um", cents(a.balance), "txe", freeAmount(a),
                    "un", WITHDRAWS_A_DAY - withdrawsToday(a));
        });
        b.on("/order/addWithdrawOrder.do", this::addWithdrawOrder);
        b.on("/order/loadUserAuditList.do", r -> map("res", audits(r.user())));
        b.on("/user/bank/loadBankList.do", r -> {
            int size = Math.max(1, r.intParam("pageSize", 50)), from = (Math.max(1, r.intParam("pageNum", 1)) - 1) * size;
            List<Object> rows = new ArrayList<>();
            for (int i = from; i < BANKS.length && i < from + size; i++) {
                rows.add(map("sid", String.valueOf(i + 1), "bankName", BANKS[i], "bankImgUrl", b.url("/pay/icon.png?c=" + BANK_COLORS[i])));
            }
            return map("totalRows", BANKS.length, "rows", rows);
        });
        b.on("/user/bank/loadUserBankList.do", r -> {
            List<Object> rows = new ArrayList<>();
            for (Card c : cardsOf(r.user())) {
                rows.add(map("sid", c.sid, "bank", c.bank, "bankImgUrl", c.bankImgUrl, "cardNumber", c.cardNumber,
                        "subBankName", c.subBankName, "isDefault", c.isDefault, "isBlacklist", 0));
            }
            return map("totalRows", rows.size(), "rows", rows);
        });
        b.on("/user/bank/setUserBankDefault.do", r -> {
            List<Card> list = cardsOf(r.user());
            if (list.stream().noneMatch(c -> c.sid.equals(r.param("sid")))) throw new Backend.Fail("9999", "银行卡不存在");
            for (Card c : list) c.isDefault = c.sid.equals(r.param("sid")) ? 1 : 0;
            return "";
        });
        b.on("/user/bank/addUserBankInfo.do", this::addCard);
        b.on("/game/loadGameExcessList.do", r -> {
            Store.Account a = r.user();
            List<Object> list = new ArrayList<>();
            for (String[] p : PLATFORMS) list.add(map("id", p[0], "name", p[1], "excess", money(platforms(a).get(p[0]))));
            return map("excess", money(a.balance), "isGameTransfer", autoTransfer.contains(a.account) ? "1" : "0", "platforms", list);
        });
        b.on("/game/modifyTransferred.do", r -> {
            Store.Account a = r.user();
            if ("1".equals(r.param("isGameTransfer"))) autoTransfer.add(a.account);
            else autoTransfer.remove(a.account);
            return "";
        });
        b.on("/game/upScore.do", r -> transfer(r, true));
        b.on("/game/downScore.do", r -> transfer(r, false));
        b.on("/game/goTransferredAll.do", r -> {
            Store.Account a = r.user();
            for (String[] p : PLATFORMS) {
                double m = platforms(a).get(p[0]);
                if (m <= 0) continue;
                platforms(a).put(p[0], 0.0);
                a.balance += m;
                store.addIncome(a, 11, m, p[1] + "转出到主账户", "一键回收", "额度转换");
            }
            return "";
        });
        b.on("/game/getDownScoreInfo.do", r -> {
            Double m = platforms(r.user()).get(r.param("platformId"));
            if (m == null) throw new Backend.Fail("9999", "游戏平台不存在");
            return map("money", money(m));
        });
        b.on("/user/customer/loadUserIncome.do", this::statement);
        b.on("/user/customer/loadUserIncomeInfo.do", r -> {
            Store.Account a = r.user();
            for (Store.Income i : store.incomes) {
                if (i.sid.equals(r.param("incomeId")) && i.account.equals(a.account)) {
                    return map("userIncomeModel", map("sid", i.sid, "payMoney", cents(i.money), "incomeContent", i.content,
                            "incomeType", i.type, "remark", i.remark, "insertDt", time(i.time), "payType", i.payType));
                }
            }
            throw new Backend.Fail("9999", "记录不存在");
        });
        b.on("/order/loadUserOrderHis.do", r -> {
            Store.Account a = r.user();
            List<Store.BetOrder> list = new ArrayList<>();
            for (Store.BetOrder o : store.betOrders) {
                if (o.account.equals(a.account) && (r.param("orderStatus").isEmpty() || r.param("orderStatus").equals("" + o.status))) {
                    list.add(0, o);
                }
            }
            int size = Math.max(1, r.intParam("pageSize", 20)), from = (Math.max(1, r.intParam("pageNum", 1)) - 1) * size;
            List<Object> rows = new ArrayList<>();
            for (Store.BetOrder o : list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()))) {
                rows.add(map("orderNum", o.orderNum, "goodName", o.goodName, "periods", o.periods, "insertDt", time(o.time),
                        "payMoney", cents(o.payMoney), "profit", cents(o.profit), "orderStatus", o.status));
            }
            return map("totalRows", list.size(), "rows", rows);
        });
        b.on("/order/loadOrderDetails.do", r -> {
            Store.Account a = r.user();
            for (Store.BetOrder o : store.betOrders) {
                if (!o.orderNum.equals(r.param("orderId")) || !o.account.equals(a.account)) continue;
                List<Object> bets = new ArrayList<>();
                for (Store.Bet bet : o.bets) {
                    bets.add(map("playName", bet.playName, "odds", bet.odds, "payMoney", cents(bet.payMoney),
                            "orderStatus", bet.status, "profit", cents(bet.profit)));
                }
                return map("orderDetails", map("orderNum", o.orderNum, "orderStatus", o.status, "insertDt", time(o.time),
                        "goodName", o.goodName, "periods", o.periods, "groupName", o.groupName, "payMoney", cents(o.payMoney),
                        "profit", String.valueOf(cents(o.profit)), "winNumber", o.winNumber, "appShowType", o.showType), "betList", bets);
            }
            throw new Backend.Fail("9999", "订单不存在");
        });
    }

    private void defineChannels() {
        Channel c = channel("1", "101", 1003, "1", "银行卡转账", 10000, 5000000, "100,500,1000,5000");
        c.dit = 1;
        c.din = "100";
        c.die = "100";
        c.dim = "20000";
        c.slo = "转账时请填写真实的存款人姓名";
        c.cot = "<p>1.请向下方任意一张银行卡转账。</p><p>2.转账后提交订单，到账后余额自动更新。</p>";
        c.bvos.add(map("sid", "b1", "scn", "6222020000123456789", "srn", "王收款", "sbn", "中国工商银行", "ao", "北京朝阳支行"));
        c.bvos.add(map("sid", "b2", "scn", "6217000000987654321", "srn", "李收款", "sbn", "中国建设银行", "ao", "上海浦东支行"));
        c = channel("2", "201", 1001, "2", "微信扫码", 1000, 500000, "50,100,200,500");
        c.dit = 2;
        c.din = "2";
        c.dim = "5000";
        c.cot = "<p>请扫描二维码付款，付款后提交订单。</p>";
        c = channel("2", "202", 1001, "2", "支付宝扫码", 1000, 500000, "50,100,200,500");
        c.cot = "<p>请扫描二维码付款，付款后提交订单。</p>";
        c = channel("3", "301", 1002, "3", "快捷支付", 10000, 2000000, "100,300,500,1000");
        c.cot = "<p>提交后将打开支付页面，付款完成后返回本页。</p>";
        c = channel("4", "401", 1004, "4", "代理充值", 10000, 5000000, "");
        c.rat = "请联系代理充值，并告知您的充值账号";
        c.slo = "代理充值，快速到账";
        c.cot = "联系代理时请提供您的充值账号。";
        c.users.add(map("nickname", "代理小王", "excess", "5000000", "showExcess", "50000.00", "qq", "10001", "wechat", "agent_wang", "alipay", ""));
        c.users.add(map("nickname", "代理小李", "excess", "200000", "showExcess", "2000.00", "qq", "", "wechat", "agent_li", "alipay", "agent_li@pay.example"));
    }

    private Channel channel(String mt, String sid, int ret, String set, String sn, long min, long max, String sel) {
        Channel c = new Channel();
        c.mt = mt;
        c.sid = sid;
        c.ret = ret;
        c.set = set;
        c.sn = sn;
        c.min = min;
        c.max = max;
        c.sel = sel;
        c.slo = "";
        channels.add(c);
        return c;
    }

    private static String typeName(int ret) {
        return ret == 1003 ? "银行卡转账" : ret == 1001 ? "扫码支付" : ret == 1002 ? "在线支付" : "代理充值";
    }

    private Object rechargeList(Backend.Request r) throws Backend.Fail {
        Store.Account a = r.user();
        String[][] methods = {{"1", "银行转账", "推荐", "E53935"}, {"2", "扫码支付", "", "1E88E5"}, {"3", "在线支付", "", "2E7D32"},
                {"4", "代理充值", "", "F57C00"}};
        List<Object> nt = new ArrayList<>();
        for (String[] m : methods) {
            List<Object> chs = new ArrayList<>();
            for (Channel c : channels) {
                if (!c.mt.equals(m[0])) continue;
                chs.add(map("ret", c.ret, "sn", c.sn, "sid", c.sid, "set", c.set, "sel", c.sel, "ish", c.ret == 1003 ? 1 : 0,
                        "min", "" + c.min, "max", "" + c.max, "dit", c.dit, "din", c.din, "die", c.die, "dim", c.dim, "slo", c.slo,
                        "cot", c.cot, "qrc", c.ret == 1001 ? b.url("/pay/icon.png?c=333333") : "", "rat", c.rat,
                        "user", a.account, "bvos", c.bvos, "users", c.users));
            }
            nt.add(map("mt", m[0], "sn", m[1], "re", m[2], "icon", b.url("/pay/icon.png?c=" + m[3]), "chs", chs));
        }
        return map("rt", "充值到账时间一般为1-5分钟，如有疑问请联系在线客服", "nt", nt);
    }

    private Object addRechargeOrder(Backend.Request r) throws Backend.Fail {
        Store.Account a = r.user();
        Channel c = null;
        for (Channel each : channels) if (each.sid.equals(r.param("rechargeChannelNewId"))) c = each;
        if (c == null) throw new Backend.Fail("9999", "充值渠道不存在");
        long amount = Math.round(number(r.param("amount")));
        if (amount <= 0) throw new Backend.Fail("9999", "充值金额不能为空");
        if (amount < c.min || amount > c.max) throw new Backend.Fail("9999", "充值金额需在" + yuan(c.min) + "-" + yuan(c.max) + "元之间");
        if (c.ret == 1003 && r.param("insideName").trim().isEmpty()) throw new Backend.Fail("9999", "充值姓名不能为空");
        Map<String, Object> card = null;
        for (Map<String, Object> each : c.bvos) if (each.get("sid").equals(r.param("sysBankId"))) card = each;
        if (!c.bvos.isEmpty() && card == null) throw new Backend.Fail("9999", "请选择收款银行卡");
        long pending = recharges.stream().filter(o -> o.account.equals(a.account) && !o.done).count();
        if (pending >= PENDING_BEFORE_CAPTCHA && !captchaPassed.remove(a.account)) {
            throw new Backend.Fail("3077", "未完成的充值订单较多，请输入验证码");
        }
        RechargeOrder o = new RechargeOrder();
        o.sid = "R" + System.currentTimeMillis() + (nextId++);
        o.account = a.account;
        o.channel = c;
        o.amount = amount;
        o.payName = r.param("insideName");
        o.remark = r.param("insideRemake");
        o.bankId = r.param("sysBankId");
        o.time = System.currentTimeMillis();
        recharges.add(o);
        List<Object> bankList = new ArrayList<>();
        for (Map<String, Object> bv : c.bvos) {
            bankList.add(map("sid", bv.get("sid"), "realName", bv.get("srn"), "icon", b.url("/pay/icon.png?c=0D4EA0"),
                    "cardNumber", bv.get("scn"), "showSubBankName", bv.get("ao"), "showCardNumber", bv.get("scn"),
                    "showRealName", bv.get("srn"), "showBankName", bv.get("sbn"), "city", ""));
        }
        return map("orderModel", map("sid", o.sid, "amount", "" + amount, "qrCodeUrl", c.ret == 1001 ? b.url("/pay/icon.png?c=333333") : "",
                "insideRemake", o.remark, "rechargeTypeName", typeName(c.ret), "insidePayName", o.payName, "insideName", o.payName,
                "remittanceName", card == null ? "" : card.get("srn"), "insideBankName", card == null ? "" : card.get("sbn"),
                "trunUrl", c.ret == 1002 ? b.url("/pay/gateway.do?sid=" + o.sid) : ""), "bankList", bankList);
    }

    private RechargeOrder order(String sid) {
        for (RechargeOrder o : recharges) if (o.sid.equals(sid)) return o;
        return null;
    }

    /** The payment has arrived: the balance takes the amount and the channel's bonus (dit 1 per din yuan, dit 2 percent). */
    private void complete(RechargeOrder o) {
        if (o.done) return;
        o.done = true;
        o.time = System.currentTimeMillis();
        Store.Account a = store.accounts.get(o.account);
        Channel c = o.channel;
        double money = o.amount / 100.0, bonus = 0;
        if (c.dit == 1) bonus = Math.floor(money / number(c.din)) * number(c.die) / 100;
        if (c.dit == 2) bonus = money * number(c.din) / 100;
        bonus = Math.min(bonus, number(c.dim) / 100);
        a.balance += money;
        store.addIncome(a, 5, money, typeName(c.ret) + "充值", o.remark == null ? "" : o.remark, c.sn);
        if (bonus > 0) {
            a.balance += bonus;
            store.addIncome(a, 9, bonus, "充值优惠", "订单" + o.sid, c.sn);
        }
    }

    private Object addWithdrawOrder(Backend.Request r) throws Backend.Fail {
        Store.Account a = r.user();
        if (!r.param("payPassword").equals(a.payPassword)) throw new Backend.Fail("9999", "交易密码错误");
        Card card = null;
        for (Card c : cardsOf(a)) if (c.cardNumber.equals(r.param("cardNumber"))) card = c;
        if (card == null) throw new Backend.Fail("9999", "请选择提现的银行卡");
        if (withdrawsToday(a) >= WITHDRAWS_A_DAY) throw new Backend.Fail("9999", "今日提现次数已用完");
        long amount = Math.round(number(r.param("amount"))), balance = cents(a.balance);
        if (amount < MIN_WITHDRAW) throw new Backend.Fail("9999", "提现金额小于最低提现标准");
        if (amount > MAX_WITHDRAW) throw new Backend.Fail("9999", "提现金额大于最高提现标准");
        if (amount > balance) throw new Backend.Fail("9999", "提现金额大于余额");
        long fee = Math.round(Math.max(0, amount - freeAmount(a)) * FEE_RATE);
        a.balance -= amount / 100.0;
        withdrawTimes.computeIfAbsent(a.account, k -> new ArrayList<>()).add(System.currentTimeMillis());
        String tail = card.cardNumber.substring(Math.max(0, card.cardNumber.length() - 4));
        store.addIncome(a, 4, -amount / 100.0, "提现到" + card.bank + "(尾号" + tail + ")",
                fee > 0 ? "手续费" + yuan(fee) + "元，实际到账" + yuan(amount - fee) + "元" : "", card.bank);
        return "";
    }

    private int withdrawsToday(Store.Account a) {
        long day = startOfDay(System.currentTimeMillis());
        return (int) withdrawTimes.getOrDefault(a.account, new ArrayList<>()).stream().filter(t -> t >= day).count();
    }

    /**
     * Each completed recharge asks for a turnover of its amount (ae = at); con is the stake of the bets placed since it.
     * A recharge whose turnover is not reached keeps its amount from the fee-free part of the balance.
     */
    private List<Object> audits(Store.Account a) {
        List<Object> list = new ArrayList<>();
        for (RechargeOrder o : recharges) {
            if (!o.account.equals(a.account) || !o.done) continue;
            double stake = 0;
            for (Store.BetOrder bet : store.betOrders) if (bet.account.equals(a.account) && bet.time >= o.time) stake += bet.payMoney;
            long con = Math.min(o.amount, cents(stake));
            list.add(map("at", o.amount, "ae", o.amount, "con", con, "ispa", con >= o.amount ? 1 : 0));
        }
        return list;
    }

    private long freeAmount(Store.Account a) {
        long locked = 0;
        for (Object audit : audits(a)) {
            Map<?, ?> m = (Map<?, ?>) audit;
            if ((int) m.get("ispa") == 0) locked += (long) m.get("at");
        }
        return Math.max(0, cents(a.balance) - locked);
    }

    private List<Card> cardsOf(Store.Account a) {
        return cards.computeIfAbsent(a.account, k -> new ArrayList<>());
    }

    private Object addCard(Backend.Request r) throws Backend.Fail {
        Store.Account a = r.user();
        List<Card> list = cardsOf(a);
        if (list.size() >= MAX_CARDS) throw new Backend.Fail("9999", "银行卡最多五张");
        int bank = (int) number(r.param("bankId")) - 1;
        if (bank < 0 || bank >= BANKS.length) throw new Backend.Fail("9999", "请选择开户银行");
        String name = r.param("realName").trim(), number = r.param("cardNumber").replace(" ", "");
        if (name.isEmpty()) throw new Backend.Fail("9999", "真实姓名不能为空");
        if (!a.realName.isEmpty() && !a.realName.equals(name)) throw new Backend.Fail("9999", "开户姓名须与真实姓名一致");
        if (!number.matches("\\d{6,19}")) throw new Backend.Fail("9999", "银行卡号位数错误");
        if (list.stream().anyMatch(c -> c.cardNumber.equals(number))) throw new Backend.Fail("9999", "该银行卡已绑定");
        if (r.param("province").isEmpty()) throw new Backend.Fail("9999", "请输入省市");
        if (r.param("subBankName").trim().isEmpty()) throw new Backend.Fail("9999", "请输入开户网点");
        if (!r.param("payPassword").equals(a.payPassword)) throw new Backend.Fail("9999", "交易密码错误");
        if (a.realName.isEmpty()) a.realName = name;
        Card c = new Card();
        c.sid = "C" + (nextId++);
        c.bankId = String.valueOf(bank + 1);
        c.bank = BANKS[bank];
        c.bankImgUrl = b.url("/pay/icon.png?c=" + BANK_COLORS[bank]);
        c.cardNumber = number;
        c.subBankName = r.param("subBankName").trim();
        c.province = r.param("province");
        c.city = r.param("city");
        if ("1".equals(r.param("isDefault")) || list.isEmpty()) {
            for (Card each : list) each.isDefault = 0;
            c.isDefault = 1;
        }
        list.add(c);
        return "";
    }

    private Map<String, Double> platforms(Store.Account a) {
        return platformMoney.computeIfAbsent(a.account, k -> {
            Map<String, Double> m = new LinkedHashMap<>();
            for (String[] p : PLATFORMS) m.put(p[0], 0.0);
            return m;
        });
    }

    /** in: main balance to the platform; out: back. Amounts in yuan. */
    private Object transfer(Backend.Request r, boolean in) throws Backend.Fail {
        Store.Account a = r.user();
        String id = r.param("platformId"), name = null;
        for (String[] p : PLATFORMS) if (p[0].equals(id)) name = p[1];
        if (name == null) throw new Backend.Fail("9999", "游戏平台不存在");
        double amount = Math.floor(number(r.param("amount")) * 100) / 100, platform = platforms(a).get(id);
        if (amount <= 0) throw new Backend.Fail("9999", "请输入正确的金额");
        if (amount > (in ? a.balance : platform)) throw new Backend.Fail("9999", in ? "主账户余额不足" : name + "余额不足");
        platform += in ? amount : -amount;
        a.balance += in ? -amount : amount;
        platforms(a).put(id, platform);
        store.addIncome(a, in ? 12 : 11, in ? -amount : amount, in ? "主账户转入" + name : name + "转出到主账户", "", "额度转换");
        return map("excess", money(a.balance), "freeMoney", money(platform));
    }

    /** The entries of the account (type and month filters), newest first, one page of entries grouped by day. */
    private Object statement(Backend.Request r) throws Backend.Fail {
        Store.Account a = r.user();
        String type = r.param("incomeType"), month = r.param("dateTime");
        List<Store.Income> list = new ArrayList<>();
        for (Store.Income i : store.incomes) {
            if (i.account.equals(a.account) && (type.isEmpty() || type.equals("" + i.type))
                    && (month.isEmpty() || time(i.time).startsWith(month))) {
                list.add(0, i);
            }
        }
        int size = Math.max(1, r.intParam("pageSize", 20)), from = (Math.max(1, r.intParam("pageNum", 1)) - 1) * size;
        Map<String, Map<String, Object>> days = new LinkedHashMap<>();
        for (Store.Income i : list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()))) {
            String day = time(i.time).substring(0, 10);
            Map<String, Object> d = days.get(day);
            if (d == null) {
                long out = 0, got = 0;
                for (Store.Income each : list) {
                    if (!time(each.time).startsWith(day)) continue;
                    if (each.money < 0) out -= cents(each.money);
                    else got += cents(each.money);
                }
                d = map("dayTime", day, "dayName", dayName(i.time), "totalOutMoney", "" + out, "totalGetMoney", "" + got, "list", new ArrayList<>());
                days.put(day, d);
            }
            ((List<Object>) d.get("list")).add(map("sid", i.sid, "payMoney", cents(i.money), "incomeContent", i.content,
                    "incomeType", "" + i.type, "insertDt", time(i.time)));
        }
        return new ArrayList<>(days.values());
    }

    private static String dayName(long t) {
        long today = startOfDay(System.currentTimeMillis());
        if (t >= today) return "今天";
        if (t >= today - 86400000L) return "昨天";
        return new SimpleDateFormat("MM月dd日").format(new Date(t));
    }

    private static long startOfDay(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static String yuan(long cents) {
        return String.format("%.2f", cents / 100.0);
    }

    private static String money(double yuan) {
        return String.format("%.2f", yuan);
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A plain square of one colour (bank logos, method icons, the QR placeholder). */
    private static Backend.Raw icon(String hex) throws Backend.Fail {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new Color(Integer.parseInt(hex.matches("[0-9A-Fa-f]{6}") ? hex : "BDBDBD", 16)));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new Backend.Fail("9999", e.getMessage());
        }
        return new Backend.Raw("image/png", out.toByteArray());
    }
}

/*
 * Tests the wallet screens reached from the "my" tab: recharge by online payment, QR code, agent
 * and bank transfer; bank card binding and the default card; withdrawal with its checks and fee;
 * transfers between the main balance and game platforms; the statement with its filters; and the
 * FormatUtils money rules. my() logs in once per test and opens the tab; open(), click() and tap()
 * press views with waits that clear the screens' repeat-tap guard and let the answer arrive;
 * back() resumes a screen so it reloads. Views are read through data-binding objects, and post()
 * and recharged() set up state by calling the backend over HTTP with the logged-in session.
 * Expected balances come from the backend store and from amounts the server reads as cents.
 */
package com.example.obs.player.ui.index.my;

import static com.example.obs.player.AppRule.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.AppRule;
import com.example.obs.player.R;
import com.example.obs.player.databinding.*;
import com.example.obs.player.ui.index.my.recharge.RechargeResultActivity;
import com.example.obs.player.ui.index.my.withdraw.WithdrawResultActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Recharge, withdraw, bank cards, transfers, statement; and the money rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    /**
     * A fresh rule per test means the account "walletuser" starts with an empty wallet in each
     * test.
     */
    @Rule
    public AppRule app = new AppRule();

    /**
     * Null until my() first runs; JUnit makes a new instance for each test, so every test logs in
     * once.
     */
    private Activity main;

    /** Logs in and shows the "my" tab. */
    private Activity my() {
        // The login runs only on the first call; later calls return the same main screen.
        if (main == null) {
            main = app.login("walletuser", "abc12345");
            main.findViewById(R.id.bottom_my).performClick();
            AppRule.idle();
        }
        return main;
    }

    /** Taps a view (after the screens' repeat-tap guard) and returns the screen it opens. */
    public static Activity open(AppRule app, View v) {
        // The wait of 1000 ms before the press keeps it outside the repeat-tap guard, and the wait
        // of 500 ms after it lets the new screen load its data.
        AppRule.settle(1000);
        v.performClick();
        Activity a = app.next();
        AppRule.settle(500);
        return a;
    }

    private Activity open(int myView) {
        // Resolves the view id on the "my" tab, logging in first if needed.
        return open(app, my().findViewById(myView));
    }

    private Activity menu(int position) {
        // Positions refer to the "my" tab's menu list; the tests use 0 for the statement and 7 for
        // the row that holds the bank card entry.
        return open(app, row(my().findViewById(R.id.recyclerView), position));
    }

    public static View row(View list, int position) {
        // Works only for a row that has been laid out: the view holder is null for an unbound
        // position, and .itemView then fails.
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    static void tap(View list, int position) {
        row(list, position).performClick();
        // The 300 ms wait lets the tap's effect show before the next check.
        AppRule.settle(300);
    }

    /** Waits out a screen's repeat-tap guard, taps the view and lets the answer arrive. */
    static void click(View v) {
        AppRule.settle(1000);
        v.performClick();
        AppRule.settle(500);
    }

    /** Back on a screen from the one above it (Robolectric resumes no screen by itself). */
    static void back(Activity a) {
        // Reads the shadow's private "controller" field to reach the activity's controller, since
        // the shadow offers no public getter for it.
        ActivityController<?> screen = ReflectionHelpers.getField(shadowOf(a), "controller");
        // Pausing and then resuming runs onResume, which is what makes a screen reload after the
        // one above it closes.
        screen.pause().resume();
        AppRule.settle(500);
    }

    static <T extends ViewDataBinding> T binding(Activity a) {
        // The layout's root is the first child of android.R.id.content.
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    static <T extends ViewDataBinding> T binding(Fragment f) {
        return DataBindingUtil.getBinding(f.getView());
    }

    /** The recharge screen's current pay channel. */
    static Fragment channel(Activity recharge) {
        Fragment method = ((FragmentActivity) recharge).getSupportFragmentManager().findFragmentById(R.id.fragment);
        // The pay method fragment nests the current channel fragment in its own container.
        return method.getChildFragmentManager().findFragmentById(R.id.container);
    }

    /** The dialog fragment the screen shows last. */
    static <T extends ViewDataBinding> T shownDialog(Activity a) {
        List<Fragment> shown = ((FragmentActivity) a).getSupportFragmentManager().getFragments();
        // Takes the most recently added fragment; it fails when the screen holds no fragments.
        return binding(shown.get(shown.size() - 1));
    }

    static View dialog() {
        // Reads Robolectric's most recent dialog, whether or not it is a DialogFragment.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The texts under a view, each followed by "|". */
    public static String text(View v) {
        // A TextView ends the walk; a layout with "A" and then "B" gives "A|B|", so a check such
        // as contains("X|") can match a whole text.
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        // The loop condition also stops the walk for leaves that are neither TextView nor
        // ViewGroup, which add an empty string.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s.append(text(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    /** The views under v of a type, or the view showing a text (a button without an id). */
    static <T extends View> List<T> find(View v, Class<T> type, String text, List<T> into) {
        // When text is given, type must be a TextView or a subclass, because the view is cast to
        // read its text.
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) into.add(type.cast(v));
        // Parents are added before their children, so the list follows the on-screen tree order.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), type, text, into);
        return into;
    }

    static View withText(View v, String text) {
        // Throws when no TextView shows the text, which fails the test at the lookup.
        return find(v, TextView.class, text, new ArrayList<>()).get(0);
    }

    private String clipboard() {
        // Reads the first item of the current clip as text.
        return ((ClipboardManager) app.application.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** A request of the logged-in user straight to the backend (setup); its JSON answer. */
    private String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(app.backend.url(path)).openConnection();
        c.setDoOutput(true);
        // The body sends the stored session id of "walletuser" ahead of the form, so the request
        // acts as that user.
        c.getOutputStream().write(("sessionID=" + app.backend.store.accounts.get("walletuser").sessionId + "&" + form).getBytes("UTF-8"));
        String answer = read(c.getInputStream());
        // "0000" in quotes is the success code the tests expect; the answer is passed as the
        // assertion message, so a failure prints the server's reply.
        assertTrue(answer, answer.contains("\"0000\""));
        return answer;
    }

    static String read(InputStream in) {
        // The \A delimiter makes the whole stream a single token; an empty stream makes next()
        // throw.
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }

    /** A recharge of 200 paid online (setup). */
    private void recharged() throws Exception {
        // The amount 20000 is sent in cents, so this order is for 200.00.
        String order = post("/order/addRechargeOrderNew.do", "rechargeChannelNewId=301&amount=20000");
        read(new URL(order.replaceAll(".*\"trunUrl\":\"([^\"]+)\".*", "$1").replace("\\u003d", "=")).openStream());
    }

    @Test
    public void rechargeByTransferQrOnlineAndAgent() throws Exception {
        // The QR part saves an image and the agent part uses the camera-related flow, so these
        // permissions are granted first.
        shadowOf(app.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity recharge = open(R.id.btn_recharge);
        assertTrue(AppRule.texts(recharge).containsAll(Arrays.asList("银行转账", "扫码支付", "在线支付", "代理充值",
                "充值到账时间一般为1-5分钟，如有疑问请联系在线客服", "可充值区间100.00-50000.00元", "银行卡号：6222020000123456789")));
        // external payment link: the page opens in the browser, paying there completes the order
        tap(recharge.findViewById(R.id.live_list), 2);
        Recharge3FragmentBinding online = binding(channel(recharge));
        online.editText.setText("200");
        click(online.textView11);
        // The payment page opens outside the app, as a VIEW intent started from the application.
        Intent browser = shadowOf(app.application).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // Loading that page is what credits the account with 200.00.
        assertTrue(read(new URL(browser.getDataString()).openStream()).contains("已到账 200.00 元"));
        assertTrue(text(dialog()).contains("支付结果"));
        dialog().findViewById(R.id.tip_right).performClick();
        assertTrue(app.next() instanceof RechargeResultActivity);
        // The balance is read from the store, not from the screen.
        assertEquals(200, app.backend.store.accounts.get("walletuser").balance, 0);

        // QR code of a channel without a bonus: shown, saved to the gallery
        recharge = open(R.id.btn_recharge);
        tap(recharge.findViewById(R.id.live_list), 1);
        // Picks the second channel of the QR method, the one without a bonus.
        tap(recharge.findViewById(R.id.chanel_list), 1);
        Recharge2FragmentBinding qr = binding(channel(recharge));
        assertTrue(qr.qrCode.isShown());
        // The QR image loads after the fragment is shown, so the test waits for a drawable before
        // saving it.
        AppRule.await(() -> qr.qrCode.getDrawable() != null);
        qr.saveQrCode.performClick();
        assertEquals("保存成功", toast());
        // The image is saved to the gallery, and a media scanner broadcast is sent for the file.
        assertTrue(shadowOf(app.application).getBroadcastIntents().stream().anyMatch(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())));

        // agent accounts: copy the recharge account, pick an agent's WeChat
        recharge = open(R.id.btn_recharge);
        tap(recharge.findViewById(R.id.live_list), 3);
        FragmentRecharge04Binding agent = binding(channel(recharge));
        assertEquals("您的充值账号：walletuser", agent.textView011.getText().toString());
        agent.textView021.performClick();
        assertEquals("充值账号已复制", toast());
        agent.editText.setText("150");
        // Choosing an agent's WeChat copies the agent's account and asks for confirmation before
        // leaving the app.
        click(((ItemRechargesMode4Binding) DataBindingUtil.getBinding(agent.recyclerView2.getChildAt(0))).item3);
        assertEquals("agent_wang", clipboard());
        assertTrue(text(dialog()).contains("请联系代理充值，并告知您的充值账号"));
        dialog().findViewById(R.id.yes).performClick();
        // With no WeChat installed under Robolectric, the confirmation ends in a toast.
        assertEquals("本机未安装微信应用", toast());

        // bank transfer, shown when the screen is made again (as on a rotation): a preset amount with its bonus, the screen
        // made again with it, the checks, the captcha after three unpaid orders, the order
        recharge.recreate();
        AppRule.settle(500);
        recharge = ActivityManager.getCurrentActivity();
        DepositFragmentBinding transfer = binding(channel(recharge));
        // Preset 1 fills in 500 and shows its bonus.
        tap(transfer.recyclerView, 1);
        assertEquals("500", transfer.editText.getText().toString());
        assertEquals(" 您将获赠5元 ", transfer.textView04.getText().toString());
        // A second recreate checks that the transfer channel is still shown on the new instance.
        recharge.recreate();
        AppRule.settle(500);
        transfer = binding(channel(recharge = ActivityManager.getCurrentActivity()));
        // The maximum is checked as the amount is typed, before any submit.
        transfer.editText.setText("60000");
        assertEquals("充值最大值为50000.00", toast());
        transfer.editText.setText("300");
        click(transfer.textView11);
        assertEquals("充值姓名不能为空", toast());
        transfer.textView06.setText("张三");
        // Two direct unpaid transfer orders of 100.00 (10000 cents) each, so the next submit is
        // asked for a captcha.
        for (int i = 0; i < 2; i++) post("/order/addRechargeOrderNew.do", "rechargeChannelNewId=101&amount=10000&insideName=张三&sysBankId=b1");
        click(transfer.textView11);
        assertEquals("未完成的充值订单较多，请输入验证码", toast());
        View captcha = dialog();
        // The captcha is stored under the device id once the dialog has requested it, so the test
        // waits and then reads the answer from the store.
        AppRule.await(() -> app.backend.store.captchas.containsKey(NetworkConfig.getInstance().getDeviceId()));
        ((EditText) captcha.findViewById(R.id.dialog_code_ed)).setText(app.backend.store.captchas.get(NetworkConfig.getInstance().getDeviceId()));
        click(captcha.findViewById(R.id.dialog_code_input_yes));
        assertFalse(captcha.isShown());
        click(transfer.textView11);
        // The notice is a child fragment of the channel fragment, shown after a successful submit.
        DialogTip4Binding notice = binding(channel(recharge).getChildFragmentManager().getFragments().get(0));
        assertEquals("选择银行卡进行转账后，再提交订单", notice.tvContent.getText().toString());
        notice.btnOk.performClick();
        Activity result = app.next();
        assertTrue(result instanceof RechargeResultActivity);
        assertTrue(AppRule.texts(result).contains("充值订单已提交"));
        assertEquals(200, app.backend.store.accounts.get("walletuser").balance, 0);   // until the transfer is matched
    }

    /** Fills the card form (bank from its picker, province and city from theirs) and submits it. */
    private void fillCard(ActivityBindBankBinding f, String number, String payPassword) {
        // Opening the bank picker and choosing position 1 must fill in the bank that the list
        // later shows.
        f.khyhLayout.performClick();
        AppRule.settle(500);
        tap(dialog().findViewById(R.id.recycler), 1);
        f.edName.setText("李四");
        f.edNum.setText(number);
        // The card number field is marked as focused, as though it had been typed into last.
        shadowOf((Activity) f.getRoot().getContext()).setCurrentFocus(f.edNum);   // the field typed in last
        f.addressLayout.performClick();
        // Confirming the address picker without turning its wheels keeps the first province and
        // city.
        withText(dialog(), "确定").performClick();
        f.edKhwd.setText("朝阳支行");
        f.edPayPassword.setText(payPassword);
        click(f.bindBt);
    }

    @Test
    public void bankCardsListDefaultLimitAndBinding() throws Exception {
        // Menu row 7 holds the bank card button; an account with no cards can bind 5.
        Activity cards = open(app, menu(7).findViewById(R.id.edit_bank));
        assertEquals("您还可以绑定5张银行卡", ((TextView) cards.findViewById(R.id.bank_tip)).getText().toString());
        Activity bind = open(app, cards.findViewById(R.id.bind_bank_bt));
        ActivityBindBankBinding form = binding(bind);
        // Submitting the empty form fails first on the missing bank.
        click(form.bindBt);
        assertEquals("请选择开户银行", toast());
        fillCard(form, "6228", "abc12345");
        assertEquals("银行卡号位数错误", toast());
        // The address fields stay filled after the earlier failed submit.
        assertEquals("北京市 北京市", form.edAddress.getText().toString());
        // A correct card number with a wrong trade password is rejected by the server.
        fillCard(form, "6228480012345678", "0000");
        assertEquals("交易密码错误", toast());
        fillCard(form, "6228480012345678", "abc12345");
        assertEquals("添加成功", toast());
        assertTrue(bind.isFinishing());
        // The card list updates only after a resume.
        back(cards);
        ActivityBankManageBinding list = binding(cards);
        BankManageItemBinding first = DataBindingUtil.getBinding(row(list.recyclerView, 0));
        assertEquals("中国农业银行", first.bankName.getText().toString());
        // The list masks every digit except the first three and the last four.
        assertEquals("622 **** **** 5678", first.bankNum.getText().toString());
        // The only card becomes the default.
        assertTrue(first.selectImg.isShown());

        // Four more cards through the backend make 5 cards in all, the limit.
        for (int i = 1; i < 5; i++) {
            post("/user/bank/addUserBankInfo.do", "bankId=3&realName=李四&cardNumber=62170000000000" + i
                    + "&province=北京市&city=北京市&subBankName=支行&payPassword=abc12345");
        }
        back(cards);
        assertEquals(5, list.recyclerView.getAdapter().getItemCount());
        // At the limit, the bind button is hidden.
        assertEquals(View.GONE, list.bindBankBt.getVisibility());
        // Tapping row 3 makes that card the default.
        tap(list.recyclerView, 3);
        back(cards);   // as the server keeps it
        assertTrue(((BankManageItemBinding) DataBindingUtil.getBinding(row(list.recyclerView, 3))).selectImg.isShown());
        assertFalse(((BankManageItemBinding) DataBindingUtil.getBinding(row(list.recyclerView, 0))).selectImg.isShown());
    }

    @Test
    public void withdrawWithCardChecksFeeAndAudit() throws Exception {
        my();
        recharged();
        // 200.00 from the recharge plus 300.10 gives the 500.10 shown as the balance.
        app.backend.store.accounts.get("walletuser").balance += 300.1;
        Activity withdraw = open(R.id.btn_withdraw);
        ActivityWithdrawBinding w = binding(withdraw);
        assertEquals("提现金额最低100.00元，最高50000.00元", w.textView13.getText().toString());
        assertEquals("¥500.10", w.tvBalance.getText().toString());
        assertEquals("¥300.10", w.tvTx.getText().toString());   // the recharge's turnover not reached yet
        click(w.withdrawBt);
        assertEquals("请输入提现金额", toast());
        w.amount.setText("150");
        click(w.withdrawBt);
        assertEquals("请先绑定银行卡", toast());

        // A card is bound from the withdraw screen itself, then the screen is resumed to show it.
        fillCard(binding(open(app, w.bank)), "6228480012345678", "abc12345");
        back(withdraw);
        assertEquals("中国农业银行", w.bankName.getText().toString());
        // The withdraw screen masks all groups except the last four digits, unlike the card list.
        assertEquals("**** **** **** 5678", w.bankNum.getText().toString());
        click(w.bank);
        // Choosing the only card in the picker still reports a switch.
        tap(dialog().findViewById(R.id.recycler), 0);
        assertEquals("银行卡切换成功", toast());
        click(w.withdrawBt);
        assertEquals("交易密码不能为空", toast());
        w.payPassword.setText("abc12345");
        // Each pair is an input and its expected toast; "." is treated as no amount.
        String[][] checks = {{"50", "提现金额小于最低提现标准"}, {"600", "提现金额大于余额"}, {".", "请输入提现金额"}};
        for (String[] check : checks) {
            w.amount.setText(check[0]);
            click(w.withdrawBt);
            assertEquals(check[1], toast());
        }
        w.amount.setText("500.10");   // all of it
        click(w.withdrawBt);
        DialogConfirmBinding fee = shownDialog(withdraw);
        assertEquals("提现金额超过可提现额度，部分金额将扣除手续费，是否确认？", fee.tvContent.getText().toString());
        // Confirming the fee sends the order, and the whole balance is taken.
        fee.btnOk.performClick();
        assertTrue(app.next() instanceof WithdrawResultActivity);
        assertEquals(0, app.backend.store.accounts.get("walletuser").balance, 0.001);
        // The fee of 10.00 and the 490.10 paid out add up to the 500.10 requested.
        assertEquals("手续费10.00元，实际到账490.10元", app.backend.store.incomes.get(app.backend.store.incomes.size() - 1).remark);

        // The audit screen is opened from a second withdraw screen; it shows the recharge's 200.00
        // turnover requirement, 0.00 reached, and not passed.
        Activity audit = open(app, open(R.id.btn_withdraw).findViewById(R.id.tx_click));
        assertTrue(AppRule.texts(audit).containsAll(Arrays.asList("200.00", "0.00", "未通过")));
    }

    /** Opens a platform's transfer dialog and, given an amount, confirms it. */
    private DialogConversionBinding transfer(Activity exchange, View button, String amount) {
        click(button);
        DialogConversionBinding d = shownDialog(exchange);
        // The "all in" button fills in the full balance first, and any amount given is typed over
        // it; with null the dialog stays open so that value can be read.
        d.btnAllIn.performClick();
        if (amount != null) {
            d.etInput.setText(amount);
            click(d.btnOk);
        }
        return d;
    }

    @Test
    public void transfersBetweenMainBalanceAndPlatforms() {
        my();
        // Sets the balance directly, so no recharge order appears on the platforms screen.
        app.backend.store.accounts.get("walletuser").balance = 500;
        Activity exchange = open(R.id.btn_exchange);
        ActivityConversionBinding c = binding(exchange);
        assertEquals("500.00", c.tvAmount.getText().toString());
        ItemExchangeGameBinding ag = DataBindingUtil.getBinding(row(c.recyclerView, 0));
        assertEquals("AG视讯", ag.tvName.getText().toString());
        // With an empty platform balance, only transfer-in is enabled.
        assertTrue(ag.btnIn.isEnabled() && !ag.btnOut.isEnabled());

        // 1000 is above the 500 main balance.
        transfer(exchange, ag.btnIn, "1000");
        assertEquals("主账户余额不足", toast());
        assertEquals("500", transfer(exchange, ag.btnIn, null).etInput.getText().toString());
        transfer(exchange, ag.btnIn, "120");
        assertEquals("转入成功", toast());
        assertEquals("380.00", c.tvAmount.getText().toString());
        // The row is rebound after the transfer, so its binding is read again.
        ag = DataBindingUtil.getBinding(row(c.recyclerView, 0));
        assertEquals("120.00", ag.tvAmount.getText().toString());
        transfer(exchange, ag.btnOut, "20");
        assertEquals("转出成功", toast());
        // 500 - 120 + 20 leaves 400 in the main balance.
        assertEquals(400, app.backend.store.accounts.get("walletuser").balance, 0.001);

        // Recovering everything needs a confirm and brings back the 100 left on the platform.
        click(c.btnReturnAll);
        ((DialogConfirmBinding) shownDialog(exchange)).btnOk.performClick();
        AppRule.settle(500);
        assertEquals("回收成功", toast());
        assertEquals("500.00", c.tvAmount.getText().toString());

        click(c.cbAutoExchange);
        assertTrue(c.cbAutoExchange.isChecked());
        ag = DataBindingUtil.getBinding(row(c.recyclerView, 0));
        // With automatic transfer on, both manual buttons are disabled.
        assertTrue(!ag.btnIn.isEnabled() && !ag.btnOut.isEnabled());
        click(c.btnRefresh);
        assertTrue(c.cbAutoExchange.isChecked());   // as the server keeps it
        assertEquals("刷新成功", toast());
    }

    @Test
    public void statementByDayTypeAndMonthWithDetails() throws Exception {
        my();
        recharged();
        // Moves 50 to platform 2, which the statement lists as an outgoing transfer of -50.00.
        post("/game/upScore.do", "platformId=2&amount=50");
        Activity statement = menu(0);
        ActivityExchangeRecordBinding s = binding(statement);
        assertTrue(AppRule.texts(statement).containsAll(Arrays.asList("今天", "支出: ¥50.00    收入: ¥200.00",
                "[平台转入]", "主账户转入开元棋牌", "-50.00", "[充值]", "在线支付充值", "+200.00")));
        // The filter dialog is opened from the title bar; choosing recharge keeps only the +200.00
        // entry.
        click(withText(s.title, "筛选"));
        withText(dialog(), "充值").performClick();
        AppRule.settle(500);
        assertTrue(AppRule.texts(statement).contains("+200.00"));
        assertFalse(AppRule.texts(statement).contains("-50.00"));

        click(withText(s.recyclerView, "筛选日期"));   // the earliest month of the picker: nothing then
        View picker = dialog();
        // Sets every wheel to its minimum, which picks the earliest month, when neither entry
        // exists.
        for (NumberPicker wheel : find(picker, NumberPicker.class, null, new ArrayList<>())) wheel.setValue(wheel.getMinValue());
        withText(picker, "确定").performClick();
        AppRule.settle(500);
        assertEquals(0, s.recyclerView.getAdapter().getItemCount());
        click(withText(s.title, "筛选"));
        dialog().findViewById(R.id.btn_reset).performClick();
        AppRule.settle(500);
        // The reset brings back both entries, and with the day header the list holds 3 items.
        assertEquals(3, s.recyclerView.getAdapter().getItemCount());   // the day and its two entries again

        // Row 2 is the recharge entry, after the day header and the transfer.
        Activity details = open(app, row(s.recyclerView, 2));
        assertTrue(AppRule.texts(details).containsAll(Arrays.asList("充值", "+200.00", "在线支付充值", "快捷支付")));
        String orderNumber = ((TextView) details.findViewById(R.id.order_num)).getText().toString();
        click(details.findViewById(R.id.copy));
        assertEquals("复制订单号成功", toast());
        // Copying puts the shown order number on the clipboard.
        assertEquals(orderNumber, clipboard());
    }

    @Test
    public void moneyRules() {
        assertEquals("123.45", FormatUtils.formatMoney("12345"));   // the server's cents as yuan
        // Negative cents keep their sign: -5 gives -0.05.
        assertEquals("-0.05", FormatUtils.formatMoney(-5));
        // An empty string gives zero rather than failing.
        assertEquals("0.00", FormatUtils.formatMoney(""));
        assertEquals("12.35", FormatUtils.formatMoney2("12.345"));   // yuan, rounded half up
        assertEquals("123", FormatUtils.formatIntMoney("123.99"));   // whole yuan, cut
        // 12.345 × 100 = 1234.5 is expected as "1235", so the half rounds up to whole cents.
        assertEquals("1235", FormatUtils.multipleTwo("12.345", "100"));   // an entered amount as cents
        // The product 200, read back through formatMoneyToDouble2, is expected to give 2.0.
        assertEquals(2.0, FormatUtils.formatMoneyToDouble2(FormatUtils.multipleTwoToDouble4("2", "100") + ""), 0);   // 2% of 100
    }
}

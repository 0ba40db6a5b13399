package com.example.obs.player.ui.index.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.player.AppRule;
import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityBankManageBinding;
import com.example.obs.player.databinding.ActivityBindBankBinding;
import com.example.obs.player.databinding.BankManageItemBinding;
import com.example.obs.player.databinding.ActivityWithdrawBinding;
import com.example.obs.player.databinding.ActivityConversionBinding;
import com.example.obs.player.databinding.ActivityExchangeRecordBinding;
import com.example.obs.player.databinding.DepositFragmentBinding;
import com.example.obs.player.databinding.DialogConversionBinding;
import com.example.obs.player.databinding.ItemExchangeGameBinding;
import com.example.obs.player.databinding.DialogConfirmBinding;
import com.example.obs.player.databinding.DialogTip4Binding;
import com.example.obs.player.databinding.FragmentRecharge04Binding;
import com.example.obs.player.databinding.ItemRechargesMode4Binding;
import com.example.obs.player.databinding.Recharge2FragmentBinding;
import com.example.obs.player.databinding.Recharge3FragmentBinding;
import com.example.obs.player.ui.index.my.recharge.RechargeResultActivity;
import com.example.obs.player.ui.index.my.withdraw.WithdrawResultActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    @Rule
    public AppRule app = new AppRule();

    private Activity main;

    /** Logs in and shows the "my" tab. */
    private Activity my() {
        if (main == null) {
            main = app.login("walletuser", "abc12345");
            main.findViewById(R.id.bottom_my).performClick();
            AppRule.idle();
        }
        return main;
    }

    /** Taps a view (after the screens' repeat-tap guard) and returns the screen it opens. */
    private Activity open(View v) {
        AppRule.settle(1000);
        v.performClick();
        Activity a = app.next();
        AppRule.settle(300);
        return a;
    }

    private Activity open(int shortcut) {
        return open(my().findViewById(shortcut));
    }

    static View row(View list, int position) {
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    static void tap(View list, int position) {
        row(list, position).performClick();
        AppRule.settle(300);
    }

    /** Waits out a screen's repeat-tap guard, taps the view and lets the answer arrive. */
    static void click(View v) {
        AppRule.settle(1000);
        v.performClick();
        AppRule.settle(500);
    }

    /** The recharge screen's current pay channel. */
    static Fragment channel(Activity recharge) {
        Fragment method = ((FragmentActivity) recharge).getSupportFragmentManager().findFragmentById(R.id.fragment);
        return method.getChildFragmentManager().findFragmentById(R.id.container);
    }

    static <T extends ViewDataBinding> T binding(Fragment f) {
        return DataBindingUtil.getBinding(f.getView());
    }

    static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s.append(text(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    /** The view showing this text (a button without an id). */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The dialog fragment the screen shows last. */
    static Fragment shownDialog(Activity a) {
        java.util.List<Fragment> shown = ((FragmentActivity) a).getSupportFragmentManager().getFragments();
        return shown.get(shown.size() - 1);
    }

    static void dump(String tag, Activity a) {
        System.out.println(tag + ": " + AppRule.texts(a) + " toast=" + toast());
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void rechargeByTransferOnlineAndAgent() throws Exception {
        Activity recharge = open(R.id.btn_recharge);
        assertTrue(AppRule.texts(recharge).containsAll(java.util.Arrays.asList("银行转账", "扫码支付", "在线支付", "代理充值",
                "充值到账时间一般为1-5分钟，如有疑问请联系在线客服", "可充值区间100.00-50000.00元", "银行卡号：6222020000123456789")));
        // bank transfer: a preset amount, its bonus preview, the name check, then the order
        DepositFragmentBinding transfer = binding(channel(recharge));
        tap(transfer.recyclerView, 1);
        assertEquals("500", transfer.editText.getText().toString());
        assertEquals(" 您将获赠5元 ", transfer.textView04.getText().toString());
        transfer.editText.setText("60000");
        assertEquals("充值最大值为50000.00", toast());
        transfer.editText.setText("300");
        click(transfer.textView11);
        assertEquals("充值姓名不能为空", toast());
        transfer.textView06.setText("张三");
        transfer.textView08.setText("工行转账");
        click(transfer.textView11);
        DialogFragment sheet = (DialogFragment) channel(recharge).getChildFragmentManager().getFragments().get(0);
        DialogTip4Binding notice = binding(sheet);
        assertEquals("选择银行卡进行转账后，再提交订单", notice.tvContent.getText().toString());
        notice.btnOk.performClick();
        Activity result = app.next();
        assertTrue(result instanceof RechargeResultActivity);
        assertTrue(AppRule.texts(result).contains("充值订单已提交"));
        assertEquals(0, app.backend.store.accounts.get("walletuser").balance, 0);   // until the transfer is matched

        // QR code of a channel without a bonus: shown, saved to the gallery
        recharge = open(R.id.btn_recharge);
        tap(recharge.findViewById(R.id.live_list), 1);
        tap(recharge.findViewById(R.id.chanel_list), 1);
        Recharge2FragmentBinding qr = binding(channel(recharge));
        assertTrue(qr.qrCode.isShown());
        AppRule.await(() -> qr.qrCode.getDrawable() != null);
        qr.saveQrCode.performClick();
        assertEquals("保存成功", toast());
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(app.application).getBroadcastIntents().get(0).getAction());
        recharge.finish();

        // external payment link: the page opens in the browser, paying there completes the order
        recharge = open(R.id.btn_recharge);
        tap(recharge.findViewById(R.id.live_list), 2);
        Recharge3FragmentBinding online = binding(channel(recharge));
        online.editText.setText("200");
        click(online.textView11);
        Intent browser = shadowOf(app.application).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(read(new URL(browser.getDataString()).openStream()).contains("已到账 200.00 元"));
        Dialog paid = ShadowDialog.getLatestDialog();
        assertTrue(text(paid.getWindow().getDecorView()).contains("支付结果"));
        paid.findViewById(R.id.tip_right).performClick();
        assertTrue(app.next() instanceof RechargeResultActivity);
        assertEquals(200, app.backend.store.accounts.get("walletuser").balance, 0);

        // agent accounts: copy the recharge account, pick an agent's WeChat
        recharge = open(R.id.btn_recharge);
        tap(recharge.findViewById(R.id.live_list), 3);
        FragmentRecharge04Binding agent = binding(channel(recharge));
        assertEquals("您的充值账号：walletuser", agent.textView011.getText().toString());
        agent.textView021.performClick();
        assertEquals("充值账号已复制", toast());
        agent.editText.setText("150");
        ItemRechargesMode4Binding wang = DataBindingUtil.getBinding(((RecyclerView) agent.recyclerView2).getChildAt(0));
        click(wang.item3);
        assertEquals("agent_wang", clipboard());
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(text(tip.getWindow().getDecorView()).contains("请联系代理充值，并告知您的充值账号"));
        tip.findViewById(R.id.yes).performClick();
        assertEquals("本机未安装微信应用", toast());
    }

    /** Back on a screen from the one above it: pause and resume it (Robolectric resumes no screen by itself). */
    static void back(Activity a) {
        ActivityController<?> screen = ReflectionHelpers.getField(shadowOf(a), "controller");
        screen.pause().resume();
        AppRule.settle(500);
    }

    static <T extends ViewDataBinding> T binding(Activity a) {
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Fills the card form (bank from the picker, province from its picker) and submits it. */
    private void fillCard(ActivityBindBankBinding f, String number, String payPassword) {
        f.khyhLayout.performClick();
        AppRule.settle(500);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.recycler), 1);
        f.edName.setText("李四");
        f.edNum.setText(number);
        shadowOf((Activity) f.getRoot().getContext()).setCurrentFocus(f.edNum);   // the field typed in last
        f.addressLayout.performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        f.edKhwd.setText("朝阳支行");
        f.edPayPassword.setText(payPassword);
        click(f.bindBt);
    }

    /** A request of the logged-in user straight to the backend (setup), answering its JSON. */
    private String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(app.backend.url(path)).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("sessionID=" + app.backend.store.accounts.get("walletuser").sessionId + "&" + form).getBytes("UTF-8"));
        String answer = read(c.getInputStream());
        assertTrue(answer, answer.contains("\"0000\""));
        return answer;
    }

    static String read(InputStream in) {
        return new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }

    @Test
    public void bankCards() throws Exception {
        Activity settings = open(row(my().findViewById(R.id.recyclerView), 7));
        Activity cards = open(settings.findViewById(R.id.edit_bank));
        assertEquals("您还可以绑定5张银行卡", ((TextView) cards.findViewById(R.id.bank_tip)).getText().toString());
        Activity bind = open(cards.findViewById(R.id.bind_bank_bt));
        ActivityBindBankBinding form = binding(bind);
        click(form.bindBt);
        assertEquals("请选择开户银行", toast());
        fillCard(form, "6228", "abc12345");
        assertEquals("银行卡号位数错误", toast());
        assertEquals("北京市 北京市", form.edAddress.getText().toString());
        fillCard(form, "6228480012345678", "0000");
        assertEquals("交易密码错误", toast());
        fillCard(form, "6228480012345678", "abc12345");
        assertEquals("添加成功", toast());
        assertTrue(bind.isFinishing());
        back(cards);
        ActivityBankManageBinding list = binding(cards);
        BankManageItemBinding first = DataBindingUtil.getBinding(row(list.recyclerView, 0));
        assertEquals("中国农业银行", first.bankName.getText().toString());
        assertEquals("622 **** **** 5678", first.bankNum.getText().toString());
        assertTrue(first.selectImg.isShown());

        for (int i = 1; i < 5; i++) {
            post("/user/bank/addUserBankInfo.do", "bankId=3&realName=李四&cardNumber=62170000000000" + i
                    + "&province=北京市&city=北京市&subBankName=支行&payPassword=abc12345");
        }
        back(cards);
        assertEquals(5, list.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, list.bindBankBt.getVisibility());
        tap(list.recyclerView, 3);
        back(cards);
        assertTrue(((BankManageItemBinding) DataBindingUtil.getBinding(row(list.recyclerView, 3))).selectImg.isShown());
        assertTrue(!((BankManageItemBinding) DataBindingUtil.getBinding(row(list.recyclerView, 0))).selectImg.isShown());
    }

    @Test
    public void withdrawWithCardFeeAndAudit() throws Exception {
        my();
        String order = post("/order/addRechargeOrderNew.do", "rechargeChannelNewId=301&amount=20000");   // paid online: 200
        read(new URL(order.replaceAll(".*\"trunUrl\":\"([^\"]+)\".*", "$1").replace("\\u003d", "=")).openStream());
        app.backend.store.accounts.get("walletuser").balance += 300;
        Activity withdraw = open(R.id.btn_withdraw);
        ActivityWithdrawBinding w = binding(withdraw);
        assertEquals("提现金额最低100.00元，最高50000.00元", w.textView13.getText().toString());
        assertEquals("¥500.00", w.tvBalance.getText().toString());
        assertEquals("¥300.00", w.tvTx.getText().toString());   // the recharge's turnover not reached yet
        click(w.withdrawBt);
        assertEquals("请输入提现金额", toast());
        w.amount.setText("150");
        click(w.withdrawBt);
        assertEquals("请先绑定银行卡", toast());

        fillCard(binding(open(w.bank)), "6228480012345678", "abc12345");
        back(withdraw);
        assertEquals("中国农业银行", w.bankName.getText().toString());
        assertEquals("**** **** **** 5678", w.bankNum.getText().toString());
        click(w.bank);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.recycler), 0);
        assertEquals("银行卡切换成功", toast());
        click(w.withdrawBt);
        assertEquals("交易密码不能为空", toast());
        w.payPassword.setText("abc12345");
        w.amount.setText("50");
        click(w.withdrawBt);
        assertEquals("提现金额小于最低提现标准", toast());
        w.amount.setText("600");
        click(w.withdrawBt);
        assertEquals("提现金额大于余额", toast());
        w.amount.setText("400");
        click(w.withdrawBt);
        DialogConfirmBinding fee = binding(shownDialog(withdraw));
        assertEquals("提现金额超过可提现额度，部分金额将扣除手续费，是否确认？", fee.tvContent.getText().toString());
        fee.btnOk.performClick();
        assertTrue(app.next() instanceof WithdrawResultActivity);
        assertEquals(100, app.backend.store.accounts.get("walletuser").balance, 0.001);
        assertEquals("手续费5.00元，实际到账395.00元", app.backend.store.incomes.get(app.backend.store.incomes.size() - 1).remark);

        Activity audit = open(open(R.id.btn_withdraw).findViewById(R.id.tx_click));
        assertTrue(AppRule.texts(audit).containsAll(java.util.Arrays.asList("200.00", "0.00", "未通过")));
    }

    @Test
    public void transfersBetweenMainBalanceAndPlatforms() {
        my();
        app.backend.store.accounts.get("walletuser").balance = 500;
        Activity exchange = open(R.id.btn_exchange);
        ActivityConversionBinding c = binding(exchange);
        assertEquals("500.00", c.tvAmount.getText().toString());
        ItemExchangeGameBinding ag = DataBindingUtil.getBinding(row(c.recyclerView, 0));
        assertEquals("AG视讯", ag.tvName.getText().toString());
        assertTrue(ag.btnIn.isEnabled() && !ag.btnOut.isEnabled());

        transfer(exchange, ag.btnIn, "1000");
        assertEquals("主账户余额不足", toast());
        DialogConversionBinding in = transfer(exchange, ag.btnIn, null);
        assertEquals("500", in.etInput.getText().toString());
        transfer(exchange, ag.btnIn, "120");
        assertEquals("转入成功", toast());
        assertEquals("380.00", c.tvAmount.getText().toString());
        ag = DataBindingUtil.getBinding(row(c.recyclerView, 0));
        assertEquals("120.00", ag.tvAmount.getText().toString());
        transfer(exchange, ag.btnOut, "20");
        assertEquals("转出成功", toast());
        assertEquals(400, app.backend.store.accounts.get("walletuser").balance, 0.001);

        click(c.btnReturnAll);
        ((DialogConfirmBinding) binding(shownDialog(exchange))).btnOk.performClick();
        AppRule.settle(500);
        assertEquals("回收成功", toast());
        assertEquals("500.00", c.tvAmount.getText().toString());

        click(c.cbAutoExchange);
        assertTrue(c.cbAutoExchange.isChecked());
        ag = DataBindingUtil.getBinding(row(c.recyclerView, 0));
        assertTrue(!ag.btnIn.isEnabled() && !ag.btnOut.isEnabled());
        click(c.btnRefresh);
        assertTrue(c.cbAutoExchange.isChecked());   // kept by the server
        assertEquals("刷新成功", toast());
    }

    /** Opens a platform's transfer dialog and, given an amount, confirms it. */
    private DialogConversionBinding transfer(Activity exchange, View button, String amount) {
        click(button);
        DialogConversionBinding d = binding(shownDialog(exchange));
        d.btnAllIn.performClick();
        if (amount != null) {
            d.etInput.setText(amount);
            click(d.btnOk);
        }
        return d;
    }

    @Test
    public void statementByDayTypeAndMonthWithDetails() throws Exception {
        my();
        String order = post("/order/addRechargeOrderNew.do", "rechargeChannelNewId=301&amount=20000");
        read(new URL(order.replaceAll(".*\"trunUrl\":\"([^\"]+)\".*", "$1").replace("\\u003d", "=")).openStream());
        post("/game/upScore.do", "platformId=2&amount=50");
        Activity statement = open(row(my().findViewById(R.id.recyclerView), 0));
        ActivityExchangeRecordBinding s = binding(statement);
        assertTrue(AppRule.texts(statement).containsAll(java.util.Arrays.asList("今天", "支出: ¥50.00    收入: ¥200.00",
                "[平台转入]", "主账户转入开元棋牌", "-50.00", "[充值]", "在线支付充值", "+200.00")));
        click(withText(s.title, "筛选"));
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "充值").performClick();
        AppRule.settle(500);
        assertTrue(AppRule.texts(statement).contains("+200.00"));
        assertTrue(!AppRule.texts(statement).contains("-50.00"));

        click(withText(s.recyclerView, "筛选日期"));   // the earliest month of the picker: nothing then
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (NumberPicker wheel : wheels(picker, new java.util.ArrayList<>())) wheel.setValue(wheel.getMinValue());
        withText(picker, "确定").performClick();
        AppRule.settle(500);
        assertEquals(0, s.recyclerView.getAdapter().getItemCount());
        click(withText(s.title, "筛选"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_reset).performClick();
        AppRule.settle(500);
        assertEquals(3, s.recyclerView.getAdapter().getItemCount());   // the day and its two entries again

        Activity details = open(row(s.recyclerView, 2));
        assertTrue(AppRule.texts(details).containsAll(java.util.Arrays.asList("充值", "+200.00", "在线支付充值", "快捷支付")));
        String orderNumber = ((TextView) details.findViewById(R.id.order_num)).getText().toString();
        click(details.findViewById(R.id.copy));
        assertEquals("复制订单号成功", toast());
        assertEquals(orderNumber, clipboard());
    }

    private String clipboard() {
        return ((ClipboardManager) app.application.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    static java.util.List<NumberPicker> wheels(View v, java.util.List<NumberPicker> into) {
        if (v instanceof NumberPicker && v.getVisibility() == View.VISIBLE) into.add((NumberPicker) v);
        for (int i = 0; v instanceof ViewGroup && !(v instanceof NumberPicker) && i < ((ViewGroup) v).getChildCount(); i++) {
            wheels(((ViewGroup) v).getChildAt(i), into);
        }
        return into;
    }
}

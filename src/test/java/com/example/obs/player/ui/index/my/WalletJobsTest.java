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
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.player.AppRule;
import com.example.obs.player.R;
import com.example.obs.player.databinding.DepositFragmentBinding;
import com.example.obs.player.databinding.DialogTip4Binding;
import com.example.obs.player.databinding.FragmentRecharge04Binding;
import com.example.obs.player.databinding.ItemRechargesMode4Binding;
import com.example.obs.player.databinding.Recharge2FragmentBinding;
import com.example.obs.player.databinding.Recharge3FragmentBinding;
import com.example.obs.player.ui.index.my.recharge.RechargeResultActivity;

import java.io.InputStream;
import java.net.URL;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    @Rule
    public AppRule app = new AppRule();

    private Activity main;

    /** Logs in and opens one of the "my" tab's shortcuts. */
    private Activity open(int shortcut) {
        if (main == null) {
            main = app.login("walletuser", "abc12345");
            main.findViewById(R.id.bottom_my).performClick();
            AppRule.idle();
        }
        AppRule.settle(1000);   // the tab's repeat-tap guard
        main.findViewById(shortcut).performClick();
        Activity a = app.next();
        AppRule.settle(300);
        return a;
    }

    static void tap(View list, int position) {
        ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView.performClick();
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
        try (InputStream page = new URL(browser.getDataString()).openStream()) {
            assertTrue(new java.util.Scanner(page, "UTF-8").useDelimiter("\\A").next().contains("已到账 200.00 元"));
        }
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
        ClipboardManager clipboard = (ClipboardManager) app.application.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("agent_wang", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(text(tip.getWindow().getDecorView()).contains("请联系代理充值，并告知您的充值账号"));
        tip.findViewById(R.id.yes).performClick();
        assertEquals("本机未安装微信应用", toast());
    }
}

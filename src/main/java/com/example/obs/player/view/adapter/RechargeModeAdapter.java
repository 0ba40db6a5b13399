/*
 * Lists agents for assisted top-up. A row's QQ, WeChat and Alipay entries are enabled only when
 * the agent's available quota covers the amount set through setMoney and that account is filled
 * in. Tapping an entry records the channel in openType, copies the account to the clipboard,
 * stores three toast texts and calls the TipOnClickListener. showTipDialog then reads that shared
 * state: once the dialog is confirmed and the chosen app is found installed, a countdown toast
 * runs for about three seconds and toPayPage opens the app. A channel must be tapped before the
 * dialog is used, and the last tap across all rows decides which app opens.
 */
package com.example.obs.player.view.adapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.RechargenDto;
import com.example.obs.player.databinding.ItemRechargesMode4Binding;
import com.example.obs.player.view.dialog.TipDialog2;

/**
 * 代充模式适配器
 * */
public class RechargeModeAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder<ItemRechargesMode4Binding>, RechargenDto.ChsBean.UsersBean> {

    /**
     * Channel codes kept in openType and switched on by both checkPay and toPayPage.
     */
    private final int QQ = 0;
    private final int WX = 1;
    private final int ZFB = 2;
    /**
     * Last tapped channel, shared by all rows; it starts at 0, which is QQ, until any entry is
     * tapped.
     */
    private int openType = 0;
    private Handler handler = new Handler();
    private TipOnClickListener mTipOnClickListener;
    /**
     * Amount each agent's quota is compared against in onBindViewHolder; with the default 0, any
     * quota of zero or more passes.
     */
    private double money = 0;// 充值金额
    LayoutInflater inflater;

    /**
     * Toast texts written by showMessage and read on every countdown tick, so the wording shown is
     * whichever channel was tapped last.
     */
    String copiedText;
    String countdownSuffix;
    String hint;
    /**
     * One toast reused across ticks, so each second rewrites the same message instead of queuing a
     * new one.
     */
    private Toast toast;
    private String rat;

    public RechargeModeAdapter(Context context, LayoutInflater inflater, String rat) {
        super(context);
        this.inflater = inflater;
        this.rat = rat;
    }

    @Override
    public ViewDataBindingViewHolder<ItemRechargesMode4Binding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(getContext())
                .inflate(R.layout.item_recharges_mode4, parent, false);
        return new ViewDataBindingViewHolder<>(item);
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<ItemRechargesMode4Binding> holder, int position) {
        RechargenDto.ChsBean.UsersBean usersBean = getDataList().get(position);
        holder.binding.textView01.setText(usersBean.getNickname());
        // The quota arrives as a formatted string and is parsed so it can be compared with money.
        // For example, with money 100, a quota that parses to 50 takes the disabled branch and
        // greys all three icons, while 100 or more takes the enabled branch.
        double formatMoneyToDouble = FormatUtils.formatMoneyToDouble(usersBean.getExcess());
        holder.binding.textView02.setText("可用额度：" + usersBean.getShowExcess());
        if (formatMoneyToDouble >= money) {
            holder.binding.textView01.setEnabled(true);
            holder.binding.textView02.setEnabled(true);
            holder.binding.textView03.setEnabled(true);
            holder.binding.textView04.setEnabled(true);
            holder.binding.textView05.setEnabled(true);
            holder.binding.image01.setImageResource(R.mipmap.recharge01);
            holder.binding.image02.setImageResource(R.mipmap.recharge04);
            holder.binding.image03.setImageResource(R.mipmap.recharge05);
            holder.binding.item2.setEnabled(true);
            holder.binding.item3.setEnabled(true);
            holder.binding.item4.setEnabled(true);
        } else {
            holder.binding.textView01.setEnabled(false);
            holder.binding.textView02.setEnabled(false);
            holder.binding.textView03.setEnabled(false);
            holder.binding.textView04.setEnabled(false);
            holder.binding.textView05.setEnabled(false);
            holder.binding.image01.setImageResource(R.mipmap.recharge02);
            holder.binding.image02.setImageResource(R.mipmap.recharge03);
            holder.binding.image03.setImageResource(R.mipmap.recharge06);
            holder.binding.item2.setEnabled(false);
            holder.binding.item3.setEnabled(false);
            holder.binding.item4.setEnabled(false);
        }
        // These checks run after the quota branch so an empty account disables its entry even when
        // the quota is enough. They only ever disable, never re-enable, so a row over quota stays
        // fully disabled.
        if (TextUtils.isEmpty(usersBean.getQq())) {
            holder.binding.item2.setEnabled(false);
            holder.binding.textView03.setEnabled(false);
            holder.binding.image01.setImageResource(R.mipmap.recharge02);
        }
        if (TextUtils.isEmpty(usersBean.getWechat())) {
            holder.binding.item3.setEnabled(false);
            holder.binding.textView04.setEnabled(false);
            holder.binding.image02.setImageResource(R.mipmap.recharge03);
        }
        if (TextUtils.isEmpty(usersBean.getAlipay())) {
            holder.binding.item4.setEnabled(false);
            holder.binding.textView05.setEnabled(false);
            holder.binding.image03.setImageResource(R.mipmap.recharge06);
        }
        /**QQ充值*/
        holder.binding.item2.setOnClickListener(view -> {
            openType = QQ;
            AppUtil.copyText(getContext(), usersBean.getQq());
            showMessage("QQ号已复制，", "秒后跳转QQ", "请前往QQ联系代理完成充值");
        });

        /**微信充值*/
        holder.binding.item3.setOnClickListener(view -> {
            openType = WX;
            AppUtil.copyText(getContext(), usersBean.getWechat());
            showMessage("微信号已复制，", "秒后跳转微信", "请前往微信联系代理完成充值");
        });

        /**支付宝充值*/
        holder.binding.item4.setOnClickListener(view -> {
            openType = ZFB;
            AppUtil.copyText(getContext(), usersBean.getAlipay());
            showMessage("支付宝号已复制，", "秒后跳转支付宝", "请前往支付宝联系代理完成充值");
        });
    }

    /**
     * Only stores the texts here; nothing is shown until showTipDialog's timer ticks.
     */
    private void showMessage(String copiedText, String countdownSuffix, String hint) {
        this.copiedText = copiedText;
        this.countdownSuffix = countdownSuffix;
        this.hint = hint;
        // With no listener registered, a tap only copies the account and the flow stops there.
        if (mTipOnClickListener != null) {
            mTipOnClickListener.onYes();
        }
    }

    /**
     * Shows the confirmation dialog with rat as its body; everything after it runs only when the
     * dialog's tip click fires.
     */
    public void showTipDialog() {
        new TipDialog2(getContext(), "代充提示", rat)
                .setTipOnClickListener(dialog -> {
                    dialog.dismiss();
                    /**检查支付宝qq微信是否已安装*/
                    if (!checkPay()) {
                        return;
                    }
                    // Cancelling any earlier timer keeps two countdowns from running and opening
                    // the app twice when the dialog is confirmed again.
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                    }
                    // With 3100 ms and 1000 ms ticks, the remaining time is roughly 3100, 2100 and
                    // 1100. Integer division shows these as 3, 2 and 1 seconds before onFinish
                    // opens the app.
                    countdownTimer = new CountDownTimer(3100, 1000) {
                        @Override
                        public void onTick(long l) {
                            ToastMessage(copiedText, l / 1000 + countdownSuffix, hint);
                        }

                        @Override
                        public void onFinish() {
                            toPayPage();
                        }
                    }.start();
                })
                .show();
    }

    /**
     * 判断支付应用是否已安装
     */
    private boolean checkPay() {
        // Chooses by openType; each failing branch shows its own not-installed toast and returns
        // false.
        switch (openType) {
            case QQ:
                if (checkApkExist(getContext(), "com.tencent.mobileqq")) {
                    return true;
                } else {
                    Toast.makeText(getContext(), "本机未安装QQ应用", Toast.LENGTH_SHORT).show();
                    return false;
                }
            case WX:
                if (checkApkExist(getContext(), "com.tencent.mm")) {
                    return true;
                } else {
                    Toast.makeText(getContext(), "本机未安装微信应用", Toast.LENGTH_SHORT).show();
                    return false;
                }
            case ZFB:
                if (checkApkExist(getContext(), "com.eg.android.AlipayGphone")) {
                    return true;
                } else {
                    Toast.makeText(getContext(), "本机未安装支付宝应用", Toast.LENGTH_SHORT).show();
                    return false;
                }
            default:
                return false;
        }
    }

    private CountDownTimer countdownTimer;

    /**
     * Checks the install again because the countdown ran in between. QQ and Alipay use the
     * package's launch intent, while WeChat uses an explicit launcher component with the MAIN
     * action, LAUNCHER category and a new-task flag.
     */
    final void toPayPage() {
        Intent intent = new Intent();
        switch (openType) {
            case QQ:
                if (checkApkExist(getContext(), "com.tencent.mobileqq")) {
                    Intent intent1 = getContext().getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
                    getContext().startActivity(intent1);
                } else {
                    Toast.makeText(getContext(), "本机未安装QQ应用", Toast.LENGTH_SHORT).show();
                }
                break;
            case WX:
                if (checkApkExist(getContext(), "com.tencent.mm")) {
                    ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.setAction("android.intent.action.MAIN");
                    intent.addCategory("android.intent.category.LAUNCHER");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(componentName);
                    getContext().startActivity(intent);
                } else {
                    Toast.makeText(getContext(), "本机未安装微信应用", Toast.LENGTH_SHORT).show();
                }
                break;
            case ZFB:
                if (checkApkExist(getContext(), "com.eg.android.AlipayGphone")) {
                    Intent intent1 = getContext()
                        .getApplicationContext()
                        .getPackageManager()
                        .getLaunchIntentForPackage("com.eg.android.AlipayGphone");
                    getContext().startActivity(intent1);
                } else {
                    Toast.makeText(getContext(), "本机未安装支付宝应用", Toast.LENGTH_SHORT).show();
                }
        }
    }

    final void ToastMessage(String copiedText, String countdownText, String hint) {
        // The first call inflates the custom layout and builds the toast; later calls only rewrite
        // its two text views before showing it again.
        if (toast == null) {
            View inflate = inflater.inflate(R.layout.toast_message01, null);
            TextView tv01 = inflate.findViewById(R.id.tv01);
            tv01.setText(copiedText + countdownText);
            TextView tv02 = inflate.findViewById(R.id.tv02);
            tv02.setText(hint);
            toast = new Toast(getContext());
            toast.setGravity(Gravity.CENTER, 12, 20);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(inflate);
        } else {
            TextView tv = toast.getView().findViewById(R.id.tv01);
            tv.setText(copiedText + countdownText);
            TextView tv02 = toast.getView().findViewById(R.id.tv02);
            tv02.setText(hint);
        }
        toast.show();
    }

    /**
     * 检查是否安装指定的软件
     *
     * @param pkgName ：应用安装后的包名信息
     */
    private boolean checkApkExist(Context context, String pkgName) {
        if (pkgName == null || "".equals(pkgName)) {
            return false;
        }
        try {
            context.getPackageManager().getApplicationInfo(pkgName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Affects only rows bound after the change; rows already on screen keep their enabled state
     * until they are rebound.
     */
    public void setMoney(double money) {
        this.money = money;
    }

    /**
     * Called on every channel tap, after the account is copied and the toast texts are stored.
     */
    public interface TipOnClickListener {
        void onYes();
    }

    public void setmTipOnClickListener(TipOnClickListener listener) {
        this.mTipOnClickListener = listener;
    }
}

/*
 * Inflates player_pay_dialog once in the constructor and keeps the binding, so the setters update
 * the visible views directly and may be called before or after show. Every button and the auto-pay
 * switch forward to one OnPlayerPayListener, passing the dialog so the listener decides whether to
 * close it. The switch starts from the auto-fee flag in UserInfoManager, and this class does not
 * store a change.
 */
package com.example.obs.player.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.player.R;
import com.example.obs.player.databinding.PlayerPayDialogBinding;

/**
 * Pay to watch a paid room: title, price, balance with a recharge link, the auto-pay switch and the pay
 * button. State 1 also offers promotion as a way to earn the fee.
 */
public class PlayerPayDialog extends Dialog {
    private final PlayerPayDialogBinding binding;
    private OnPlayerPayListener onPlayerPayListener;
    private boolean cancelable = true;

    public interface OnPlayerPayListener {
        void onPay(Dialog dialog);

        void onExcess(Dialog dialog);

        void goTuiGuang(Dialog dialog);

        void autoCheck(boolean check);
    }

    public PlayerPayDialog(Activity activity) {
        super(activity);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.player_pay_dialog, null, false);
        setContentView(binding.getRoot());
        // The stored flag is applied before the change listener is attached, so setting the
        // initial state does not report a toggle.
        binding.autoCheck.setChecked(UserInfoManager.getAutoFee(activity));
        binding.autoCheck.setOnCheckedChangeListener((button, checked) -> {
            if (onPlayerPayListener != null) onPlayerPayListener.autoCheck(checked);
        });
        binding.pay.setOnClickListener(v -> {
            // The pay button does not dismiss; onPay gets the dialog to close it.
            if (onPlayerPayListener != null) onPlayerPayListener.onPay(this);
        });
        binding.recharge.setOnClickListener(v -> {
            if (onPlayerPayListener != null) onPlayerPayListener.onExcess(this);
        });
        binding.tuiGuang.setOnClickListener(v -> {
            if (onPlayerPayListener != null) onPlayerPayListener.goTuiGuang(this);
        });
    }

    public void setOnPlayerPayListener(OnPlayerPayListener onPlayerPayListener) {
        this.onPlayerPayListener = onPlayerPayListener;
    }

    public void setExcess(String excess) {
        // The balance label is prefixed here, so pass only the amount.
        binding.excess.setText("余额：" + excess);
    }

    public void setPrice(String price) {
        binding.price.setText(price);
    }

    public void setTitle(String title) {
        binding.title.setText(title);
    }

    public void setBtnText(String text) {
        binding.pay.setText(text);
    }

    public void setState(int state) {
        // Any state other than 1 hides both the tip and the promotion button.
        binding.tips.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        binding.tuiGuang.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        // The flag is mirrored so isCancelable can report it. It starts true, like a new Dialog.
        cancelable = flag;
    }

    public boolean isCancelable() {
        return cancelable;
    }
}

/*
 * Shows a tip dialog with four amount buttons and a close button. getDialog stores the four
 * amounts in the fragment arguments; onCreateView labels each button with its amount plus the yuan
 * sign and routes each press to its own listener method with the raw amount. The amount buttons
 * leave the dialog open, and only close dismisses it.
 */
package com.example.obs.player.ui.player.fragment.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.example.obs.player.R;
import com.example.obs.player.base.BaseCenterDialog;
import com.example.obs.player.databinding.DialogGiveRewardBinding;

/**
 * After a win: tip the anchor one of four amounts (yuan).
 */
public class DialogGiveReward extends BaseCenterDialog {
    /**
     * Set through setmOnListener after creation and not kept in the arguments, so a recreated
     * dialog has no listener until one is set again, and its amount buttons then do nothing.
     */
    private OnListener mOnListener;

    public interface OnListener {
        void click01(String amount);

        void click02(String amount);

        void click03(String amount);

        void click04(String amount);
    }

    public static DialogGiveReward getDialog(String amount1, String amount2, String amount3, String amount4) {
        DialogGiveReward dialog = new DialogGiveReward();
        Bundle args = new Bundle();
        args.putStringArray("amounts", new String[]{amount1, amount2, amount3, amount4});
        dialog.setArguments(args);
        return dialog;
    }

    public void setmOnListener(OnListener onListener) {
        mOnListener = onListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogGiveRewardBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_give_reward, container, false);
        // The array always holds four entries because getDialog is what fills it.
        String[] amounts = getArguments().getStringArray("amounts");
        // Amount "10" is labelled "10元", while the listener receives "10" without the suffix.
        binding.btn01.setText(amounts[0] + "元");
        binding.btn02.setText(amounts[1] + "元");
        binding.btn03.setText(amounts[2] + "元");
        binding.btn04.setText(amounts[3] + "元");
        binding.btn01.setOnClickListener(v -> {
            if (mOnListener != null) mOnListener.click01(amounts[0]);
        });
        binding.btn02.setOnClickListener(v -> {
            if (mOnListener != null) mOnListener.click02(amounts[1]);
        });
        binding.btn03.setOnClickListener(v -> {
            if (mOnListener != null) mOnListener.click03(amounts[2]);
        });
        binding.btn04.setOnClickListener(v -> {
            if (mOnListener != null) mOnListener.click04(amounts[3]);
        });
        binding.close.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}

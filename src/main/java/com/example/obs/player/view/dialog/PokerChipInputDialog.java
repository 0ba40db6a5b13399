/*
 * Reads a chip amount typed by the user and checks that it lies between 1 and 100000 inclusive
 * before passing it to the listener. Out-of-range or unparsable input shows a toast and stops
 * there.
 */
package com.example.obs.player.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.example.obs.player.R;
import com.example.obs.player.databinding.DialogCustomPokerChipBinding;

/**
 * Asks the amount of the player's own chip (1 to 100000).
 */
public class PokerChipInputDialog extends Dialog {
    private OnPokerChipListener onPokerChipListener;

    public interface OnPokerChipListener {
        void onCancel(Dialog dialog);

        void onYes(Dialog dialog, float num);
    }

    public PokerChipInputDialog(Context context) {
        super(context);
        DialogCustomPokerChipBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_custom_poker_chip, null, false);
        setContentView(binding.getRoot());
        binding.cancel.setOnClickListener(v -> {
            if (onPokerChipListener != null) onPokerChipListener.onCancel(this);
        });
        binding.yes.setOnClickListener(v -> {
            float num;
            try {
                // Blank or non-numeric text throws and falls back to 0, which the range check then
                // rejects. For example, "250" passes as 250.0 and "0.5" is refused.
                num = Float.parseFloat(binding.input.getText().toString().trim());
            } catch (NumberFormatException e) {
                num = 0;
            }
            // Both ends are allowed: 1 and 100000 pass, but 100000.5 does not.
            if (num < 1 || num > 100000) {
                Toast.makeText(context, "请输入1-100000的金额", Toast.LENGTH_SHORT).show();
                return;
            }
            // Neither button closes the dialog; the listener gets it to do so.
            if (onPokerChipListener != null) onPokerChipListener.onYes(this, num);
        });
    }

    public void setOnPokerChipListener(OnPokerChipListener onPokerChipListener) {
        this.onPokerChipListener = onPokerChipListener;
    }
}

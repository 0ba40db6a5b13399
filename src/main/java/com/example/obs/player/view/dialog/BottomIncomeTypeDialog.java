/*
 * Builds a bottom sheet grid of statement-type options at run time, one TextView per entry of
 * NAMES, and reports the chosen type code to a listener. Each option carries its code as its view
 * tag. A tap first repaints the grid through setSelect and then calls onSelect, while the reset
 * button only calls onReset. A choice or a reset does not close the sheet, so the listener
 * receives the dialog to dismiss it; only the cancel button dismisses directly.
 */
package com.example.obs.player.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.view.dialog.BottomSheetGridDialog;
import com.example.obs.player.R;
import com.example.obs.player.databinding.DialogIncomeTypeBinding;

/** Bottom sheet to filter the account statement by type (-1 all, 1 to 14 the statement types). */
public class BottomIncomeTypeDialog extends BottomSheetGridDialog {
    /**
     * Position maps to the type code: index 0 becomes -1 and every other index is its own code, so
     * these 15 names cover -1 and 1 to 14.
     */
    private static final String[] NAMES = {"全部", "订阅", "礼物", "推广佣金", "提现", "充值", "注单", "中奖", "其他", "优惠",
            "取消开奖", "平台转出", "平台转入", "活动", "游戏返点"};
    private final DialogIncomeTypeBinding binding;
    private IncomeSelectListener incomeSelectListener;

    public BottomIncomeTypeDialog(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_income_type, null, false);
        // This is a third of the screen width less 24 px. On a 1080 px screen that is 336; with an
        // 8 px margin on each side a cell takes 352, so three cells use 1056 px.
        int width = context.getResources().getDisplayMetrics().widthPixels / 3 - 24;
        for (int i = 0; i < NAMES.length; i++) {
            int type = i == 0 ? -1 : i;
            TextView option = new TextView(context);
            option.setText(NAMES[i]);
            option.setGravity(Gravity.CENTER);
            option.setPadding(0, 20, 0, 20);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = width;
            params.setMargins(8, 8, 8, 8);
            option.setLayoutParams(params);
            // setSelect compares against this tag, so the highlighted option and the code sent to
            // the listener always agree.
            option.setTag(type);
            option.setOnClickListener(v -> {
                // The grid is repainted before the callback, so the listener already sees the new
                // highlight in place.
                setSelect(type);
                if (incomeSelectListener != null) incomeSelectListener.onSelect(type, this);
            });
            binding.typeLayout.addView(option);
        }
        // Reset does not clear the highlight; the listener must call setSelect if it should
        // change.
        binding.btnReset.setOnClickListener(v -> {
            if (incomeSelectListener != null) incomeSelectListener.onReset(this);
        });
        binding.btnCancel.setOnClickListener(v -> dismiss());
        setContentView(binding.getRoot());
    }

    public void setSelect(int type) {
        for (int i = 0; i < binding.typeLayout.getChildCount(); i++) {
            TextView option = (TextView) binding.typeLayout.getChildAt(i);
            // The cast relies on every child being an option added in the constructor with an
            // Integer tag. A code that matches no option, such as 99, leaves every option
            // unselected.
            boolean selected = (int) option.getTag() == type;
            option.setTextColor(selected ? Color.WHITE : Color.parseColor("#333333"));
            option.setBackgroundResource(selected ? R.drawable.shape_income_type_select : R.drawable.shape_recharge_normal);
        }
    }

    public void setIncomeSelectListener(IncomeSelectListener incomeSelectListener) {
        this.incomeSelectListener = incomeSelectListener;
    }

    public interface IncomeSelectListener {
        void onSelect(int type, Dialog dialog);

        void onReset(Dialog dialog);
    }
}

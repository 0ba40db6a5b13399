/*
 * Shows a centered dialog for entering a transfer amount, worded as transfer-out or transfer-in by
 * isOut. A fill-all button copies the preset amount into the input. Confirm rejects blank input
 * with a toast, otherwise passes the raw text to the listener and closes. The listener comes only
 * through the constructor, so a copy rebuilt with saved state closes itself in onCreate.
 */
package com.example.obs.player.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.player.R;
import com.example.obs.player.base.BaseCenterDialog;
import com.example.obs.player.databinding.DialogConversionBinding;
import com.example.obs.player.util.ToastUtils;

public class ConversionDialog extends BaseCenterDialog {

    private DialogConversionBinding binding;
    private OnClickConversionListener listener;
    private String amount;
    /**
     * Fixed at construction, and chooses between the out and in wording in initView.
     */
    private final boolean isOut;
    private String leftTxt = "取消";
    private String rightTxt = "确认";

    public ConversionDialog(OnClickConversionListener listener, boolean isOut) {
        this.listener = listener;
        this.isOut = isOut;
    }

    /** The system makes it again after a rotation or a restored process; its listener went with the old screen, so it closes. */
    public ConversionDialog() {
        this(null, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) dismiss();
    }

    /**
     * Stored already formatted by FormatUtils, and used as-is by the fill-all button. If it is
     * never set, that button sets null text.
     */
    public void setAmount(String amount) {
        this.amount = FormatUtils.formatIntMoney(amount);
    }


    public String getLeftTxt() {
        return leftTxt;
    }

    public void setLeftTxt(String leftTxt) {
        this.leftTxt = leftTxt;
    }

    public String getRightTxt() {
        return rightTxt;
    }

    public void setRightTxt(String rightTxt) {
        this.rightTxt = rightTxt;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_conversion, container, false);
        //执行初始化
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.btnCancel.setText(leftTxt);
        binding.btnOk.setText(rightTxt);
        binding.btnCancel.setOnClickListener(view -> dismiss());
        binding.btnOk.setOnClickListener(view -> {
            // The check trims the input, but the listener receives the untrimmed text, so
            // surrounding spaces reach onClickOk.
            if (TextUtils.isEmpty(binding.etInput.getText().toString().trim())) {
                ToastUtils.l("请输入金额");
                return;
            }
            listener.onClickOk(binding.etInput.getText().toString());
            dismiss();
        });
        binding.btnAllIn.setOnClickListener(v -> {
            binding.etInput.setText(amount);
        });

        // With isOut false, the hint reads "请输入转入金额", the button "全部转入" and the title "转入". With
        // isOut true, "转出" replaces "转入" in all three.
        String text = "转入";
        if (isOut) text = "转出";
        binding.etInput.setHint("请输入" + text + "金额");
        binding.btnAllIn.setText("全部" + text);
        binding.tvTitle.setText(text);
    }

    public interface OnClickConversionListener {
        void onClickOk(String amount);
    }
}

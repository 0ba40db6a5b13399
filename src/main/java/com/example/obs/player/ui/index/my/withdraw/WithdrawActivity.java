/*
 * Screen for withdrawing money to a bound bank card. onCreate loads user info and the withdrawal
 * limits (minimum, maximum, balance, withdrawable amount, remaining count) into withdrowInfo. Each
 * onResume reloads the card list and picks a selected card once. The withdraw button first checks
 * the remaining daily count, then withdrawCheck validates input against the loaded limits before
 * withdrow submits. The selected card and the card list live in WithdrawViewModel, so the dialogs
 * and validation read the same state the list observer wrote.
 */
package com.example.obs.player.ui.index.my.withdraw;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.applibrary.view.UiUtil;
import com.example.obs.player.R;
import com.example.obs.player.base.NoMoreClickListener;
import com.example.obs.player.bean.WithdrawInfoBean;
import com.example.obs.player.data.db.entity.UserCenterEntity;
import com.example.obs.player.data.dto.UserBankListDto;
import com.example.obs.player.databinding.ActivityWithdrawBinding;
import com.example.obs.player.global.TextDataUtil;
import com.example.obs.player.ui.index.my.bank.BindBankActivity;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.dialog.BottomUserBankSelectDialog;
import com.example.obs.player.view.dialog.BottomUserBankSelectDialogBuilder;
import com.example.obs.player.view.dialog.ConfirmDialog;
import com.example.obs.player.view.dialog.TipDialog5;
import com.example.obs.player.view.dialog.TipDialog6;

public class WithdrawActivity extends PlayerActivity {

    private ActivityWithdrawBinding binding;
    private WithdrawViewModel viewModel;
    /**
     * Stays null until the limits request succeeds. While it is null, the count dialogs and every
     * amount-limit check are skipped.
     */
    private WithdrawInfoBean withdrowInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(WithdrawViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw);
        // Binding a new card is allowed when the list is not loaded, has null rows or has fewer
        // than 5 rows. At 5 or more rows it only shows the five-card limit toast. This matches the
        // list observer, which blanks this title text at 5 rows.
        binding.title.setRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.getUserBankListDto() == null) {
                    toActivity(BindBankActivity.class);
                } else if (viewModel.getUserBankListDto().getRows()==null){
                    toActivity(BindBankActivity.class);
                } else if (viewModel.getUserBankListDto().getRows().size() < 5) {
                    toActivity(BindBankActivity.class);
                } else {
                    showToast("银行卡最多五张");
                }
            }
        });

        // The response body is only stored in the view model. A failure shows the server message,
        // and the loading state is ignored silently.
        viewModel.getUserInfo().observe(this, new Observer<WebResponse<UserCenterEntity>>() {
            @Override
            public void onChanged(WebResponse<UserCenterEntity> response) {
                if (response.getStatus() == Status.LOADING) {
                    return;
                }
                if (response.getStatus() == Status.SUCCESS) {
                    UserCenterEntity userCenterEntity = response.getBody();
                    viewModel.setUserCenterEntity(userCenterEntity);
                } else {
                    showToast(response.getMessage());
                }
            }
        });

        initEvent();
        viewModel.loadWithDrawMin().observe(this, new Observer<WebResponse<WithdrawInfoBean>>() {
            @Override
            public void onChanged(WebResponse<WithdrawInfoBean> response) {
                if (response.getStatus() == Status.LOADING) {
                    showLoadToast("加载中");
                    return;
                }
                cancelLoadToast();
                if (response.getStatus() == Status.SUCCESS) {
                    withdrowInfo = response.getBody();
                    // The min/max text, balance and withdrawable amount all come from the same
                    // response. withdrawCheck divides these fields by 100.0 when comparing them
                    // with typed yuan.
                    binding.textView13.setText("提现金额最低" + FormatUtils.formatMoney(withdrowInfo.getEmMix())+"元，最高" + FormatUtils.formatMoney(withdrowInfo.getEmMax())+"元");
                    binding.tvBalance.setText("¥"+FormatUtils.formatMoney(withdrowInfo.getUm()));
                    binding.tvTx.setText("¥"+FormatUtils.formatMoney(withdrowInfo.getTxe()));
                } else {
                    showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded on every resume, so a card bound in BindBankActivity shows up on
        // return.
        subBankList();
    }

    public void subBankList() {
        viewModel.loadBankList().observe(this, new Observer<WebResponse<UserBankListDto>>() {

            @Override
            public void onChanged(WebResponse<UserBankListDto> response) {
                if (response.getStatus() == Status.LOADING) {
                    showLoadToast("加载中");
                    return;
                }

                cancelLoadToast();

                if (response.getStatus() == Status.SUCCESS) {
                    viewModel.setUserBankListDto(response.getBody());
                    // Null rows and an empty list both end in the same "add card" state: prompt
                    // visible, selector icon hidden, title offering "新增银行卡".
                    if (response.getBody().getRows() != null) {
                        if (response.getBody().getRows().size() >= 1) {
                            binding.addBankTxt.setVisibility(View.GONE);
                            binding.selectBankIco.setVisibility(View.VISIBLE);
                            if (response.getBody().getRows().size() >= 5) {
                                binding.title.setRightText("");
                            } else {
                                binding.title.setRightText("新增银行卡");
                            }
                            // A card is auto-selected only when none is selected yet, so a user's
                            // choice survives later reloads. The first row with isDefault == 1
                            // wins. Example: rows [A(0), B(1), C(1)] selects B. If no row is
                            // default, row 0 is used.
                            if (viewModel.getBank() == null) {
                                UserBankListDto.RowsBean defaultItem = null;
                                for (UserBankListDto.RowsBean item : response.getBody().getRows()) {
                                    if (item.getIsDefault() == 1) {
                                        defaultItem = item;
                                        break;
                                    }
                                }

                                if(defaultItem == null){
                                    defaultItem = response.getBody().getRows().get(0);
                                }

                                setSelectBank(defaultItem);
                                viewModel.setBank(defaultItem);
                            }
                        } else {
                            binding.addBankTxt.setVisibility(View.VISIBLE);
                            binding.selectBankIco.setVisibility(View.GONE);
                            binding.title.setRightText("新增银行卡");
                        }
                    } else {
                        binding.addBankTxt.setVisibility(View.VISIBLE);
                        binding.selectBankIco.setVisibility(View.GONE);
                        binding.title.setRightText("新增银行卡");
                    }

                } else {
                    showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * Stores the card in the view model and shows its image, bank name and card number formatted
     * by TextDataUtil. Both the auto-selection and the selection dialog go through here.
     */
    public void setSelectBank(UserBankListDto.RowsBean item) {
        viewModel.setBank(item);
        GlideUtils.load(item.getBankImgUrl(), binding.bankImg);
        binding.bankName.setText(item.getBank());
        binding.bankNum.setText(TextDataUtil.convertersBankText(item.getCardNumber()+""));
    }

    private void initEvent() {
        binding.txClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(AuditActivity.class);
            }
        });

        // With no card selected the user is sent to bind one. Otherwise the picker opens, which
        // needs the loaded card list.
        binding.bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.getBank() == null) {
                    toActivity(BindBankActivity.class);
                } else {
                    showUserBankSelectDialog();
                }
            }
        });

        // Gate on the remaining daily count getUn. At 0 or below only an informational dialog is
        // shown and nothing is submitted. Values 1 to 3 ask for confirmation before validating.
        // Above 3, or with no limits loaded, validation starts directly.
        binding.withdrawBt.setOnClickListener(new NoMoreClickListener() {
            @Override
            protected void onMoreClick(View v) {
                if (withdrowInfo == null) {
                    withdrawCheck();
                } else if (withdrowInfo.getUn() <= 0) {
                    showTipDialog2();
                } else if (withdrowInfo.getUn() <= 3) {
                    showTipDialog1();
                } else {
                    withdrawCheck();
                }
            }

            @Override
            protected void onMoreErrorClick() {
            }
        });
    }

    /**
     * Validates in a fixed order and stops at the first failure: amount present, card selected,
     * payment password present, amount parses, then the limits. Each failure shows a toast and,
     * where possible, refocuses the field in question.
     */
    private void withdrawCheck() {
        // Spaces are stripped so typed input such as "1 000" parses as 1000.
        String amount = binding.amount.getText().toString().replace(" ", "");

        if (TextUtils.isEmpty(amount)) {
            showToast("请输入提现金额");
            UiUtil.openSoftInputFormEditText(this, binding.amount);
            return;
        }

        if (viewModel.getBank() == null) {
            // Without a selected card, the message depends on whether any cards exist. The picker
            // opens only when the rows list is non-empty, so it always has cards to show.
            if (viewModel.getUserBankListDto() == null || viewModel.getUserBankListDto().getRows() == null || viewModel.getUserBankListDto().getRows().size() < 1) {
                showToast("请先绑定银行卡");
            } else {
                showToast("请选择提现的银行卡");
                showUserBankSelectDialog();
            }
            return;
        }

        String payPw = binding.payPassword.getText().toString();
        if (TextUtils.isEmpty(payPw)) {
            showToast("交易密码不能为空");
            UiUtil.openSoftInputFormEditText(this, binding.payPassword);
            return;
        }

        double txje;
        // An input such as "." passes the empty check but fails here. It is treated like an empty
        // amount.
        try {
            txje = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            showToast("请输入提现金额");
            UiUtil.openSoftInputFormEditText(this, binding.amount);
            return;
        }
        if(withdrowInfo!=null){
            // Limits arrive in units one hundred times the typed amount. Example: getEmMix() of
            // 1000 gives a minimum of 10.0, so typing 9.5 is rejected.
            if (txje < withdrowInfo.getEmMix() / 100.0) {
                showToast("提现金额小于最低提现标准");
                UiUtil.openSoftInputFormEditText(this, binding.amount);
                return;
            }

            if (txje > withdrowInfo.getEmMax() / 100.0) {
                showToast("提现金额大于最高提现标准");
                UiUtil.openSoftInputFormEditText(this, binding.amount);
                return;
            }

            //判断提现金额是否大于余额
            if (txje > withdrowInfo.getUm() / 100.0) {
                showToast("提现金额大于余额");
                UiUtil.openSoftInputFormEditText(this, binding.amount);
                return;
            }

            // Passing the min, max and balance checks but exceeding getTxe() is allowed after
            // confirmation. Example: txe 5000 and input 80 gives 80 > 50.0, so the fee warning
            // appears. Confirming submits the same amount and password.
            if (txje > withdrowInfo.getTxe() / 100.0) {
                ConfirmDialog dialog = new ConfirmDialog();
                dialog.setContentTxt("提现金额超过可提现额度，部分金额将扣除手续费，是否确认？");
                dialog.setOnRightClick(v -> {
                    withdrow(amount, payPw);
                });
                dialog.show(getSupportFragmentManager(), "");
                return;
            }
        }
        // The keyboard is closed only on a direct submit. The confirmation-dialog path calls
        // withdrow without closing it.
        UiUtil.closeSoftInputFormEditText(this);
        withdrow(amount, payPw);
    }

    private void showTipDialog1() {
        // The replace call turns "0" into the current getUn value, so with 2 left the red font
        // span contains "2".
        String hint = "为了提高提现效率，限制用户提现每日次数，今天剩余提现次数为 " + "<font color='#EA4063'>" + "0".replace("0", withdrowInfo.getUn() + "") + "</font>" + " 次";

        TipDialog6 dialog = new TipDialog6("提现提示", hint, "取 消", "提 交");
        dialog.setmOnClickListener(new TipDialog6.OnClickListener() {
            @Override
            public void onSureClick() {
                if (dialog != null) {
                    dialog.dismiss();
                }
                withdrawCheck();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }


    public void showTipDialog2() {
        // The count shown here is a hard-coded "0". Dismissing this dialog is the only action.
        String hint = "为了提高提现效率，限制用户提现每日次数，今天剩余提现次数为 " + "<font color='#EA4063'>" + "0" + "</font>" + " 次";
        TipDialog5 noBankDialog = new TipDialog5(getContext(), "提现提示",hint);
        noBankDialog.setTipOnClickListener(dialog -> {
            dialog.dismiss();
        });
        noBankDialog.show();
    }

    private void withdrow(String amount, String payPw) {
        showLoadToast();

        // The typed amount and "100" go to FormatUtils.multipleTwo, matching the hundredfold units
        // of the limits. The card number and branch come from the currently selected card, which
        // withdrawCheck has confirmed is non-null.
        viewModel.withdraw(FormatUtils.multipleTwo(amount,"100"), payPw, viewModel.getBank().getCardNumber() + "", viewModel.getBank().getSubBankName()).observe(this, new Observer<WebResponse<String>>() {
            @Override
            public void onChanged(WebResponse<String> response) {
                if (response.getStatus() == Status.LOADING) {
                    return;
                }

                cancelLoadToast();

                // On success the screen is replaced by WithdrawResultActivity. On failure it stays
                // open with its input kept.
                if (response.getStatus() == Status.SUCCESS) {
                    showToast(response.getMessage());
                    toActivity(WithdrawResultActivity.class);
                    finish();
                } else {
                    showToast(response.getMessage());
                }
            }
        });

    }

    public void showUserBankSelectDialog() {
        BottomUserBankSelectDialogBuilder builder = new BottomUserBankSelectDialogBuilder(WithdrawActivity.this);
        // Rows with isBlacklist == 1 cannot be chosen; picking one keeps the current selection and
        // shows a toast. Any other row becomes the selected card. The current card is passed to
        // setSelected to mark it in the list.
        BottomUserBankSelectDialog bottomUserBankSelectDialog = builder.setList(viewModel.getUserBankListDto().getRows()).setItemOnClickListener((selectBank, position) -> {
            if(selectBank.getIsBlacklist()==1){
                showToast("无效卡不可切换");
            }else{
                showToast("银行卡切换成功");
                setSelectBank(selectBank);
            }
        }).setSelected(viewModel.getBank()).builde();

        bottomUserBankSelectDialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closing the keyboard here keeps it from staying open after the user leaves the screen.
        UiUtil.closeSoftInputFormEditText(this);
    }
}

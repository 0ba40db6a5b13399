/*
 * Shows a created deposit order, passed in as a serialized RechargeOrderDto under "result", and
 * lets the user pick one of its bank accounts. The order is stored in the ViewModel, and initView
 * fills the text fields and bank list from it once. Saving sends the chosen bank to
 * updateUserRechargeOrder and, on success, moves on to RechargeResultActivity.
 */
package com.example.obs.player.ui.index.my.recharge;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.http.Status;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.RechargeOrderDto;
import com.example.obs.player.databinding.ActivityRechargeResultThreeBinding;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.adapter.RechargeResultBankAdapter;

public class RechargeResultThreeActivity extends PlayerActivity {
    private ActivityRechargeResultThreeBinding binding;
    private RechargeResultThreeViewModel viewModel;
    private RechargeResultBankAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge_result_three);
        viewModel = ViewModelProviders.of(this).get(RechargeResultThreeViewModel.class);
        // The "result" extra must be present, since every field below is read from it without
        // checks.
        viewModel.setRechargeOrderDto((RechargeOrderDto) getIntent().getSerializableExtra("result"));
        initView();
    }

    private void initView() {
        // The stored order amount is divided by 100 before the 元 suffix is added.
        binding.amount.setText((viewModel.getRechargeOrderDto().getOrderModel().getAmount() / 100l) + "元");
        binding.insidePayPame.setText(viewModel.getRechargeOrderDto().getOrderModel().getInsidePayName());
        binding.bankName.setText(viewModel.getRechargeOrderDto().getOrderModel().getInsideBankName());
        binding.remark.setText(viewModel.getRechargeOrderDto().getOrderModel().getInsideRemake());
        LinearLayoutManager bankMlayoutManager = new LinearLayoutManager(this);
        bankMlayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(bankMlayoutManager);
        adapter = new RechargeResultBankAdapter(this);
        adapter.setDataList(viewModel.getRechargeOrderDto().getBankList());
        binding.recycler.setAdapter(adapter);
        // Tapping a bank makes it the single selection and redraws the whole list to show the
        // change.
        adapter.setItemOnClickListener((data, position) -> {
            adapter.setSelectBank(data);
            adapter.notifyDataSetChanged();
        });
        binding.save.setOnClickListener(v -> {
            save();
        });
        binding.textViewMethodNum.setText(viewModel.getRechargeOrderDto().getOrderModel().getRechargeTypeName());
    }

    public void save() {
        // Nothing is sent until a bank has been chosen.
        if (adapter.getSelectBank() == null) {
            showToast("请选择银行卡");
            return;
        } else {
            viewModel.updateUserRechargeOrder(adapter.getSelectBank()).observe(this, booleanWebResponse -> {
                if (booleanWebResponse.getStatus() == Status.LOADING) {
                    showLoadToast("请稍候...");
                    return;
                }
                cancelLoadToast();
                if (booleanWebResponse.getStatus() == Status.SUCCESS) {
                    toActivity(RechargeResultActivity.class);
                    // Finishing removes this page, so Back from the result page does not return to
                    // the order.
                    finish();
                } else {
                    showToast(booleanWebResponse.getMessage());
                }
            });
        }
    }
}

/*
 * Shows one income record whose id arrives as the "incomeId" extra. The id is handed to
 * ExchangeDetailsViewModel, and its loadInfo LiveData delivers the record. The observer ignores
 * the loading state. On success it fills in the amount, name, type label, optional remark, order
 * number, date and payment mode; otherwise it shows the error message as a toast. The copy button
 * puts the displayed order number on the clipboard.
 */
package com.example.obs.player.ui.index.my.exchange;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.IncomeDetailsDto;
import com.example.obs.player.databinding.ActivityExchangeDetailsBinding;
import com.example.obs.player.view.PlayerActivity;

public class ExchangeDetailsActivity extends PlayerActivity {
    private ActivityExchangeDetailsBinding binding;
    private ExchangeDetailsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exchange_details);
        // getExtras() must not be null, so callers need to pass a bundle. ExchangeRecordActivity
        // puts the record's sid under this key.
        String id = getIntent().getExtras().getString("incomeId");
        viewModel = ViewModelProviders.of(this).get(ExchangeDetailsViewModel.class);
        viewModel.setIncomeId(id);

        if (TextUtils.isEmpty(id)) finish();

        viewModel.loadInfo().observe(this, new Observer<WebResponse<IncomeDetailsDto>>() {
            @Override
            public void onChanged(WebResponse<IncomeDetailsDto> wr) {
                // LOADING emissions are skipped, so the screen only changes once a final result
                // arrives.
                if(wr.getStatus() == Status.LOADING)
                    return;

                if(wr.getStatus() == Status.SUCCESS) {
                    IncomeDetailsDto model = wr.getBody();
                    String money = FormatUtils.formatMoney(model.getUserIncomeModel().getPayMoney());
                    // The formatted string is parsed again to decide on the sign. For example, an
                    // amount that formats to "12.50" is shown as "+12.50", while a zero or
                    // negative amount keeps its own text.
                    if(Double.parseDouble(money)>0){
                        binding.payMoney.setText("+"+money);
                    }else {
                        binding.payMoney.setText(money);
                    }
                    binding.name.setText(model.getUserIncomeModel().getIncomeContent());
                    // Income type codes 1 to 14 each map to a fixed text label. Any other code
                    // leaves the type text empty instead of showing the number.
                    switch (model.getUserIncomeModel().getIncomeType()) {
                        case 1:
                            binding.type.setText("订阅");
                            break;
                        case 2:
                            binding.type.setText("礼物");
                            break;
                        case 3:
                            binding.type.setText("推广佣金");
                            break;
                        case 4:
                            binding.type.setText("提现");
                            break;
                        case 5:
                            binding.type.setText("充值");
                            break;
                        case 6:
                            binding.type.setText("注单");
                            break;
                        case 7:
                            binding.type.setText("中奖");
                            break;
                        case 8:
                            binding.type.setText("其他");
                            break;
                        case 9:
                            binding.type.setText("优惠");
                            break;
                        case 10:
                            binding.type.setText("取消开奖");
                            break;
                        case 11:
                            binding.type.setText("平台转出");
                            break;
                        case 12:
                            binding.type.setText("平台转入");
                            break;
                        case 13:
                            binding.type.setText("活动");
                            break;
                        case 14:
                            binding.type.setText("游戏返点");
                            break;
                        default:
                            binding.type.setText("");
                            break;
                    }
                    // The remark row is hidden when the remark is null or empty, so it only takes
                    // up space for records that have a remark.
                    if (TextUtils.isEmpty(model.getUserIncomeModel().getRemark())) {
                        binding.remarkLayout.setVisibility(View.GONE);
                    } else {
                        binding.remarkLayout.setVisibility(View.VISIBLE);
                        binding.remark.setText(model.getUserIncomeModel().getRemark());
                    }
                    // The order number view shows the record's sid, which the copy button below
                    // reads back.
                    binding.orderNum.setText(model.getUserIncomeModel().getSid());
                    binding.date.setText(model.getUserIncomeModel().getInsertDt());
                    binding.mode.setText(model.getUserIncomeModel().getPayType());


                }else{
                    showToast(wr.getMessage());
                }
            }
        });

        binding.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the view's current text rather than a stored field, so the clipboard gets
                // exactly what is displayed.
                AppUtil.copyText(ExchangeDetailsActivity.this,binding.orderNum.getText().toString());
                showToast("复制订单号成功");
            }
        });
    }
}

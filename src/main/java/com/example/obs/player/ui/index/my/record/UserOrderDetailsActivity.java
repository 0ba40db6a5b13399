/*
 * Loads one order's details by the orderId intent extra and fills the screen once the response
 * arrives. A LOADING status shows a wait toast, and any final status removes it. On success the
 * status code is mapped to a label and colour, and the header fields are filled. The winning
 * numbers are drawn when present, the bet list goes into the recycler view, and the copy button is
 * wired up. On failure only the server message is shown.
 */
package com.example.obs.player.ui.index.my.record;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.UserOrderDetails;
import com.example.obs.player.databinding.ActivityUserOrderDetailsBinding;
import com.example.obs.player.util.LotteryUtil;
import com.example.obs.player.util.ToastUtils;
import com.example.obs.player.view.FullyLinearLayoutManager;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.adapter.UserOrderDetailsAdapter;

public class UserOrderDetailsActivity extends PlayerActivity {
    private ActivityUserOrderDetailsBinding binding;
    private UserOrderDetailsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_order_details);
        viewModel = ViewModelProviders.of(this).get(UserOrderDetailsViewModel.class);
        viewModel.setOrderId(getIntent().getStringExtra("orderId"));

        // Lets layout bindings that observe LiveData update with this activity's lifecycle.
        this.binding.setLifecycleOwner(this);

        UserOrderDetailsAdapter adapter = new UserOrderDetailsAdapter(getContext());

        FullyLinearLayoutManager detailsLayoutManager = new FullyLinearLayoutManager(getContext());
        detailsLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        detailsLayoutManager.setSmoothScrollbarEnabled(true);
        binding.recyclerView.setLayoutManager(detailsLayoutManager);
        binding.recyclerView.setAdapter(adapter);

        // The details are requested once, from onCreate. The observer is tied to this activity, so
        // it stops receiving updates after the activity is destroyed.
        viewModel.loadDetails().observe(this, new Observer<WebResponse<UserOrderDetails>>() {
            @Override
            public void onChanged(WebResponse<UserOrderDetails> resp) {
                if(resp.getStatus() == Status.LOADING) {
                    UserOrderDetailsActivity.this.showLoadToast("请稍候...");
                    return;
                }
                UserOrderDetailsActivity.this.cancelLoadToast();
                if(resp.getStatus() == Status.SUCCESS) {

                    UserOrderDetails.OrderDetailsBean orderDetails=resp.getBody().getOrderDetails();
                    // Status codes 0 to 5 each set their own label and colour. Any other code has
                    // no case, so kjzt keeps whatever the layout gave it. The order of the cases
                    // does not matter, because each one ends with break.
                    switch (orderDetails.getOrderStatus()){
                        case 0:
                            binding.kjzt.setText("未开奖");
                            binding.kjzt.setTextColor(Color.parseColor("#FF4CD964"));
                            break;
                        case 1:
                            binding.kjzt.setText("未中奖");
                            binding.kjzt.setTextColor(Color.parseColor("#FF262628"));
                            break;
                        case 2:
                            binding.kjzt.setText("中奖");
                            binding.kjzt.setTextColor(Color.parseColor("#FFED4230"));
                            break;
                        case 4:
                            binding.kjzt.setText("已撤单");
                            binding.kjzt.setTextColor(Color.parseColor("#ed4230"));
                            break;
                        case 5:
                            binding.kjzt.setText("开奖中...");
                            binding.kjzt.setTextColor(Color.parseColor("#262628"));
                            break;
                        case 3:
                            binding.kjzt.setText("平局");
                            binding.kjzt.setTextColor(Color.parseColor("#FFB83AF3"));
                            break;
                    }

                    binding.dataTime.setText(orderDetails.getInsertDt());
                    binding.name.setText(orderDetails.getGoodName()+" 第"+orderDetails.getPeriods()+"期");
                    // getProfit returns text that must parse as a number, because
                    // Double.parseDouble throws on anything else.
                    binding.money.setText("¥"+ FormatUtils.formatMoney(Double.parseDouble(orderDetails.getProfit())));
                    // Appending "" turns the order number into a String for setText.
                    binding.orderNum.setText(orderDetails.getOrderNum()+"");
                    binding.wanfazu.setText(orderDetails.getGroupName());
                    // This field shows the formatted pay money with a currency sign.
                    binding.odds.setText("¥"+FormatUtils.formatMoney(orderDetails.getPayMoney()));
                    // The number view is built only when winNumber has text, for example before
                    // the draw it stays empty. It is added only when loadLotteryNumBig returns a
                    // view.
                    if (!TextUtils.isEmpty(orderDetails.getWinNumber())) {
                        View numberGroup = LotteryUtil.loadLotteryNumBig(getContext(),orderDetails.getAppShowType()+"", orderDetails.getWinNumber(),orderDetails.getGoodName());
                        if (numberGroup != null) {
                            binding.winNum.addView(numberGroup);
                        }
                    }
                    adapter.setDataList(resp.getBody().getBetList());
                    adapter.notifyDataSetChanged();

                    // The click listener is attached only after a successful load, so before that
                    // the button does nothing; it copies the order number and confirms with a
                    // toast.
                    binding.btnCopy.setOnClickListener(v -> {
                        AppUtil.copyText(UserOrderDetailsActivity.this.getContext(), orderDetails.getOrderNum());
                        ToastUtils.l("单号已复制");
                    });
                }else {
                    UserOrderDetailsActivity.this.showToast(resp.getMessage());
                }
            }
        });
    }
}

/*
 * Shows the user's total balance next to a list of per-platform balances, and moves money between
 * them. loadData fetches the summary, keeps it in exchangeBean, and fills the amount label, the
 * auto-transfer checkbox and the adapter. The adapter calls back into onClickOut, onClickIn and
 * onClickRefresh for a single platform. Transfers report their new balances through
 * refreshPlatformMoney, while recall-all triggers a full reload. Every request shows the loading
 * toast, and that toast is cancelled when the request's LiveData answers.
 */
package com.example.obs.player.ui.index.my.conversion;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.player.R;
import com.example.obs.player.bean.ExchangeBean;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.databinding.ActivityConversionBinding;
import com.example.obs.player.global.App;
import com.example.obs.player.util.ToastUtils;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.dialog.ConfirmDialog;
import com.example.obs.player.view.dialog.ConversionDialog;
import com.example.obs.player.view.dialog.DescriptionDialog;

import java.util.HashMap;

public class ConversionActivity extends PlayerActivity implements ConversionAdapter.OnExchangeClickListener {
    /**
     * One Webservice serves all requests. Each call returns LiveData observed with this activity
     * as lifecycle owner, so callbacks only run while the activity is active.
     */
    private Webservice webservice = new Webservice();
    private ConversionAdapter adapter;
    private ActivityConversionBinding binding;
    /**
     * Holds the last summary from loadData. onClickIn reads its total and refreshPlatformMoney
     * updates its excess, so both rely on a successful load having happened first.
     */
    private ExchangeBean exchangeBean;
    private boolean isRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getIntent().getBooleanExtra("isH5",false)){
            App.firstOpen = true;
        }
        // The binding must exist before initView and initEvent touch its views. initView must also
        // create the adapter before loadData's callback fills it.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_conversion);
        binding.setLifecycleOwner(this);

        initView();
        initEvent();
        this.loadData();
    }

    private void initEvent() {
        // Recall-all asks for confirmation first, and only the dialog's right button sends the
        // request. On success the whole summary is reloaded, because every platform balance and
        // the total may have changed.
        binding.btnReturnAll.setOnClickListener(v -> {
            ConfirmDialog dialog = new ConfirmDialog();
            dialog.setContentTxt("是否一键回收所有的第三方余额?");
            dialog.setOnRightClick(v1 -> {
                this.showLoadToast();
                webservice.goTransferredAll().observe(this, wr -> {
                    this.cancelLoadToast();
                    dialog.dismiss();
                    if(wr.isSuccess()) {
                        ToastUtils.l("回收成功");
                        this.loadData();
                    }else
                        ToastUtils.l(wr.getMessage());
                });
            });
            dialog.show(getSupportFragmentManager(), "");
        });

        binding.cbAutoExchange.setOnClickListener(v -> {
            this.showLoadToast();
            // The click has already toggled the box, so isChecked is the requested new state. It
            // is sent as "1" or "0".
            boolean isChecked = binding.cbAutoExchange.isChecked();
            webservice.modifyTransferred(isChecked? "1":"0").observe(this, wr -> {
                this.cancelLoadToast();
                if(wr.isSuccess()) {
                    adapter.setAutoExchange(isChecked);
                    adapter.notifyDataSetChanged();
                }else{
                    // The toggle happened before the request, so on failure the box is set back to
                    // its previous state.
                    binding.cbAutoExchange.setChecked(!isChecked);
                    ToastUtils.l(wr.getMessage());
                }
            });
        });

        binding.btnRefresh.setOnClickListener(v -> {
            // loadData clears this flag when its result arrives, so only this refresh shows the
            // refresh toast.
            isRefresh = true;
            this.loadData();
        });

        binding.btnDesc.setOnClickListener((v) -> {
            DescriptionDialog dialog = new DescriptionDialog();
            dialog.setOnRightClick(v1 -> {
                dialog.dismiss();
            });
            dialog.show(getSupportFragmentManager(), "");
        });
    }

    private void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConversionAdapter(this);
        binding.recyclerView.setAdapter(adapter);
    }

    private void loadData() {
        this.showLoadToast();
        webservice.loadGameExcessList().observe(this, wr -> {
            this.cancelLoadToast();
            // The flag is copied and cleared before the result is checked, so a failed refresh
            // resets it too.
            boolean showRefreshToast = isRefresh;
            isRefresh = false;
            if(wr.isSuccess()) {
                exchangeBean = wr.getBody();

                binding.tvAmount.setText(FormatUtils.formatMoney2(exchangeBean.getExcess()));
                // Only the exact string "1" counts as enabled. Any other value, including null,
                // leaves both the checkbox and the adapter off.
                binding.cbAutoExchange.setChecked("1".equals(exchangeBean.getIsGameTransfer()));
                adapter.setAutoExchange("1".equals(exchangeBean.getIsGameTransfer()));
                // The second argument is true when the total parses to 100.0 or more. For example,
                // "150.00" gives true and "99.99" gives false. The total must be a numeric string
                // for Double.parseDouble.
                adapter.setNewData(exchangeBean.getPlatforms(), Double.parseDouble(exchangeBean.getExcess()) >= 100.0);

                if(showRefreshToast)
                    ToastUtils.l("刷新成功");
            } else
                ToastUtils.l(wr.getMessage());
        });
    }

    //转出
    @Override
    public void onClickOut(ExchangeBean.PlatformsBean platform) {
        // For a transfer out, the dialog is pre-filled with this platform's balance. The callback
        // receives the entered amount.
        ConversionDialog dialog = new ConversionDialog(amount -> {
            this.showLoadToast();
            webservice.downScore(platform.getId(), platform.getName(), amount).observe(this, wr -> {
                this.cancelLoadToast();
                if(wr.isSuccess()) {
                    ToastUtils.l("转出成功");
                    refreshPlatformMoney(platform, wr.getBody());
                } else
                    ToastUtils.l(wr.getMessage());
            });
        }, true);
        // Here the last constructor argument is true, while onClickIn passes false.
        dialog.setAmount(platform.getExcess());
        dialog.show(getSupportFragmentManager(), "");
    }

    //转入
    @Override
    public void onClickIn(ExchangeBean.PlatformsBean platform) {
        ConversionDialog dialog = new ConversionDialog(amount -> {
            this.showLoadToast();
            webservice.upScore(platform.getId(), platform.getName(), amount).observe(this, wr -> {
                this.cancelLoadToast();
                if(wr.isSuccess()) {
                    ToastUtils.l("转入成功");
                    refreshPlatformMoney(platform, wr.getBody());
                } else
                    ToastUtils.l(wr.getMessage());
            });
        }, false);
        // A transfer in is pre-filled with the total balance from exchangeBean, not the platform's
        // balance, so a summary must already be loaded.
        dialog.setAmount(exchangeBean.getExcess());
        dialog.show(getSupportFragmentManager(), "");
    }

    //刷新
    @Override
    public void onClickRefresh(ExchangeBean.PlatformsBean platform) {
        this.showLoadToast();
        webservice.getTotalScoreInfo(platform.getId()).observe(this, wr -> {
            this.cancelLoadToast();
            if(wr.isSuccess()) {
                // Only this platform's balance changes, read from the response's "money" key. The
                // total label stays as it was.
                platform.setExcess(wr.getBody().get("money"));
                adapter.notifyDataSetChanged();
                ToastUtils.l("刷新成功");
            } else
                ToastUtils.l(wr.getMessage());
        });
    }

    //刷新平台余额和总余额
    private void refreshPlatformMoney(ExchangeBean.PlatformsBean platform, HashMap<String, String> hashMap) {
        try {
            // The response carries the new total under "excess" and the platform's new balance
            // under "freeMoney". Both the label and exchangeBean take the total, so later
            // transfers in and the threshold use the same number.
            binding.tvAmount.setText(FormatUtils.formatMoney2(hashMap.get("excess")));
            this.exchangeBean.setExcess(hashMap.get("excess"));
            platform.setExcess(hashMap.get("freeMoney"));
            // Applies the same 100.0 threshold as loadData. For example, a transfer that lowers
            // the total from 120 to 80 switches it to false.
            adapter.setEnough(Double.parseDouble(exchangeBean.getExcess()) >= 100.0);
            adapter.notifyDataSetChanged();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

}

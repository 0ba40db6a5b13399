/*
 * Lists the user's bound bank cards and lets one be marked as the default. onCreate gets the view
 * model, registers it as a lifecycle observer, sets up the list in initView, then observes the
 * card list. On success the adapter is filled, the bind button is hidden once five or more cards
 * exist, and the screen swaps between an empty-state tip and the list. Tapping a card marks it
 * default locally at once and then sends the change; on failure the view model is told to load
 * again and the message is toasted. The bind button opens BindBankActivity.
 */
package com.example.obs.player.ui.index.my.bank;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.UserBankListDto;
import com.example.obs.player.databinding.ActivityBankManageBinding;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.adapter.BankManageAdapter;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;

public class BankManageActivity extends PlayerActivity {

    private ActivityBankManageBinding binding;
    private BankManageAdapter adapter;
    private BankManageViewModel viewModel;

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(BankManageViewModel.class);
        this.binding = (ActivityBankManageBinding)DataBindingUtil.setContentView(this, R.layout.activity_bank_manage);
        this.binding.setLifecycleOwner(this);


        // The view model receives this activity's lifecycle events; it is registered before its
        // card list is observed.
        getLifecycle().addObserver(viewModel);


        initView();

        viewModel.getUserBankList().observe(this, new Observer<WebResponse<UserBankListDto>>() {
            @Override
            public void onChanged(WebResponse<UserBankListDto> dto) {
                // LOADING updates are ignored; only a final SUCCESS or failure changes the screen.
                if (dto.getStatus() == Status.LOADING){
                    return;
                }else {
                    if (dto.getStatus() == Status.SUCCESS){
                        adapter.setData(dto.getBody().getRows());
                        adapter.notifyDataSetChanged();
                        // Uses the server's total count, not the rows in this response: with
                        // totalRows 5 the bind button is hidden, with 4 it stays visible.
                        if (dto.getBody().getTotalRows() >= 5) {
                            binding.bindBankBt.setVisibility(View.GONE);
                        } else {
                            binding.bindBankBt.setVisibility(View.VISIBLE);
                        }

                        // The empty state is decided from the adapter's data after setData, so an
                        // empty rows list shows the tip instead of the list.
                        if (adapter.getData().size() == 0){
                            StringBuffer bf = new StringBuffer();

                            bf .append("您还可以绑定")
                                    .append("5")
                                    .append("张银行卡");

                            SpannableString str = new SpannableString(bf.toString());


                            // Offsets 6 to 7 cover exactly the character "5", the seventh
                            // character of the built text. Only that number is recolored, sized
                            // and made bold; changing the wording shifts these offsets.
                            str.setSpan(new ForegroundColorSpan(Color.parseColor("#ff2d55")), 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // The true flag makes 18 a dip-based size rather than pixels.
                            str.setSpan(new AbsoluteSizeSpan(18, true), 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            str.setSpan(new TypefaceSpan("default-bold"), 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            binding.bankTip.setText(str);


                            binding.bankTip.setVisibility(View.VISIBLE);
                            binding.recyclerView.setVisibility(View.GONE);
                        } else {
                            binding.bankTip.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                        }
                    }else {
                        // Any status other than LOADING or SUCCESS lands here and shows the
                        // server's message.
                        showToast(dto.getMessage());
                    }
                }
            }
        });

        binding.bindBankBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(BindBankActivity.class);
            }
        });

    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        adapter = new BankManageAdapter(this);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(manager);

        adapter.setItemOnClickListener(new BaseItemOnClickListener<UserBankListDto.RowsBean>() {
            @Override
            public void onItemOnClick(UserBankListDto.RowsBean data, int position) {
                // Clears every row's flag before setting the tapped one, so at most one row shows
                // as default.
                for (UserBankListDto.RowsBean bean : adapter.getData()){
                    bean.setIsDefault(0);
                }
                data.setIsDefault(1);

                // The list is redrawn before the request returns, so the new default appears at
                // once.
                adapter.notifyDataSetChanged();

                viewModel.setDefaultBank(data.getSid()).observe(BankManageActivity.this, new Observer<WebResponse<String>>() {
                    @Override
                    public void onChanged(WebResponse<String> dto) {
                        if (dto.getStatus() == Status.LOADING){
                            return;
                        }else {
                            if (dto.getStatus() == Status.SUCCESS){
                            }else {
                                // On failure the local flags no longer match the server, so the
                                // view model is asked to load again before the error is shown.
                                viewModel.load();
                                showToast(dto.getMessage());
                            }
                        }
                    }
                });
            }
        });
    }
}

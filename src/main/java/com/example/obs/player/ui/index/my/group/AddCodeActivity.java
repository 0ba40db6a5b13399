/*
 * Lets the user create a new invite code by choosing a type with a radio group and a rebate share
 * with a SeekBar in 0.1 steps, then submitting it. It first loads the user's own rebate, which
 * sets the SeekBar's range and the per-game earnings rates, then loads a games-odds list for the
 * rebate that would be left. Dragging the bar only refreshes the hint and captions; releasing it
 * commits selectValue and reloads the odds list. On a successful add, the created code is returned
 * to the caller as the "CodeSidEntity" extra with RESULT_OK.
 */
package com.example.obs.player.ui.index.my.group;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.applibrary.util.NumberUtils;
import com.example.obs.applibrary.view.helper.QMUIDisplayHelper;
import com.example.obs.player.R;
import com.example.obs.player.base.NoMoreClickListener;
import com.example.obs.player.bean.RebateBean;
import com.example.obs.player.data.db.entity.group.CodeEntity;
import com.example.obs.player.data.db.entity.group.GamesList;
import com.example.obs.player.databinding.ActivityAddCodeBinding;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.adapter.group.AddCodeAdapter;

import java.util.List;

public class AddCodeActivity extends PlayerActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private ActivityAddCodeBinding binding;
    private AddCodeViewModel viewModel;
    private AddCodeAdapter adapter;
    private String type;
    /**
     * Kept as the server's string; stays null until the rebate response arrives, and getCRebate
     * returns null until then.
     */
    private String rebate;  //当前用户返水比例
    /**
     * Five times the cRebate of the game whose gameType is 1; it multiplies the SeekBar step in
     * the 5000 and 10000 captions.
     */
    private double kyCRebate;  //开元棋牌
    /**
     * The chosen share as text, "0." plus the SeekBar progress; it is updated only when a drag
     * ends, not on every progress change.
     */
    private String selectValue = "0.1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_code);
        binding.setLifecycleOwner(this);
        viewModel = ViewModelProviders.of(this).get(AddCodeViewModel.class);
        binding.explain.setOnClickListener(this);
        initView();

        //延迟设置SeekBar初始进度
        new Handler().postDelayed(() -> binding.seekBar.setProgress(1),200);
    }

    private void initView() {
        // The default matches rb_1; rb_1 maps to "2" and rb_2 to "1", and any other id keeps the
        // previous value.
        type = "2";
        binding.rg1.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_1:
                    type = "2";
                    break;
                case R.id.rb_2:
                    type = "1";
                    break;
                default:
                    break;
            }
        });
        adapter = new AddCodeAdapter(getContext());


        View view = getLayoutInflater().inflate(R.layout.add_code_footer, null);
        binding.listView.addFooterView(view);
        binding.listView.setFooterDividersEnabled(false); //关闭FooterView分割线
        view.findViewById(R.id.add_button).setOnClickListener(new NoMoreClickListener() {
            @Override
            protected void onMoreErrorClick() {

            }

            @Override
            protected void onMoreClick(View view) {
                // Sends the type, the rebate left after the chosen share, and the share itself;
                // addobserver handles the result.
                viewModel.addUserInviteCode(type, getCRebate(),selectValue).observe(AddCodeActivity.this, addobserver);
            }
        });
        binding.seekBar.setOnSeekBarChangeListener(this);
        viewModel.loadUserGamesRebates().observe(this, observer);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.explain:
                toActivity(ExplainWebViewActivity.class);
                break;
        }
    }


    private Observer<WebResponse<CodeEntity.RowsBean>> addobserver = response -> {
        if (response.getStatus() == Status.LOADING) {
            showLoadToast("加载中...");
            return;
        }
        cancelLoadToast();
        // After the first LOADING return this check never matches; the dialog has already been
        // closed for any other status.
        if (response.getStatus() == Status.LOADING)
            return;

        if (response.isSuccess()) {
            showToast("添加成功");
            Intent intent = new Intent();
            intent.putExtra("CodeSidEntity",response.getBody());
            setResult(RESULT_OK,intent);
            finish();
        } else {
            showToast(response.getMessage());
        }
    };

    private Observer<WebResponse<RebateBean>> observer = new Observer<WebResponse<RebateBean>>() {
        @Override
        public void onChanged(WebResponse<RebateBean> response) {
            if (response.getStatus() == Status.LOADING)
                return;

            if (response.isSuccess() && response.getBody() != null) {
                rebate = response.getBody().getCRebate();
                // The +0.1 absorbs float error before the cast truncates. For example, rebate
                // "0.3" gives about 30, so the max is set to 3, that is 0.1 to 0.3. For a rebate
                // of 0.5 or more, the max is left unchanged.
                int progressMax = (int) (Float.parseFloat(rebate) * 100 + 0.1);
                if (progressMax < 50) {
                    binding.tvMax.setText(rebate);
                    // A rebate under 0.1 leaves no step to give away, so the bar is fixed at 0 and
                    // the share at "0".
                    if (progressMax < 10) {
                        binding.seekBar.setMax(0);
                        binding.seekBar.setProgress(0);
                        selectValue = "0";
                        binding.tvCpyx.setText("下级每消费1000块钱，将获得0.00元");
                    }else {
                        binding.seekBar.setMax(progressMax / 10);
                    }

                }
                for (RebateBean.GamesRebatesListBean gamesRebatesListBean : response.getBody().getGamesRebatesList()) {
                    if (gamesRebatesListBean.getGameType() == 1) {
                        kyCRebate = gamesRebatesListBean.getCRebate() * 5;
                        // 10 × selectValue equals the SeekBar progress, so this matches the text
                        // onProgressChanged writes. With the default "0.1", it shows 1 ×
                        // kyCRebate.
                        binding.tvKyqp.setText("下级每消费5000块钱，将获得" + NumberUtils.fommatTwo(10 * Float.valueOf(selectValue) * kyCRebate) + "元");
                        binding.tvAgyx.setText("下级每消费10000块钱，将获得" + NumberUtils.fommatTwo(10 * Float.valueOf(selectValue) * kyCRebate) + "元");
                    }
                }
                // Loads the odds list only after rebate is set, because getCRebate needs it.
                viewModel.getGamesOddsList(getCRebate()).observe(AddCodeActivity.this, rebatesoBserve);
            }


        }
    };
    private Observer<WebResponse<List<GamesList>>> rebatesoBserve = new Observer<WebResponse<List<GamesList>>>() {
        @Override
        public void onChanged(WebResponse<List<GamesList>> response) {
            if (response.getStatus() == Status.LOADING)
                return;
            if (response.isSuccess()) {
                List<GamesList> gamesListsLatList = response.getBody();
                adapter.setListData(gamesListsLatList);
                // The adapter is set again on every response; the list is replaced, not appended
                // to.
                binding.listView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

        }
    };


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A max of 0 would divide by zero in the next lines; the labels keep the text set for a
        // rebate under 0.1.
        if (seekBar.getMax() == 0)  return;
        int max = seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
        // Integer math for the thumb's x position. For width 300, padding 20 each side and
        // progress 2 of 3: 20 + 260·2/3 = 193 px. The hint is then shifted left by 17dp to centre
        // it.
        int thumbPos = seekBar.getPaddingLeft() + max * seekBar.getProgress() / seekBar.getMax();
        LogHelper.e("addCode","thumbPos:"+thumbPos);
        LogHelper.e("addCode","left:"+binding.tvHint.getLeft());

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.tvHint.getLayoutParams();
        params.leftMargin = thumbPos - QMUIDisplayHelper.dpToPx(17);
        binding.tvHint.requestLayout();
        binding.tvHint.setText("0." + progress);
        binding.tvCpyx.setText("下级每消费1000块钱，将获得" + NumberUtils.fommatTwo(progress) + "元");
        binding.tvKyqp.setText("下级每消费5000块钱，将获得" + NumberUtils.fommatTwo(progress * kyCRebate) + "元");
        binding.tvAgyx.setText("下级每消费10000块钱，将获得" + NumberUtils.fommatTwo(progress * kyCRebate) + "元");
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The share used by the add button and getCRebate changes only here, when the user lets go
        // of the bar.
        selectValue = "0." + seekBar.getProgress();
        viewModel.getGamesOddsList(getCRebate()).observe(AddCodeActivity.this, rebatesoBserve);
    }


    private String getCRebate() {
        if (rebate == null) return null;
        // Rebate minus the chosen share, for example "0.3" − "0.1" = 0.2, formatted by
        // NumberUtils.fommatTwo.
        return NumberUtils.fommatTwo(Float.parseFloat(rebate) - Float.parseFloat(selectValue));
    }
}

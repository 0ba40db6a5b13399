/*
 * Shows a promotion screen that loads activity info from YouQianViewModel and fills in its titles,
 * invite code, counts and amounts. From here the user can copy the link or the invite code, read
 * rule dialogs, open GroupActivity, or open a poster screen. mEntity holds the most recently
 * loaded info and is shared by every click handler, which does nothing while mEntity is null. An
 * EventBus subscription lets an event replace the displayed invite code. The subscription is
 * registered in onCreate and dropped in onDestroy. The poster flow fetches code rows through
 * GroupViewModel and picks the row that matches mEntity's invite code.
 */
package com.example.obs.player.ui.promotion;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.example.obs.player.base.NoMoreClickListener;
import com.example.obs.player.data.db.entity.group.CodeEntity;
import com.example.obs.player.data.dto.LoadActivityInfoDto;
import com.example.obs.player.databinding.ActivityYouqianBinding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.my.group.GeneralizeActivity;
import com.example.obs.player.ui.index.my.group.GroupActivity;
import com.example.obs.player.ui.index.my.group.GroupViewModel;
import com.example.obs.player.util.ToastUtils;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.dialog.DescDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YouQianActivity extends PlayerActivity {

    private YouQianViewModel viewModel;
    private ActivityYouqianBinding binding;
    private LoadActivityInfoDto mEntity;


    /**
     * Holds the row chosen by the last poster request. It carries over between requests and is
     * replaced only when a non-empty list arrives.
     */
    private CodeEntity.RowsBean currentCode = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //加载视图模型
        viewModel = ViewModelProviders.of(this).get(YouQianViewModel.class);
        // Must be assigned here, before any tap can reach tuiGuangHaiBao.
        groupViewModel = ViewModelProviders.of(this).get(GroupViewModel.class);
        //注册观察者
        binding = DataBindingUtil.setContentView(this, R.layout.activity_youqian);
        binding.setLifecycleOwner(this);
        // The observe field is already initialised at this point, because field initialisers run
        // during construction.
        viewModel.loadActivityInfo().observe(this, observe);

        initView();


        checkSdPermission();


        // Paired with the unregister in onDestroy, so the activity does not stay subscribed after
        // it is gone.
        EventBus.getDefault().register(this);

    }

    private void initView() {
        // Each button below checks mEntity, so taps before the first successful load, or after a
        // failed one, are ignored.
        binding.bottom02.setOnClickListener(v -> {
            if (mEntity != null) {
                this.tuiGuangHaiBao();
            }
        });
        binding.bottom01.setOnClickListener(v -> {
            if (mEntity != null) {
                AppUtil.copyText(this, mEntity.getSt());
                ToastUtils.l("链接已复制");
            }
        });


        binding.con32.setOnClickListener(v -> {
            if (mEntity != null) {
                AppUtil.copyText(this, mEntity.getIc());
                ToastUtils.l("邀请码已复制");
            }
        });

        // Opens GroupActivity. The onMoreErrorClick callback does nothing.
        binding.imageView33.setOnClickListener(new NoMoreClickListener() {
            @Override
            protected void onMoreClick(View v) {
                toActivity(GroupActivity.class);

            }

            @Override
            protected void onMoreErrorClick() {

            }
        });

        // Both rule icons build a new DescDialog with fixed text on every tap.
        binding.imageViewHe.setOnClickListener(v -> {
            DescDialog descDialog = new DescDialog();
            descDialog.setTitle("有效好友规则");
            descDialog.setContent("平台通过技术手段和人工审核，进行好友人数邀请数量进行审核。存在虚假信息，作弊，恶意攻击行为判断为无效。有效好友人数显示存在延迟30分钟~60分钟的延迟。\n" +
                    "本平台将采取措施包括但不限于取消活动奖励、禁止参加活动，严重者将做封禁处理，并不再通知。\n");
            descDialog.show(getSupportFragmentManager(), "");

        });
        binding.imageView22.setOnClickListener(v -> {
            DescDialog descDialog = new DescDialog();
            descDialog.setTitle("活动规则");
            descDialog.setContent("1.出于风险控制，用户存在虚假信息，作弊，恶意攻击行为，本平台将采取措施包括但不限于取消活动奖励、禁止参加活动，严重者将做封禁处理，并不再通知。\n" +
                    "2. 不同用户账号下的手机号码、银行卡号、终端设备号、IP地址等多项信息相同的或者其他可以合理的显示为一个用户的，均视为同一用户。\n" +
                    "3. 平台将根据活动的实际情况，对本活动规则进行变动或调整，相关变动或调整将公布在活动规则中。\n" +
                    "4. 第三方通过技术手段恶意攻击或篡改导致的活动奖励发生错误，平台不负任何责任。\n" +
                    "5. 活动期间，因用户操作不当或者用户所在地区网络故障、电信运营商故障等非平台所能控制的原因导致的用户无法参与活动或者参与失败，平台不负任何责任。\n");
            descDialog.show(getSupportFragmentManager(), "");
        });

    }


    private String mSaveMessage = "失败";
    private ProgressDialog mSaveDialog = null;

    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mSaveDialog.dismiss();
            showToast(mSaveMessage);
        }
    };
    private GroupViewModel groupViewModel;


    private Observer<WebResponse<LoadActivityInfoDto>> observe = new Observer<WebResponse<LoadActivityInfoDto>>() {
        @Override
        public void onChanged(WebResponse<LoadActivityInfoDto> entityWebResponse) {
            // Any status other than LOADING closes the loader and overwrites mEntity with the
            // body. A failed response without a body therefore sets mEntity back to null, and the
            // buttons ignore taps again.
            if (entityWebResponse.getStatus() == Status.LOADING) {
                YouQianActivity.this.showLoadToast("加载中...");
            } else {
                YouQianActivity.this.cancelLoadToast();
                mEntity = entityWebResponse.getBody();
                if (entityWebResponse.getStatus() == Status.SUCCESS && mEntity != null) {
                    binding.textView01.setText(mEntity.getActive().getBigTitle());
                    binding.textView02.setText(mEntity.getActive().getSmallTitle());
                    binding.con31.setText("邀请码：" + mEntity.getIc());
                    binding.con43.setText(mEntity.getCp());
                    binding.con47.setText(mEntity.getVp());

                    binding.con53.setText(FormatUtils.formatMoney(mEntity.getYm()));
                    binding.con57.setText(FormatUtils.formatMoney(mEntity.getReceivedMoney()));
                    // The reward text falls back to "0" when the amount is empty or parses to
                    // zero. For example, "0.00" keeps "0", while "5" is shown through
                    // FormatUtils.formatMoney(5.0).
                    String mm = "0";
                    if (!TextUtils.isEmpty(mEntity.getActive().getRewardAmount())) {
                        double me = Double.parseDouble(mEntity.getActive().getRewardAmount());
                        if (me != 0) {
                            mm = FormatUtils.formatMoney(me);
                        }
                    }
                    binding.textView64.setText("成功推广1人,送" + mm + "元现金,无限叠加 ");

                    binding.textView65.setText(mEntity.getActive().getRuleActivity());

                    // When op is "0", a non-cancelable dialog appears. Its only button sets
                    // Constant.YouQianOp to 0 and finishes the activity.
                    if ("0".equals(mEntity.getOp())) {
                        DescDialog descDialog = new DescDialog();
                        descDialog.setmOnListener(new DescDialog.OnListener() {
                            @Override
                            public void onOk() {
                                Constant.YouQianOp = 0;
                                finish();
                            }
                        });
                        descDialog.setTitle("活动已结束");
                        descDialog.setCancelable(false);
                        descDialog.setContent("");
                        descDialog.setOk("关 闭");
                        descDialog.show(getSupportFragmentManager(), "");
                    }
                }
            }
        }
    };


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameOrder(CodeEntity.RowsBean rowsBean) {
        binding.con31.setText("邀请码：" + rowsBean.getInviteCode());
        // mEntity is only updated once it has loaded.
        if (mEntity != null) {
            mEntity.setIc(rowsBean.getInviteCode());
        }
    }

    private void tuiGuangHaiBao() {
        showLoadToast();
        // Each call makes a new request with a new observer. Only a successful response goes
        // further; a failure just closes the loader.
        groupViewModel.codeList(null, "8").observe(this, new Observer<WebResponse<CodeEntity>>() {
            @Override
            public void onChanged(WebResponse<CodeEntity> codeEntityWebResponse) {
                cancelLoadToast();

                if (codeEntityWebResponse.isSuccess()) {
                    if (codeEntityWebResponse.getBody().getRows().isEmpty()) {
                        return;
                    }
                    // The first row is the default. The loop then switches to any row whose invite
                    // code equals mEntity's, and the last match wins. For example, rows A, B, C
                    // with invite code B give B, while code Z keeps A.
                    currentCode = codeEntityWebResponse.getBody().getRows().get(0);

                    List<CodeEntity.RowsBean> list = codeEntityWebResponse.getBody().getRows();
                    for (int i = 0; i < list.size(); i++) {
                        CodeEntity.RowsBean bean = list.get(i);
                        if (mEntity.getIc() != null) {
                            if (mEntity.getIc().equals(bean.getInviteCode())) {
                                currentCode = bean;
                            }
                        }
                    }


                    if (currentCode != null) {
                        Bundle bundle = new Bundle();
                        // The chosen row is passed to GeneralizeActivity as a Serializable under
                        // the key "CodeEntity".
                        bundle.putSerializable("CodeEntity", currentCode);
                        toActivity(GeneralizeActivity.class, bundle);
                    }
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

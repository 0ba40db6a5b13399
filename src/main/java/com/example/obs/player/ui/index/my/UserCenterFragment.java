/*
 * Shows the user center: a header and banner filled from UserCenterViewModel's user data, shortcut
 * buttons, and a menu list built from SettingItemBean entries. LoadUser observes the user data
 * once, from onActivityCreated; after that, onResume, pull-to-refresh and unhiding call load().
 * Each non-LOADING result ends the refresh spinner, and a SUCCESS with a body updates the views.
 * mRefreshCount controls reloads and the bind-phone prompt, and isFirst controls loading before
 * the first result. The help-center LiveData is kept so its observers can be removed on the next
 * tap and in onDestroyView.
 */
package com.example.obs.player.ui.index.my;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.applibrary.view.eyes.Eyes;
import com.example.obs.player.R;
import com.example.obs.player.base.NoMoreClickListener;
import com.example.obs.player.bean.customize.SettingItemBean;
import com.example.obs.player.data.db.entity.UserCenterEntity;
import com.example.obs.player.databinding.UserCenterFragment2Binding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.IndexActivity;
import com.example.obs.player.ui.index.UserDetailActivity;
import com.example.obs.player.ui.index.my.conversion.ConversionActivity;
import com.example.obs.player.ui.index.my.exchange.ExchangeRecordActivity;
import com.example.obs.player.ui.index.my.group.GroupActivity;
import com.example.obs.player.ui.index.my.group.WebViewActivity;
import com.example.obs.player.ui.index.my.order.GameReportActivity;
import com.example.obs.player.ui.index.my.phone.BindPhoneActivity1;
import com.example.obs.player.ui.index.my.recharge.RechargeActivity;
import com.example.obs.player.ui.index.my.record.GoodsHisActivity;
import com.example.obs.player.ui.index.my.withdraw.WithdrawActivity;
import com.example.obs.player.ui.promotion.YouQianActivity;
import com.example.obs.player.ui.sys.LoadAllBaseHtmlUrlViewModel;
import com.example.obs.player.util.GlideUtils;
import com.example.obs.player.util.H5GameUtil;
import com.example.obs.player.util.ToastUtils;
import com.example.obs.player.view.PlayerBaseFragment;
import com.example.obs.player.view.dialog.TipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class UserCenterFragment extends PlayerBaseFragment implements OnItemClickListener, OnRefreshListener {

    private UserCenterFragment2Binding binding;
    private UserCenterViewModel mViewModel;
    private List<UserCenterEntity.TurnImgBean> banners;
    private UserCenterEntity entity;
    /**
     * LiveData from the last help-center tap, kept so its activity-scoped observers can be
     * removed; null before the first tap and after onDestroyView.
     */
    private LiveData<?> mHelpUrlData;

    /**
     * Count of SUCCESS results since refreshData last reset it. The bind-phone prompt needs at
     * least 1, so the first success never shows it.
     */
    private int mRefreshCount = 0;

    /**
     * True until the first non-LOADING user result arrives.
     */
    private boolean isFirst = true;

    public static UserCenterFragment newInstance() {
        return new UserCenterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.user_center_fragment2, container, false);
        return binding.getRoot();
    }

    private void LoadUser() {
        // Called once, from onActivityCreated, so this is the only observer this fragment adds to
        // getUser()'s result.
        mViewModel.getUser().observe(this, resource -> {
            if (resource.getStatus() == Status.LOADING) {
                return;
            }
            isFirst = false;
           // The flag tells the refresh layout whether the refresh succeeded; an error also ends
           // the spinner.
           binding.refreshLayout.finishRefresh(resource.getStatus() == Status.SUCCESS);
            if (resource.getStatus() == Status.SUCCESS) {
                // Example: on the first SUCCESS mRefreshCount is 0, so no prompt appears and the
                // count becomes 1. On a later SUCCESS where getIbp() is "0" and
                // Constant.isFirstStartApp is 0, the dialog opens. bindPhoneDialog then sets
                // isFirstStartApp to 1, which stops it from opening again while the flag stays 1.
                if (mRefreshCount >= 1 && resource.getBody() != null && "0".equals(resource.getBody().getIbp())) {
                    if (Constant.isFirstStartApp == 0) {
                        bindPhoneDialog();
                    }
                }
                // Counted on every SUCCESS, even when the body is null.
                mRefreshCount++;
                if (resource.getBody() != null) {
                    // Kept for the copy-account button, which does nothing while entity is null.
                    entity=resource.getBody();
                    binding.setUser(entity);
                    UserInfoManager.setNickName(getContext(), entity.getNn());
                    Glide.with(getActivity()).load(entity.getVm()).into(binding.imageview4);
                    binding.tvNewUser.setText("新增" + entity.getTn() + "人");
                    binding.platformId.setText("账号:"+entity.getUn());
                    // INVISIBLE rather than GONE, here and for tvTgIncome below, keeps the hidden
                    // view's space in the layout.
                    if (entity.getYin() == 0) {
                        binding.textView69.setVisibility(View.INVISIBLE);
                    } else {
                        binding.textView69.setVisibility(View.VISIBLE);
                    }
                    if ("0".equals(entity.getPm())) {
                        binding.tvTgIncome.setVisibility(View.INVISIBLE);
                    } else {
                        binding.tvTgIncome.setVisibility(View.VISIBLE);
                    }
                    // A null or empty list hides the banner, and banners keeps whatever list it
                    // held before.
                    if (resource.getBody().getTurn()==null||resource.getBody().getTurn().isEmpty()){
                        binding.convenientBanner.setVisibility(View.GONE);

                    }else {
                        binding.convenientBanner.setVisibility(View.VISIBLE);
                        // Stored so onItemClick can turn a banner position back into its bean.
                        banners=resource.getBody().getTurn();
                        binding.convenientBanner.setPages(new CBViewHolderCreator() {
                            @Override
                            public Holder createHolder(View itemView) {
                                return new UrlImageHolderView(itemView);
                            }

                            @Override
                            public int getLayoutId() {
                                return R.layout.item_banner;
                            }
                        }, banners).setPageIndicator(new int[]{R.drawable.home_banner_unselected, R.drawable.home_banner_selected}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                                .setOnItemClickListener(this)
                                .startTurning();

                    }
                }
            } else {
                showToast(resource.getMessage());
            }
        });
    }

    private void bindPhoneDialog() {
        // Set before the dialog shows, so later successful loads do not reopen the prompt,
        // whichever button the user presses.
        Constant.isFirstStartApp = 1;
        new TipDialog(getActivity())
                .setRightBtText("去绑定")
                .setTitle("手机号未绑定")
                .setLeftBtText("取消")
                .setTipOnClickListener(new TipDialog.TipOnClickListener() {
                    @Override
                    public void onYes(Dialog dialog) {
                        dialog.dismiss();
                        // Set to 2 only on the bind path, before BindPhoneActivity1 opens.
                        Constant.BIND_SUCCESS = 2;
                        toActivity(BindPhoneActivity1.class);
                    }
                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Banner page holder: initView finds ivPost in the page view, and updateUI loads the bean's
     * image into it through GlideUtils.
     */
    class UrlImageHolderView extends Holder<UserCenterEntity.TurnImgBean> {

        private ImageView imageView;

        public UrlImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            imageView = (ImageView) itemView.findViewById(R.id.ivPost);
        }
        @Override
        public void updateUI(UserCenterEntity.TurnImgBean data) {
            GlideUtils.load(data.getImgs(), imageView);
        }
    }
    private void initView() {
        // The menu list is built once here; its click listeners call back into this fragment.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        UserCenterAdapter adapter = new UserCenterAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setNewData(getSettingData());

        binding.btnEdit.setVisibility(View.VISIBLE);
        binding.btnYlb.setVisibility(View.VISIBLE);
        binding.btnTgzq.setVisibility(View.VISIBLE);
        // Pull-to-refresh calls onRefresh, which reloads the user data; load-more is turned off.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Builds the menu in display order, each entry pairing an icon, a name and a click action.
     * Most actions return early when noMoreClick() is true. "联系客服" uses NoMoreClickListener
     * instead and opens the online service only when the host is IndexActivity.
     */
    private List<SettingItemBean> getSettingData() {
        List<SettingItemBean> items = new ArrayList<>();
        items.add(new SettingItemBean(R.mipmap.icon_zhmx, "账户明细", v -> {
            if (noMoreClick()){
                return;
            }
            toActivity(ExchangeRecordActivity.class);
        }));
        items.add(new SettingItemBean(R.mipmap.icon_yxzd, "游戏报表", v -> {
            if (noMoreClick()){
                return;
            }
            toActivity(GameReportActivity.class);
        }));
        items.add(new SettingItemBean(R.mipmap.icon_kjls, "开奖历史", v -> {
            if (noMoreClick()){
                return;
            }
            toActivity(GoodsHisActivity.class);
        }));
        items.add(new SettingItemBean(R.mipmap.icon_wdgz, "我的关注", v -> {
            if (noMoreClick()){
                return;
            }
            toActivity(UserFocusActivity.class);
        }));
        items.add(new SettingItemBean(R.mipmap.icon_dlzq, "代理赚钱", v -> {
            if (noMoreClick()){
                return;
            }
            toActivity(GroupActivity.class);
        }));
        items.add(new SettingItemBean(R.mipmap.icon_kefu_black, "联系客服", new NoMoreClickListener() {
            @Override
            protected void onMoreClick(View v) {
                if (getActivity() instanceof IndexActivity) {
                    ((IndexActivity)getActivity()).loadOnlineServiceUrl();
                }
            }
        }));
        items.add(new SettingItemBean(R.mipmap.icon_bzzx, "帮助中心", v -> {
            if (noMoreClick()){
                return;
            }
         // Observed on the activity's lifecycle; each tap replaces the previous tap's observer
         // with one on the LiveData that loadAllBaseHtmlUrl returns at that moment.
         trackHelpUrlData(ViewModelProviders.of(getActivity()).get(LoadAllBaseHtmlUrlViewModel.class).loadAllBaseHtmlUrl()).observe(getActivity(), webResponse -> {
             if (webResponse.getStatus() == Status.LOADING) {
                 showLoadToast("加载中...");
                 return;
             } else {
                 cancelLoadToast();
             }
             // Any non-SUCCESS status shows the message and stops, so the body below is read only
             // after SUCCESS.
             if (webResponse.getStatus() != Status.SUCCESS) {
                 showToast(webResponse.getMessage());
                 return;
             }
             // Appends the current session ID as a query parameter; a help URL ending in "/help"
             // with session ID abc becomes ".../help?sessionID=abc".
             String url = webResponse.getBody().getHELP().getHelpUrl() + "?sessionID=" + NetworkConfig.getInstance().getSessionID();
             Bundle bundle = new Bundle();
             bundle.putString("url", url);
             bundle.putString("title", "帮助中心");
             toActivity(WebViewActivity.class, bundle);
         });
        }));
        items.add(new SettingItemBean(R.mipmap.icon_setting, "设置", v -> {
            if (noMoreClick()){
                return;
            }
            toActivity(SettingActivity.class);
        }));
        return items;
    }

    /**
     * Removes every observer the host activity has on the previously tracked LiveData, then tracks
     * the new one and returns it unchanged so observe can be chained. This stops repeated taps
     * from stacking navigation callbacks.
     */
    private <T> LiveData<T> trackHelpUrlData(LiveData<T> data) {
        if (mHelpUrlData != null) {
            mHelpUrlData.removeObservers(getActivity());
        }
        mHelpUrlData = data;
        return data;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: mViewModel must exist before LoadUser observes it and before onResume
        // calls load(). addObserver lets the ViewModel react to this fragment's lifecycle events.
        mViewModel = ViewModelProviders.of(this).get(UserCenterViewModel.class);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(mViewModel);
        LoadUser();
        initView();
        initEvent();
        changeBar();
    }

    /**
     * Wires the header buttons. The copy button acts only after a user result has set entity, and
     * copies its account name.
     */
    private void initEvent() {
        binding.platformIdcopy.setOnClickListener(v -> {
            if (entity != null) {
                AppUtil.copyText(getActivity(), entity.getUn());
                ToastUtils.l("账号已复制");
            }
        });
        binding.imageView3.setOnClickListener(v -> {
            if (noMoreClick()){
                return;
            }
            toActivity(UserDetailActivity.class);
        });
        binding.btnEdit.setOnClickListener(v -> {
            if (noMoreClick()){
                return;
            }
            toActivity(UserDetailActivity.class);
        });
        binding.btnWithdraw.setOnClickListener(v -> {
            if (noMoreClick()){
                return;
            }
            toActivity(WithdrawActivity.class);
        });
        binding.btnRecharge.setOnClickListener(v -> {
            if (noMoreClick()){
                return;
            }
            toActivity(RechargeActivity.class);
        });
        binding.message.setOnClickListener(v -> {
            if (noMoreClick()){
                return;
            }
            if (getActivity() instanceof IndexActivity) {
                ((IndexActivity)getActivity()).loadOnlineServiceUrl();
            }
        });
        binding.btnExchange.setOnClickListener(v -> {
            if (noMoreClick()){
                return;
            }
            toActivity(ConversionActivity.class);
        });
        binding.btnMakeMoney.setOnClickListener(v -> {
            if (noMoreClick()){
                return;
            }
            toActivity(YouQianActivity.class);
        });

        binding.btnTgzq.setOnClickListener(v -> {
            if (noMoreClick()){
                return;
            }
            toActivity(GroupActivity.class);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads on the first resume even if the fragment is not yet visible, and later only while
        // it is visible; a hidden fragment refreshes through onHiddenChanged instead.
        if (isFirst || isVisible()) {
            mViewModel.load();
        }
    }

    @Override
    public void changeBar() {
        Eyes.setBarTextColorBlack(getActivity());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            changeBar();
            // Before the first result, the load started by onResume is still pending, so no extra
            // reload is sent.
            if (!isFirst) {
                refreshData();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The observers were added with the activity as owner, so they would outlive this view.
        // They are removed before super, and only while the activity is still attached.
        if (mHelpUrlData != null && getActivity() != null) {
            mHelpUrlData.removeObservers(getActivity());
            mHelpUrlData = null;
        }
        super.onDestroyView();
    }

    public void refreshData() {
        // Reloads only after at least one success. Resetting the count to 0 means the SUCCESS from
        // this reload cannot show the bind-phone prompt, unlike reloads from onResume or
        // pull-to-refresh.
        if (mRefreshCount >= 1) {
            mRefreshCount = 0;
            mViewModel.load();
        }
    }

    private void loadMyCenter(){
    }

    @Override
    public void onItemClick(int position) {
        if (noMoreClick()){
            return;
        }
        // banners is set whenever the banner is made visible, so a click position indexes the list
        // the pages were built from.
        UserCenterEntity.TurnImgBean bean = banners.get(position);
        if(bean == null){
            return;
        }
        // Type "1" opens the page mapped from the bean's tag with its parameters, if the page map
        // exists. Type "2" starts an H5 game using the "pid" and "pn" entries of getPar(). Any
        // other type does nothing.
        switch (bean.getType()){
            case "1":
                if (Constant.getPageMap() != null) {
                    String value = Constant.getPageMap().get(bean.getTag());
                    ActivityManager.toActivity(getActivity(), value, bean.getPar());
                }

                break;
            case "2":
                loginGame("", (String) bean.getPar().get("pid"),
                        (String) bean.getPar().get("pn"), "");
                break;
        }
    }

    public void loginGame(String webUrl, String pid, String pn, String GAME_TYPE) {
        // Runs against ActivityManager's current activity rather than this fragment's host.
        H5GameUtil.login(webUrl, pid, pn, GAME_TYPE, ActivityManager.getCurrentActivity());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads without resetting mRefreshCount, so a SUCCESS here can show the bind-phone
        // prompt.
        mViewModel.load();
    }
}

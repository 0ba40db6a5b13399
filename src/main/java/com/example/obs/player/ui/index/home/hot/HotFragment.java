/*
 * Builds the home "hot" tab. A header holds a banner carousel, a scrolling notice strip and up to
 * eight game shortcuts, and below it sits a two-column grid of live rooms paged through
 * HomeViewModel. onActivityCreated gets the view models, runs initView to create the adapters and
 * listeners, then subscribes to home info, the first live page and the notice list. Every
 * live-list response, first page or later, goes through the shared observerOnRefres, which also
 * ends the pull-to-refresh and load-more spinners. Pull-to-refresh reloads the API version first,
 * and only on success asks again for home info and the first live page.
 */
package com.example.obs.player.ui.index.home.hot;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.applibrary.view.helper.QMUIDisplayHelper;
import com.example.obs.player.R;
import com.example.obs.player.bean.HotLiveBean;
import com.example.obs.player.bean.NoticeBean;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.db.entity.GameSortListEntity;
import com.example.obs.player.data.db.entity.HomeInfoEntity;
import com.example.obs.player.data.dto.HomeLiveListDto;
import com.example.obs.player.databinding.FragmentHotBinding;
import com.example.obs.player.databinding.FrgHotHeadBinding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.game.GameMainActivity;
import com.example.obs.player.ui.game.GameMainViewModel;
import com.example.obs.player.ui.index.IndexActivity;
import com.example.obs.player.ui.index.game.GameIndexViewModel;
import com.example.obs.player.ui.index.home.HomeViewModel;
import com.example.obs.player.ui.index.my.group.WebViewActivity;
import com.example.obs.player.util.H5GameUtil;
import com.example.obs.player.view.PlayerBaseFragment;
import com.example.obs.player.view.adapter.HomeGoodsAdapters;
import com.example.obs.player.view.dialog.NoticeDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HotFragment extends PlayerBaseFragment implements OnItemClickListener, OnRefreshLoadMoreListener {

    private FragmentHotBinding binding;
    private FrgHotHeadBinding frgHotHeadBinding;
    private HotLiveAdapter hotLiveAdapter;
    private HomeViewModel homeViewModel;
    private GameIndexViewModel gameIndexViewModel;


    /**
     * Set by loadNotice only when a non-empty list arrives; until then it stays null, and the
     * notice click handler returns early.
     */
    private List<NoticeBean> noticeList;
    private Webservice webservice = new Webservice();
     /**
      * Set again each time home info brings banner pages: true only for more than one page, so a
      * single banner does not loop.
      */
     private boolean mCanLoop = true;
    /**
     * Banner entries from the latest home info; onItemClick indexes it with the banner position,
     * so it must be filled before the banner can be tapped.
     */
    private ArrayList<HomeInfoEntity.TurnListBean> turnListBeans;

    private HomeGoodsAdapters mGoodsAdapters;
    /**
     * Total live-list pages from the last successful response; the load-more listener compares it
     * with the view model's page number to decide when paging ends.
     */
    private int mTotalPages;
    /**
     * LOADING is ignored, and any other state stops both the refresh and load-more spinners before
     * the body is read. Each row is wrapped in a HotLiveBean so the multi-item adapter can bind
     * it. Page 1 replaces the list, while later pages are appended and the view model's page
     * counter is advanced. A success without rows marks the end of paging and shows a toast.
     */
    private Observer<WebResponse<HomeLiveListDto>> observerOnRefres = response -> {
        if (response.getStatus()==Status.LOADING){
            return;
        }
        binding.refreshLayout.finishRefresh();
        hotLiveAdapter.loadMoreComplete();
        if (response.isSuccess()){
            if (response.getBody()!=null&&response.getBody().getRows()!=null){
                 mTotalPages = response.getBody().getTotalPages();
                ArrayList<HotLiveBean> list = new ArrayList<>();
                for (HomeLiveListDto.RowsBean dto : response.getBody().getRows()) {
                    HotLiveBean bean = new HotLiveBean();
                    bean.setItem(dto);
                    list.add(bean);
                }

                if (response.getBody().getPageNum()==1){
                    hotLiveAdapter.setNewData(list);
                }else {
                    hotLiveAdapter.addData(list);
                    homeViewModel.addPageNum();
                }

            }else {
                hotLiveAdapter.loadMoreEnd();
                showToast("没有数据了");
            }

        }else {
            showToast(response.getMessage());
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The header layout is inflated against the container without being attached; initView
        // later adds its root to hotLiveAdapter as a header view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hot, container, false);
        frgHotHeadBinding = DataBindingUtil.inflate(inflater, R.layout.frg_hot_head, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both view models are scoped to this fragment through ViewModelProviders.of(this).
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        gameIndexViewModel = ViewModelProviders.of(this).get(GameIndexViewModel.class);
         // initView must come before the subscriptions, because their callbacks use hotLiveAdapter
         // and mGoodsAdapters, which it creates.
         initView();
        subscribeHomeInfo();
        homeViewModel.refresLiveList().observe(this,observerOnRefres);
        loadNotice();
         /**
         * 背景
         */
        String mc = Constant.loadDistrbutorConfigBean != null ? Constant.loadDistrbutorConfigBean.getMc() : null;
        // When the distributor config has a main colour, one 6dp rounded drawable filled with it
        // is shared by both header views.
        if (!TextUtils.isEmpty(mc)){
            GradientDrawable shape= new GradientDrawable();
            shape.setColor(Color.parseColor(mc));
            shape.setCornerRadius(QMUIDisplayHelper.dpToPx(6));
            frgHotHeadBinding.view13.setBackground(shape);
            frgHotHeadBinding.view14.setBackground(shape);
        }
        /**
         * 顶部渐变
         */
        if (Constant.loadDistrbutorConfigBean!=null&&Constant.loadDistrbutorConfigBean.getGs()!=null&&Constant.loadDistrbutorConfigBean.getGs().size()>1){
            // Needs at least two gradient colours. The first two set the header's start and end
            // colours and a left-to-right gradient behind the refresh header; any further entries
            // are ignored.
            int startColor = Color.parseColor(Constant.loadDistrbutorConfigBean.getGs().get(0));
            int endColor = Color.parseColor(Constant.loadDistrbutorConfigBean.getGs().get(1));
            frgHotHeadBinding.indexHead.setStartAndEndColor(startColor,endColor);
            int colors[] = {startColor, endColor};
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            binding.refreshHeader.setBackground(gradientDrawable);
        }
    }

    private void initView() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        /**
         * 公告点击事件
         */
        frgHotHeadBinding.tvNotice.setOnItemClickListener((position, view) -> {
            // Runs after the login and repeat-click guards. position indexes noticeList, which
            // loadNotice fills in the same order as the titles it hands to the flipper.
            if (checkUnLogin()) return;

            if (noMoreClick())
                return;

            if (noticeList==null) return;

            NoticeDialog noticeDialog = new NoticeDialog();
            noticeDialog.setBean(noticeList.get(position));
            noticeDialog.show(getChildFragmentManager(),"");

        });

        /**
         * 游戏列表
         */
        frgHotHeadBinding.gameList.setLayoutManager(new GridLayoutManager(getActivity(),4){
            // Four columns, with scrolling turned off in both directions, so the shortcuts move
            // with the outer live list.
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        mGoodsAdapters = new HomeGoodsAdapters(getActivity());
        // Each tap is saved through saveReadLottery2 before it is routed. Type "100" opens the
        // item's web URL, "1" starts an H5 game login, and any other type loads the game model and
        // opens GameMainActivity. A non-numeric st makes Integer.parseInt throw.
        mGoodsAdapters.setItemOnClickListener((bean, pos) -> {
            if (checkUnLogin()) return;

            if (noMoreClick())
                return;


            GameSortListEntity gameSortListEntity = new GameSortListEntity();
            gameSortListEntity.setUserName(UserInfoManager.getUserName(getActivity()));
            gameSortListEntity.setGameId(bean.getGid());
            gameSortListEntity.setShowName(bean.getSn());
            gameSortListEntity.setUrl(bean.getIu());
            gameSortListEntity.setShowType(Integer.parseInt(bean.getSt()));
            gameSortListEntity.setGameType(bean.getItid());
            homeViewModel.saveReadLottery2(gameSortListEntity);
            GameMainViewModel gameMainViewModel ;
            /**
             *  "100" 跟外链一样
             */
            if ("100".equals(bean.getItid())) {
                Bundle bundle = new Bundle();
                bundle.putString("url", bean.getWu());
                toActivity(WebViewActivity.class, bundle);
            } else if("1".equals(bean.getItid())){
                loginGame("",bean.getPid(),bean.getSn(),bean.getGid()+"");
            }else {
                // Each tap adds a new observer to loadGameModel. LOADING is skipped, and a failure
                // shows a toast only when it has a message.
                gameMainViewModel = ViewModelProviders.of(this).get(GameMainViewModel.class);
                if (bean.getGid() == null) {
                    /**
                     * 没有游戏id时使用默认id
                     */
                    gameMainViewModel.setGoodsId("180204113800013");
                } else {
                    gameMainViewModel.setGoodsId(bean.getGid());
                }
                gameMainViewModel.setShowType(Integer.parseInt(bean.getSt()));
                gameMainViewModel.loadGameModel().observe(this, gameInfo -> {
                    if (gameInfo.getStatus() == Status.LOADING)
                        return;
                    if (gameInfo.isSuccess()) {
                        GameMainActivity.toActivity(getActivity(), bean.getGid(), bean.getSn(), gameInfo.getBody().getUd(), Integer.parseInt(bean.getSt()), bean.getItid());
                    } else if (!TextUtils.isEmpty(gameInfo.getMessage())) {
                        showToast(gameInfo.getMessage());
                    }
                });

            }
        });

        frgHotHeadBinding.gameList.setAdapter(mGoodsAdapters);

        frgHotHeadBinding.btnMore.setOnClickListener(v->{
            if (checkUnLogin()) return;

            if (noMoreClick())
                return;

            // Only a host IndexActivity reacts; it gets change(2), and any other host ignores the
            // tap.
            if (getActivity() instanceof IndexActivity){
                ((IndexActivity) getActivity()).change(2);
            }
        });
        hotLiveAdapter = new HotLiveAdapter();
        // Called by the adapter before it opens a live room; returning true (not logged in)
        // cancels the tap.
        hotLiveAdapter.setmListener(new HotLiveAdapter.Listener() {
            @Override
            public boolean check() {
                return checkUnLogin();
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),2);
        binding.liveList.setLayoutManager(gridLayoutManager);
        binding.liveList.setAdapter(hotLiveAdapter);
        hotLiveAdapter.addHeaderView(frgHotHeadBinding.getRoot());
        // Paging stops once the view model's page number reaches mTotalPages: with 3 total pages
        // and page 3 loaded, 3 <= 3 ends paging. Otherwise the next page is requested and handled
        // by observerOnRefres.
        hotLiveAdapter.setOnLoadMoreListener(() -> {
            if (mTotalPages<=homeViewModel.getLivePageNum()){
                binding.refreshLayout.finishRefresh();
                hotLiveAdapter.loadMoreEnd();
            }else {
                homeViewModel.loadMoreLiveList().observe(this,observerOnRefres);
            }

        },binding.liveList);
        // Load-more starts when four items are left before the end of the list.
        hotLiveAdapter.setPreLoadNumber(4);

        // Unlike the game shortcuts and btnMore, this button has only the login guard and no
        // repeat-click guard.
        frgHotHeadBinding.btnMoreLive.setOnClickListener(v->{
            if (checkUnLogin()) return;

            if (getActivity() instanceof IndexActivity){
                ((IndexActivity) getActivity()).change(5);
            }
        });
    }

    private void loginGame(String username, String pid, String name, String gameId) {
        // Uses the current foreground activity from ActivityManager rather than getActivity().
        H5GameUtil.login(username,pid,name,gameId, ActivityManager.getCurrentActivity());
    }

    public void scrollToTop(){
        // Can be called before onCreateView has set binding, and then does nothing. Otherwise it
        // moves to the top and calls autoRefresh, which leads into onRefresh.
        if (binding==null){
            return;
        }

        binding.liveList.scrollTo(0,0);
        binding.refreshLayout.autoRefresh();
    }

    private void subscribeHomeInfo() {
        // Called from onActivityCreated and again after each successful version check in
        // onRefresh. LOADING is skipped, and both SUCCESS and FAILED end the refresh spinner.
        homeViewModel.getHomeInfoEntityLiveData().observe(this, response -> {
            if (response.getStatus() == Status.LOADING) {return;}
            binding.refreshLayout.finishRefresh();
            if (response.getStatus() == Status.FAILED) {
                showToast(response.getMessage());
            } else if (response.getStatus() == Status.SUCCESS) {
                if (response.getBody() != null) {
                    turnListBeans = response.getBody().getTurn();


                    if (turnListBeans != null && !turnListBeans.isEmpty()) {
                        // Two or more pages loop. With an empty or null list, the whole indexHead
                        // is hidden instead.
                        mCanLoop = turnListBeans.size() > 1;
                        frgHotHeadBinding.convenientBanner.setPages(new CBViewHolderCreator() {
                            @Override
                            public Holder createHolder(View itemView) {
                                return new LocalImageHolderView(itemView);
                            }

                            @Override
                            public int getLayoutId() {
                                return R.layout.item_net_image;
                            }
                        }, turnListBeans)
                                .setPageIndicator(new int[]{R.drawable.banner_unselected, R.drawable.banner_selected})
                                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                                .setCanLoop(mCanLoop)
                                .setOnItemClickListener(HotFragment.this)
                                .startTurning()
                        ;
                    } else {
                        frgHotHeadBinding.indexHead.setVisibility(View.GONE);
                    }

                    if (response.getBody().getGoods()!=null&&!response.getBody().getGoods().isEmpty()){
                        // Only the first eight goods are shown: 11 goods give indexes 0 to 7, and
                        // 5 goods show all 5.
                        mGoodsAdapters.setmList(response.getBody().getGoods().subList(0,Math.min(8,response.getBody().getGoods().size())));
                        mGoodsAdapters.notifyDataSetChanged();
                    }
                }
            }
        });
        LogHelper.e("banner",""+System.currentTimeMillis());

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the notice flipper when the view is torn down, since the header binding is kept as
        // a field.
        frgHotHeadBinding.tvNotice.stopFlipping();
    }

    @Override
    public void onItemClick(int position) {
        if (checkUnLogin()) return;

        if (noMoreClick())
            return;

        // position comes from the banner and indexes turnListBeans. Type "1" opens the page that
        // Constant's page map holds for the banner tag, passing the banner parameters, and only
        // when that map exists. Type "2" logs into an H5 game with the pid and pn parameters.
        // Other types do nothing.
        HomeInfoEntity.TurnListBean turnListBean = turnListBeans.get(position);
        if (turnListBean != null) {
            switch (turnListBean.getType()) {
                case "1":
                    if (Constant.getPageMap() != null)
                        ActivityManager.toActivity(getActivity(), Constant.getPageMap().get(turnListBean.getTag()), turnListBean.getPar());
                    break;
                case "2":
                    loginGame("", turnListBean.getPar().get("pid"), turnListBean.getPar().get("pn"), "");
                    break;

            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        /**
         * 刷新版本配置
         */
        Webservice.loadApiVersion().observe(this,response -> {
            // Only a successful version reload goes on to fetch home info and the first live page,
            // whose observers then end the spinner. A failure ends it here and shows a toast.
            if (response.getStatus()==Status.LOADING){
                return;
            }
            if (response.isSuccess()){
                subscribeHomeInfo();
                homeViewModel.refresLiveList().observe(this,observerOnRefres);
            }else {
                binding.refreshLayout.finishRefresh();
                showToast(response.getMessage());
            }
        });



    }

    /**
     * Left empty; paging runs through hotLiveAdapter's load-more listener set in initView.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    /**
     * 加载公告
     */
    private void loadNotice() {
        // Each notice title goes to the flipper in list order. Any notice with pp == 1 also opens
        // its own dialog at once, so several such notices open several dialogs. A failed or empty
        // result hides the whole notice layout.
        webservice.loadNotice().observe(this,response -> {
            if (response.getStatus()==Status.LOADING){
                return;
            }
            if (response.isSuccess()&&response.getBody()!=null&&!response.getBody().isEmpty()){
                noticeList = response.getBody();
                ArrayList<String> viewList = new ArrayList<>();
                for (NoticeBean bean : response.getBody()) {
                    if (bean.getNt().length()>25){
                        viewList.add(bean.getNt());
                    }else {
                        viewList.add(bean.getNt());
                    }
                    /**
                     * 弹窗公告
                     */
                    if (bean.getPp()==1){
                        NoticeDialog noticeDialog = new NoticeDialog();
                        noticeDialog.setBean(bean);
                        noticeDialog.show(getChildFragmentManager(),"");
                    }
                }
                frgHotHeadBinding.tvNotice.startWithList(viewList);
            }else {
                frgHotHeadBinding.noticeLayout.setVisibility(View.GONE);
            }
        });
    }
}

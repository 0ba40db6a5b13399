/*
 * Shows a two-pane game catalogue: the left list holds game types from GameIndexViewModel, and the
 * right list holds modules of games for the selected type. A selection LiveData links the panes: a
 * tap, or the first successful type load with nothing selected, sets it. Its observer fetches a
 * descriptor that decides whether the modules come from AppCache or from a per-group web request.
 * Both paths rebuild mListModels and end in getReadLottery, which adds a browsing-history module
 * for one type. Tapping a game saves it to that history, then opens it natively or through
 * H5GameUtil.
 */
package com.example.obs.player.ui.index.game;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.applibrary.view.eyes.Eyes;
import com.example.obs.player.R;
import com.example.obs.player.data.LoadGoodJsonInfoDto;
import com.example.obs.player.data.LoadGoodListByGroupIdDto;
import com.example.obs.player.data.db.entity.GameSortListEntity;
import com.example.obs.player.data.dto.GoodsTypeListDto;
import com.example.obs.player.databinding.GameFragmentBinding;
import com.example.obs.player.global.AppCache;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.game.GameMainActivity;
import com.example.obs.player.ui.game.GameSearchActivity;
import com.example.obs.player.util.H5GameUtil;
import com.example.obs.player.view.PlayerBaseFragment;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;
import com.example.obs.player.view.adapter.GoodsListAdapter;
import com.example.obs.player.view.adapter.GoodsTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class IndexGameFragment extends PlayerBaseFragment {

    private GameFragmentBinding binding;

    private GameIndexViewModel mViewModel;
    private GoodsTypeAdapter goodsTypeAdapter;

    private GoodsListAdapter goodsListAdapter;
    /**
     * Holds the first type of a list that arrived while no type was selected yet.
     */
    private GoodsTypeListDto mFirstGoodsTypeListDto;
    /**
     * Incremented on every successful type-list response in subData.
     */
    private int mRefreshCount = 0;
    /**
     * Captured once in initView and used by getReadLottery to query history, while the game click
     * handler reads the user name afresh for each saved record.
     */
    private String userName;

    public static IndexGameFragment newInstance() {
        return new IndexGameFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.game_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so HomeFragment's own GameIndexViewModel request yields a
        // separate instance.
        mViewModel = ViewModelProviders.of(this).get(GameIndexViewModel.class);
        // IndexPosition 2 acts as a one-shot request for the back button; resetting it to 0 means
        // a later instance shows the back button only if the value is set to 2 again.
        if (Constant.IndexPosition == 2) {
            Constant.IndexPosition = 0;
            binding.back.setVisibility(View.VISIBLE);
        } else {
            binding.back.setVisibility(View.GONE);
        }
        changeBar();
        // initView must run before subData and getGoodsTypeSelect, because their observers call
        // into both adapters it creates.
        initView();
        subData();
        getGoodsTypeSelect();
    }

    private void initView() {

        binding.back.setOnClickListener(v -> {
            getActivity().finish();
        });

        binding.title.getRightIcoView().setOnClickListener(v -> {
            toActivity(GameSearchActivity.class);
        });

        userName = UserInfoManager.getUserName(getActivity());

        goodsTypeAdapter = new GoodsTypeAdapter(getActivity());
        // A type tap only changes the selection; the observer in getGoodsTypeSelect does the
        // highlighting and loading.
        goodsTypeAdapter.setBaseItemOnClickListener(new BaseItemOnClickListener<GoodsTypeListDto>() {
            @Override
            public void onItemOnClick(GoodsTypeListDto item, int position) {
                mViewModel.setGoodsTypeSelect(item);
            }
        });
        LinearLayoutManager leftlayoutManager = new LinearLayoutManager(getActivity());
        binding.leftRecycler.setLayoutManager(leftlayoutManager);
        binding.leftRecycler.setAdapter(goodsTypeAdapter);

        LinearLayoutManager rightlayoutManager = new LinearLayoutManager(getActivity());
        binding.rightRecycler.setLayoutManager(rightlayoutManager);
        goodsListAdapter = new GoodsListAdapter(getActivity());
        goodsListAdapter.setBaseItemOnClickListener((model, position) -> {
            // Returns early when noMoreClick2 returns true, so neither a history record nor
            // navigation happens.
            if (noMoreClick2())
                return;
            //插入表
            GameSortListEntity gameSortListEntity = new GameSortListEntity();
            gameSortListEntity.setUserName(UserInfoManager.getUserName(getActivity()));
            gameSortListEntity.setGameId(model.getGameId());
            gameSortListEntity.setShowName(model.getShowName());
            gameSortListEntity.setUrl(model.getUrl());
            gameSortListEntity.setShowType(model.getShowType());
            gameSortListEntity.setGameType(model.getGameType());

            // This record is what getReadLottery later reads back through getReadLottery2 to build
            // the browsing-history module.
            mViewModel.saveReadLottery2(gameSortListEntity);

            //0 整合，直接进入APP
            if ("0".equals(model.getGameType())) {
                Bundle bundle = new Bundle();
                // A missing game id falls back to a fixed goods id.
                if (model.getGameId() == null) {
                    bundle.putString("GoodsId", "180204113800013");
                } else {
                    bundle.putString("GoodsId", model.getGameId());
                }
                bundle.putInt("showType", model.getShowType());
                toActivity(GameMainActivity.class, bundle);
            } else {
                // Every game type other than "0" goes through loginGame with an empty name; the id
                // is turned into text by concatenation.
                loginGame("", model.getGameType(), model.getTypeName(), model.getGameId() + "");
            }

        });
        binding.rightRecycler.setAdapter(goodsListAdapter);


    }

    public void loginGame(String name, String type, String typeName, String id) {
        // Uses the activity reported by ActivityManager rather than this fragment's host activity.
        H5GameUtil.login(name, type, typeName, id, ActivityManager.getCurrentActivity());
    }

    public void subData() {

        //商品种类列表
        mViewModel.loadGoodsTypeList().observe(this, new Observer<WebResponse<List<GoodsTypeListDto>>>() {
            @Override
            public void onChanged(WebResponse<List<GoodsTypeListDto>> listWebResponse) {
                // LOADING causes no UI change for the type list.
                if (listWebResponse.getStatus() == Status.LOADING) {


                } else if (listWebResponse.getStatus() == Status.SUCCESS) {
                    mRefreshCount++;
                    List<GoodsTypeListDto> data = listWebResponse.getBody();
                    // The first type is auto-selected only when nothing is selected yet, so a
                    // later reload keeps the current choice; an empty list leaves the selection
                    // null and the right pane untouched.
                    if (mViewModel.getGoodsTypeSelect().getValue() == null) {
                        data = listWebResponse.getBody();
                        if (data.size() > 0) {
                            mFirstGoodsTypeListDto = data.get(0);
                            mViewModel.setGoodsTypeSelect(data.get(0));
                        }

                    }
                    // The whole list replaces the adapter's data on each successful response.
                    goodsTypeAdapter.setData(data);
                    goodsTypeAdapter.notifyDataSetChanged();
                } else {
                    showToast(listWebResponse.getMessage());
                }

            }
        });
    }

    private void getGoodsTypeSelect() {
        // Fires for each new selection, including the automatic one made in subData.
        mViewModel.getGoodsTypeSelect().observe(this, new Observer<GoodsTypeListDto>() {
            @Override
            public void onChanged(GoodsTypeListDto rowsBean) {
                // The highlight is updated even for null, but only a non-null type triggers a
                // load.
                goodsTypeAdapter.setSelect(rowsBean);
                goodsTypeAdapter.notifyDataSetChanged();
                if (rowsBean != null)
                    mViewModel.loadGoodJsonInfo(rowsBean.getId()).observe(IndexGameFragment.this, new Observer<WebResponse<LoadGoodJsonInfoDto>>() {
                        @Override
                        public void onChanged(WebResponse<LoadGoodJsonInfoDto> loadGoodJsonInfoDtoWebResponse) {
                            if (loadGoodJsonInfoDtoWebResponse.getStatus() == Status.LOADING) {
                                showLoadToast("加载中...");

                            } else {

                                // The loading toast is cancelled on any non-loading status,
                                // success or failure.
                                cancelLoadToast();
                                if (loadGoodJsonInfoDtoWebResponse.getStatus() == Status.SUCCESS) {
                                    downLoadJson(loadGoodJsonInfoDtoWebResponse.getBody(), rowsBean.getId());

                                } else {
                                    showToast(loadGoodJsonInfoDtoWebResponse.getMessage());
                                }
                            }
                        }
                    });
            }
        });

    }

    private void downLoadJson(LoadGoodJsonInfoDto body, String groupId) {


        // The cache is consulted only when both U and V are non-empty; otherwise the module list
        // is emptied and getReadLottery shows either nothing or the history module alone.
        if (!TextUtils.isEmpty(body.getU()) && !TextUtils.isEmpty(body.getV())) {
            // The observer is bound to this fragment's lifecycle. Each call adds another observer.
            AppCache.loadGame(body.getU(), groupId, body.getV()).observe(IndexGameFragment.this, loadGoodListByGroupIdDtos -> {
                if (loadGoodListByGroupIdDtos != null) {
                    // Each LoadGoodListByGroupIdDto becomes one section titled by its module name;
                    // for example, two modules with 3 and 5 games give two sections.
                    mListModels.clear();
                    for (int i = 0; i < loadGoodListByGroupIdDtos.size(); i++) {
                        LoadGoodListByGroupIdDto bean = loadGoodListByGroupIdDtos.get(i);
                        GoodsListAdapter.GoodsListModel model = new GoodsListAdapter.GoodsListModel();
                        model.setTitle(bean.getModuleName());
                        model.setList(bean.getGameSortList());
                        mListModels.add(model);

                    }
                    getReadLottery();
                } else {
                    // A null cache result falls back to the web request for the same group.
                    loadGamesById(groupId);
                }


            });

        } else {
            mListModels.clear();
            getReadLottery();
        }

    }

    private void loadGamesById(String groupId) {
        //游戏列表
        mViewModel.loadGoodListByGroupId(groupId).observe(IndexGameFragment.this, new Observer<WebResponse<List<LoadGoodListByGroupIdDto>>>() {
            @Override
            public void onChanged(WebResponse<List<LoadGoodListByGroupIdDto>> listWebResponse) {
                if (listWebResponse.getStatus() == Status.LOADING) {
                    showLoadToast("加载中...");

                } else {
                    cancelLoadToast();
                    if (listWebResponse.getStatus() == Status.SUCCESS) {
                        List<LoadGoodListByGroupIdDto> dtos = listWebResponse.getBody();
                        mListModels.clear();
                        for (int i = 0; i < dtos.size(); i++) {
                            LoadGoodListByGroupIdDto bean = dtos.get(i);
                            GoodsListAdapter.GoodsListModel model = new GoodsListAdapter.GoodsListModel();
                            model.setTitle(bean.getModuleName());
                            model.setList(bean.getGameSortList());
                            mListModels.add(model);

                        }

                        getReadLottery();

                    } else {
                        // A failed request leaves mListModels and the right pane as they were.
                        showToast(listWebResponse.getMessage());
                    }
                }
            }
        });
    }

    /**
     * 获取浏览历史
     */
    private void getReadLottery() {
        // Only the type named 为你推荐 gets the history module; every other type gets mListModels as
        // it stands.
        if (mViewModel.getGoodsTypeSelect().getValue() != null && "为你推荐".equals(mViewModel.getGoodsTypeSelect().getValue().getTypeName())) {
            // This observer is bound to the fragment's lifecycle and replaces the previous one.
            if (mReadLotteryLiveData != null)
                mReadLotteryLiveData.removeObservers(IndexGameFragment.this);
            mReadLotteryLiveData = mViewModel.getReadLottery2(userName);
            mReadLotteryLiveData.observe(IndexGameFragment.this, new Observer<List<GameSortListEntity>>() {
                @Override
                public void onChanged(List<GameSortListEntity> lotteryHistoryEntities) {
                    // The selection is re-checked when history arrives, because the user may have
                    // moved to another type since the observer was attached, and that type's list
                    // must not be overwritten.
                    if (mViewModel.getGoodsTypeSelect().getValue() != null && "为你推荐".equals(mViewModel.getGoodsTypeSelect().getValue().getTypeName())) {
                        //浏览历史数据
                        List<GoodsListAdapter.GoodsListModel> mListModels2 = new ArrayList<>();
                        GoodsListAdapter.GoodsListModel model2 = new GoodsListAdapter.GoodsListModel();
                        model2.setTitle("浏览历史");
                        List<LoadGoodListByGroupIdDto.GameSortListBean> list = new ArrayList<>();
                        for (int i = 0; i < lotteryHistoryEntities.size(); i++) {
                            GameSortListEntity gameSortListEntity = lotteryHistoryEntities.get(i);
                            LoadGoodListByGroupIdDto.GameSortListBean gameSortListBean = new LoadGoodListByGroupIdDto.GameSortListBean();
                            gameSortListBean.setGameId(gameSortListEntity.getGameId());
                            gameSortListBean.setShowName(gameSortListEntity.getShowName());
                            gameSortListBean.setUrl(gameSortListEntity.getUrl());
                            gameSortListBean.setShowType(gameSortListEntity.getShowType());
                            gameSortListBean.setGameType(gameSortListEntity.getGameType());
                            list.add(gameSortListBean);
                        }
                        model2.setList(list);
                        mListModels2.add(model2);
                        mListModels2.addAll(mListModels);
                        goodsListAdapter.setGoodsListDtoList(mListModels2);
                        goodsListAdapter.notifyDataSetChanged();
                    }

                }
            });
        } else {
            // Passes the field list itself rather than a copy.
            goodsListAdapter.setGoodsListDtoList(mListModels);
            goodsListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Modules for the selected type, cleared and rebuilt by downLoadJson and loadGamesById and
     * read by getReadLottery.
     */
    private List<GoodsListAdapter.GoodsListModel> mListModels = new ArrayList<>();
    /**
     * The history LiveData currently observed, kept so getReadLottery can detach it before asking
     * for a new one.
     */
    private LiveData<List<GameSortListEntity>> mReadLotteryLiveData;

    @Override
    public void changeBar() {
        // Dark status-bar text for this screen.
        Eyes.setBarTextColorBlack(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-runs getReadLottery on every resume, so games saved by a tap before navigating away
        // show up in the history module on return.
        getReadLottery();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The status bar belongs to the host activity, so the style is reapplied each time
            // this fragment is shown again.
            changeBar();
        }
    }

    public void refreshData() {
        // The returned LiveData is discarded, so this adds no observer; the current selection is
        // not reset here.
        mViewModel.loadGoodsTypeList();
    }

}

/*
 * Hosts the home screen's two swipeable tabs, a hot list and a lottery-result history, in a
 * ViewPager. A MagicIndicator CommonNavigator bound to the pager supplies the tab titles and
 * underline. Top-bar buttons open the online-service page through the host IndexActivity, plus a
 * promotion screen and a ranking screen that require login. refreshData lets the host scroll the
 * hot tab back to the top on repeat refreshes, and Constant.YouQianOp can hide the promotion
 * button on resume.
 */
package com.example.obs.player.ui.index.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.example.obs.applibrary.view.eyes.Eyes;
import com.example.obs.player.R;
import com.example.obs.player.config.AppUtil;
import com.example.obs.player.databinding.HomeFragment2Binding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.IndexActivity;
import com.example.obs.player.ui.index.game.GameIndexViewModel;
import com.example.obs.player.ui.index.home.hot.HotFragment;
import com.example.obs.player.ui.index.home.lottery.LotteryHistoryFragment;
import com.example.obs.player.ui.promotion.YouQianActivity;
import com.example.obs.player.ui.ranking.RankingActivity;
import com.example.obs.player.view.PlayerBaseFragment;
import com.example.obs.player.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class HomeFragment extends PlayerBaseFragment {
    private HomeFragment2Binding binding;


    private HomeViewModel mViewModel;
    private GameIndexViewModel mGameIndexViewModel;
    /**
     * Tab titles; their order must match the fragments added in initTab, since both are indexed by
     * the same position.
     */
    private List<String> mDataList = Arrays.asList("热门", "开奖");
    private HotFragment hotFragment;
    private ArrayList<Fragment> fragments;
    private FragmentStatePagerAdapter fragmentStatePagerAdapter;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment2, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTab();
        mViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        mGameIndexViewModel = ViewModelProviders.of(this).get(GameIndexViewModel.class);
        changeBar();
        // Does nothing when the host activity is not an IndexActivity.
        binding.btnKefu.setOnClickListener(v -> {
            if (noMoreClick()) {
                return;
            }
            if (getActivity() instanceof IndexActivity) {
                ((IndexActivity) getActivity()).loadOnlineServiceUrl();
            }
        });
        binding.imageView11.setOnClickListener(v -> {
            // The login check runs before the click guard, so a tap from a user who is not logged
            // in returns before noMoreClick is consulted.
            if (checkUnLogin())
                return;
            if (noMoreClick())
                return;
            toActivity(YouQianActivity.class);
        });
        binding.btnPaihang.setOnClickListener(v -> {
            if (checkUnLogin())
                return;
            if (noMoreClick())
                return;
            toActivity(RankingActivity.class);
        });
    }

    private void initTab() {
        fragments = new ArrayList<>();
        hotFragment = new HotFragment();
        fragments.add(hotFragment);
        fragments.add(new LotteryHistoryFragment());

        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older visibility-hint callbacks on the child
        // fragments instead of limiting resumed state to the current page.
        fragmentStatePagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
        // An offscreen limit equal to the page count (2) keeps both tab fragments alive while
        // swiping.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(fragmentStatePagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The promotion button shows only on the first tab; this runs on every page change
                // and, unlike onResume, does not consult Constant.YouQianOp.
                if (position == 0) {
                    binding.imageView11.setVisibility(View.VISIBLE);
                } else {
                    binding.imageView11.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(20);

                simplePagerTitleView.setNormalColor(Color.WHITE);
                simplePagerTitleView.setSelectedColor(Color.WHITE);

                // Title taps switch pages only when checkUnLogin returns false; swipes go through
                // the pager without this check.
                simplePagerTitleView.setOnClickListener(v -> {
                    if (checkUnLogin())
                        return;
                    binding.viewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline is as wide as the title text, 4dp tall with a 7dp corner radius,
                // accelerating as it leaves a tab and decelerating as it arrives.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setRoundRadius(UIUtil.dip2px(context, 7));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.WHITE);
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);


        // Forwards the pager's scroll and selection events to the indicator so it follows swipes
        // as well as title taps.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        AppUtil.setNetTheme(binding.topBarHeight, binding.magicIndicator);
    }


    @Override
    public void changeBar() {
        // Translucent status bar, reapplied whenever this fragment is shown again.
        Eyes.translucentStatusBar(getActivity(), true);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            changeBar();
    }


    public void selectTab(int position) {

        // Switches pages directly, without the login check that title taps apply.
        binding.viewPager.setCurrentItem(position);
    }

    /**
     * Makes the first refreshData call a no-op.
     */
    private boolean isFirstRefresh = true;

    public void refreshData() {
        // The first call, and any call while hidden, only clears the flag; for example, a first
        // call with the fragment visible scrolls nothing, while a second visible call jumps to tab
        // 0 and scrolls it.
        if (isHidden() || isFirstRefresh) {
            isFirstRefresh = false;
        } else {
            binding.viewPager.setCurrentItem(0);
            // instantiateItem returns the fragment the adapter already holds for position 0 when
            // there is one, so hotFragment points at the instance actually in the pager, which
            // after state restoration can differ from the one made in initTab.
            Object page = fragmentStatePagerAdapter.instantiateItem(binding.viewPager, 0);
            if (page instanceof HotFragment) {
                hotFragment = (HotFragment) page;
            }
            hotFragment.scrollToTop();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // When YouQianOp is 0 the promotion button is hidden on every resume, though a later
        // switch back to the first tab shows it again.
        if (Constant.YouQianOp == 0) {
            binding.imageView11.setVisibility(View.GONE);
        }
    }
}

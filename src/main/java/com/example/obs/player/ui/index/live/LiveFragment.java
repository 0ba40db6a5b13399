/*
 * Hosts the live section: a swipeable pager with one LiveListFragment per tab title, a title strip
 * kept in step with the pager, and a search button. Tab i creates its list with type i, so the
 * order of the titles fixes which category each page requests. All pages are kept attached, and
 * the pager opens on the second tab. When the fragment is shown again after being hidden,
 * changeBar runs again, as it does on view creation.
 */
package com.example.obs.player.ui.index.live;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.example.obs.player.R;
import com.example.obs.player.databinding.FrgLiveBinding;
import com.example.obs.player.ui.index.home.live.LiveListFragment;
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

public class LiveFragment extends PlayerBaseFragment {
    private FragmentStatePagerAdapter fragmentStatePagerAdapter;
    private FrgLiveBinding binding ;
    /**
     * Tab titles in display order; their count sets the number of pages and title views.
     */
    private  List<String> mDataList = Arrays.asList("关注", "推荐", "最新", "颜值", "玩具", "收费", "游戏");
    /**
     * Pages built in initView, indexed the same way as mDataList.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_live, container, false);
        initView();
        changeBar();
        return binding.getRoot();
    }

    private void initView(){
        // E.g. the title at index 2 gets a LiveListFragment created with type 2, stored as "2".
        for (int i = 0; i <mDataList.size() ; i++) {
            fragments.add(LiveListFragment.newInstance(i)
            );
        }
        // BEHAVIOR_SET_USER_VISIBLE_HINT makes the adapter report page visibility through
        // setUserVisibleHint rather than through lifecycle state.
        fragmentStatePagerAdapter =new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance rather than a new one, so each page keeps the type
                // it was created with.
                return fragments.get(position);
            }
        };

        // The offscreen limit equals the page count, so pages are not destroyed while swiping and
        // each list keeps the data it has loaded.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(fragmentStatePagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is built per index with the same text size, black when not selected
                // and the accent color when selected.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));


                simplePagerTitleView.setTextSize(20);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FE4564"));


                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to that page; the final index lets the
                        // listener capture the title's own position.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);

                // MODE_WRAP_CONTENT sizes the underline to the title's content width rather than
                // to the full tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);


                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setRoundRadius(UIUtil.dip2px(context, 7));


                // The line's start edge accelerates and its end edge decelerates, so the line
                // stretches and then shrinks while moving between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#FE4564"));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Binds the indicator to the pager's scroll and page-change events so the underline
        // follows swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        binding.btSearch.setOnClickListener((view -> {
            toActivity(SearchLiveActivity.class);
        }));
        // Opens on index 1, the second title, so that list is the first one shown.
        binding.viewPager.setCurrentItem(1);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // changeBar runs only when the fragment becomes visible, not when it is hidden.
        if (!hidden){
            changeBar();
        }
    }
}

/*
 * Shows a ranking screen with four tabs, each backed by its own RankingFragment, and a tab bar
 * kept in step with the ViewPager. onCreate inflates the layout, wires the back and help buttons,
 * then builds the pager and tab bar. After that it empties the shared ranking cache in Constant.
 * Tab selection flows both ways: tapping a title moves the pager, and swiping the pager moves the
 * tab bar's indicator through ViewPagerHelper.
 */
package com.example.obs.player.ui.ranking;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityRankingBinding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.ScaleTransitionPagerTitleView;
import com.example.obs.player.view.dialog.DescDialog;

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

public class RankingActivity extends PlayerActivity {
    private ActivityRankingBinding binding;

    /**
     * Tab titles. Index i lines up with the fragment created with rank type i+1 in initTab, so
     * both lists must keep the same length and order.
     */
    private List<String> mDataList = Arrays.asList("明星榜", "贡献榜", "富豪榜","赌神榜");
    private FragmentStatePagerAdapter fragmentStatePagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // After the views are built, the shared cache Constant.rankMap is cleared, so the pages
        // fetch their lists again rather than reuse lists cached by an earlier visit to this
        // screen.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_ranking);
        initView();
        initTab();
        //清除排行榜数据
        Constant.rankMap.clear();
    }

    private void initView() {
        // The two header images act as buttons: this one closes the screen, and the next one opens
        // the help dialog.
        binding.imageView12.setOnClickListener(v -> finish());

        // Shows fixed help text in a DescDialog, attached to the fragment manager with an empty
        // tag.
        binding.imageView22.setOnClickListener(v -> {
            DescDialog dialog = new DescDialog();
            dialog.setTitle("说  明");
            String content = "1.排行榜内容每小时更新一次；\n" +
                    "2.日榜为当日排行榜信息的展示；\n" +
                    "3.周榜为本周排行榜信息的展示，即本周一至当日；\n" +
                    "4.月榜为本月排行榜信息的展示，即本月一号至当日；\n" +
                    "5.赌神榜参与彩票游戏场次小于100场的用户不进行显示。";
            dialog.setContent(content);
            dialog.show(getSupportFragmentManager(),"");
        });
    }

    private void initTab() {
        //ViewPager adapter init
        List<RankingFragment> fragmentList = new ArrayList<>();
        // Rank types are passed as the strings "1" to "4". RankingFragment uses the value both in
        // its cache key and to choose header artwork and labels.
        RankingFragment fragment01 = RankingFragment.newInstance("1");
        RankingFragment fragment02 = RankingFragment.newInstance("2");
        RankingFragment fragment03 = RankingFragment.newInstance("3");
        RankingFragment fragment04 = RankingFragment.newInstance("4");
        fragmentList.add(fragment01);
        fragmentList.add(fragment02);
        fragmentList.add(fragment03);
        fragmentList.add(fragment04);

        binding.viewPager.setOffscreenPageLimit(1);
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older setUserVisibleHint callbacks, so the
        // pages learn through that hint when they become visible. The adapter hands back the same
        // four fragment objects on every call.
        fragmentStatePagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }
        };

        // This call replaces the limit set above. With four pages a limit of 4 keeps every page
        // alive once it is created, so switching tabs does not destroy and rebuild the fragments.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());
        binding.viewPager.setAdapter(fragmentStatePagerAdapter);

        //===========初始化顶部TAB栏==========//
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Title count follows mDataList, so it always matches the four fragments.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(mDataList.get(i));
                titleView.setTextSize(16);
                // Normal and selected colors are identical, so in this setup only the title's
                // scale (minimum 0.875) changes between the selected and unselected states.
                titleView.setNormalColor(Color.parseColor("#FF222222"));
                titleView.setSelectedColor(Color.parseColor("#FF222222"));
                // A tap jumps the pager to the matching page; the captured index i is the tab's
                // position.
                titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(i));
                titleView.setMinScale(0.875f);
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY fixes the underline at 20dp wide and 5dp high, whatever the title
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setLineHeight(UIUtil.dip2px(context, 5));
                indicator.setColors(Color.parseColor("#FFFF64A1"));
                return indicator;
            }
        });
        commonNavigator.setSmoothScroll(false);
        // Adjust mode spreads the four titles across the bar's full width rather than letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        binding.magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page-change events to the indicator, so swiping moves
        // the underline and the selected title.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

    }


}

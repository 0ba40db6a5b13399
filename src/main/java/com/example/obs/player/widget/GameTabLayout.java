package com.example.obs.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab strip whose tabs the caller adds by title. The caller also hands the pager's page
 * changes to getTabLayout(); selecting a tab turns the pager.
 */
public class GameTabLayout extends FrameLayout {
    private final TabLayout tabLayout;

    public GameTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabLayout = new TabLayout(context);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    public void setupWithViewPager(ViewPager viewPager) {
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    public void addTab(String title) {
        tabLayout.addTab(tabLayout.newTab().setText(title));
    }

    public void setmTabMode(int mode) {
        tabLayout.setTabMode(mode);
    }
}

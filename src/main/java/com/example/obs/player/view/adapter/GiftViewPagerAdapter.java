/*
 * Pages a list of ready-made RecyclerViews in a ViewPager. Each page view is also its own key
 * object, so attaching, matching and removing a page all work on the same RecyclerView instance.
 */
package com.example.obs.player.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift panel's pages, one grid of gifts each.
 */
public class GiftViewPagerAdapter extends PagerAdapter {
    /**
     * Starts empty, so getCount is 0 until setList is called.
     */
    private List<RecyclerView> list = new ArrayList<>();

    public void setList(List<RecyclerView> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity test, because instantiateItem returns the very view it added.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(list.get(position));
        return list.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}

package com.example.obs.player.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** Pages of fragments with tab titles; titles and fragments are matched by index. */
public class TableFragmentAdapter<T extends Fragment> extends FragmentPagerAdapter {
    private final List<String> titles;
    private List<T> fragments = new ArrayList<>();

    public TableFragmentAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    public List<T> getFragments() {
        return fragments;
    }

    public void setFragments(List<T> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /** Each fragment its own id, so a new adapter on the same pager shows its new fragments, not the old ones. */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}

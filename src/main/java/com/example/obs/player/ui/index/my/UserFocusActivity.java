/*
 * Shows the user's followed lists as two swipeable tabs, one page per fragment, with tab labels
 * taken from a title list kept in step with the fragment list. onCreate binds the layout and then
 * builds the pages in initView. The back button leaves through ActivityManager.
 */
package com.example.obs.player.ui.index.my;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityUserFocusBinding;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.adapter.FragmentListAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserFocusActivity extends PlayerActivity {

    private ActivityUserFocusBinding binding;
    private List<Fragment> fragments;
    /**
     * Titles by index: entry i labels fragments entry i, so both lists must be appended together
     * and in the same order.
     */
    private List<String> list_Title;

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.binding = (ActivityUserFocusBinding)DataBindingUtil.setContentView(this, R.layout.activity_user_focus);
        this.binding.setLifecycleOwner(this);

        initView();
    }


    private void initView() {

        fragments = new ArrayList();

        list_Title = new ArrayList();

        FragmentUserFocus focusCatlogTabHome=new FragmentUserFocus();
        fragments.add(focusCatlogTabHome);
        list_Title.add("主播");


        // The first page is given the same label as its tab.
        focusCatlogTabHome.setNameType("主播");
        fragments.add(new FragmentGeniusFocus());
        list_Title.add("牛人");

        binding.viewpager.setAdapter(new FragmentListAdapter(this.getSupportFragmentManager(), this, fragments, list_Title));
        // Called after the adapter is set, so the tab layout can read page titles from it.
        binding.tabLayout.setupWithViewPager(binding.viewpager);

        binding.buttonBack.setOnClickListener(view -> { ActivityManager.toBack(); });


    }
}

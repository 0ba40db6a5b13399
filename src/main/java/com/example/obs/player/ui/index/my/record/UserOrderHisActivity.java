/*
 * Hosts the order history as three swipeable tabs in a ViewPager linked to a TabLayout. The titles
 * list and the fragments list are built in the same order, so each title at an index belongs to
 * the fragment at that index. The fragment arguments are "", "0" and "2", which match the status
 * codes that mean "not drawn" and "won" on the details screen.
 */
package com.example.obs.player.ui.index.my.record;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityUserOrderHisBinding;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.adapter.TableFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserOrderHisActivity extends PlayerActivity {
    private ActivityUserOrderHisBinding binding;
    private TableFragmentAdapter<UserOrderHisFragment> tableFragmentAdapter;

    /**
     * Static launcher so callers need no intent setup of their own.
     */
    public static void start(Context context) {
        ActivityManager.toActivity(context, UserOrderHisActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_order_his);
        this.initView();
    }

    private void initView() {
            // The order of these titles must match the order of the fragments added below.
            List<String> strings = new ArrayList<>();
            strings.add("全部");
            strings.add("未开奖");
            strings.add("中奖");
        tableFragmentAdapter = new TableFragmentAdapter<>(this.getSupportFragmentManager(),strings);
        List<UserOrderHisFragment> fragment = new ArrayList<>();
            fragment.add(UserOrderHisFragment.newInstance(""));
        fragment.add(UserOrderHisFragment.newInstance("0"));
        fragment.add(UserOrderHisFragment.newInstance("2"));
        tableFragmentAdapter.setFragments(fragment);
        binding.viewPager.setAdapter(tableFragmentAdapter);
        // A limit of 3 covers all three pages, so switching tabs never destroys and rebuilds a
        // fragment.
        binding.viewPager.setOffscreenPageLimit(3);
        // The tab labels are taken from the pager's adapter, so setupWithViewPager must be called
        // after setAdapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}

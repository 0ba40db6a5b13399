/*
 * Shows team figures from GroupViewModel.teamInfo: three counts as raw text and six money amounts
 * through formatMoney. It loads when the view is created and again each time the fragment is shown
 * after being hidden. Each answer rewrites every field.
 */
package com.example.obs.player.ui.index.my.group.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.view.base.BaseFragment;
import com.example.obs.player.R;
import com.example.obs.player.databinding.FragmentStatisticalBinding;
import com.example.obs.player.ui.index.my.group.GroupViewModel;

import java.util.Map;

/** 团队统计: the team's size and money figures, reloaded each time the tab is shown. */
public class FragmentStatistical extends BaseFragment {
    private FragmentStatisticalBinding binding;
    private GroupViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_statistical, container, false);
        binding.setLifecycleOwner(this);
        viewModel = ViewModelProviders.of(this).get(GroupViewModel.class);
        load();
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only on becoming visible; the binding check skips calls made before onCreateView
        // has run.
        if (!hidden && binding != null) {
            load();
        }
    }

    private void load() {
        viewModel.teamInfo().observe(this, response -> {
            // Loading is ignored, and the previous figures stay on screen until the answer
            // arrives.
            if (response.getStatus() == Status.LOADING) {
                return;
            }
            // A success with no body is treated like a failure: it shows the response message and
            // leaves the earlier values in place.
            if (!response.isSuccess() || response.getBody() == null) {
                showToast(response.getMessage());
                return;
            }
            Map<String, String> m = response.getBody();
            // Counts are shown exactly as sent; a missing key passes null to setText, which a
            // TextView shows as empty.
            binding.teamNum.setText(m.get("teamNum"));
            binding.directNum.setText(m.get("directNum"));
            binding.todayNum.setText(m.get("todayNum"));
            // Money values go through formatMoney. Each key, such as teamBalance, must match the
            // name in the server's map.
            binding.teamBalance.setText(FormatUtils.formatMoney(m.get("teamBalance")));
            binding.rechargeMoney.setText(FormatUtils.formatMoney(m.get("rechargeMoney")));
            binding.withdrawMoney.setText(FormatUtils.formatMoney(m.get("withdrawMoney")));
            binding.betMoney.setText(FormatUtils.formatMoney(m.get("betMoney")));
            binding.winMoney.setText(FormatUtils.formatMoney(m.get("winMoney")));
            binding.commission.setText(FormatUtils.formatMoney(m.get("commission")));
        });
    }
}

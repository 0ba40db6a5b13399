/*
 * Lists the sub-report in an inline BaseRecyclerAdapter: one row per member, with name, username
 * and four money figures. load runs when the view is created and again whenever the fragment is
 * shown after being hidden. Each run replaces the whole list and shows the empty layout when no
 * rows are left. Each row is a map read by fixed keys.
 */
package com.example.obs.player.ui.index.my.group.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.view.adapter.BaseRecyclerAdapter;
import com.example.obs.applibrary.view.adapter.ViewDataBindingViewHolder;
import com.example.obs.applibrary.view.base.BaseFragment;
import com.example.obs.player.R;
import com.example.obs.player.databinding.FragmentStatementBinding;
import com.example.obs.player.databinding.StatementItemBinding;
import com.example.obs.player.ui.index.my.group.GroupViewModel;
import com.example.obs.player.util.MyItmeDecoration;

import java.util.HashMap;

/** 下级报表: per direct member, the bets, wins, recharges and withdrawals of its team; reloaded each time it is shown. */
public class FragmentStatement extends BaseFragment {
    private FragmentStatementBinding binding;
    private GroupViewModel viewModel;
    private BaseRecyclerAdapter<ViewDataBindingViewHolder<StatementItemBinding>, HashMap<String, String>> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_statement, container, false);
        binding.setLifecycleOwner(this);
        // Scoped to this fragment, so the sub-report request does not depend on any other
        // fragment's view model.
        viewModel = ViewModelProviders.of(this).get(GroupViewModel.class);
        adapter = new BaseRecyclerAdapter<ViewDataBindingViewHolder<StatementItemBinding>, HashMap<String, String>>(getContext()) {
            @NonNull
            @Override
            public ViewDataBindingViewHolder<StatementItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewDataBindingViewHolder<>(LayoutInflater.from(getContext()).inflate(R.layout.statement_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ViewDataBindingViewHolder<StatementItemBinding> holder, int position) {
                HashMap<String, String> row = getDataList().get(position);
                // String concatenation turns a missing nickname or username into the text "null".
                // The brackets are full-width characters.
                holder.binding.name.setText(row.get("nickname") + "（" + row.get("username") + "）");
                holder.binding.betMoney.setText(FormatUtils.formatMoney(row.get("betMoney")));
                holder.binding.winMoney.setText(FormatUtils.formatMoney(row.get("winMoney")));
                holder.binding.rechargeMoney.setText(FormatUtils.formatMoney(row.get("rechargeMoney")));
                holder.binding.withdrawMoney.setText(FormatUtils.formatMoney(row.get("withdrawMoney")));
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new MyItmeDecoration());
        binding.recyclerView.setAdapter(adapter);
        load();
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires only on show or hide changes, not on first display, which
        // onCreateView covers; the binding check skips calls made before the view exists.
        if (!hidden && binding != null) {
            load();
        }
    }

    private void load() {
        // Each load observes the request that subReport returns and binds whatever that request
        // answers.
        viewModel.subReport().observe(this, response -> {
            if (response.getStatus() == Status.LOADING) {
                // Loading is ignored and no progress is shown. A failure only shows a toast and
                // leaves the previous list on screen.
                return;
            }
            if (!response.isSuccess()) {
                showToast(response.getMessage());
                return;
            }
            adapter.setDataList(response.getBody());
            // Read after setDataList, so the empty layout follows the new rows.
            binding.nullLayout.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
    }
}

/*
 * Shows one tab of bet records filtered by the status passed to newInstance, fetching pages of 20
 * from Webservice.loadUserOrderHis. The fragment is its own refresh and load-more listener: a
 * refresh reloads page 1 and replaces the list, and load-more asks for the page after pageNum.
 * Responses are observed with the view lifecycle owner, so they stop arriving once the view is
 * destroyed. Only a first-page load updates the empty-state view.
 */
package com.example.obs.player.ui.index.my.record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.databinding.UserOrderHisFragmentBinding;
import com.example.obs.player.view.PlayerBaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/** One tab of the bet records: the orders with the given status ("" all, "0" not drawn, "2" won), paged. */
public class UserOrderHisFragment extends PlayerBaseFragment implements OnRefreshLoadMoreListener {
    /**
     * Sent with every request; the end of the list is found by an empty page, not a short one.
     */
    private static final int PAGE_SIZE = 20;
    private UserOrderHisFragmentBinding binding;
    private UserOrderHisAdapter adapter;
    private String status;
    /**
     * Set on every successful response, including an empty later page, so after an empty page 3
     * the next load-more would ask for page 4.
     */
    private int pageNum = 1;

    public static UserOrderHisFragment newInstance(String status) {
        UserOrderHisFragment fragment = new UserOrderHisFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UserOrderHisFragmentBinding.inflate(inflater, container, false);
        // Read here, so the fragment must be built through newInstance or getArguments is null.
        status = getArguments().getString("status");
        adapter = new UserOrderHisAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called only once the view exists, because load needs binding and getViewLifecycleOwner.
        load(1);
    }

    private void load(int page) {
        Webservice.loadUserOrderHis(status, page, PAGE_SIZE).observe(getViewLifecycleOwner(), response -> {
            if (response.getStatus() == Status.LOADING) return;
            // Both indicators close on every finished response, whichever gesture started it.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            if (response.getStatus() != Status.SUCCESS) {
                showToast(response.getMessage());
                return;
            }
            pageNum = page;
            if (page == 1) {
                adapter.setNewData(response.getBody().getRows());
                // The empty view changes only on page 1, so appended pages never touch it.
                binding.noDataLayout.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            } else if (response.getBody().getRows() != null && !response.getBody().getRows().isEmpty()) {
                adapter.addData(response.getBody().getRows());
            } else {
                // An empty or null later page marks the footer as having no more data.
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        load(1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        load(pageNum + 1);
    }
}

/*
 * Shows the user's members in a pull-to-refresh list that refreshes from the top and loads more
 * from the bottom. Each pull calls GroupViewModel's memberList or addMemberList and observes the
 * answer with the refresh or loadMore observer. refresh replaces the list and toggles the empty
 * layout; loadMore appends rows or reports that there are no more. Tapping a row opens
 * MemberDetailsActivity with that member's userId.
 */
package com.example.obs.player.ui.index.my.group.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.view.base.BaseFragment;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.group.MemberEntity;
import com.example.obs.player.databinding.FragmentMemberBinding;
import com.example.obs.player.ui.index.my.group.GroupViewModel;
import com.example.obs.player.ui.index.my.group.MemberDetailsActivity;
import com.example.obs.player.util.MyItmeDecoration;
import com.example.obs.player.view.adapter.group.MemberAdapters;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/** 会员管理: the user's direct members, pull to refresh and load more; a row opens the member's details. */
public class FragmentMember extends BaseFragment {
    private FragmentMemberBinding binding;
    private GroupViewModel viewModel;
    private MemberAdapters adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member, container, false);
        binding.setLifecycleOwner(this);
        // Scoped to this fragment, so its member page counter belongs to this fragment alone.
        viewModel = ViewModelProviders.of(this).get(GroupViewModel.class);
        adapter = new MemberAdapters(getContext());
        adapter.setItemOnClickListener(position -> {
            Bundle bundle = new Bundle();
            // The row is read from the adapter at tap time, so the id matches the list currently
            // shown.
            bundle.putString("userId", adapter.getDataList().get(position).getUserId());
            toActivity(MemberDetailsActivity.class, bundle);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new MyItmeDecoration());
        binding.recyclerView.setAdapter(adapter);
        // BOTH turns on the header pull for refresh and the footer pull for load more.
        binding.ptrLayout.setMode(PtrFrameLayout.Mode.BOTH);
        binding.ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // The RecyclerView is passed as the content to test, so whether a pull may start
                // depends on the list's own scroll position.
                return super.checkCanDoLoadMore(frame, binding.recyclerView, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return super.checkCanDoRefresh(frame, binding.recyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // memberList resets the page counter to 1 before asking, which matches refresh
                // replacing the whole list.
                viewModel.memberList().observe(FragmentMember.this, refresh);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // addMemberList advances the page before asking, so a failed or empty load-more
                // still moves the counter on.
                viewModel.addMemberList().observe(FragmentMember.this, loadMore);
            }
        });
        // First load when the view is created. The refresh field is already set here because field
        // initializers run in the constructor, before onCreateView.
        viewModel.memberList().observe(this, refresh);
        return binding.getRoot();
    }

    private final Observer<WebResponse<MemberEntity>> refresh = response -> {
        // Loading states are ignored, so the pull indicator stays until a final state arrives.
        if (response.getStatus() == Status.LOADING) {
            return;
        }
        // The pull indicator stops before any branch, so it also closes on failure.
        binding.ptrLayout.refreshComplete();
        if (!response.isSuccess()) {
            showToast(response.getMessage());
            return;
        }
        // Replaces rather than appends the rows; getItemCount is then read to decide whether the
        // empty layout shows.
        adapter.setDataList(response.getBody() == null ? null : response.getBody().getRows());
        binding.nullLayout.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    };

    private final Observer<WebResponse<MemberEntity>> loadMore = response -> {
        if (response.getStatus() == Status.LOADING) {
            return;
        }
        binding.ptrLayout.refreshComplete();
        if (!response.isSuccess()) {
            showToast(response.getMessage());
        } else if (response.getBody() == null || response.getBody().getRows() == null || response.getBody().getRows().isEmpty()) {
            // An empty page only shows a toast; the list and the empty layout stay as they were.
            showToast("没有更多了");
        } else {
            adapter.addListData(response.getBody().getRows());
            adapter.notifyDataSetChanged();
        }
    };
}

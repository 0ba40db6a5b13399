/*
 * Shows one team member's profile and a paged list of their records, for the user id passed in the
 * "userId" intent extra. onCreate asks MemberDetailsViewModel for the profile and the first page,
 * and three observers consume the LiveData it returns. observer fills the header, observerlist
 * replaces the list, and addlist appends a further page. The pull-to-refresh layout drives paging:
 * its load-more callback requests another page, its refresh callback re-requests the first page,
 * and the list observers call refreshComplete to close the header or footer. The top-right explain
 * button opens an explanation dialog.
 */
package com.example.obs.player.ui.index.my.group;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.DateTimeUtil;
import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.applibrary.util.NumberUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.group.ItmeMeberEntity;
import com.example.obs.player.data.db.entity.group.MemberDetailsItemEntity;
import com.example.obs.player.databinding.ActivityMemberDetailsBinding;
import com.example.obs.player.ui.sys.LoadAllBaseHtmlUrlDialogFragment;
import com.example.obs.player.util.MyItmeDecoration;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.adapter.group.MemberDetailsAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.Calendar;

public class MemberDetailsActivity extends PlayerActivity implements View.OnClickListener {
    private ActivityMemberDetailsBinding binding;
    private String userId;
    private MemberDetailsViewModel viewModel;
    private MemberDetailsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_details);
        binding.setLifecycleOwner(this);
        viewModel = ViewModelProviders.of(this).get(MemberDetailsViewModel.class);
        // userId is passed unchanged to every view-model call in this class, and a missing extra
        // gives null.
        userId = getIntent().getStringExtra("userId");
        viewModel.getUserMessage(userId).observe(this, observer);
        adapter = new MemberDetailsAdapter(getContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new MyItmeDecoration());
        binding.recyclerView.setAdapter(adapter);
        // Requests the first page here. Later pages come only from onLoadMoreBegin, and their rows
        // are appended by addlist.
        viewModel.getOrderMoneyForPage(userId, 10).observe(this, observerlist);
        binding.ptrLayout.setLastUpdateTimeRelateObject(this);
        // 设置下拉刷新 上拉加载更多
        binding.ptrLayout.setMode(PtrFrameLayout.Mode.BOTH);
        binding.explain.setOnClickListener(this);
        // 设置下拉刷新回调
        binding.ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
            /**
             * 是否可以上拉加载，以列表为判断对象
             */
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View header) {
                // Passes the RecyclerView instead of the content view it was given, so load-more
                // starts only when the list itself can scroll no further.
                return super.checkCanDoLoadMore(frame, binding.recyclerView, header);
            }

            /**
             * 是否可以下拉刷新，以列表为判断对象
             */
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Uses the same substitution as checkCanDoLoadMore, so the pull-down check also
                // follows the list's scroll position.
                return super.checkCanDoRefresh(frame, binding.recyclerView, header);
            }

            /**
             * 开始刷新
             */
            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                //重新加载数据
                viewModel.getOrderMoneyForPage(userId, 10).observe(MemberDetailsActivity.this, observerlist);

            }

            /**
             * 开始加载更多
             */
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Each call observes the LiveData returned for this request. addlist appends the
                // resulting rows, whereas a refresh goes through observerlist and replaces them.
                viewModel.addOrderMoneyForPage(userId, 10).observe(MemberDetailsActivity.this, addlist);
            }

        });

        // 设置上拉下拉滚动时的摩擦
        binding.ptrLayout.setResistance(1.7f);
        // 当滚动到开始刷新时的出发高度
        binding.ptrLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        // 下拉时即刷新
        binding.ptrLayout.setPullToRefresh(true);
        // 只保留上拉加载更多
        binding.ptrLayout.setMode(PtrFrameLayout.Mode.LOAD_MORE);
        // 关闭头部的时长
        binding.ptrLayout.setDurationToClose(1000);

        // 释放时才刷新
        binding.ptrLayout.setPullToRefresh(false);
        // 横向冲突较多，关闭本地横向移动偏移量
        binding.ptrLayout.disableWhenHorizontalMove(true);
        // 是否保持刷新的视图
        binding.ptrLayout.setKeepHeaderWhenRefresh(true);
    }

    /**
     * Fills the header once the profile arrives; LOADING and failed responses leave it unchanged.
     * rebates is parsed as a float, formatted by NumberUtils.fommatTwo and shown with a percent
     * sign. parentRebates is divided by 100, so "250" shows as 2.5, and a null, empty or literal
     * "null" value shows 0.
     */
    private Observer<WebResponse<ItmeMeberEntity>> observer = new Observer<WebResponse<ItmeMeberEntity>>() {
        @Override
        public void onChanged(WebResponse<ItmeMeberEntity> itmeMeberEntityWebResponse) {
            if (itmeMeberEntityWebResponse.getStatus() == Status.LOADING) {
            } else if (itmeMeberEntityWebResponse.isSuccess()) {
                ItmeMeberEntity itmeMeberEntity = itmeMeberEntityWebResponse.getBody();
                binding.textContext.setText(itmeMeberEntity.getNickname());
                GlideUtils.loadCircle(itmeMeberEntity.getHeadPortrait(), binding.userHeadImage);
                binding.bet.setText(NumberUtils.fommatTwo(Float.parseFloat(itmeMeberEntity.getRebates())) + "%");
                if (itmeMeberEntity.getParentRebates() == null || itmeMeberEntity.getParentRebates().length() == 0 || "null".equals(itmeMeberEntity.getParentRebates())) {
                    binding.rebates.setText("0");
                } else {
                    binding.rebates.setText(String.valueOf(Float.parseFloat(itmeMeberEntity.getParentRebates()) / 100));
                }
                binding.textView52.setText(itmeMeberEntity.getCreateTime() + "加入");
                binding.textView51.setText(itmeMeberEntity.getUsername());

            }
        }
    };

    /**
     * Replaces the whole list with a first-load or refresh page. An empty or null body clears the
     * adapter and shows iconLayout. Otherwise dateTime is the device clock minus the first row's
     * nowTime, parsed as yyyy-MM-dd HH:mm:ss. For example, a device time of 12:00:05 and a row
     * time of 12:00:00 give 5000 ms, which the adapter receives.
     */
    private Observer<WebResponse<MemberDetailsItemEntity>> observerlist = new Observer<WebResponse<MemberDetailsItemEntity>>() {
        @Override
        public void onChanged(WebResponse<MemberDetailsItemEntity> memberDetailsItemEntityWebResponse) {
            if (memberDetailsItemEntityWebResponse.getStatus() == Status.LOADING) {
            } else if (memberDetailsItemEntityWebResponse.isSuccess()) {
                MemberDetailsItemEntity memberDetailsItemEntity = memberDetailsItemEntityWebResponse.getBody();
                if (memberDetailsItemEntity == null || memberDetailsItemEntity.getRows().size() == 0) {
                    adapter.setDataList(null);
                    binding.iconLayout.setVisibility(View.VISIBLE);
                } else {
                    Calendar calendar = Calendar.getInstance();
                    Calendar calendar1 = DateTimeUtil.strToCalendar(memberDetailsItemEntity.getRows().get(0).getNowTime(), "yyyy-MM-dd HH:mm:ss");
                    long dateTime = calendar.getTimeInMillis() - calendar1.getTimeInMillis();
                    adapter.setDateTime(dateTime);
                    binding.iconLayout.setVisibility(View.GONE);
                    adapter.setDataList(memberDetailsItemEntity.getRows());
                }
                // Runs after both branches, so the list redraws whether it was cleared or filled.
                adapter.notifyDataSetChanged();
                binding.ptrLayout.refreshComplete();
            }
        }
    };
    /**
     * Appends a further page. An empty or null body only shows a no-more-data toast and keeps the
     * current rows. Otherwise dateTime is recomputed from the first new row, as in observerlist,
     * and the entity is passed to addDataList.
     */
    private Observer<WebResponse<MemberDetailsItemEntity>> addlist = new Observer<WebResponse<MemberDetailsItemEntity>>() {
        @Override
        public void onChanged(WebResponse<MemberDetailsItemEntity> memberDetailsItemEntityWebResponse) {
            if (memberDetailsItemEntityWebResponse.getStatus() == Status.LOADING) {
            } else if (memberDetailsItemEntityWebResponse.isSuccess()) {
                MemberDetailsItemEntity memberDetailsItemEntity = memberDetailsItemEntityWebResponse.getBody();
                if (memberDetailsItemEntity == null || memberDetailsItemEntity.getRows().size() == 0) {
                    showToast("没有更多数据了");
                } else {
                    Calendar calendar = Calendar.getInstance();
                    Calendar calendar1 = DateTimeUtil.strToCalendar(memberDetailsItemEntity.getRows().get(0).getNowTime(), "yyyy-MM-dd HH:mm:ss");
                    long dateTime = calendar.getTimeInMillis() - calendar1.getTimeInMillis();
                    adapter.setDateTime(dateTime);
                    binding.iconLayout.setVisibility(View.GONE);
                    adapter.addDataList(memberDetailsItemEntity);
                }
                adapter.notifyDataSetChanged();
                // Closes the load-more footer; a failed response closes it in the branch below.
                binding.ptrLayout.refreshComplete();
            } else {
                binding.ptrLayout.refreshComplete();
            }
        }
    };

    @Override
    public void onClick(View view) {
        // This listener is registered only on the explain button, so no other id reaches it.
        if (view.getId() == R.id.explain) {
            final LoadAllBaseHtmlUrlDialogFragment dialog
                    = LoadAllBaseHtmlUrlDialogFragment.getInstance(3, "");
            // The close click dismisses the dialog itself, and the dialog is shown with an empty
            // tag.
            dialog.setCloseClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show(getSupportFragmentManager(), "");
        }
    }
}

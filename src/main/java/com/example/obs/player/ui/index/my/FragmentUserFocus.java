/*
 * Lists the anchors the user follows (UserFocusListDto rows) in a pull-to-refresh RecyclerView and
 * lets each row be unfollowed or followed again by anchor id. refresh reloads the list on every
 * onResume and on each pull-down, and replaces the adapter data. Pull-up calls loadMore, which
 * appends rows and advances the view model's page. A row's focus flag changes only after the
 * server reports success, so a failed request leaves the row as it was and just shows the message.
 */
package com.example.obs.player.ui.index.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.view.base.BaseFragment;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.UserFocusListDto;
import com.example.obs.player.databinding.FragmentUserFocusBinding;
import com.example.obs.player.util.ToastUtils;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;
import com.example.obs.player.view.adapter.UserFocusListAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class FragmentUserFocus extends BaseFragment {

    private UserFocusViewModel viewModel;

    private UserFocusListAdapter adapter;
    private FragmentUserFocusBinding binding;

    private String nameType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated once and reused when the view is created again, while the
        // adapter and pull handler are set up again on each call.
        if(binding == null){
            binding =(FragmentUserFocusBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_user_focus, container,false);
        }

        viewModel = ViewModelProviders.of(this).get(UserFocusViewModel.class);
        binding.setLifecycleOwner(this);

        // Nothing is loaded here: onResume, which follows view creation, runs the first refresh.
        initView();
        initEvent();

        return binding.getRoot();
    }

    private void initView(){

        LinearLayoutManager layout = new LinearLayoutManager(getContext());

        binding.recyclerView.setLayoutManager(layout);

        adapter = new UserFocusListAdapter(getContext());

        adapter.setOnFocusOnClickListener(new BaseItemOnClickListener<UserFocusListDto.RowsBean>() {
            @Override
            public void onItemOnClick(UserFocusListDto.RowsBean rowsBean, int position) {
                // The row's current flag picks the request: cancelFocus when followed, addFocus
                // when not.
                if (rowsBean.isFocus()){
                    // Each observer is removed once its result arrives. Rows are keyed by
                    // getAnchorId.
                    final LiveData<WebResponse<String>> cancelData = viewModel.cancelFocus(rowsBean.getAnchorId());
                    cancelData.observe(FragmentUserFocus.this, new Observer<WebResponse<String>>() {
                        @Override
                        public void onChanged(WebResponse<String> stringWebResponse) {
                            // Loading emissions are ignored. On the final result the observer
                            // removes itself, so it acts only once per tap.
                            if(stringWebResponse.getStatus() == Status.LOADING){

                            }else {
                                cancelData.removeObserver(this);

                                cancelLoadToast();

                                if (stringWebResponse.getStatus() == Status.SUCCESS) {
                                    ToastUtils.s("取消关注成功");
                                    // The flag flips only here, after a confirmed success; a
                                    // failure leaves the row drawn as before.
                                    rowsBean.setFocus(false);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    ToastUtils.s(stringWebResponse.getMessage());
                                }
                            }
                        }
                    });
                }else {
                    final LiveData<WebResponse<String>> addData = viewModel.addFocus(rowsBean.getAnchorId());
                    addData.observe(FragmentUserFocus.this, new Observer<WebResponse<String>>() {
                        @Override
                        public void onChanged(WebResponse<String> stringWebResponse) {
                            if(stringWebResponse.getStatus() == Status.LOADING){

                            }else {
                                addData.removeObserver(this);

                                cancelLoadToast();
                                if (stringWebResponse.getStatus() == Status.SUCCESS) {
                                    ToastUtils.s("关注成功");
                                    // A confirmed follow marks the row followed, so the next tap
                                    // on it sends cancelFocus.
                                    rowsBean.setFocus(true);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    ToastUtils.s(stringWebResponse.getMessage());
                                }
                            }
                        }
                    });
                }
            }
        });

        binding.recyclerView.setLayoutManager(layout);

        binding.recyclerView.setAdapter(adapter);
    }

    private void initEvent(){
        binding.ptrLayout.setLastUpdateTimeRelateObject(this);
        // BOTH enables pull-down refresh and pull-up load-more on the same layout.
        binding.ptrLayout.setMode(PtrFrameLayout.Mode.BOTH);
        binding.ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // The RecyclerView is checked in place of the content view passed in, so a pull
                // starts only at the real top or bottom of the list.
                return super.checkCanDoLoadMore(frame, binding.recyclerView, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return super.checkCanDoRefresh(frame, binding.recyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refresh();
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                loadMore();
            }
        });

        binding.ptrLayout.setResistance(1.7f);
        binding.ptrLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        binding.ptrLayout.setPullToRefresh(true);
        binding.ptrLayout.setDurationToClose(1000);
        // This later false overrides the earlier true, so the refresh starts when the finger is
        // released.
        binding.ptrLayout.setPullToRefresh(false);
        binding.ptrLayout.disableWhenHorizontalMove(true);
        binding.ptrLayout.setKeepHeaderWhenRefresh(true);
    }

    private  void loadMore(){

        // addPage runs only after a non-empty success, so an empty result shows "没有更多了" and leaves
        // the page where it was.
        viewModel.loadMore().observe(this, new Observer<WebResponse<UserFocusListDto>>() {
            @Override
            public void onChanged(WebResponse<UserFocusListDto> userFocusListDtoWebResponse) {

                if(userFocusListDtoWebResponse.getStatus() == Status.LOADING){
                }else {
                    binding.ptrLayout.refreshComplete();

                    if (userFocusListDtoWebResponse.getStatus() == Status.SUCCESS) {

                        if (userFocusListDtoWebResponse.getBody().getRows()!=null && userFocusListDtoWebResponse.getBody().getRows().size() >= 1) {

                            // Rows are appended with the focus flag they came with; this fragment
                            // does not set it.
                            adapter.addEnd(userFocusListDtoWebResponse.getBody().getRows());

                            adapter.notifyDataSetChanged();
                            viewModel.addPage();

                        } else {
                            showToast("没有更多了");
                        }
                    } else {
                        showToast(userFocusListDtoWebResponse.getMessage());
                    }

                    // The empty view depends on the adapter's whole list, so earlier rows keep it
                    // hidden after a failed or empty page.
                    if (adapter.getDataList() == null || adapter.getDataList().size() < 1) {
                        binding.noDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.noDataLayout.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    private void refresh(){
        // A successful refresh replaces the whole list. A failure keeps the old rows and only
        // shows the message.
        viewModel.refresh().observe(this, new Observer<WebResponse<UserFocusListDto>>() {
            @Override
            public void onChanged(WebResponse<UserFocusListDto> userFocusListDtoWebResponse) {

                if(userFocusListDtoWebResponse.getStatus() == Status.LOADING){
                }else {
                    binding.ptrLayout.refreshComplete();

                    if (userFocusListDtoWebResponse.getStatus() == Status.SUCCESS) {

                        // A null row list is handed to the adapter as is, and the check below then
                        // shows the empty view.
                        adapter.setDataList(userFocusListDtoWebResponse.getBody().getRows());

                        adapter.notifyDataSetChanged();

                    } else {
                        showToast(userFocusListDtoWebResponse.getMessage());
                    }

                    if (adapter.getDataList() == null || adapter.getDataList().size() < 1) {
                        binding.noDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.noDataLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs refresh each time the fragment resumes, including the first time it is shown, so
        // the list is reloaded whenever the user comes back to it.
        refresh();
    }

    public String getNameType() {
        return nameType;
    }

    public void setNameType(String nameType) {
        this.nameType = nameType;
    }
}

/*
 * Shows the user's subscription list (UserSubEntity rows) in a pull-to-refresh RecyclerView and
 * lets each row be unsubscribed or subscribed again. The list loads when the view is created and
 * on every pull-down through refresh, which replaces the adapter data. Pull-up calls loadMore,
 * which appends rows and then asks the view model to advance its page. Every row received is
 * marked focused before it is shown. A row tap flips its flag at once, sends the view model's
 * delete or add request, and restores the flag if that request fails.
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
import com.example.obs.player.data.db.entity.niuren.UserSubEntity;
import com.example.obs.player.databinding.FragmentUserFocusBinding;
import com.example.obs.player.util.ToastUtils;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;
import com.example.obs.player.view.adapter.GeniusFocusListAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class FragmentGeniusFocus extends BaseFragment {

    private UserFocusViewModel viewModel;

    private GeniusFocusListAdapter adapter;
    private FragmentUserFocusBinding binding;

    private String nameType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated only on the first call and reused after that, while initView and
        // initEvent run on every call and put a new adapter and pull handler on it.
        if(binding == null){
            binding =(FragmentUserFocusBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_user_focus, container,false);
        }

        // ViewModelProviders.of(this) scopes the view model to this fragment, so its paging state
        // lasts across view recreation but not beyond the fragment.
        viewModel = ViewModelProviders.of(this).get(UserFocusViewModel.class);
        binding.setLifecycleOwner(this);

        initView();
        initEvent();

        // Loading starts here, once per view creation, on top of any pull-down refreshes.
        refresh();

        return binding.getRoot();
    }

    private void initView(){

        LinearLayoutManager layout = new LinearLayoutManager(getContext());

        binding.recyclerView.setLayoutManager(layout);

        adapter = new GeniusFocusListAdapter(getContext());

        // The listener gets the tapped row object itself, so changing its flag and calling
        // notifyDataSetChanged updates the list without a reload.
        adapter.setOnFocusOnClickListener(new BaseItemOnClickListener<UserSubEntity.RowsBean>() {
            @Override
            public void onItemOnClick(final UserSubEntity.RowsBean rowsBean, int position) {
                // The focus flag is flipped and the list redrawn before the request runs. The
                // response produces a toast; on failure the flag is set back and the list
                // redrawn.
                if (rowsBean.isFocus()){

                    rowsBean.setFocus(false);
                    // Each observer is removed once its result arrives. Rows are keyed by
                    // getFansUserId.
                    final LiveData<WebResponse<String>> delData = viewModel.delUserSubscribe(String.valueOf(rowsBean.getFansUserId()));
                    delData.observe(FragmentGeniusFocus.this, new Observer<WebResponse<String>>() {
                        @Override
                        public void onChanged(WebResponse<String> entityWebResponse) {
                            // A loading emission shows a load toast, and the next non-loading
                            // emission cancels it.
                            if(entityWebResponse.getStatus() == Status.LOADING){
                                showLoadToast("加载中...");
                            }else {
                                cancelLoadToast();
                                delData.removeObserver(this);
                                if (entityWebResponse.getStatus() == Status.SUCCESS) {
                                    ToastUtils.s(entityWebResponse.getMessage());
                                } else {
                                    // The delete failed, so setting the flag back to true shows
                                    // the row as subscribed again.
                                    rowsBean.setFocus(true);
                                    adapter.notifyDataSetChanged();
                                    ToastUtils.s(entityWebResponse.getMessage());
                                }
                            }
                        }
                    });
                }else {
                    rowsBean.setFocus(true);
                    final LiveData<WebResponse<String>> addData = viewModel.addUserSubscribe(String.valueOf(rowsBean.getFansUserId()));
                    addData.observe(FragmentGeniusFocus.this, new Observer<WebResponse<String>>() {
                        @Override
                        public void onChanged(WebResponse<String> entityWebResponse) {
                            if(entityWebResponse.getStatus() == Status.LOADING){
                                showLoadToast("加载中...");
                            }else {
                                cancelLoadToast();
                                addData.removeObserver(this);

                                if (entityWebResponse.getStatus() == Status.SUCCESS) {
                                    ToastUtils.s(entityWebResponse.getMessage());
                                } else {
                                    rowsBean.setFocus(false);
                                    adapter.notifyDataSetChanged();
                                    ToastUtils.s(entityWebResponse.getMessage());
                                }
                            }
                        }
                    });
                }
                adapter.notifyDataSetChanged();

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
                // starts only when the list itself cannot scroll further in that direction.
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
        // released instead of as soon as the pull passes 1.2 times the header height.
        binding.ptrLayout.setPullToRefresh(false);
        binding.ptrLayout.disableWhenHorizontalMove(true);
        binding.ptrLayout.setKeepHeaderWhenRefresh(true);
    }

    private  void loadMore(){

        // Rows come from the view model's current page. addPage runs only after a non-empty
        // success, so an empty or failed load leaves the page unchanged and the next pull asks for
        // the same page.
        viewModel.getUserSubList().observe(this, new Observer<WebResponse<UserSubEntity>>() {
            @Override
            public void onChanged(WebResponse<UserSubEntity> entityWebResponse) {

                if(entityWebResponse.getStatus() == Status.LOADING){
                }else {
                    // Any finished result, success or failure, ends the pull animation.
                    binding.ptrLayout.refreshComplete();

                    if (entityWebResponse.getStatus() == Status.SUCCESS) {

                        // A success is expected to carry a body; a null or zero-size row list is
                        // shown as the end of the list.
                        if (entityWebResponse.getBody().getRows()!=null && entityWebResponse.getBody().getRows().size() >= 1) {

                            // Rows are marked focused before they are added, so the first tap on
                            // any of them sends the delete request.
                            for (int i= 0 ;i < entityWebResponse.getBody().getRows().size() ;i++){
                                entityWebResponse.getBody().getRows().get(i).setFocus(true);
                            }

                            adapter.addEnd(entityWebResponse.getBody().getRows());

                            adapter.notifyDataSetChanged();
                            viewModel.addPage();

                        } else {
                            showToast("没有更多了");
                        }
                    } else {
                        showToast(entityWebResponse.getMessage());
                    }

                    // The empty view depends on the adapter's whole list and not on this page, so
                    // earlier rows keep it hidden after a failed or empty load.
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

        // Unlike loadMore, a successful refresh replaces the adapter's list, and the page is not
        // advanced here.
        viewModel.refreshGetUserSubList().observe(this, new Observer<WebResponse<UserSubEntity>>() {
            @Override
            public void onChanged(WebResponse<UserSubEntity> entityWebResponse) {

                if(entityWebResponse.getStatus() == Status.LOADING){
                }else {
                    binding.ptrLayout.refreshComplete();

                    if (entityWebResponse.getStatus() == Status.SUCCESS) {

                        // The null check only guards the marking loop, so setDataList can still
                        // get a null list, which the check below turns into the empty view.
                        if (entityWebResponse.getBody().getRows() != null) {
                            for (int i= 0 ;i < entityWebResponse.getBody().getRows().size() ;i++){
                                entityWebResponse.getBody().getRows().get(i).setFocus(true);
                            }
                        }

                        adapter.setDataList(entityWebResponse.getBody().getRows());

                        adapter.notifyDataSetChanged();

                    } else {
                        showToast(entityWebResponse.getMessage());
                    }

                    // A failed refresh keeps the old rows, so the empty view appears only if the
                    // adapter already had none.
                    if (adapter.getDataList() == null || adapter.getDataList().size() < 1) {
                        binding.noDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.noDataLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    public String getNameType() {
        return nameType;
    }

    public void setNameType(String nameType) {
        this.nameType = nameType;
    }
}

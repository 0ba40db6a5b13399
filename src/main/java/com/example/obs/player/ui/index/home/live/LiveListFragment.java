/*
 * Shows one category of live rooms as a two-column grid with pull-to-refresh and paged load-more.
 * The category comes from the fragment arguments as a string and is read only when the base class
 * calls onFirstUserVisible, which also starts the first page load. Every page request, whether
 * from the first load, a refresh or a load-more, delivers into the single shared observer. That
 * observer finishes the refresh and load-more states, replaces or appends adapter data according
 * to the page number the response reports, and rolls pageNum back on failure.
 */
package com.example.obs.player.ui.index.home.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.R;
import com.example.obs.player.base.LazyLoadFragment;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.HomeLiveListDto;
import com.example.obs.player.databinding.FragmentLiveListBinding;
import com.example.obs.player.ui.index.home.hot.HotLiveAdapter;
import com.example.obs.player.util.EntityUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class LiveListFragment extends LazyLoadFragment implements OnRefreshListener {
    private FragmentLiveListBinding binding;
    private Webservice webservice = new Webservice();
    private HotLiveAdapter liveAdapter;

    /**
     * 1-based number of the page last requested; refresh resets it to 1 and load-more moves it
     * forward.
     */
    private int pageNum = 1;
    /**
     * Total pages from the latest successful response; it stays 0 until then, so a load-more
     * before any response ends paging at once.
     */
    private int mTotalPages;
    private String type;

    public static LiveListFragment newInstance(int type){
        LiveListFragment fragment = new LiveListFragment();
        Bundle bundle = new Bundle();
        // The int type is stored as its decimal string, e.g. 3 becomes "3", because the request
        // takes it as a string.
        bundle.putString("type", "" + type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    protected void onFirstUserVisible() {
        // Falls back to "0" when the argument is absent.
        type = getArguments().getString("type", "0");
        loadData();
    }

    private void initView(){
        binding.refreshLayout.setOnRefreshListener(this);

        binding.liveList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        liveAdapter = new HotLiveAdapter( );
        binding.liveList.setAdapter(liveAdapter);

        liveAdapter.setOnLoadMoreListener(()-> {
            // Stops paging once the last page is loaded: with 3 total pages and pageNum 3, no
            // request is sent and the adapter shows its end state.
            if (mTotalPages <= pageNum) {
                binding.refreshLayout.finishRefresh();
                liveAdapter.loadMoreEnd();
                return;
            }
            // pageNum is advanced before the request is sent and stepped back if that request
            // fails, so a failed page is requested again by the next load-more.
            pageNum ++;
            webservice.loadVideoRoomList("" + pageNum, type).observe(this, observer);
        }, binding.liveList);

        // Load-more fires when 4 items remain before the end of the list.
        liveAdapter.setPreLoadNumber(4);
    }

    private Observer<WebResponse<HomeLiveListDto>> observer = (response ->{
        binding.refreshLayout.finishRefresh();
        liveAdapter.loadMoreComplete();
        cancelLoadToast();
        if(response.isSuccess()) {
            // A successful response without rows ends paging instead of clearing the list.
            if (response.getBody() == null || response.getBody().getRows() == null) {
                liveAdapter.loadMoreEnd();
                return;
            }

            mTotalPages = response.getBody().getTotalPages();
            // The decision uses the page number in the response, not the pageNum field: page 1
            // replaces the data and toggles the empty view, and any later page appends.
            if (response.getBody().getPageNum() == 1) {
                if (response.getBody().getRows().size() == 0) {
                    binding.llEmpty.setVisibility(View.VISIBLE);
                }else{
                    binding.llEmpty.setVisibility(View.GONE);
                }
                liveAdapter.setNewData(EntityUtils.converHotLiveBean(response.getBody().getRows()));
            } else {
                liveAdapter.addData(EntityUtils.converHotLiveBean(response.getBody().getRows()));
            }

        }else{
            // LOADING updates are not counted as failures, and pageNum is never rolled back below
            // 1.
            if (response.getStatus() != Status.LOADING && pageNum > 1) {
                pageNum--;
            }
            showToast(response.getMessage());
        }
    });

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts from page 1, so the response replaces the whole list.
        pageNum = 1;
        loadData();
    }


    private void loadData() {
        showLoadToast();
        webservice.loadVideoRoomList("" + pageNum, type).observe(this, observer);
    }
}

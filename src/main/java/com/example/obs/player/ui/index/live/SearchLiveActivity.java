/*
 * Searches live rooms by a typed keyword and shows the matches in a two-column grid. The search
 * view's callback runs search, which trims the text and rejects blank input with a prompt toast.
 * Otherwise it observes the anchor-list request. A loading state shows a progress toast and a
 * failure shows the server's message. A success turns the rows into hot-live items for the same
 * adapter the live lists use.
 */
package com.example.obs.player.ui.index.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.player.R;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.databinding.ActivitySearchLiveBinding;
import com.example.obs.player.ui.index.home.hot.HotLiveAdapter;
import com.example.obs.player.util.EntityUtils;
import com.example.obs.player.view.PlayerActivity;

import java.util.ArrayList;

/** Finds live rooms by room or anchor name; a found room opens as from the live lists. */
public class SearchLiveActivity extends PlayerActivity {
    private ActivitySearchLiveBinding binding;
    private HotLiveAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_live);
        adapter = new HotLiveAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);
        // Each submit calls search, which starts its own request and attaches its own observer.
        binding.searchView.setSearchViewListener(this::search);
    }

    private void search(String text) {
        // Trimming first makes input of only spaces count as empty; for example "  " becomes blank
        // and gets the prompt toast.
        String keyword = text.trim();
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入主播或房间名称");
            return;
        }
        Webservice.loadAnchorList(keyword).observe(this, response -> {
            if (response.getStatus() == Status.LOADING) {
                showLoadToast("搜索中...");
                return;
            }
            // Every state other than loading reaches this line, so the progress toast closes
            // before either the error or the result is shown.
            cancelLoadToast();
            if (response.getStatus() != Status.SUCCESS) {
                showToast(response.getMessage());
                return;
            }
            // A missing body or missing row list becomes an empty list. That clears the earlier
            // results and shows the no-data layout.
            boolean empty = response.getBody() == null || response.getBody().getRows() == null;
            adapter.setNewData(empty ? new ArrayList<>() : EntityUtils.converHotLiveBean(response.getBody().getRows()));
            // This is read after setNewData, so the empty layout follows the list that was just
            // set.
            binding.noDataLayout.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}

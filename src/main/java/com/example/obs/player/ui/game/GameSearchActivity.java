/*
 * Searches games by keyword and lists the results as one titled section of a RecyclerView. The
 * search view's listener calls search, which observes Webservice.loadGameList, shows a loading
 * toast while the status is LOADING, then shows either a toast with the error message or the
 * results plus an empty-state layout. Tapping a result routes by its game type.
 */
package com.example.obs.player.ui.game;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.player.R;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.databinding.ActivityGameSearchBinding;
import com.example.obs.player.util.H5GameUtil;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.adapter.GoodsListAdapter;

import java.util.Collections;

/** Finds games by name; a found game opens as from the games tab. */
public class GameSearchActivity extends PlayerActivity {
    private ActivityGameSearchBinding binding;
    private GoodsListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_search);
        adapter = new GoodsListAdapter(this);
        adapter.setBaseItemOnClickListener((game, position) -> {
            // Type "0" opens GameMainActivity with the id under "GoodsId" and the show type under
            // "showType"; every other type goes to H5GameUtil.login with an empty first argument.
            if ("0".equals(game.getGameType())) {
                Bundle bundle = new Bundle();
                bundle.putString("GoodsId", game.getGameId());
                bundle.putInt("showType", game.getShowType());
                toActivity(GameMainActivity.class, bundle);
            } else {
                H5GameUtil.login("", game.getGameType(), game.getTypeName(), game.getGameId(), this);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.searchView.setSearchViewListener(this::search);
    }

    private void search(String text) {
        // Trimming first means a query of only spaces counts as empty and is rejected with a toast
        // before any request is made.
        String keyword = text.trim();
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入游戏名称");
            return;
        }
        Webservice.loadGameList(keyword).observe(this, response -> {
            if (response.getStatus() == Status.LOADING) {
                showLoadToast("搜索中...");
                return;
            }
            // Runs before the status check, so the loading toast is dismissed on failure as well
            // as on success.
            cancelLoadToast();
            if (response.getStatus() != Status.SUCCESS) {
                showToast(response.getMessage());
                return;
            }
            GoodsListAdapter.GoodsListModel model = new GoodsListAdapter.GoodsListModel();
            model.setTitle("搜索结果");
            model.setList(response.getBody());
            // Each search replaces the whole list with a single section, dropping any earlier
            // results.
            adapter.setGoodsListDtoList(Collections.singletonList(model));
            adapter.notifyDataSetChanged();
            // A null or empty body still sets the section, then shows noDataLayout; any results
            // hide it.
            boolean empty = response.getBody() == null || response.getBody().isEmpty();
            binding.noDataLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        });
    }
}

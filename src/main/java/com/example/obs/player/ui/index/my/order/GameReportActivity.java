/*
 * Shows the user's bet statistics per game platform from a single Webservice.loadOrderStatistics
 * request, with a loading toast while it runs and an empty-state view once it ends.
 */
package com.example.obs.player.ui.index.my.order;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.player.R;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.databinding.ActivityGameReportBinding;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.adapter.GameReportAdapter;

/** The user's bets per game platform; a platform opens its orders. */
public class GameReportActivity extends PlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGameReportBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_game_report);
        binding.back.setOnClickListener(v -> finish());
        GameReportAdapter adapter = new GameReportAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The request runs once per onCreate, and nothing here refreshes it.
        Webservice.loadOrderStatistics().observe(this, response -> {
            if (response.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
                return;
            }
            cancelLoadToast();
            // A success with a null body is treated as a failure: the adapter keeps its data and
            // the message is shown.
            if (response.getStatus() == Status.SUCCESS && response.getBody() != null) {
                adapter.setNewData(response.getBody().getDatas());
            } else {
                showToast(response.getMessage());
            }
            // Runs after either branch, so a failed first load shows the empty view.
            binding.noDataLayout.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}

/*
 * Loads the user's withdraw audit entries once through Webservice.loadUserAuditList, showing a
 * loading toast while the request runs and filling the list on success.
 */
package com.example.obs.player.ui.index.my.withdraw;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.player.R;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.databinding.ActivityAuditBinding;
import com.example.obs.player.view.PlayerActivity;

/** The withdraw audit: the turnover each recharge requires before it is withdrawn without a fee. */
public class AuditActivity extends PlayerActivity {
    private ActivityAuditBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audit);
        AuditAdapter adapter = new AuditAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        Webservice.loadUserAuditList().observe(this, response -> {
            if (response.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
                return;
            }
            cancelLoadToast();
            // On failure only the message is shown, and the list and empty view stay as they were.
            if (response.getStatus() == Status.SUCCESS) {
                adapter.setNewData(response.getBody().getRes());
                // Follows the response rather than the adapter, so a null list counts as empty.
                boolean empty = response.getBody().getRes() == null || response.getBody().getRes().isEmpty();
                binding.noDataLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
            } else {
                showToast(response.getMessage());
            }
        });
    }
}

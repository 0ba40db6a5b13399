/*
 * Shows the groups in a ListView, with an empty view when there are none, and opens
 * ChatCreateGroupActivity from the create button. loadGroups runs on every onResume and on each
 * "refresh_chat" EventBus string; each run starts a fresh request and replaces the adapter once it
 * answers. The EventBus registration lasts from onCreate to onDestroy, so a refresh event that
 * arrives while the screen is stopped still starts a request.
 */
package com.example.chat.ui;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.chat.R;
import com.example.chat.bean.GroupBean;
import com.example.chat.model.GroupViewModel;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.applibrary.view.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat list: the user's groups, reloaded on return and when a push arrives ("refresh_chat"), and the way to
 * create a group.
 */
@Route(path = "/chat/chatList")
public class ChatListActivity extends BaseActivity {
    private GroupViewModel viewModel;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity_chat_list);
        viewModel = ViewModelProviders.of(this).get(GroupViewModel.class);
        listView = findViewById(R.id.lv_group);
        listView.setEmptyView(findViewById(R.id.tv_group_empty));
        findViewById(R.id.bt_create_group).setOnClickListener(v -> ActivityManager.toActivity(this, ChatCreateGroupActivity.class));
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadGroups();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN delivery keeps the ListView update on the UI thread; strings other than "refresh_chat"
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String event) {
        if ("refresh_chat".equals(event)) {
            loadGroups();
        }
    }

    private void loadGroups() {
        // Every call observes a new LiveData with this activity as owner, so each observer goes
        // away with the activity.
        viewModel.loadGroupList().observe(this, response -> {
            if (response.getStatus() == Status.LOADING) {
                return;
            }
            if (!response.isSuccess()) {
                showToast(response.getMessage());
                return;
            }
            List<String> rows = new ArrayList<>();
            for (GroupBean group : response.getBody()) {
                // A group with a game shows as name（game): "Alpha" with "Game X" gives "Alpha（Game
                // X）". An empty showGoodsName shows the name alone.
                rows.add(group.getShowGoodsName().isEmpty() ? group.getName() : group.getName() + "（" + group.getShowGoodsName() + "）");
            }
            listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        });
    }
}

/*
 * Shows the game list screen: it inflates game_center_activity through data binding, makes the
 * back button finish the activity and puts a new IndexGameFragment into the container. Every
 * onCreate, recreation included, replaces whatever fragment the container already held.
 */
package com.example.obs.player.ui.player;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.example.obs.player.R;
import com.example.obs.player.databinding.GameCenterActivityBinding;
import com.example.obs.player.ui.index.game.IndexGameFragment;
import com.example.obs.player.view.PlayerActivity;

/**
 * All games, opened from a live room's game chooser.
 */
public class GameCenterActivity extends PlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameCenterActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.game_center_activity);
        binding.back.setOnClickListener(v -> finish());
        getSupportFragmentManager().beginTransaction().replace(R.id.container, IndexGameFragment.newInstance()).commit();
    }
}

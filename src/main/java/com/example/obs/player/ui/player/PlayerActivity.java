package com.example.obs.player.ui.player;

import android.os.Bundle;

import com.example.obs.player.R;
import com.example.obs.player.ui.index.live.LiveFragment;

/**
 * Choosing another live room from a room: the live categories, on their own screen.
 */
public class PlayerActivity extends com.example.obs.player.view.PlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new LiveFragment()).commit();
    }
}

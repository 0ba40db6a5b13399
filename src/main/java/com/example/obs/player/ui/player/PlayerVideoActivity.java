package com.example.obs.player.ui.player;

import android.content.Intent;
import android.os.Bundle;

import com.example.obs.player.R;
import com.example.obs.player.ui.player.fragment.PlayerBaseFragment;
import com.example.obs.player.view.PlayerActivity;

/**
 * The live room screen: hosts the room of the anchor given by the extra "anchorId"; opening it again with
 * another anchor switches the room.
 */
public class PlayerVideoActivity extends PlayerActivity {
    private PlayerBaseFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        fragment = PlayerBaseFragment.newInstance(getIntent().getStringExtra("anchorId"));
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        fragment.onNewIntent(intent.getStringExtra("anchorId"));
    }

    @Override
    public void onBackPressed() {
        if (fragment == null || fragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}

package com.example.obs.player.ui.game;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityH5GameBinding;
import com.example.obs.player.view.PlayerActivity;

/**
 * A game platform's H5 game: the page of the "url" extra (the address loginGame answers) in a web view.
 * PLATFORMID is the platform last logged into.
 */
public class H5GameActivity extends PlayerActivity {
    public static String PLATFORMID;

    private ActivityH5GameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_h5_game);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.back.setOnClickListener(v -> onBackPressed());
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }
}

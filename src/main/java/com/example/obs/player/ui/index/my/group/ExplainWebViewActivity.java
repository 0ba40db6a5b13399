/*
 * Fetches the server's page addresses, takes the PROXY help address and opens it in a WebView with
 * JavaScript enabled. The session and channel are appended as query parameters. A progress toast
 * covers loading, and the server's message is shown on failure.
 */
package com.example.obs.player.ui.index.my.group;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityWebViewBinding;
import com.example.obs.player.ui.sys.LoadAllBaseHtmlUrlViewModel;
import com.example.obs.player.view.PlayerActivity;

/** The agency explanation page (the server's PROXY help page) for the invite-code screen. */
public class ExplainWebViewActivity extends PlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebViewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        binding.title.setText("说明");
        binding.back.setOnClickListener(v -> finish());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        binding.webView.setWebViewClient(new WebViewClient());
        ViewModelProviders.of(this).get(LoadAllBaseHtmlUrlViewModel.class).loadAllBaseHtmlUrl().observe(this, response -> {
            if (response.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
                return;
            }
            cancelLoadToast();
            if (response.isSuccess() && response.getBody() != null) {
                String url = response.getBody().getPROXY().getHelpUrl();
                // The separator depends on whether the address already has a query: page?a=1 gets
                // &sessionID=..., while a bare page gets ?sessionID=.... comId is appended as
                // getChannelIdUrlEncode returns it.
                binding.webView.loadUrl(url + (url.contains("?") ? "&" : "?") + "sessionID=" + NetworkConfig.getInstance().getSessionID()
                        + "&comId=" + AppUtil.getChannelIdUrlEncode());
            } else {
                showToast(response.getMessage());
            }
        });
    }
}

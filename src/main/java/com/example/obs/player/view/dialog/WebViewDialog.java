/*
 * Creates a WebView in the constructor with JavaScript on and a plain WebViewClient, so pages open
 * inside the view, and starts loading the given URL.
 */
package com.example.obs.player.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web page (a room activity's page) in a dialog over the room.
 */
public class WebViewDialog extends Dialog {

    public WebViewDialog(Activity activity, String url) {
        super(activity);
        WebView webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        // Height is two thirds of the screen, in integer pixels; for example, a 1920-pixel-tall
        // display gives 1280.
        setContentView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                activity.getResources().getDisplayMetrics().heightPixels * 2 / 3));
    }
}

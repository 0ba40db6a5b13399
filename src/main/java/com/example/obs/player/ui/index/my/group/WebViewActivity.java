/*
 * Shows a web page inside a WebView, taking the address and title from the launching Intent and
 * appending a comId query parameter built from AppUtil.getChannelId() before the load. The Chrome
 * client and the web client both act on the activity. A loading toast shown in onCreate is
 * cancelled once progress reaches 100, and a failing top-level page replaces this screen with
 * H5ErrorActivity. Page file pickers are served by the image gallery: a chooser callback is stored
 * in uploadMessage or uploadMessageAboveL, uploadPicture opens the picker, and onActivityResult
 * later answers and clears that callback. The title-bar button and the hardware back key both step
 * back through page history before leaving.
 */
package com.example.obs.player.ui.index.my.group;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityWebViewBinding;
import com.example.obs.player.ui.index.my.H5ErrorActivity;
import com.example.obs.player.view.PlayerActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class WebViewActivity extends PlayerActivity {

    private ActivityWebViewBinding binding;

    /**
     * Pending single-Uri callback from openFileChooser. It is non-null only between the chooser
     * request and onActivityResult, which answers it once and then clears it.
     */
    private ValueCallback<Uri> uploadMessage;//封装返回的Uri
    /**
     * Pending multi-Uri callback from onShowFileChooser, with the same lifecycle as uploadMessage.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;//封装返回的Uri
    /**
     * Request code that onActivityResult uses to recognise the gallery result; results with any
     * other code are ignored there.
     */
    private final int GALLERY1REQUESTCODE = 220;//跳转到相册请求码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.toIndexIfLastActivity = true;
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);

        // A missing extra becomes an empty string so the contains check below cannot throw; the
        // loaded address is then just "?comId=" plus the encoded id.
        String url = getIntent().getStringExtra("url");
        if (url == null)
            url = "";
        LogHelper.e("WebViewActivity", "url:" + url);

        String title = getIntent().getStringExtra("title");

        webviewSettingSInit();
        binding.title.setText(title);
        // The separator depends on whether a query already exists: "page" becomes "page?comId=X"
        // and "page?a=1" becomes "page?a=1&comId=X". X is URL-encoded so characters such as & or a
        // space cannot break the query.
        if (url.contains("?")) {
            try {
                url = url + "&comId=" + URLEncoder.encode(AppUtil.getChannelId(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            try {
                url = url + "?comId=" + URLEncoder.encode(AppUtil.getChannelId(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // The toast stays up until onProgressChanged reports 100.
        showLoadToast();
        binding.webView.loadUrl(url);
        // Pops page history first and finishes the activity only when there is nothing to go back
        // to.
        binding.back.setOnClickListener(v -> {
            if (binding.webView.canGoBack())
                binding.webView.goBack();
            else
                finish();
        });
    }


    private void webviewSettingSInit() {
        WebSettings settings = binding.webView.getSettings();

        settings.setJavaScriptEnabled(true);
        // 不支持缩放
        settings.setSupportZoom(false);
        // 使用localStorage则必须打开
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false); // 不启用内置缩放控件
        settings.setDisplayZoomControls(false); // 不显示webview缩放按钮
        // Every load goes to the network and ignores the WebView cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets a secure page load some insecure subresources, following the
            // WebView's own rules.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        binding.webView.setWebChromeClient(new WebChromeClient() {

            // Has no @Override, so it only runs if the WebView looks the method up by name. It
            // keeps the single-Uri callback for onActivityResult.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                uploadPicture();
            }


            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true takes ownership of filePathCallback. onActivityResult must later
                // call onReceiveValue, with null on cancel, or the page cannot open another
                // chooser.
                uploadMessageAboveL = filePathCallback;
                uploadPicture();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress runs from 0 to 100, so a value above 99 means the page has finished
                // loading.
                if (newProgress > 99)
                    cancelLoadToast();
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(WebViewActivity.this);
                builder.setTitle("提示");
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok,
                        new AlertDialog.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        });
                builder.setCancelable(false);
                builder.create().show();
                return true;
            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts the load on any certificate error, so such a page is never
                // shown.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of images, scripts and other subresources are ignored; only a failing
                // top-level page leaves this screen.
                if (request.isForMainFrame()) {
                    toActivity(H5ErrorActivity.class);
                    finish();
                }
            }

            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // From API 23 the request-based overload above handles errors, so this callback
                // returns early there to avoid starting H5ErrorActivity a second time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    return;
                toActivity(H5ErrorActivity.class);
                finish();
            }
        });
    }

    private void uploadPicture() {
        final Intent i = new Intent(Intent.ACTION_PICK, null);
        i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(i, GALLERY1REQUESTCODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {


        super.onActivityResult(requestCode, resultCode, intent);
        //这里就是上面open里需要调用的返回结果
        if (requestCode != GALLERY1REQUESTCODE)
            return;
        // With no pending callback, for example after one was already answered, the result is
        // dropped.
        if (uploadMessage == null && uploadMessageAboveL == null) return;
        // A cancelled or failed pick still answers each pending callback with null and clears it,
        // so the page can open the chooser again.
        if (resultCode != RESULT_OK) {
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
            return;
        }
        // uri stays null when the picker returns no intent; the callbacks then receive null, or an
        // array holding null.
        Uri uri = null;
        if (requestCode == GALLERY1REQUESTCODE && intent != null) {
            uri = intent.getData();
        }

        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(uri);
            uploadMessage = null;
        }
        if (uploadMessageAboveL != null) {
            // Only one image is ever returned, so it is wrapped in a one-element array.
            uploadMessageAboveL.onReceiveValue(new Uri[]{uri});
            uploadMessageAboveL = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key mirrors the title-bar button: it goes back in page history while
        // there is any.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}

/*
 * A centred dialog that shows a help web page chosen by a type number. The type and id come from
 * the arguments bundle that getInstance fills. When the activity is ready, the view model is asked
 * for a set of page URLs, and the help URL for type 2 or type 3 is picked. The session ID and the
 * URL-encoded channel id are appended as query parameters, then the page loads in a WebView with
 * JavaScript on. Call setCloseClick before the view is created, because initView reads closeClick
 * only once.
 */
package com.example.obs.player.ui.sys;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.view.dialog.CenterDialogFragment;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.FindAllBaseHtmlUrlDto;
import com.example.obs.player.databinding.DialogLoadAllbaseHtmlurlBinding;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 获取所有H5 url对话框
 *
 */
public class LoadAllBaseHtmlUrlDialogFragment extends CenterDialogFragment {

    //类型 2 或 3，决定加载哪个帮助页面
    private int mType;
    /**
     * Sent as the id query parameter only for type 2; it becomes "" when the arguments hold no id.
     */
    private String mId;

    /**
     * Read only in initView, so a listener set after onCreateView never reaches the button.
     */
    private View.OnClickListener closeClick;
    /**
     * Putting type and id in the arguments bundle lets them survive fragment re-creation;
     * onCreateView reads them back from there.
     */
    public static LoadAllBaseHtmlUrlDialogFragment getInstance(int type, String id) {
        LoadAllBaseHtmlUrlDialogFragment  loadAllBaseHtmlUrlDialogFragment =
                new LoadAllBaseHtmlUrlDialogFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("id", id);
        loadAllBaseHtmlUrlDialogFragment.setArguments(args);
        return loadAllBaseHtmlUrlDialogFragment;
    }

    private DialogLoadAllbaseHtmlurlBinding binding;
    private LoadAllBaseHtmlUrlViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so it lives as long as the dialog does.
        viewModel = ViewModelProviders.of(this).get(LoadAllBaseHtmlUrlViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_load_allbase_htmlurl, container, false);
        // With the default 0 neither switch case matches, so url stays "" and an empty URL is
        // loaded.
        mType = getArguments().getInt("type", 0);
        mId = getArguments().getString("id", "");
        // initView needs binding, so it must run after the inflate above.
        initView();
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here rather than in onCreate so that binding already exists when the first
        // response arrives.
        viewModel.loadAllBaseHtmlUrl().observe(this, response -> {
            // The loading toast stays up until a later non-loading state cancels it below.
            if (response.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
                return;
            }
            cancelLoadToast();
            if (response.getStatus() == Status.SUCCESS) {
                FindAllBaseHtmlUrlDto findAllBaseHtmlUrlDto = response.getBody();
                String  url = "";
                if (findAllBaseHtmlUrlDto == null) {
                    // A null body reuses the load toast for the message and loads nothing.
                    showLoadToast("后台返回数据为空...");
                    return;
                }
                switch (mType) {
                    case 2:
                        url = findAllBaseHtmlUrlDto.getCOLOR_VARIETY().getHelpUrl();
                        // Chooses the separator, so "…/help" becomes
                        // "…/help?id=7&sessionID=…&comId=…" while "…/help?a=1" becomes
                        // "…/help?a=1&id=7&…".
                        if (url.contains("?")) {
                            url += "&";
                        } else {
                            url += "?";
                        }
                        try {
                            // Only the channel id is URL-encoded; mId and the session ID are
                            // appended exactly as they are.
                            url += "id=" + (mId + "&sessionID=" +NetworkConfig.getInstance().getSessionID() + "&comId=" +
                                    URLEncoder.encode(AppUtil.getChannelId(), "UTF-8"));
                        } catch (UnsupportedEncodingException e) {
                            // If encoding throws, the separator is already appended but none of
                            // the parameters are.
                            e.printStackTrace();
                        }
                        break;
                    case 3:
                        url = findAllBaseHtmlUrlDto.getPROXY().getHelpUrl();
                        if (url.contains("?")) {
                            url += "&";
                        } else {
                            url += "?";
                        }
                        try {
                            // Type 3 sends no id, only the session and channel parameters.
                            url += "sessionID=" + NetworkConfig.getInstance().getSessionID() + "&comId=" +
                                    URLEncoder.encode(AppUtil.getChannelId(), "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        break;
                }
                // For any type other than 2 or 3 this loads "".
                binding.webview.loadUrl(url);
            } else {
                showToast(response.getMessage());
            }
        });
    }

    private void initView() {
        WebSettings settings = binding.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        binding.webview.setWebViewClient(new WebViewClient());
        // closeClick may still be null here, which leaves the button without a listener.
        binding.placeAnOrder.setOnClickListener(closeClick);
    }

    public void setCloseClick(View.OnClickListener closeClick) {
        this.closeClick = closeClick;
    }
}

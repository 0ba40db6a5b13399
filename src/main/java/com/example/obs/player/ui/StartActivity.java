package com.example.obs.player.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.util.CommonConstant;
import com.example.obs.player.R;
import com.example.obs.player.data.GetWebConfigDto;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.global.Constant;
import com.example.obs.player.view.PlayerActivity;
import com.syvavex.jni.Util;

/**
 * The program's start: once the proxy SDK is up, loads the web and distributor configuration that the main screen
 * and the login screens read, then opens the main screen (or login, as the web configuration says).
 */
public class StartActivity extends PlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_start);
        Util.SetActivity(this);
        Util.runOnInitFinished(this::loadConfig);
        Util.Init("", "");
    }

    private void loadConfig() {
        Webservice.getWebConfig().observe(this, web -> {
            if (web.getStatus() == Status.LOADING) return;
            GetWebConfigDto config = web.getBody();
            if (web.isSuccess() && config != null) {
                Constant.webConfig = config;
                if (config.getLm() != null && config.getLm().getSet() != null) CommonConstant.lm = config.getLm().getSet();
            }
            Webservice.loadDistrbutorConfig().observe(this, distributor -> {
                if (distributor.getStatus() == Status.LOADING) return;
                if (distributor.isSuccess() && distributor.getBody() != null) {
                    Constant.loadDistrbutorConfigBean = distributor.getBody();
                }
                toHomeActivity();
                finish();
            });
        });
    }
}

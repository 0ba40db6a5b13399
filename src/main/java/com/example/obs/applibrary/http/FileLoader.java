/*
 * Makes a FileHttpRequest that first attaches device, session and system parameters and then runs
 * the parent request. Results are forwarded to whatever BaseCall the last load supplied. Nothing
 * is forwarded if no call is set.
 */
package com.example.obs.applibrary.http;

import android.os.Build;
import android.text.TextUtils;

import com.example.obs.applibrary.http.base.FileHttpRequest;
import com.example.obs.applibrary.util.AppUtil;

import java.io.IOException;

public class FileLoader extends FileHttpRequest {

    private BaseCall loaderCall;

    protected FileLoader() {
    }

    @Override
    public void requestFailed(IOException e) {
        super.requestFailed(e);
        if (loaderCall != null) {
            loaderCall.requestFailed(e);
        }
    }

    @Override
    public void requestSuccess(String jsonString) {
        if (loaderCall != null) {
            loaderCall.requestSuccess(jsonString);
        }
    }


    public void load(Class clazz, BaseCall call) {
        load(call);
    }

    /**
     * The call must be stored before request() starts. Calling load again replaces the callback
     * for any later result.
     */
    public void load(BaseCall call) {
        this.loaderCall = call;
        request();
    }


    /**
     * The device id, device type and session id are added only when non-empty. The OS release,
     * version code and channel id are added every time, just before the parent request runs.
     */
    @Override
    public void request() {
        NetworkConfig config = NetworkConfig.getInstance();
        if (!TextUtils.isEmpty(config.getDeviceId())) {
            addPramValue("dev", config.getDeviceId());
        }
        if (!TextUtils.isEmpty(config.getDev_type())) {
            addPramValue("devType", config.getDev_type());
        }
        if (!TextUtils.isEmpty(config.getSessionID())) {
            addPramValue("sessionID", config.getSessionID());
        }
        addPramValue("sys", Build.VERSION.RELEASE);
        addPramValue("sysVer", config.getVersionCode() + "");
        addPramValue("comId", AppUtil.getChannelId());
        super.request();
    }

}

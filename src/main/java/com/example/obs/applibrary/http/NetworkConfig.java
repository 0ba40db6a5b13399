package com.example.obs.applibrary.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.example.obs.applibrary.application.BaseApplication;

import java.util.UUID;

/**
 * What FileLoader sends with every request: the device id (made once and kept), the device type, the session id of
 * the logged-in user and the app's version code.
 */
public class NetworkConfig {
    private static final NetworkConfig INSTANCE = new NetworkConfig();
    private String deviceId;
    private String sessionID = "";

    public static NetworkConfig getInstance() {
        return INSTANCE;
    }

    public synchronized String getDeviceId() {
        if (deviceId == null) {
            SharedPreferences sp = BaseApplication.getApplication().getSharedPreferences("NetworkConfig", Context.MODE_PRIVATE);
            deviceId = sp.getString("deviceId", null);
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString("deviceId", deviceId).apply();
            }
        }
        return deviceId;
    }

    public String getDev_type() {
        return "android";
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public int getVersionCode() {
        Context context = BaseApplication.getApplication();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}

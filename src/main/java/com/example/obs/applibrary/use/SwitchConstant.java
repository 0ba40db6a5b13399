package com.example.obs.applibrary.use;

public class SwitchConstant {
    /** Requests go through the proxy SDK's port mapping (UrlConfig.getHost()). */
    public static boolean openProxy = true;
}

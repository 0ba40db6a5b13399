package com.example.obs.applibrary.application;

import android.app.Application;

/** The program's Application; its instance is reachable from everywhere. */
public class BaseApplication extends Application {
    private static BaseApplication application;

    public static BaseApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }
}

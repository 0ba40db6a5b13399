package com.example.obs.player.global;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.obs.applibrary.application.BaseApplication;
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.player.BuildConfig;
import com.example.obs.player.data.GetWebConfigDto;
import com.fm.openinstall.OpenInstall;

public class App extends BaseApplication {

    /** Server maintenance switch: set "1" makes the login screen show the maintenance notice. */
    public static GetWebConfigDto.SetBean openIsRegisterBean;
    /** Set when the transfer page is opened from an H5 game. */
    public static boolean firstOpen;

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtil.CHANNEL_ID = BuildConfig.channel;
        if (BuildConfig.DEBUG) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        OpenInstall.init(this);
    }
}

package com.example.obs.applibrary.log;

import android.util.Log;

public class LogHelper {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}

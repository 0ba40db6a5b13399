/*
 * Logs network error messages at error level under the tag http.
 */
package com.example.obs.applibrary.util;

import android.util.Log;

public class HttpLogUtil {

    public static void error(String msg) {
        Log.e("http", msg);
    }
}

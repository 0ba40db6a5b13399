// Stand-in for the OpenInstall SDK (no registry serves it): the app's entry to install attribution. Calls become
// messages to the SDK's handler io.openinstall.e.a (0 init, 3 install parameters, 11 register report), which asks
// the attribution server (io.openinstall.g.a_2: system property openinstall.host, default 127.0.0.1:$PROXY_PORT or
// :10000, the backend stand-in) and hands the parameters to the listener on the main thread.
package com.fm.openinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.model.AppData;

import io.openinstall.b_2;
import io.openinstall.e.a;
import io.openinstall.e.p;
import io.openinstall.f_2;

public class OpenInstall {
    private static a handler;

    /** Starts the SDK (from the Application's onCreate); later calls do nothing. */
    public static synchronized void init(Context context) {
        if (handler != null) return;
        Context app = context.getApplicationContext();
        handler = new a(app, Looper.getMainLooper(), new b_2(app), new f_2(), new io.openinstall.b.b());
        handler.sendEmptyMessage(0);
    }

    /** The install parameters; before init, the empty answer with an error. */
    public static void getInstall(AppInstallListener listener) {
        if (handler == null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onInstallFinish(new AppData(), new IllegalStateException("OpenInstall.init was not called")));
            return;
        }
        handler.obtainMessage(3, new p(null, 0, listener)).sendToTarget();
    }

    /** Tells the attribution server that this install registered an account. */
    public static void reportRegister() {
        if (handler != null) handler.sendEmptyMessage(11);
    }
}

/*
 * A handler that turns numbered messages into background work for an install and wake-up client.
 * For each what code it unpacks a p payload and submits a task to the executor a_4. Install and
 * wake-up requests wrap an io.openinstall.i.b task around b_3 with separate success and error
 * callbacks. Update requests take file paths from the application context c_3. The class also
 * supplies two ThreadPoolExecutors to its superclass, builds API URLs, parses channel and data
 * JSON into AppData, and creates a Play install referrer only when that library is present.
 */
package io.openinstall.e;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.fm.openinstall.PlayInstallReferrer;
import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.listener.AppWakeUpListener;
import com.fm.openinstall.listener.GetUpdateApkListener;
import com.fm.openinstall.model.AppData;

import io.openinstall.b_2;
import io.openinstall.f_2;
import io.openinstall.g.a_2;

import java.io.File;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class a extends o {

    private io.openinstall.j.d l = io.openinstall.j.d.a(a.class);

    /**
     * Null or empty input gives null, and malformed JSON throws JSONException. "c" and "d" are
     * skipped when they are JSON null.
     */
    final AppData c(String strAppData) throws JSONException {
        if (TextUtils.isEmpty(strAppData))
            return null;

        AppData appData = new AppData();
        JSONObject json = new JSONObject(strAppData);
        if (json.has("c") && !json.isNull("c")) {
            // optString turns non-string JSON values, such as a number, into their text form.
            appData.setChannel(json.optString("c"));
        }
        if (json.has("d") && !json.isNull("d")) {
            appData.setData(json.optString("d"));
        }
        return appData;
    }

    private void b(Uri wakeUpUri) {
        final String wakeUpParam = wakeUpUri == null ? "" : wakeUpUri.toString();
        a_4.execute(new d(this, wakeUpParam));
    }


    @Override
    public void handleMessage(Message msg) {
        // Codes 1, 2, 3, 11, 12, 31 and 0 are handled, and any other what value is ignored. Code 0
        // runs the superclass c() directly on this handler's thread instead of on the executor.
        if (msg.what == 1) {
            g();
        } else if (msg.what == 2) {
            // For codes 2, 3, 12 and 31, msg.obj must be a p whose a() holds the Uri, b() the
            // timeout and c() the listener; any other object makes the cast throw
            // ClassCastException.
            p payload = (p) msg.obj;
            Uri lastWakeUpUri = (Uri) payload.a();
            AppWakeUpListener listener = (AppWakeUpListener) payload.c();
            b(lastWakeUpUri, listener);
        } else if (msg.what == 3) {
            p payload = (p) msg.obj;
            long timeout = payload.b();
            AppInstallListener listener = (AppInstallListener) payload.c();
            // non-positive timeouts fall back to the default
            timeout = a(timeout);
            b(timeout, listener);
        } else if (msg.what == 12) {
            p payload = (p) msg.obj;
            Uri wakeUpUri = (Uri) payload.a();
            b(wakeUpUri);
        } else if (msg.what == 11) {
            h();
        } else if (msg.what == 31) {
            p payload = (p) msg.obj;
            GetUpdateApkListener listener = (GetUpdateApkListener)payload.c();
            b(listener);
        } else if (msg.what == 0) {
            c();
        }
    }

    private static boolean m;

    public void a(final Activity activity) {
        // View.post queues the task to run later on the UI thread rather than within this call.
        final View view = activity.getWindow().getDecorView();
        view.post(new j(this));
    }

    @Override
    protected ThreadPoolExecutor a() {
        // Three fixed threads and a queue capped at 10, with b as thread factory and g as
        // rejection handler. With all threads busy and 10 tasks waiting, the fourteenth submission
        // goes to g. allowCoreThreadTimeOut applies the 60-second keep-alive to core threads, so
        // an idle pool shrinks to zero threads.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                3, 3,
                60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(10),
                new b(this),
                new g(this)
        );
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    @Override
    protected ThreadPoolExecutor b() {
        // Same sizing as a(), with h as thread factory and i as rejection handler.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                3, 3,
                60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(10),
                new h(this),
                new i(this)
        );
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    @Override
    protected void c() {
        super.c();
    }

    private void b(long timeout, AppInstallListener listener) {
        n onSuccess = new n(this, timeout);
        c onError = new c(this, listener);
        io.openinstall.i.b task = new io.openinstall.i.b(b_3, onSuccess, onError);
        // The timeout is set on the task before submission, so it is in place whenever an executor
        // thread picks the task up.
        task.a(timeout);
        a_4.execute(task);
    }

    private void g() {
        a_4.execute(new k(this));
    }

    private void h() {
        a_4.execute(new e(this));
    }

    private void b(Uri lastWakeUpUri, AppWakeUpListener listener) {
        // Unlike the install path, no timeout is set, and the error callback receives both the
        // listener and the Uri.
        l onSuccess = new l(this, lastWakeUpUri);
        m onError = new m(this, listener, lastWakeUpUri);
        io.openinstall.i.b task = new io.openinstall.i.b(b_3, onSuccess, onError);
        a_4.execute(task);
    }

    private void b(GetUpdateApkListener listener) {
        String sourceDir = c_3.getApplicationInfo().sourceDir;
        // For a package com.example.app this gives the files directory plus com.example.app.apk,
        // while sourceDir is the installed APK's own path.
        String targetPath = c_3.getFilesDir() + File.separator + c_3.getPackageName() + ".apk";
        a_4.execute(new f(this, sourceDir, targetPath, listener));
    }

    private long a(long timeout) {
        // Example: 0 or -5 becomes 10, while 30 is returned unchanged.
        if (timeout <= 0)
            return 10;
        return timeout;
    }

    final PlayInstallReferrer f() {
        // m is fixed once in the static initializer, so without the install referrer library on
        // the classpath this returns null and never touches the absent class.
        if (!m) {
            return null;
        }
        PlayInstallReferrer referrer = new PlayInstallReferrer();
        referrer.setUp(c_3.getApplicationContext());
        return referrer;
    }

    private io.openinstall.a.c a(io.openinstall.a.c data) {
        // A non-null result from g.e() takes precedence; only when it is null is the given data
        // passed to g.a and returned.
        io.openinstall.a.c finalData = g.e();
        if (finalData != null) {
            return finalData;
        }
        g.a(data);
        return data;
    }

    /**
     * Package-level static accessors that let other classes call the private a overloads.
     */
    static io.openinstall.a.c access$5200(a handler, io.openinstall.a.c data) {
        return handler.a(data);
    }

    static String access$5300(a handler, boolean isMainland, String path) {
        return handler.a(isMainland, path);
    }

    private String a(boolean isMainland, String path) {
        // The host is a_2.a when isMainland is true and the fixed public API host otherwise. The
        // result is https, that host, then /api/v2/android/, the field f and path.
        String host = isMainland ? a_2.a : "api.openinstall.io";
        return String.format("https://%s/api/v2/android/%s/%s", host, f, path);
    }

    static {
        try {
            // Loading by name throws when the class is absent, and catching Throwable also covers
            // linkage errors, leaving m false.
            Class.forName("com.android.installreferrer.api.InstallReferrerClient");
            m = true;
        } catch (Throwable ignored) {
            m = false;
        }
    }

    /**
     * All state is set up by the superclass constructor.
     */
    public a(Context appContext, Looper cbLooper, b_2 clientInfo,
                              f_2 serverInfo, io.openinstall.b.b listener) {
        super(appContext, cbLooper, clientInfo, serverInfo, listener);
    }
}

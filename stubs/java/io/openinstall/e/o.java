// Stand-in for the OpenInstall SDK (no registry serves it): the base of the SDK's handler io.openinstall.e.a: runs
// on the callback looper, owns the task pool, the attribution server, the app context, the app key and the store
// of received install data.
package io.openinstall.e;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ThreadPoolExecutor;

import io.openinstall.b_2;
import io.openinstall.f_2;

public abstract class o extends Handler {
    protected final Context c_3;
    protected final f_2 b_3;
    protected final io.openinstall.b.b g;
    protected final ThreadPoolExecutor a_4;
    private final b_2 clientInfo;
    /** The app key, known after init (message 0). */
    protected volatile String f = "";

    protected o(Context appContext, Looper cbLooper, b_2 clientInfo, f_2 serverInfo, io.openinstall.b.b listener) {
        super(cbLooper);
        c_3 = appContext;
        this.clientInfo = clientInfo;
        b_3 = serverInfo;
        g = listener;
        a_4 = a();
    }

    /** The pool that runs the server tasks. */
    protected abstract ThreadPoolExecutor a();

    protected abstract ThreadPoolExecutor b();

    /** Init. */
    protected void c() {
        f = clientInfo.appKey;
    }

    /** The form every request carries: app key and package. */
    String[] form(String... more) {
        String[] form = new String[4 + more.length];
        form[0] = "appKey";
        form[1] = f;
        form[2] = "packageName";
        form[3] = clientInfo.packageName;
        System.arraycopy(more, 0, form, 4, more.length);
        return form;
    }

    /** Sends a statistics event (from a pool task); a failure only loses the event. */
    void report(String... params) {
        try {
            b_3.post("/openinstall/report", 10, form(params));
        } catch (Exception ignored) {
        }
    }
}

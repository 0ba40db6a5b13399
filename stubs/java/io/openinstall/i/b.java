// Stand-in for the OpenInstall SDK (no registry serves it): one server task run on the SDK's pool: does its work
// against the attribution server and hands the result or the error to its completion; gives up with a timeout
// when it could not start within the time set by a(long).
package io.openinstall.i;

import android.os.SystemClock;

import java.util.concurrent.TimeoutException;

import io.openinstall.f_2;

public class b implements Runnable {
    public interface Work {
        Object a(f_2 server) throws Exception;
    }

    public interface Done {
        void a(Object result, Exception error);
    }

    private final f_2 server;
    private final Work work;
    private final Done done;
    private long deadline = Long.MAX_VALUE;

    public b(f_2 server, Work work, Done done) {
        this.server = server;
        this.work = work;
        this.done = done;
    }

    public void a(long timeoutSeconds) {
        deadline = SystemClock.elapsedRealtime() + timeoutSeconds * 1000;
    }

    @Override
    public void run() {
        Object result = null;
        Exception error = null;
        if (SystemClock.elapsedRealtime() > deadline) {
            error = new TimeoutException("not started in time");
        } else {
            try {
                result = work.a(server);
            } catch (Exception e) {
                error = e;
            }
        }
        done.a(result, error);
    }
}

// Stand-in for the OpenInstall SDK (no registry serves it): makes the daemon threads of the SDK's task pool.
package io.openinstall.e;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class b implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    b(a handler) {
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, "openinstall-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}

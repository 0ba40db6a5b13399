// Stand-in for the OpenInstall SDK (no registry serves it): runs a task that the full pool turns away on a thread of its own, so that no listener is left waiting.
package io.openinstall.e;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

class g implements RejectedExecutionHandler {
    g(a handler) {
    }

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        new Thread(r, "openinstall-overflow").start();
    }
}

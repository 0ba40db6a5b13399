// Stand-in for the OpenInstall SDK (no registry serves it): reports that the app was opened (event "open").
package io.openinstall.e;

class k implements Runnable {
    private final a handler;

    k(a handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.report("event", "open");
    }
}

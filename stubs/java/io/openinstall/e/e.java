// Stand-in for the OpenInstall SDK (no registry serves it): reports that this install registered an account (event "register").
package io.openinstall.e;

class e implements Runnable {
    private final a handler;

    e(a handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.report("event", "register");
    }
}

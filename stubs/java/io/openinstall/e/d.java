// Stand-in for the OpenInstall SDK (no registry serves it): reports that the app was woken up by a link (event "wakeup").
package io.openinstall.e;

class d implements Runnable {
    private final a handler;
    private final String wakeUpParam;

    d(a handler, String wakeUpParam) {
        this.handler = handler;
        this.wakeUpParam = wakeUpParam;
    }

    @Override
    public void run() {
        handler.report("event", "wakeup", "uri", wakeUpParam);
    }
}

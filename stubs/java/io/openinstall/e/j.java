// Stand-in for the OpenInstall SDK (no registry serves it): once an activity's window shows, asks the handler for the "open" report (message 1).
package io.openinstall.e;

class j implements Runnable {
    private final a handler;

    j(a handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.sendEmptyMessage(1);
    }
}

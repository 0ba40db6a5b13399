// Stand-in for the OpenInstall SDK (no registry serves it): a message's payload: a URI, a timeout (seconds) and a listener.
package io.openinstall.e;

public class p {
    private final Object uri;
    private final long timeout;
    private final Object listener;

    public p(Object uri, long timeout, Object listener) {
        this.uri = uri;
        this.timeout = timeout;
        this.listener = listener;
    }

    public Object a() {
        return uri;
    }

    public long b() {
        return timeout;
    }

    public Object c() {
        return listener;
    }
}

// Stand-in for the OpenInstall SDK (no registry serves it): makes the threads of the SDK's second pool.
package io.openinstall.e;

class h extends b {
    h(a handler) {
        super(handler);
    }
}

// Stand-in for the OpenInstall SDK (no registry serves it): the second pool's handler of turned-away tasks.
package io.openinstall.e;

class i extends g {
    i(a handler) {
        super(handler);
    }
}

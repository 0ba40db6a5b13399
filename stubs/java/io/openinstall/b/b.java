// Stand-in for the OpenInstall SDK (no registry serves it): keeps this install's data once it has been received.
package io.openinstall.b;

import io.openinstall.a.c;

public class b {
    private c data;

    public synchronized c e() {
        return data;
    }

    public synchronized void a(c data) {
        this.data = data;
    }
}

// Stand-in for the OpenInstall SDK (no registry serves it): the SDK's logger for one class (nothing logs through it here).
package io.openinstall.j;

public class d {
    private d() {
    }

    public static d a(Class<?> owner) {
        return new d();
    }
}

// Stand-in for the OpenInstall SDK (no registry serves it): install data as the server sent it (JSON text with
// "c" channel and "d" custom data).
package io.openinstall.a;

public class c {
    private final String json;

    public c(String json) {
        this.json = json;
    }

    public String a() {
        return json;
    }
}

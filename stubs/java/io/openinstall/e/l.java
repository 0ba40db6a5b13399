// Stand-in for the OpenInstall SDK (no registry serves it): the wake-up query: asks the server (POST /openinstall/wakeup with the link)
// for the parameters of the link that opened the app; same answer as the install query.
package io.openinstall.e;

import android.net.Uri;

import io.openinstall.f_2;
import io.openinstall.i.b;

class l implements b.Work {
    private final a handler;
    private final Uri uri;

    l(a handler, Uri uri) {
        this.handler = handler;
        this.uri = uri;
    }

    @Override
    public Object a(f_2 server) throws Exception {
        return n.parse(handler, server.post("/openinstall/wakeup", 10, handler.form("uri", uri == null ? "" : uri.toString())));
    }
}

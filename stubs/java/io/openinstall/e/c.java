// Stand-in for the OpenInstall SDK (no registry serves it): hands the install parameters to the app's listener on the handler's looper
// (an empty AppData when there are none or the query failed).
package io.openinstall.e;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.model.AppData;

import io.openinstall.i.b;

class c implements b.Done {
    private final a handler;
    private final AppInstallListener listener;

    c(a handler, AppInstallListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void a(Object result, Exception error) {
        handler.post(() -> listener.onInstallFinish(result == null ? new AppData() : (AppData) result, error));
    }
}

// Stand-in for the OpenInstall SDK (no registry serves it): hands the wake-up parameters to the app's listener on the handler's looper.
package io.openinstall.e;

import android.net.Uri;

import com.fm.openinstall.listener.AppWakeUpListener;
import com.fm.openinstall.model.AppData;

import io.openinstall.i.b;

class m implements b.Done {
    private final a handler;
    private final AppWakeUpListener listener;

    m(a handler, AppWakeUpListener listener, Uri uri) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void a(Object result, Exception error) {
        handler.post(() -> listener.onWakeUpFinish(result == null ? new AppData() : (AppData) result, error));
    }
}

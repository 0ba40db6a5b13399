// Stand-in for the OpenInstall SDK (no registry serves it): copies the installed APK to the app's files and tells the listener where (null
// on failure) on the handler's looper.
package io.openinstall.e;

import com.fm.openinstall.listener.GetUpdateApkListener;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class f implements Runnable {
    private final a handler;
    private final String sourcePath, targetPath;
    private final GetUpdateApkListener listener;

    f(a handler, String sourcePath, String targetPath, GetUpdateApkListener listener) {
        this.handler = handler;
        this.sourcePath = sourcePath;
        this.targetPath = targetPath;
        this.listener = listener;
    }

    @Override
    public void run() {
        String result = targetPath;
        try (InputStream in = new FileInputStream(sourcePath); OutputStream out = new FileOutputStream(targetPath)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            result = null;
        }
        String path = result;
        handler.post(() -> listener.onGetFinish(path));
    }
}

package com.example.obs.applibrary.http.base;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads one URL into a file on a pool thread, reporting progress (percent), the end or the failure to its
 * FileDownCallBack on the main thread.
 */
public class FileDownLoadHttpRequest {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r);
        t.setDaemon(true);
        return t;
    });
    private final String url;
    private File file;
    private FileDownCallBack callBack;

    private FileDownLoadHttpRequest(String url) {
        this.url = url;
    }

    public static FileDownLoadHttpRequest downUrl(String url) {
        return new FileDownLoadHttpRequest(url);
    }

    public FileDownLoadHttpRequest downFilePath(File file) {
        this.file = file;
        return this;
    }

    public FileDownLoadHttpRequest downCallBack(FileDownCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void startDown2() {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + conn.getResponseCode());
                }
                long sum = conn.getContentLengthLong(), count = 0;
                if (file.getParentFile() != null) file.getParentFile().mkdirs();
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        count += n;
                        long done = count;
                        main.post(() -> callBack.downLoading(sum > 0 ? done * 100 / sum : 0, sum, done));
                    }
                }
                main.post(callBack::downSuccess);
            } catch (IOException e) {
                main.post(() -> callBack.requestFailed(e));
            } finally {
                if (conn != null) conn.disconnect();
            }
        });
    }
}

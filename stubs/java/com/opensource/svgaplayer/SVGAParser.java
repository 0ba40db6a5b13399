// Stand-in for SVGAPlayer (no registry serves it): reads an animation file (asset or stream) and reports, on the
// main thread, an SVGAVideoEntity, or an error when the stream is missing, unreadable or empty.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        try {
            decodeFromInputStream(context.getAssets().open(name), name, callback, true);
        } catch (IOException e) {
            main.post(callback::onError);
        }
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        long size = 0;
        try {
            byte[] buffer = new byte[8192];
            for (int n; inputStream != null && (n = inputStream.read(buffer)) > 0; ) size += n;
        } catch (IOException e) {
            size = 0;
        } finally {
            if (closeInputStream && inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        boolean read = size > 0;
        main.post(() -> {
            if (read) callback.onComplete(new SVGAVideoEntity());
            else callback.onError();
        });
    }
}

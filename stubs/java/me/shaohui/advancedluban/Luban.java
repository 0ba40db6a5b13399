// Stand-in for Advanced Luban (no registry serves it): compresses an image file off the main thread into a JPEG in
// the given folder, scaled down to fit the maximum width/height and re-encoded at lower qualities until it fits the
// maximum size (KB), then hands the new file to the listener on the main thread.
package me.shaohui.advancedluban;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Luban {
    private final File file, cacheDir;
    private int maxSize, maxWidth, maxHeight;

    private Luban(File file, File cacheDir) {
        this.file = file;
        this.cacheDir = cacheDir;
    }

    public static Luban compress(File file, File cacheDir) {
        return new Luban(file, cacheDir);
    }

    /** In KB; 0 means no limit. */
    public Luban setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public Luban setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public Luban setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public void launch(OnCompressListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        listener.onStart();
        new Thread(() -> {
            try {
                File out = compress();
                main.post(() -> listener.onSuccess(out));
            } catch (Exception e) {
                main.post(() -> listener.onError(e));
            }
        }, "luban").start();
    }

    private File compress() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(options);
        int width = options.outWidth, height = options.outHeight;
        if (width <= 0 || height <= 0) throw new IOException("not an image: " + file);
        float scale = 1f;
        if (maxWidth > 0) scale = Math.min(scale, (float) maxWidth / width);
        if (maxHeight > 0) scale = Math.min(scale, (float) maxHeight / height);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (width / (options.inSampleSize * 2) >= width * scale && height / (options.inSampleSize * 2) >= height * scale) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = decode(options);
        if (bitmap == null) throw new IOException("cannot decode " + file);
        int w = Math.max(1, Math.round(width * scale)), h = Math.max(1, Math.round(height * scale));
        if (bitmap.getWidth() != w || bitmap.getHeight() != h) bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (maxSize > 0 && bytes.size() > maxSize * 1024 && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        if (!cacheDir.exists()) cacheDir.mkdirs();
        File out = new File(cacheDir, System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bytes.writeTo(os);
        }
        return out;
    }

    private Bitmap decode(BitmapFactory.Options options) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}

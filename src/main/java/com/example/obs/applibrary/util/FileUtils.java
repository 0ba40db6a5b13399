package com.example.obs.applibrary.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.example.obs.applibrary.application.BaseApplication;

import java.io.File;

public class FileUtils {

    /** The app's picture folder (photos, crops, compressed uploads). */
    public static String getImagePath() {
        return BaseApplication.getApplication().getExternalFilesDir(null) + "/image";
    }

    /** A new file for a camera photo in the picture folder. */
    public static File getNewPhotoFile() {
        File dir = new File(getImagePath());
        dir.mkdirs();
        return new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
    }

    /** A Uri other apps (camera, crop) may write: the app's FileProvider from Android 7 on. */
    public static Uri getUriForFile(File file, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}

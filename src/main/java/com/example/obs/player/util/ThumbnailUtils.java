package com.example.obs.player.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

public class ThumbnailUtils {

    /** Saves the bitmap as a new picture of the gallery; false when the system refuses it. */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        try {
            return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                    "img_" + System.currentTimeMillis(), "") != null;
        } catch (Exception e) {
            return false;
        }
    }
}

package com.example.obs.player.util;

import com.bumptech.glide.Glide;
import com.example.obs.applibrary.application.BaseApplication;

/** Glide's image caches. */
public class GlideCatchUtil {
    private static final GlideCatchUtil INSTANCE = new GlideCatchUtil();

    public static GlideCatchUtil getInstance() {
        return INSTANCE;
    }

    /** Empties the memory cache now and the disk cache on a background thread. */
    public void clearImageAllCache() {
        Glide.get(BaseApplication.getApplication()).clearMemory();
        new Thread(() -> Glide.get(BaseApplication.getApplication()).clearDiskCache()).start();
    }
}

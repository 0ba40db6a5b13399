package com.example.obs.player.data;

import com.example.obs.applibrary.application.BaseApplication;

import java.io.File;

/**
 * Files kept in the app's private folder, which needs no storage permission.
 */
public class FileManager2 {

    public static File getTxtFile(String url) {
        File dir = new File(BaseApplication.getApplication().getFilesDir(), "txt");
        dir.mkdirs();
        return new File(dir, Integer.toHexString(url.hashCode()) + ".txt");
    }
}

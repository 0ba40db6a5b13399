package com.example.obs.player.data;

import com.example.obs.applibrary.application.BaseApplication;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Where the app keeps downloaded files: one folder per kind under the app's files folder, one file per url.
 */
public class FileManager {

    public static File getAppFile() {
        File dir = BaseApplication.getApplication().getExternalFilesDir(null);
        if (dir == null) {
            dir = BaseApplication.getApplication().getFilesDir();
        }
        dir.mkdirs();
        return dir;
    }

    public static File getSVGAFile(String url) {
        return file("svga", url, ".svga");
    }

    public static File getZipFile(String url) {
        return file("zip", url, ".zip");
    }

    public static File getTxtFile(String url) {
        return file("txt", url, ".txt");
    }

    public static boolean existsTxtFile(String url) {
        return getTxtFile(url).exists();
    }

    /** A JSON file; dir ("" for none) is a sub-folder of the json folder. */
    public static File getJsonFile(String url, String dir) {
        return file(dir == null || dir.isEmpty() ? "json" : "json/" + dir, url, ".json");
    }

    /** The text of file, or null when it can't be read. */
    public static String getJson(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static String getJson(String path) {
        return path == null ? null : getJson(new File(path));
    }

    private static File file(String folder, String url, String suffix) {
        File dir = new File(getAppFile(), folder);
        dir.mkdirs();
        return new File(dir, Integer.toHexString(url.hashCode()) + suffix);
    }
}

/*
 * Reads a whole asset file into a string by copying it through a 4 KB buffer and decoding the
 * bytes as UTF-8.
 */
package com.example.obs.player.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class GetJsonDataUtil {

    /** The text of an asset file ("" when it can't be read). */
    public String getJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // The loop stops when read returns -1 at the end of the stream; a read of 0 also ends
            // it.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}

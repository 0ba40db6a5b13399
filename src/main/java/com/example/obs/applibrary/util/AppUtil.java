package com.example.obs.applibrary.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AppUtil {
    /** The distributor channel (comId) sent with every request; set by the program's start. */
    public static String CHANNEL_ID = "";

    public static String getChannelId() {
        return CHANNEL_ID;
    }

    public static String getChannelIdUrlEncode() {
        try {
            return URLEncoder.encode(CHANNEL_ID, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return CHANNEL_ID;
        }
    }

    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}

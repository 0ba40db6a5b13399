package com.example.obs.applibrary.util;

/**
 * The app's hidden strings and stream keys. Nothing is decoded here: each text is handed back as it is.
 */
public class Security {
    public static final String LIVE_KEY = "";
    public static final String AES_IV = "";

    public static String decryptComId(String text) {
        return text;
    }

    public static String decrypt(String text, String key) {
        return text;
    }
}

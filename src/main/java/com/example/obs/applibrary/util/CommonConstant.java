package com.example.obs.applibrary.util;

public class CommonConstant {
    /** The login mode of the web config (lm): "1" account and password, "2" SMS code; picks the login screen. */
    public static String lm = "1";
}

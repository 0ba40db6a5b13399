package com.example.obs.applibrary.util;

import java.util.regex.Pattern;

/** Input checks of the forms. */
public class CheckUtils {

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isMobileNO(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    public static boolean isNumeric(String s) {
        return s != null && s.matches("\\d+");
    }

    public static boolean isInteger(String s) {
        return s != null && s.matches("[-+]?\\d+");
    }

    public static boolean isContainChinese(String s) {
        return s != null && Pattern.compile("[\\u4e00-\\u9fa5]").matcher(s).find();
    }

    public static boolean containSpace(String s) {
        return s != null && Pattern.compile("\\s").matcher(s).find();
    }
}

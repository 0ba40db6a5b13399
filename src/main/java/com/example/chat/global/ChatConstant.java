package com.example.chat.global;

/**
 * The chat module's process-wide values.
 */
public class ChatConstant {

    /** The VIP levels as JSON of a map keyed by level, cached at login. */
    public static String vipMap = "";

    public static void setVipMap(String vipMap) {
        ChatConstant.vipMap = vipMap;
    }
}

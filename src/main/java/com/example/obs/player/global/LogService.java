package com.example.obs.player.global;

/**
 * Holds the id of the logged-in user.
 */
public class LogService {
    public static String uid;
}

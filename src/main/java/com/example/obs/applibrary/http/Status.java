package com.example.obs.applibrary.http;

/**
 * State of a request: LOADING while it runs, SUCCESS for code "0000", FAILED for any other code, ERROR when no
 * answer came (no network, timeout, unknown host).
 */
public enum Status {
    LOADING, SUCCESS, FAILED, ERROR
}

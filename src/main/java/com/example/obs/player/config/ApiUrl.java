package com.example.obs.player.config;

/**
 * One server address as UrlConfig builds it: the host (with its path prefix) and the service path.
 */
public class ApiUrl {
    private final String host;
    private final String path;

    public ApiUrl(String host, String path) {
        this.host = host;
        this.path = path;
    }

    @Override
    public String toString() {
        return host + path;
    }
}

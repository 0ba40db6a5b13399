/*
 * Mutable ip string and port pair, defaulting to loopback and port 10000.
 */
package com.syvavex.jni;

/**
 * GetServerAddr 后返回的连接信息结构体
 */
public class SecurityConnection {
    public String ip="127.0.0.1";
    public int port=10000;
}

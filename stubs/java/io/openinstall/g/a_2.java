// Stand-in for the OpenInstall SDK (no registry serves it): the attribution server's host[:port]: system property
// openinstall.host, default the backend stand-in on 127.0.0.1 at env PROXY_PORT (default 10000).
package io.openinstall.g;

public class a_2 {
    public static String a = System.getProperty("openinstall.host", "127.0.0.1:"
            + (System.getenv("PROXY_PORT") == null || System.getenv("PROXY_PORT").isEmpty() ? "10000" : System.getenv("PROXY_PORT")));
}

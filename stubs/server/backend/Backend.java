/*
 * Stand-in for the app's backend (a game's server, which is not rebuilt): a small HTTP server on 127.0.0.1 that
 * answers the UrlConfig paths the app calls (under /50101/lg) with the envelope LoadCall parses:
 * {"resMsg":{"resCode":"0000","resDesc":"...","isTip":"1"},"sessionID":"...","valid":"...","body":...}.
 * Every answer is computed from the request and the in-memory state in Store; each area's endpoints live in
 * their own *Api class, registered in the constructor.
 * Start alone: java -cp target/classes:$(cat target/cp.txt) backend.Backend   (port: env PROXY_PORT, default 10000)
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Backend {
    /** The path prefix the proxy's address carries (UrlConfig.getHost()). */
    public static final String PREFIX = "/50101/lg";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store = new Store();
    /** The account area (its install-attribution events). */
    public final AccountApi account;
    /** The agent area (its referral activity can be switched off). */
    public final AgentApi agent;
    /** The main-screen area (its app version can be raised). */
    public final HomeApi home;
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer server;

    /** One endpoint: returns the body of a success answer, or throws Fail for an error code. */
    public interface Handler {
        Object handle(Request request) throws Fail;
    }

    /** An error answer: the code and message the app handles. */
    public static class Fail extends Exception {
        final String code;

        public Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A body that is sent as it is (an image, a page) instead of the JSON envelope. */
    public static class Raw {
        final String contentType;
        final byte[] bytes;

        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** The form parameters (and uploaded files) of one request, with the caller's session. */
    public class Request {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        /** Sent back in the envelope: the caller's own, or the one a login hands out. */
        public String sessionID;
        /** The resDesc of a success answer (a handler may set the server's own message). */
        public String message = "成功";

        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int intParam(String name, int orElse) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (NumberFormatException e) {
                return orElse;
            }
        }

        /** The logged-in account of this request's sessionID; 9989 (login expired) without one. */
        public Store.Account user() throws Fail {
            Store.Account a = store.bySession(param("sessionID"));
            if (a == null) throw new Fail("9989", "登录已失效，请重新登录");
            return a;
        }
    }

    public Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        account = new AccountApi(this);
        new WalletApi(this);
        home = new HomeApi(this);
        new LiveApi(this);
        new ChatApi(this);
        agent = new AgentApi(this);
        new GameApi(this);
    }

    public static Backend start(int port) throws IOException {
        Backend b = new Backend(port);
        b.server.start();
        return b;
    }

    /** The port the proxy stand-in hands out: env PROXY_PORT, default 10000 (SecurityConnection's own). */
    public static int port() {
        String p = System.getenv("PROXY_PORT");
        return p == null || p.isEmpty() ? 10000 : Integer.parseInt(p);
    }

    public static void main(String[] args) throws IOException {
        start(port());
        System.out.println("backend stand-in on http://127.0.0.1:" + port() + PREFIX);
    }

    public void stop() {
        server.stop(0);
    }

    /** The address of one of this server's paths as the app reaches it (for URLs handed to the app). */
    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX + path;
    }

    /** Registers the endpoint for a UrlConfig path (without the prefix), e.g. "/user/customer/userLogin.do". */
    public void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    public static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    static long cents(double yuan) {
        return Math.round(yuan * 100);
    }

    /** One page (numbered from 1) of the list. */
    static <T> List<T> pageOf(List<T> all, int pageNum, int pageSize) {
        int size = Math.max(1, pageSize), from = Math.min(all.size(), (Math.max(1, pageNum) - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith(PREFIX)) path = path.substring(PREFIX.length());
        Request request = new Request();
        try {
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) parseForm(query, request.params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), request);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), request.params);
            }
            request.sessionID = request.param("sessionID");
            Handler handler = routes.get(path.trim());
            Object result;
            String code = "0000", message = "成功";
            try {
                if (handler == null) throw new Fail("9999", "no such service: " + path);
                synchronized (store) {
                    result = handler.handle(request);
                }
                message = request.message;
            } catch (Fail f) {
                code = f.code;
                message = f.getMessage();
                result = null;
            }
            if (result instanceof Raw) {
                send(ex, ((Raw) result).contentType, ((Raw) result).bytes);
                return;
            }
            Map<String, Object> envelope = map("resMsg", map("resCode", code, "resDesc", message, "isTip", "1"),
                    "sessionID", request.sessionID, "valid", "", "body", result);
            send(ex, "application/json;charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
            ex.close();
        }
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** Splits a multipart body into text fields and files (by field name). */
    private static void parseMultipart(byte[] body, String boundary, Request into) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            int nameAt = head.indexOf("name=\"");
            if (nameAt < 0) continue;
            String name = head.substring(nameAt + 6, head.indexOf('"', nameAt + 6));
            String value = part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=\"")) into.files.put(name, bytes);
            else into.params.put(name, new String(bytes, StandardCharsets.UTF_8));
        }
    }
}

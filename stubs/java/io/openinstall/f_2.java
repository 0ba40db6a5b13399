// Stand-in for the OpenInstall SDK (no registry serves it): the attribution server (plain HTTP to
// io.openinstall.g.a_2.a): posts a form to a path and gives back the answer's text.
package io.openinstall;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import io.openinstall.g.a_2;

public class f_2 {
    public String post(String path, long timeoutSeconds, String... keyValues) throws IOException {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(keyValues[i], "UTF-8")).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL("http://" + a_2.a + path).openConnection();
        try {
            connection.setConnectTimeout((int) (timeoutSeconds * 1000));
            connection.setReadTimeout((int) (timeoutSeconds * 1000));
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + connection.getResponseCode());
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            }
            return new String(body.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}

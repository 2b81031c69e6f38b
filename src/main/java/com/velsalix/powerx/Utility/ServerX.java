package com.velsalix.powerx.Utility;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends form requests (POST, PUT, DELETE) off the main thread and answers on the main thread:
 * on_susess(body) for a 2xx answer, on_failed(text) for any other answer or an I/O error.
 * <p>
 * When the system property {@code serverx.host} is set (e.g. {@code http://localhost:8080}) it
 * replaces the scheme and host of every URL, keeping the path and query.
 */
public class ServerX {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ServerX");
        t.setDaemon(true);
        return t;
    });

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ServerX() {
    }

    public void post(String url, Map<String, ?> params, server_result_call call) {
        send("POST", url, params, call);
    }

    public void put(String url, Map<String, ?> params, server_result_call call) {
        send("PUT", url, params, call);
    }

    public void delete(String url, Map<String, ?> params, server_result_call call) {
        send("DELETE", url, params, call);
    }

    private void send(String method, String url, Map<String, ?> params, server_result_call call) {
        // The body and the target are settled now, on the caller's thread, so later changes to
        // the map or to serverx.host don't race with the request.
        final String body = form_body(params);
        String resolved;
        try {
            resolved = resolve(url);
        } catch (IOException | RuntimeException e) {
            resolved = null;
        }
        final String target = resolved;
        EXECUTOR.execute(() -> {
            boolean ok = false;
            String text;
            HttpURLConnection connection = null;
            try {
                if (target == null) {
                    throw new MalformedURLException("bad url: " + url);
                }
                connection = (HttpURLConnection) new URL(target).openConnection();
                connection.setRequestMethod(method);
                connection.setDoOutput(true);
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                connection.setRequestProperty("Content-Type",
                        "application/x-www-form-urlencoded; charset=UTF-8");
                connection.setFixedLengthStreamingMode(bytes.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
                int code = connection.getResponseCode();
                if (code >= 200 && code < 300) {
                    ok = true;
                    text = read(connection.getInputStream());
                } else {
                    String error = read(connection.getErrorStream());
                    text = error.isEmpty() ? "HTTP " + code : error;
                }
            } catch (IOException | RuntimeException e) {
                text = e.toString();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            final boolean success = ok;
            final String result = text;
            mainHandler.post(() -> {
                if (success) {
                    call.on_susess(result);
                } else {
                    call.on_failed(result);
                }
            });
        });
    }

    /**
     * The URL to use: as written, or with the scheme and host of serverx.host when that is set.
     */
    static String resolve(String url) throws IOException {
        String host = System.getProperty("serverx.host");
        if (host == null || host.isEmpty()) {
            return url;
        }
        return host + new URL(url).getFile();
    }

    /**
     * application/x-www-form-urlencoded text of params; each value by String.valueOf, null as "".
     */
    private static String form_body(Map<?, ?> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<?, ?> entry : params.entrySet()) {
            Object value = entry.getValue();
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(encode(String.valueOf(entry.getKey())));
            sb.append('=');
            sb.append(encode(value == null ? "" : String.valueOf(value)));
        }
        return sb.toString();
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}

// Stand-in for the app's PHP backend (https://<host>/Rishta_pakka/<name>.php), as shared/server.md
// specifies it: an in-memory HTTP server seeded from stubs/backend/seed.json. Not part of the app.
package com.calvonex.backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The HTTP side: starts and stops the server, reads the parameters and writes the JSON answers. */
public final class BackendServer {

    private static final Path SEED = Paths.get("stubs", "backend", "seed.json");

    private final HttpServer http;
    private final Store store;
    private final Gson gson = new Gson();

    private BackendServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
    }

    /** Starts a server on the loopback address; port 0 picks a free one. */
    public static BackendServer start(int port) throws IOException {
        Map<String, List<Map<String, String>>> seed;
        try (Reader reader = Files.newBufferedReader(SEED, StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(reader, new TypeToken<Map<String, List<Map<String, String>>>>() {
            }.getType());
        }
        Store store = new Store(seed, Files.createTempDirectory("calvonex-media"));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer server = new BackendServer(http, store);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        store.deleteMedia();
    }

    /** A copy of every row of a table, hidden columns (otp) included; empty for an unknown table. */
    public List<Map<String, String>> rows(String table) {
        return store.rows(table);
    }

    /** The last OTP made for a number (login or sign-up), or null if none was made. */
    public String lastOtp(String number) {
        return store.lastOtp(number);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Backend stand-in listening on http://localhost:" + server.port() + "/Rishta_pakka/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            int code = 200;
            Map<String, Object> answer;
            try {
                String path = exchange.getRequestURI().getPath();
                String file = path.substring(path.lastIndexOf('/') + 1);
                Map<String, String> params = new HashMap<>();
                readForm(exchange.getRequestURI().getRawQuery(), params);
                readForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
                answer = store.answer(file, params);
                if (answer == null) {
                    code = 404;
                    answer = Store.object("status", "0", "message", "No such file: " + file);
                }
            } catch (RuntimeException e) {
                code = e instanceof IllegalArgumentException ? 400 : 500;
                answer = Store.object("status", "0", "message", e.toString());
            }
            byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(code, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Adds the pairs of an x-www-form-urlencoded text (a query string or a body) to the map. */
    private static void readForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Deep copy of rows, so callers never share the server's maps. */
    static List<Map<String, String>> copy(List<Map<String, String>> rows) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> row : rows) {
            out.add(new LinkedHashMap<>(row));
        }
        return out;
    }
}

// Stand-in for the app's backend server and the COS storage it uploads to, which can't be had here.
package com.telrelin.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

/**
 * Stand-in for the app's backend server and for the COS object storage it uploads files to. Listens on
 * 127.0.0.1: "/supplier/..." is the app's API (see Backend), "/cos/bucket/key" takes a PUT of a file
 * signed with credentials from oss/getToken and serves it back on GET. The SMS gateway is replaced by
 * printing each code on the console.
 * <p>
 * Command line: {@code java -cp <out>:<gson.jar> com.telrelin.stubserver.StubServer [port]} from the project
 * root (seed data: stubs/server/seed.json, or the system property "stubserver.seed").
 */
public class StubServer {
    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final Backend backend;

    private StubServer(int port, Backend backend) throws IOException {
        this.backend = backend;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Loads the seed data and starts listening on the port. */
    public static StubServer start(int port) throws IOException {
        String seed = new String(Files.readAllBytes(Paths.get(System.getProperty("stubserver.seed", "stubs/server/seed.json"))),
                StandardCharsets.UTF_8);
        return new StubServer(port, new Backend(JsonParser.parseString(seed).getAsJsonObject()));
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to the phone, or null. */
    public String lastSmsCode(String phone) {
        synchronized (backend) {
            return backend.lastSmsCode(phone);
        }
    }

    /** A copy of the stored account with that phone (as kept, password included), or null. */
    public JsonObject supplier(String phone) {
        synchronized (backend) {
            JsonObject s = backend.byPhone(phone);
            return s == null ? null : s.deepCopy();
        }
    }

    /** How long the COS credentials handed out from now on stay valid (negative: already expired). */
    public void setOssLifetime(long millis) {
        synchronized (backend) {
            backend.ossLifetime = millis;
        }
    }

    /** Replaces the version that system/getVersion reports. */
    public void setVersion(String versionCode, String versionName, String versionDesc, String downloadUrl) {
        synchronized (backend) {
            backend.setVersion(versionCode, versionName, versionDesc, downloadUrl);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        start(port);
        System.out.println("[stub-server] listening on http://127.0.0.1:" + port + "/supplier/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/cos/")) {
                cos(ex, path);
                return;
            }
            JsonObject envelope = null;
            if (path.startsWith("/supplier/")) {
                JsonObject params = params(ex);
                synchronized (backend) {
                    envelope = backend.call(path.substring("/supplier/".length()), ex.getRequestHeaders().getFirst("token"), params);
                }
            }
            System.out.println("[stub-server] " + ex.getRequestMethod() + " " + path + " -> "
                    + (envelope == null ? "404" : envelope.get("code") + " " + envelope.get("message").getAsString()));
            if (envelope == null) {
                reply(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                reply(ex, 200, "application/json;charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** PUT stores the body if the credential headers are valid; GET serves a stored file. */
    private void cos(HttpExchange ex, String path) throws IOException {
        if ("PUT".equals(ex.getRequestMethod())) {
            byte[] data = readAll(ex.getRequestBody());
            boolean stored;
            synchronized (backend) {
                stored = backend.storeFile(path, ex.getRequestHeaders().getFirst("x-cos-secret-id"),
                        ex.getRequestHeaders().getFirst("x-cos-security-token"), data);
            }
            System.out.println("[stub-server] PUT " + path + " -> " + (stored ? "stored" : "refused"));
            reply(ex, stored ? 200 : 403, "text/plain", (stored ? "OK" : "AccessDenied").getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] file;
        synchronized (backend) {
            file = backend.files.get(path);
        }
        if (file == null) {
            reply(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            String type = URLConnection.guessContentTypeFromName(path);
            reply(ex, 200, type == null ? "application/octet-stream" : type, file);
        }
    }

    /** Query string, form body and JSON body, merged into one object (form and query values as strings). */
    private static JsonObject params(HttpExchange ex) throws IOException {
        JsonObject p = new JsonObject();
        addForm(p, ex.getRequestURI().getRawQuery());
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.startsWith("{") || (type != null && type.contains("json") && !body.isEmpty())) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                p.add(e.getKey(), e.getValue());
            }
        } else {
            addForm(p, body);
        }
        return p;
    }

    private static void addForm(JsonObject p, String form) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            if (!key.isEmpty()) p.addProperty(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}

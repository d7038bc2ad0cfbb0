// Stand-in for the app's web server (RetrofitService): /version, /gamedata, /user, /crew and the images and PDFs of stubs/server/data.
package com.cyvilix.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {
    /** Data folder, relative to the project directory that Maven and the tests run in. */
    static final Path DATA = Paths.get("stubs", "server", "data");
    /** Stands in the data for the server's own base URL. */
    static final String SELF = "{server}";

    private final HttpServer http;
    private final String url;
    private final String gameData;
    private final String version;
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, String> crews = new ConcurrentHashMap<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        gameData = Files.readString(DATA.resolve("gamedata.json")).replace(SELF, url);
        version = JsonParser.parseString(gameData).getAsJsonObject().get("version").getAsString();
        for (JsonElement user : JsonParser.parseString(Files.readString(DATA.resolve("users.json"))).getAsJsonArray()) {
            JsonObject u = user.getAsJsonObject();
            passwords.put(u.get("email").getAsString(), u.get("password").getAsString());
        }
        http.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    /** Base URL, ending in '/'. */
    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.equals("/version") && method.equals("GET")) {
                JsonObject body = new JsonObject();
                body.addProperty("version", version);
                send(ex, 200, "application/json", body.toString());
            } else if (path.equals("/gamedata") && method.equals("GET")) {
                send(ex, 200, "application/json", gameData);
            } else if (path.equals("/user") && method.equals("GET")) {
                String email = user(ex);
                if (email == null) {
                    send(ex, 403, "application/json", "{}");
                } else {
                    JsonObject body = new JsonObject();
                    body.addProperty("email", email);
                    send(ex, 200, "application/json", body.toString());
                }
            } else if (path.equals("/crew") && (method.equals("GET") || method.equals("PUT"))) {
                String email = user(ex);
                if (email == null) {
                    send(ex, 403, "application/json", "{}");
                } else if (method.equals("GET")) {
                    send(ex, 200, "application/json", crews.getOrDefault(email, "[]"));
                } else {
                    JsonElement bands;
                    try {
                        bands = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8));
                    } catch (RuntimeException e) {
                        bands = null;
                    }
                    if (bands == null || !bands.isJsonArray()) {
                        send(ex, 400, "application/json", "\"not a list of crews\"");
                    } else {
                        crews.put(email, bands.toString());
                        send(ex, 200, "application/json", "\"ok\"");
                    }
                }
            } else if (path.matches("/(img/[\\w-]+\\.png|pdf/[\\w-]+\\.pdf)") && method.equals("GET")
                    && Files.isRegularFile(DATA.resolve(path.substring(1)))) {
                send(ex, 200, path.endsWith(".png") ? "image/png" : "application/pdf",
                        Files.readAllBytes(DATA.resolve(path.substring(1))));
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } finally {
            ex.close();
        }
    }

    /** The email of valid Basic credentials, or null. */
    private String user(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Basic ")) return null;
        String pair;
        try {
            pair = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = pair.indexOf(':');
        if (colon < 0) return null;
        String email = pair.substring(0, colon);
        return pair.substring(colon + 1).equals(passwords.get(email)) ? email : null;
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Serves until the process ends; the first argument is the port (8765 when none). */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Stub server at " + server.url());
    }
}

// Stands in for the app's HTTP backend: one request to the stand-in server and the ways to answer it.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

/** Request helpers (path groups, query parameters, body) and replies (JSON, text, bytes, empty, error). */
public final class Call {
    static final Gson GSON = new Gson();

    final HttpExchange exchange;
    final Matcher path;
    final State state;
    private Map<String, String> query;
    private String body;

    Call(HttpExchange exchange, Matcher path, State state) {
        this.exchange = exchange;
        this.path = path;
        this.state = state;
    }

    /** Group n of the route's path regex. */
    public String path(int n) {
        return path.group(n);
    }

    /** A query parameter, or null. */
    public String param(String name) {
        if (query == null) {
            query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
                }
            }
        }
        return query.get(name);
    }

    /** The request body as text ("" when none). */
    public String body() throws IOException {
        if (body == null) {
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }
        return body;
    }

    /** The request body as a JSON object (empty when there is no body). */
    public JsonObject json() throws IOException {
        return body().trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body()).getAsJsonObject();
    }

    /** Replies 200 with the object as JSON (Gson). */
    public void json(Object reply) throws IOException {
        send(200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    public void text(String contentType, String text) throws IOException {
        send(200, contentType, text.getBytes(StandardCharsets.UTF_8));
    }

    public void bytes(String contentType, byte[] data) throws IOException {
        send(200, contentType, data);
    }

    /** Replies 200 with a zero-length body. */
    public void empty() throws IOException {
        send(200, null, new byte[0]);
    }

    /** Replies with the status and the body {"message": message}. */
    public void error(int status, String message) throws IOException {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", message);
        send(status, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private void send(int status, String contentType, byte[] data) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        // -1 tells the JDK server "no body" (Content-Length 0); 0 would mean chunked.
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(data);
            }
        }
    }
}

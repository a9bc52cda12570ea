// Stand-in for the app's backend server, which can't be had here: a small HTTP server on this machine that
// answers the requests the app sends, computed from the request and its in-memory state.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class Backend {

    /** Answers one path: the request's JSON body (or form/query fields) in, the JSON response out. */
    public interface Endpoint {
        JSONObject answer(JSONObject request) throws JSONException;
    }

    /** Thrown by an endpoint to answer with an HTTP error and a message. */
    public static final class Refusal extends RuntimeException {
        final int status;

        public Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final HttpServer server;
    private final Map<String, Endpoint> endpoints = new HashMap<>();

    // The user's points, referral code, and the account linked to this device (null: none).
    public int balance = 1000;
    public String refCode = "FRIEND42", account;
    // The rewarded-ad placement, and whether rewarded ads come from the alternate network.
    public String placementId = "rewarded_main";
    public boolean alternateAds;

    private Backend(HttpServer server) {
        this.server = server;
        // Home's update: the path is the hidden update path, "" here.
        on("", request -> new JSONObject().put("balance", String.valueOf(balance))
                .put("placement_id", placementId).put("alternate_ads", alternateAds));
        GamesApi.register(this);
        PuzzlesApi.register(this);
        AccountApi.register(this);
        ChatApi.register(this);
        OffersApi.register(this);
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Starts on the port of this machine's loopback address (0: any free port). */
    public static Backend start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        Backend backend = new Backend(server);
        server.createContext("/", backend::handle);
        server.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject response;
        try {
            Endpoint endpoint = endpoints.get(exchange.getRequestURI().getPath().substring(1));
            if (endpoint == null) {
                throw new Refusal(404, "Unknown request");
            }
            response = endpoint.answer(request(exchange));
        } catch (Refusal refusal) {
            status = refusal.status;
            response = message(refusal.getMessage());
        } catch (JSONException e) {
            status = 400;
            response = message(e.getMessage());
        }
        byte[] body = response.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JSONObject message(String text) {
        try {
            return new JSONObject().put("message", text);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The JSON body, or the form fields of the body and the query, as one object. */
    private static JSONObject request(HttpExchange exchange) throws IOException, JSONException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            return new JSONObject(body);
        }
        JSONObject fields = new JSONObject();
        String query = exchange.getRequestURI().getRawQuery();
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }
}

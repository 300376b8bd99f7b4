/*
 * Stand-in for the app's HTTP backend, which can't be had here: a small JDK HTTP server on a
 * free loopback port, holding the seed data of seed.json beside it. Every host the app names is
 * this one server: route() points each http and https URL that the JVM opens at it (the hosts
 * are a setting of the run, not of the app).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Backend {

    static final String PORT = "backend.port";
    static final String API = "/api/v1/";

    static JSONObject seed;
    static byte[] placeholder;
    static final Set<String> tokens = Collections.synchronizedSet(new HashSet<String>());
    /** What the forms posted, by endpoint name ("messages", "dx-z-members"). */
    public static final Map<String, List<Map<String, String>>> stored = new LinkedHashMap<>();

    /** Starts the server once per JVM, routes the app's URLs to it, and returns its port. */
    public static synchronized int start() throws IOException {
        String running = System.getProperty(PORT);
        if (running != null) {
            return Integer.parseInt(running);
        }
        try {
            seed = new JSONObject(new String(read(Backend.class.getResourceAsStream("seed.json")), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        placeholder = read(Backend.class.getResourceAsStream("placeholder.png"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", Backend::handle);
        server.start();
        int port = server.getAddress().getPort();
        route();
        System.setProperty(PORT, String.valueOf(port));
        return port;
    }

    static void route() throws IOException {
        // Made before the factory is set, so URLs built from it keep the JDK's own handler.
        final URL local = new URL("http://127.0.0.1/");
        URL.setURLStreamHandlerFactory(protocol -> !"http".equals(protocol) && !"https".equals(protocol) ? null
                : new URLStreamHandler() {
                    @Override
                    protected URLConnection openConnection(URL u) throws IOException {
                        return new URL(local, "http://127.0.0.1:" + System.getProperty(PORT) + u.getFile()).openConnection();
                    }
                });
    }

    static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            boolean post = "POST".equals(ex.getRequestMethod());
            if (path.equals("/oauth/token") && post) {
                if (!"client_credentials".equals(form(body(ex)).get("grant_type"))) {
                    send(ex, 400, new JSONObject().put("error", "unsupported_grant_type"));
                    return;
                }
                String token = UUID.randomUUID().toString();
                tokens.add(token);
                send(ex, 200, new JSONObject().put("access_token", token).put("token_type", "Bearer"));
            } else if (path.startsWith(API)) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                if (auth == null || !auth.startsWith("Bearer ") || !tokens.contains(auth.substring(7))) {
                    send(ex, 401, new JSONObject().put("message", "Unauthenticated."));
                    return;
                }
                api(ex, path.substring(API.length()), query, post);
            } else if (path.endsWith(".png") || path.endsWith(".jpg")) {
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, placeholder.length);
                ex.getResponseBody().write(placeholder);
            } else {
                send(ex, 404, new JSONObject().put("message", "Not found"));
            }
        } catch (JSONException e) {
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    static void api(HttpExchange ex, String resource, Map<String, String> query, boolean post)
            throws IOException, JSONException {
        if (post && (resource.equals("messages") || resource.equals("dx-z-members"))) {
            Map<String, String> fields = new LinkedHashMap<>(query);
            fields.putAll(form(body(ex)));
            synchronized (stored) {
                stored.computeIfAbsent(resource, k -> new ArrayList<>()).add(fields);
            }
            send(ex, 201, new JSONObject().put("data", new JSONObject(fields)));
            return;
        }
        if (resource.startsWith("products/") && resource.length() > "products/".length()) {
            String id = resource.substring("products/".length());
            JSONArray found = filter(seed.getJSONArray("products"), "id", id);
            if (found.length() == 0) {
                send(ex, 404, new JSONObject().put("message", "No query results for model [Product] " + id));
            } else {
                send(ex, 200, new JSONObject().put("data", found.getJSONObject(0)));
            }
            return;
        }
        String name = resource.endsWith("/") ? resource.substring(0, resource.length() - 1) : resource;
        if (!seed.has(name)) {
            send(ex, 404, new JSONObject().put("message", "Not found"));
            return;
        }
        JSONArray data = seed.getJSONArray(name);
        if (name.equals("agents")) {
            data = filter(data, "agent_country", query.get("country"));
        } else if (name.equals("products") && query.containsKey("categoryid")) {
            data = filter(data, "categoryid", query.get("categoryid"));
        }
        send(ex, 200, new JSONObject().put("data", data));
    }

    /** The items whose key, read as text, equals value. */
    static JSONArray filter(JSONArray items, String key, String value) throws JSONException {
        JSONArray result = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (item.optString(key).equals(value)) {
                result.put(item);
            }
        }
        return result;
    }

    static Map<String, String> form(String encoded) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return fields;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (!key.isEmpty()) {
                fields.put(URLDecoder.decode(key, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }

    static String body(HttpExchange ex) throws IOException {
        return new String(read(ex.getRequestBody()), StandardCharsets.UTF_8);
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int status, JSONObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
    }
}

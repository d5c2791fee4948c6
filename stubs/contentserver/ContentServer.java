// Stand-in for the app's content server (the API that app/network/api/IconThemeApi.kt calls: log-in,
// theme/icon/widget categories and pages, AI search, top trending, event, download and view counters,
// and the image files the listings name). It serves the JSON and PNG files under
// stubs/contentserver/data on 127.0.0.1 (README: "The content server stand-in").
package contentserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class ContentServer {

    private final HttpServer server;
    private final File dataDir;
    private final JsonObject content;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    private ContentServer(HttpServer server, File dataDir) throws IOException {
        this.server = server;
        this.dataDir = dataDir;
        this.content = JsonParser.parseString(
                new String(Files.readAllBytes(new File(dataDir, "content.json").toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    // Listens on 127.0.0.1:port (0 picks a free port) and serves the data under dataDir.
    public static ContentServer start(int port, File dataDir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ContentServer cs = new ContentServer(http, dataDir);
        http.createContext("/", cs::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "content-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return cs;
    }

    private static ContentServer shared;

    // One server for the tests and ProgramStart of a JVM: on the port that content.api.url (or its
    // default, 8089) names, else on a free port; content.api.url then names it.
    public static synchronized ContentServer startShared(File dataDir) throws IOException {
        if (shared == null) {
            String url = System.getProperty("content.api.url", "http://127.0.0.1:8089");
            try {
                shared = start(Integer.parseInt(url.substring(url.lastIndexOf(':') + 1)), dataDir);
            } catch (IOException e) {
                shared = start(0, dataDir);
            }
            System.setProperty("content.api.url", shared.url());
        }
        return shared;
    }

    // The base URL to put in the system property content.api.url.
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        File dir = new File(args.length > 1 ? args[1] : "stubs/contentserver/data");
        System.out.println("content server at " + start(port, dir).url());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            Map<String, List<String>> q = params(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/files/")) {
                File f = new File(new File(dataDir, "files"), path.substring("/files/".length()));
                if (!f.isFile() || !f.getCanonicalPath().startsWith(new File(dataDir, "files").getCanonicalPath())) {
                    send(ex, 404, error("not found"));
                    return;
                }
                byte[] bytes = Files.readAllBytes(f.toPath());
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, bytes.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(bytes);
                }
                return;
            }
            if (path.equals("/api/v1/auth/login") && method.equals("POST")) {
                Map<String, List<String>> form = params(body(ex));
                login(ex, first(form, "email", ""), first(form, "password", ""));
                return;
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ") || !tokens.contains(auth.substring(7))) {
                // The app logs in again and retries once when a token is refused with 422.
                send(ex, 422, error("invalid token"));
                return;
            }
            switch (method + " " + path) {
                case "GET /api/v1/themes/categories": send(ex, 200, page(list("theme_categories"), q)); return;
                case "GET /api/v1/icons/categories": send(ex, 200, page(list("icon_categories"), q)); return;
                case "GET /api/v1/widgets/categories": send(ex, 200, page(list("widget_categories"), q)); return;
                case "GET /api/v1/themes": send(ex, 200, page(filter(list("themes"), q), q)); return;
                case "GET /api/v1/icons": send(ex, 200, page(filter(list("icons"), q), q)); return;
                case "GET /api/v1/widgets": send(ex, 200, page(filter(list("widgets"), q), q)); return;
                case "GET /api/v1/themes/ai_search": send(ex, 200, page(search(filter(list("themes"), q), first(q, "key_word", "")), q)); return;
                case "GET /api/v1/banners/top_trending": send(ex, 200, topTrending()); return;
                case "GET /api/v2/event": send(ex, 200, event()); return;
                case "PUT /api/v1/themes/download": count(ex, "themes", "download"); return;
                case "PUT /api/v1/icons/download": count(ex, "icons", "download"); return;
                case "PUT /api/v1/widgets/download": count(ex, "widgets", "download"); return;
                case "PUT /api/v1/themes/view": count(ex, "themes", "view"); return;
                default: send(ex, 404, error("not found"));
            }
        } catch (RuntimeException e) {
            send(ex, 400, error(String.valueOf(e.getMessage())));
        }
    }

    private void login(HttpExchange ex, String email, String password) throws IOException {
        for (JsonElement a : list("accounts")) {
            JsonObject account = a.getAsJsonObject();
            if (account.get("email").getAsString().equals(email) && account.get("password").getAsString().equals(password)) {
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.add(token);
                JsonObject data = new JsonObject();
                data.addProperty("exp", String.valueOf(System.currentTimeMillis() / 1000 + 3600));
                data.addProperty("access_token", token);
                JsonObject out = new JsonObject();
                out.addProperty("message", "success");
                out.add("data", data);
                send(ex, 200, out);
                return;
            }
        }
        send(ex, 401, error("wrong email or password"));
    }

    // category_id keeps the items in that category; sort_by/sort_type order them; content_types[]
    // keeps the items whose content_type is listed (items without one always stay).
    private List<JsonObject> filter(JsonArray items, Map<String, List<String>> q) {
        List<JsonObject> out = new ArrayList<>();
        String categoryId = first(q, "category_id", null);
        List<String> types = q.get("content_types[]");
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            if (categoryId != null && !inCategory(item, Long.parseLong(categoryId))) continue;
            if (types != null && item.has("content_type") && !types.contains(item.get("content_type").getAsString())) continue;
            out.add(item);
        }
        String sortBy = first(q, "sort_by", "priority");
        Comparator<JsonObject> order = Comparator.comparingLong(o -> o.has(sortBy) ? o.get(sortBy).getAsLong() : 0L);
        out.sort("desc".equals(first(q, "sort_type", "asc")) ? order.reversed() : order);
        return out;
    }

    private static boolean inCategory(JsonObject item, long id) {
        if (!item.has("categories")) return false;
        for (JsonElement c : item.getAsJsonArray("categories")) {
            JsonObject category = c.getAsJsonObject();
            JsonElement cid = category.has("category_id") ? category.get("category_id") : category.get("id");
            if (cid != null && cid.getAsLong() == id) return true;
        }
        return false;
    }

    // Keeps the themes whose name or tags hold any word of the query.
    private static List<JsonObject> search(List<JsonObject> themes, String query) {
        List<JsonObject> out = new ArrayList<>();
        String[] words = query.toLowerCase(Locale.ROOT).split("\\W+");
        for (JsonObject theme : themes) {
            String text = (theme.get("name").getAsString() + " " + (theme.has("tags") ? theme.get("tags").getAsString() : ""))
                    .toLowerCase(Locale.ROOT);
            for (String w : words) {
                if (!w.isEmpty() && text.contains(w)) {
                    out.add(theme);
                    break;
                }
            }
        }
        return out;
    }

    private JsonObject page(Iterable<? extends JsonElement> items, Map<String, List<String>> q) {
        int page = Math.max(1, Integer.parseInt(first(q, "page", "1")));
        int perPage = Math.max(1, Integer.parseInt(first(q, "per_page", "10")));
        List<JsonElement> all = new ArrayList<>();
        items.forEach(all::add);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) data.add(all.get(i));
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("page", page);
        out.addProperty("per_page", perPage);
        out.addProperty("total", all.size());
        return out;
    }

    private JsonObject topTrending() {
        JsonArray data = new JsonArray();
        Map<String, List<JsonObject>> kinds = new HashMap<>();
        Map<String, List<String>> byDownloads = Map.of("sort_by", List.of("download"), "sort_type", List.of("desc"));
        kinds.put("themes", filter(list("themes"), byDownloads));
        kinds.put("icons", filter(list("icons"), byDownloads));
        kinds.put("widgets", filter(list("widgets"), byDownloads));
        kinds.put("new_themes", filter(list("themes"), Map.of("sort_by", List.of("created_at"), "sort_type", List.of("desc"))));
        for (String type : new String[]{"themes", "icons", "widgets", "new_themes"}) {
            JsonArray items = new JsonArray();
            List<JsonObject> l = kinds.get(type);
            for (int i = 0; i < Math.min(10, l.size()); i++) items.add(l.get(i));
            JsonObject trending = new JsonObject();
            trending.addProperty("trending_type", type);
            trending.add("data", items);
            data.add(trending);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    private JsonObject event() {
        JsonObject out = new JsonObject();
        JsonArray events = list("events");
        if (events.size() > 0) out.add("data", events.get(0));
        return out;
    }

    private void count(HttpExchange ex, String kind, String field) throws IOException {
        long id = Long.parseLong(first(params(body(ex)), "id", "-1"));
        for (JsonElement e : list(kind)) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("id").getAsLong() == id) {
                long n;
                synchronized (this) {
                    n = (item.has(field) ? item.get(field).getAsLong() : 0L) + 1;
                    item.addProperty(field, n);
                }
                JsonObject data = new JsonObject();
                data.addProperty("id", id);
                data.addProperty(field, n);
                JsonObject out = new JsonObject();
                out.addProperty("message", "success");
                out.add("data", data);
                send(ex, 200, out);
                return;
            }
        }
        send(ex, 404, error("no item " + id));
    }

    // A counter as the server holds it now, for tests that check the counters.
    public long counter(String kind, long id, String field) {
        for (JsonElement e : list(kind)) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("id").getAsLong() == id) return item.has(field) ? item.get(field).getAsLong() : 0L;
        }
        return -1;
    }

    private JsonArray list(String name) {
        return content.has(name) ? content.getAsJsonArray(name) : new JsonArray();
    }

    private static JsonObject error(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("message", message);
        return out;
    }

    private static String body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Map<String, List<String>> params(String raw) {
        Map<String, List<String>> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return out;
    }

    private static String first(Map<String, List<String>> q, String key, String fallback) {
        List<String> v = q.get(key);
        return v == null || v.isEmpty() ? fallback : v.get(0);
    }

    private static void send(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}

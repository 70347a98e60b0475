/*
 * Stand-in for the app's REST backend (the server behind IApiRequest), not the real service.
 * A small HTTP server on the JDK's com.sun.net.httpserver that answers the calls the app makes
 * under api/v1 and api/v2 in the app's BaseResponse format, from an in-memory Store seeded by
 * seed.json (shipped beside this file).
 *
 * Frame: routes are registered with route(method, path, handler) (token required) or
 * publicRoute(...) (no token). Each part of the app adds its calls in its own file, a class
 * server.<Part>Routes with a static register(BackendServer) method; the frame registers every
 * such class it finds beside itself (and those named in PARTS), PARTS first.
 * Handlers return the responseData object (BaseResponse statusCode 1) or throw ApiError(code,
 * message) (statusCode 0 with that error; codes 30/31/33 sign the app out). The token is read
 * from "Authorization: Bearer <token>" (the app's interceptor), or an accessToken header.
 * The seed file is read from -Dserver.seed, the class path (server/seed.json), or
 * stubs/server/seed.json under the working directory.
 *
 * Start: java -cp <classes>:<gson.jar> server.BackendServer [port]   (default port 8089)
 * In tests: BackendServer s = new BackendServer(); s.start(0); ... s.port(); ... s.stop();
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    /** Routes classes of the parts; the ones present are registered at construction. */
    static final String[] PARTS = {
            "server.AccountRoutes", "server.ExerciseRoutes", "server.WorkoutRoutes", "server.DeviceRoutes",
            "server.ServicesRoutes", "server.MessagingRoutes", "server.DietRoutes",
            "server.FitnessRoutes", "server.CoinsRoutes", "server.MembershipRoutes",
            "server.OutdoorRoutes", "server.ContentRoutes"};

    // Error codes in Errors.errorCode. 30, 31 and 33 make the app sign the user out.
    public static final int E_BAD_INPUT = 1;
    public static final int E_LOGIN = 2;
    public static final int E_EXISTS = 4;
    public static final int E_INVALID_FORMAT = 5;
    public static final int E_OTP = 6;
    public static final int E_NOT_FOUND = 7;
    public static final int E_TOKEN_INVALID = 30;
    public static final int E_DEACTIVATED = 31;
    public static final int E_TOKEN_MISSING = 33;

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** Answers a request; returns the responseData (any object gson can write) or a Reply. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** Thrown by handlers to answer with statusCode 0 and an error. */
    public static class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A raw answer: HTTP status, content type and body bytes. */
    public static class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** An uploaded file part of a multipart body. */
    public static class Upload {
        public String name;
        public String filename;
        public String contentType;
        public byte[] bytes;
    }

    private static class Route {
        final Handler handler;
        final boolean auth;

        Route(Handler handler, boolean auth) {
            this.handler = handler;
            this.auth = auth;
        }
    }

    private final Map<String, Route> routes = new LinkedHashMap<>();
    public final Store store;
    private HttpServer http;

    public BackendServer() {
        this(Store.fromSeed());
    }

    public BackendServer(Store store) {
        this.store = store;
        java.util.Set<String> parts = new java.util.LinkedHashSet<>(java.util.Arrays.asList(PARTS));
        parts.addAll(discoverRoutes());
        for (String part : parts) {
            try {
                Class<?> c = Class.forName(part);
                c.getMethod("register", BackendServer.class).invoke(null, this);
            } catch (ClassNotFoundException absent) {
                // that part has no endpoints yet
            } catch (Exception e) {
                throw new IllegalStateException("registering " + part, e);
            }
        }
    }

    /** Names of the server.*Routes classes found beside this class (a directory or a jar). */
    static List<String> discoverRoutes() {
        List<String> out = new ArrayList<>();
        try {
            java.net.URL here = BackendServer.class.getResource("BackendServer.class");
            if (here == null) return out;
            if ("file".equals(here.getProtocol())) {
                java.io.File[] files = new java.io.File(here.toURI()).getParentFile().listFiles();
                if (files != null) for (java.io.File f : files) addRoutes(f.getName(), out);
            } else if ("jar".equals(here.getProtocol())) {
                String jar = here.getPath().substring(5, here.getPath().indexOf('!'));
                try (java.util.jar.JarFile jf = new java.util.jar.JarFile(java.net.URLDecoder.decode(jar, StandardCharsets.UTF_8))) {
                    for (java.util.Enumeration<java.util.jar.JarEntry> e = jf.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        if (n.startsWith("server/") && n.indexOf('/', 7) < 0) addRoutes(n.substring(7), out);
                    }
                }
            }
        } catch (Exception e) {
            log("could not list the Routes classes: " + e);
        }
        java.util.Collections.sort(out);
        return out;
    }

    private static void addRoutes(String fileName, List<String> out) {
        if (fileName.endsWith("Routes.class") && !fileName.contains("$")) {
            out.add("server." + fileName.substring(0, fileName.length() - 6));
        }
    }

    /** Registers a call that needs a valid token. path is as in IApiRequest, e.g. "api/v1/user/logout". */
    public void route(String method, String path, Handler handler) {
        put(method, path, new Route(handler, true));
    }

    /** Registers a call that is answered without a token (login, sign-up, config). */
    public void publicRoute(String method, String path, Handler handler) {
        put(method, path, new Route(handler, false));
    }

    private void put(String method, String path, Route route) {
        if (routes.put(key(method, path), route) != null) log("call registered twice, the later wins: " + key(method, path));
    }

    public boolean hasRoute(String method, String path) {
        return routes.containsKey(key(method, path));
    }

    public List<String> routeKeys() {
        return new ArrayList<>(routes.keySet());
    }

    private static String key(String method, String path) {
        while (path.startsWith("/")) path = path.substring(1);
        return method.toUpperCase() + " " + path;
    }

    public synchronized BackendServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(null); // one dispatcher thread: requests are handled one at a time
        http.start();
        store.baseUrl = "http://127.0.0.1:" + port() + "/";
        log("backend stand-in listening on " + store.baseUrl + " (" + routes.size() + " calls)");
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's Retrofit should use (ends with "/"). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        new BackendServer().start(port);
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    // ---------------------------------------------------------------- dispatch

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        try {
            Req req = Req.parse(ex, this);
            Route route = routes.get(key(method, path));
            if (route == null) {
                reply = json(404, error(E_NOT_FOUND, "No such call: " + method + " " + path));
            } else {
                reply = run(route, req);
            }
        } catch (Exception e) {
            log("failed " + method + " " + path + ": " + e);
            reply = json(500, error(E_BAD_INPUT, "Server error: " + e.getMessage()));
        }
        log(method + " " + path + " -> " + reply.status);
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(reply.body);
        }
    }

    private Reply run(Route route, Req req) throws Exception {
        synchronized (store) {
            if (route.auth) {
                if (req.token == null || req.token.isEmpty()) {
                    return json(200, error(E_TOKEN_MISSING, "Access token is missing"));
                }
                String userId = store.tokens.get(req.token);
                JsonObject user = userId == null ? null : store.users.get(userId);
                if (user == null) {
                    return json(200, error(E_TOKEN_INVALID, "Session expired, please log in again"));
                }
                if (Store.num(user, "status", 1) == 2) {
                    return json(200, error(E_DEACTIVATED, "Your account has been deactivated"));
                }
                req.user = user;
                req.userId = userId;
            }
            try {
                Object data = route.handler.handle(req);
                if (data instanceof Reply) return (Reply) data;
                return json(200, ok(data));
            } catch (ApiError e) {
                return json(200, error(e.code, e.getMessage()));
            } catch (NumberFormatException | IllegalStateException | ClassCastException e) {
                return json(200, error(E_BAD_INPUT, "Invalid input: " + e.getMessage()));
            }
        }
    }

    // ---------------------------------------------------------------- BaseResponse helpers

    /** {"statusCode":1,"responseData":data} — responseData must not be null for the app to accept it. */
    public static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 1);
        JsonElement d = data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data);
        o.add("responseData", d == null || d.isJsonNull() ? new JsonObject() : d);
        return o;
    }

    /** {"statusCode":0,"error":{"errorCode":code,"errorMessage":message}} */
    public static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 0);
        JsonObject e = new JsonObject();
        e.addProperty("errorCode", code);
        e.addProperty("errorMessage", message);
        o.add("error", e);
        return o;
    }

    public static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** {"message": message, "status": true} as CommonApiResponse reads it. */
    public static JsonObject common(boolean status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    /** {"message": message, "result": result} — the shape most *Res models use. */
    public static JsonObject result(String message, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.add("result", result == null ? JsonNull.INSTANCE : result);
        return o;
    }

    // ---------------------------------------------------------------- request

    /** One parsed request: query, form fields (urlencoded or multipart text parts), files, JSON body. */
    public static class Req {
        public String method;
        public String path;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> form = new LinkedHashMap<>();
        public final List<Upload> files = new ArrayList<>();
        public JsonElement json;
        public byte[] body = new byte[0];
        public String token;
        /** The signed-in user's profile record and id (set for routes that need a token). */
        public JsonObject user;
        public String userId;
        public BackendServer server;

        static Req parse(HttpExchange ex, BackendServer server) throws IOException {
            Req r = new Req();
            r.server = server;
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (!h.getValue().isEmpty()) r.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), r.query);
            try (InputStream in = ex.getRequestBody()) {
                r.body = readAll(in);
            }
            String type = r.headers.getOrDefault("content-type", "");
            String lower = type.toLowerCase();
            if (lower.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(new String(r.body, StandardCharsets.UTF_8), r.form);
            } else if (lower.startsWith("multipart/")) {
                parseMultipart(type, r.body, r);
            } else if (lower.contains("json") && r.body.length > 0) {
                r.json = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8));
            }
            r.token = tokenOf(r);
            return r;
        }

        /**
         * The token the app sends: header "accessToken" (also read: "Authorization" with or
         * without "Bearer ", "x-access-token", "token"), or the query parameter accessToken.
         */
        static String tokenOf(Req r) {
            String[] names = {"accesstoken", "authorization", "x-access-token", "token"};
            for (String n : names) {
                String v = r.headers.get(n);
                if (v != null && !v.trim().isEmpty()) {
                    v = v.trim();
                    if (v.regionMatches(true, 0, "Bearer ", 0, 7)) v = v.substring(7).trim();
                    return v;
                }
            }
            return r.query.get("accessToken");
        }

        /** A form field, else a query parameter, else null. */
        public String str(String name) {
            String v = form.get(name);
            if (v == null) v = query.get(name);
            if (v == null && json != null && json.isJsonObject()) {
                JsonElement e = json.getAsJsonObject().get(name);
                if (e != null && !e.isJsonNull()) v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return v;
        }

        public boolean has(String name) {
            String v = str(name);
            return v != null && !v.isEmpty();
        }

        public String str(String name, String def) {
            String v = str(name);
            return v == null ? def : v;
        }

        /** A field that must be present and non-empty; otherwise an E_BAD_INPUT error. */
        public String need(String name) {
            String v = str(name);
            if (v == null || v.trim().isEmpty()) throw new ApiError(E_BAD_INPUT, name + " is required");
            return v.trim();
        }

        public long lng(String name, long def) {
            String v = str(name);
            if (v == null || v.isEmpty() || v.equals("null")) return def;
            try {
                return Long.parseLong(v.trim());
            } catch (NumberFormatException e) {
                return (long) Double.parseDouble(v.trim());
            }
        }

        public int integer(String name, int def) {
            return (int) lng(name, def);
        }

        public Double dbl(String name) {
            String v = str(name);
            if (v == null || v.isEmpty() || v.equals("null")) return null;
            return Double.parseDouble(v.trim());
        }

        public Boolean bool(String name) {
            String v = str(name);
            if (v == null || v.isEmpty()) return null;
            return v.equalsIgnoreCase("true") || v.equals("1");
        }

        /** A field holding JSON text, parsed; a plain value comes back as a JSON primitive. */
        public JsonElement jsonField(String name) {
            String v = str(name);
            if (v == null) return null;
            return Store.loose(v);
        }

        public Upload file(String name) {
            for (Upload u : files) if (name.equals(u.name)) return u;
            return null;
        }

        public List<Upload> files(String name) {
            List<Upload> out = new ArrayList<>();
            for (Upload u : files) if (name.equals(u.name)) out.add(u);
            return out;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Parses a=b&c=d (UTF-8, + as space) into map; a repeated name keeps the last value. */
    public static void parseUrlEncoded(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile("(?i)[; ]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");

    /** Splits a multipart/form-data body: parts with a filename go to files, the rest to form. */
    public static void parseMultipart(String contentType, byte[] body, Req into) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!bm.find()) return;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int end = next - 2; // CRLF before the next delimiter
            byte[] content = new byte[Math.max(0, end - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, content, 0, content.length);
            String name = null, filename = null, type = null;
            for (String line : headers.split("\r\n")) {
                String l = line.toLowerCase();
                if (l.startsWith("content-disposition:")) {
                    Matcher m = NAME.matcher(line);
                    if (m.find()) name = m.group(1);
                    Matcher f = FILENAME.matcher(line);
                    if (f.find()) filename = f.group(1);
                } else if (l.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            if (name != null) {
                if (filename != null) {
                    Upload u = new Upload();
                    u.name = name;
                    u.filename = filename;
                    u.contentType = type;
                    u.bytes = content;
                    into.files.add(u);
                } else {
                    into.form.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** Helper for Routes: a JsonArray of the given elements. */
    public static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }
}

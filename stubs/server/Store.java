/*
 * Stand-in for the app's REST backend: its in-memory store. Content the product's staff would
 * enter (devices catalogue, questions, time slots, trainers, experts, services, diet plans, foods,
 * fitness plans, coin products and FAQ, ads, live sessions, tracks, app versions, a demo user)
 * comes from seed.json beside this file; what users do (accounts, tokens, OTP codes, exercise
 * rows, devices, bookings, ...) is kept here for the life of the process.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Holds the backend's seed content and per-process user state in one object, built once by
 * fromSeed. fromSeed looks for seed.json at the -Dserver.seed path, then on the class path, then
 * under the working directory; a parse failure throws IllegalStateException, and finding nothing
 * gives an empty store. Content reads (seed, seedObject, seedFind) return deep copies, so callers
 * never alter the seed. By contrast, list and doc return the live per-user element, so edits made
 * through them persist. Only newId is synchronized, and lookups scan every entry. The static
 * helpers read loosely typed values: millis, for example, treats numbers below 100000000000 as
 * seconds.
 */
public class Store {

    /** The seed data, as read from seed.json. Routes read content lists with seed(name). */
    public final JsonObject seed;
    /** User profiles (UserProfile shape) by _id. */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Passwords by user _id (kept out of the profile that is sent). */
    public final Map<String, String> passwords = new HashMap<>();
    /** Access token → user _id. */
    public final Map<String, String> tokens = new HashMap<>();
    /** Issued OTPs by "countryCode|mobileNo": {id, code, to, createdAt}. */
    public final Map<String, JsonObject> otps = new HashMap<>();
    /** Per-user documents and lists, by user _id then name (e.g. "exercises", "target"). */
    private final Map<String, JsonObject> userData = new HashMap<>();
    /** Uploaded files by name, served under uploads/. */
    public final Map<String, byte[]> uploads = new HashMap<>();
    /** Set by BackendServer.start: http://127.0.0.1:port/ */
    public String baseUrl = "http://127.0.0.1:8089/";

    private long idCounter = 0x5f0000000000L;
    private long tokenCounter = 0;
    private final java.util.Random random = new java.util.Random();

    public Store(JsonObject seed) {
        this.seed = seed == null ? new JsonObject() : seed;
    }

    /**
     * Reads seed.json from, in order: the file named by -Dserver.seed, the class path resource
     * server/seed.json, stubs/server/seed.json under the working directory.
     */
    public static Store fromSeed() {
        try {
            String prop = System.getProperty("server.seed");
            if (prop != null) return new Store(read(new File(prop)));
            InputStream in = Store.class.getResourceAsStream("/server/seed.json");
            if (in != null) {
                try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return new Store(JsonParser.parseReader(r).getAsJsonObject());
                }
            }
            File f = new File("stubs/server/seed.json");
            if (f.exists()) return new Store(read(f));
        } catch (Exception e) {
            throw new IllegalStateException("reading seed.json", e);
        }
        BackendServer.log("seed.json not found: starting with an empty store");
        return new Store(new JsonObject());
    }

    private static JsonObject read(File f) throws Exception {
        return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    // ---------------------------------------------------------------- content

    /** A deep copy of the seed list name (empty when absent). */
    public JsonArray seed(String name) {
        JsonElement e = seed.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    /** A deep copy of the seed object name (empty when absent). */
    public JsonObject seedObject(String name) {
        JsonElement e = seed.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject().deepCopy() : new JsonObject();
    }

    /** The seed item of list whose field key equals value, a copy, or null. */
    public JsonObject seedFind(String list, String key, String value) {
        for (JsonElement e : seed(list)) {
            if (e.isJsonObject() && value != null && value.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- per-user data

    private JsonObject data(String userId) {
        return userData.computeIfAbsent(userId, k -> new JsonObject());
    }

    /** The user's list name, created empty on first use; changes to it are kept. */
    public JsonArray list(String userId, String name) {
        JsonObject d = data(userId);
        if (!d.has(name) || !d.get(name).isJsonArray()) d.add(name, new JsonArray());
        return d.getAsJsonArray(name);
    }

    /** The user's document name, created empty on first use; changes to it are kept. */
    public JsonObject doc(String userId, String name) {
        JsonObject d = data(userId);
        if (!d.has(name) || !d.get(name).isJsonObject()) d.add(name, new JsonObject());
        return d.getAsJsonObject(name);
    }

    /** The element of list whose _id (or id) equals id, or null. */
    public static JsonObject findById(JsonArray list, String id) {
        if (id == null) return null;
        for (JsonElement e : list) {
            if (!e.isJsonObject()) continue;
            JsonObject o = e.getAsJsonObject();
            if (id.equals(str(o, "_id")) || id.equals(str(o, "id"))) return o;
        }
        return null;
    }

    public static boolean removeById(JsonArray list, String id) {
        JsonObject o = findById(list, id);
        return o != null && list.remove(o);
    }

    // ---------------------------------------------------------------- users

    public JsonObject userByEmail(String email) {
        if (email == null) return null;
        for (JsonObject u : users.values()) {
            if (email.trim().equalsIgnoreCase(str(u, "email"))) return u;
        }
        return null;
    }

    public JsonObject userByPhone(String countryCode, String mobileNo) {
        if (mobileNo == null) return null;
        for (JsonObject u : users.values()) {
            if (mobileNo.trim().equals(str(u, "mobileNo"))
                    && (countryCode == null || cc(countryCode).equals(cc(str(u, "countryCode"))))) return u;
        }
        return null;
    }

    /** A country code without "+" and spaces. */
    public static String cc(String code) {
        return code == null ? "" : code.replace("+", "").trim();
    }

    /** A new access token for the user. */
    public String issueToken(String userId) {
        String token = "tok-" + Long.toHexString(System.nanoTime()) + "-" + (++tokenCounter) + "-" + Integer.toHexString(random.nextInt());
        tokens.put(token, userId);
        return token;
    }

    // ---------------------------------------------------------------- ids, time, values

    /** A new 24-hex id, like the backend's record ids. */
    public synchronized String newId() {
        return String.format("%012x%012x", System.currentTimeMillis(), ++idCounter);
    }

    /** A 4-digit code (1000-9999). */
    public String newCode() {
        return String.valueOf(1000 + random.nextInt(9000));
    }

    /** Time as the backend writes it: yyyy-MM-dd'T'HH:mm:ss.SSS'Z' in UTC. */
    public static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(millis);
    }

    public static String now() {
        return iso(System.currentTimeMillis());
    }

    /** Milliseconds of an ISO time (…Z, with or without millis) or of a number in ms; -1 if neither. */
    public static long millis(String s) {
        if (s == null || s.isEmpty()) return -1;
        String t = s.trim();
        if (t.matches("-?\\d+(\\.\\d+)?")) {
            double d = Double.parseDouble(t);
            return d < 100000000000L ? (long) (d * 1000) : (long) d; // seconds or milliseconds
        }
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
        for (String p : patterns) {
            SimpleDateFormat f = new SimpleDateFormat(p, Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return f.parse(t).getTime();
            } catch (ParseException ignored) {
            }
        }
        return -1;
    }

    /** A JSON text parsed, or the text as a JSON primitive (number when numeric). */
    public static JsonElement loose(String v) {
        String t = v.trim();
        if (t.startsWith("{") || t.startsWith("[")) {
            try {
                return JsonParser.parseString(t);
            } catch (Exception ignored) {
            }
        }
        if (t.matches("-?\\d+(\\.\\d+)?([eE]-?\\d+)?")) return new JsonPrimitive(Double.parseDouble(t));
        return new JsonPrimitive(v);
    }

    public static String str(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static double num(JsonObject o, String key, double def) {
        if (o == null) return def;
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return def;
        try {
            return e.getAsDouble();
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    public static boolean bool(JsonObject o, String key) {
        if (o == null) return false;
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "true".equals(e.getAsString()));
    }
}

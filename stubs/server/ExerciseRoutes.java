/*
 * Stand-in for the app's REST backend: the user's exercise rows (add, sync, list by date and
 * device, last values, delete), targets, and the booked live sessions read at login. Rows have
 * the shape of the app's db.entity.Exercise (steps/calorie/distance/waterIntake as
 * {target, achieved}, bloodPressure as {diatolic, sysolic}).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import server.BackendServer.ApiError;
import server.BackendServer.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.BackendServer.E_BAD_INPUT;
import static server.BackendServer.E_NOT_FOUND;
import static server.BackendServer.result;

public class ExerciseRoutes {

    static final int PAGE_SIZE = 100;
    /** Measurements kept as {target, achieved}, with the Target field that gives their target. */
    static final String[][] GOALS = {{"steps", "steps"}, {"calorie", "burnedCalorie"},
            {"distance", "distance"}, {"waterIntake", "waterIntake"}};
    static final String[] NUMBERS = {"heartRate", "activeTime", "weight", "weightResistance", "sleepData",
            "sleepFrom", "sleepTo", "speed", "deepSleep", "lightSleep", "awakeHours", "silentHeartRate"};
    static final String[] TARGET_FIELDS = {"distance", "steps", "waterIntake", "weight", "bloodPressure",
            "burnedCalorie", "intakeCalorie", "activeTime", "sleepData"};

    public static void register(BackendServer s) {
        Store st = s.store;

        s.route("POST", "api/v1/exercise/addExerciseV2", r -> {
            JsonObject row = rowFromForm(st, r);
            st.list(r.userId, "exercises").add(row);
            return row;
        });
        s.route("POST", "api/v1/exercise/syncExerciseV4", r -> sync(st, r));
        s.route("POST", "api/v1/exercise/syncExercise", r -> {
            if (r.json == null) throw new ApiError(E_BAD_INPUT, "An exercise JSON body is required");
            JsonArray in = r.json.isJsonArray() ? r.json.getAsJsonArray() : new JsonArray();
            if (r.json.isJsonObject()) in.add(r.json);
            if (in.size() == 0) throw new ApiError(E_BAD_INPUT, "No exercise in the body");
            JsonObject first = null;
            for (JsonElement e : in) {
                JsonObject row = normalise(st, r, e.getAsJsonObject(), null);
                st.list(r.userId, "exercises").add(row);
                if (first == null) first = row;
            }
            return first;
        });
        s.route("GET", "api/v1/exercise/getExercise", r -> {
            List<JsonObject> rows = between(st, r.userId, r.str("deviceId"), r.lng("startDate", Long.MIN_VALUE), r.lng("endDate", Long.MAX_VALUE));
            int page = Math.max(0, r.integer("pageNo", 0));
            JsonArray out = new JsonArray();
            for (int i = page * PAGE_SIZE; i < Math.min(rows.size(), (page + 1) * PAGE_SIZE); i++) out.add(rows.get(i).deepCopy());
            JsonObject o = new JsonObject();
            o.addProperty("totalCount", rows.size());
            o.addProperty("totalPages", (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            o.add("exercise", out);
            return o;
        });
        s.route("GET", "api/v1/exercise/getLastExercisesV2", r -> {
            JsonObject o = new JsonObject();
            o.add("result", last(st, r));
            return o;
        });
        s.route("POST", "api/v1/exercise/deleteExercise", r -> {
            String id = r.need("exerciseId");
            if (!Store.removeById(st.list(r.userId, "exercises"), id)) throw new ApiError(E_NOT_FOUND, "Exercise not found");
            JsonObject res = new JsonObject();
            res.addProperty("userId", r.userId);
            res.addProperty("exerciseId", id);
            return result("Exercise deleted", res);
        });
        s.route("GET", "api/v1/target/getTarget", r -> st.doc(r.userId, "target").deepCopy());
        s.route("POST", "api/v1/target/updateTarget", r -> {
            JsonObject t = st.doc(r.userId, "target");
            boolean any = false;
            for (String f : TARGET_FIELDS) {
                Double v = r.dbl(f);
                if (v != null) {
                    if (v < 0) throw new ApiError(E_BAD_INPUT, f + " can't be negative");
                    t.addProperty(f, v);
                    any = true;
                }
            }
            if (!any) throw new ApiError(E_BAD_INPUT, "No target value given");
            t.addProperty("updated", Store.now());
            return t.deepCopy();
        });
        s.route("GET", "api/v1/streamingBooking/getBookedSessions", r -> {
            JsonArray out = new JsonArray();
            long now = System.currentTimeMillis();
            for (JsonElement id : st.list(r.userId, "liveBookings")) {
                JsonObject session = Store.findById(liveSessions(st), id.getAsString());
                if (session != null && Store.num(session, "endTime", 0) > now) {
                    JsonObject c = session.deepCopy();
                    c.addProperty("isBooked", true);
                    out.add(c);
                }
            }
            JsonObject o = new JsonObject();
            o.add("result", out);
            return o;
        });
    }

    // ---------------------------------------------------------------- rows

    /** A row from addExerciseV2's fields. */
    static JsonObject rowFromForm(Store st, Req r) {
        JsonObject in = new JsonObject();
        for (String[] g : GOALS) if (r.has(g[0])) in.add(g[0], r.jsonField(g[0]));
        for (String n : NUMBERS) if (r.has(n)) in.add(n, r.jsonField(n));
        if (r.has("bloodPressure")) in.add("bloodPressure", r.jsonField("bloodPressure"));
        if (r.has("deviceId")) in.addProperty("deviceId", r.str("deviceId"));
        if (r.has("created")) in.addProperty("created", r.str("created"));
        boolean measured = false;
        for (String k : in.keySet()) if (!k.equals("deviceId") && !k.equals("created")) measured = true;
        if (!measured) throw new ApiError(E_BAD_INPUT, "No measurement given");
        return normalise(st, r, in, null);
    }

    /** Gives the row an id, owner, device, times, and {target, achieved} goals. */
    static JsonObject normalise(Store st, Req r, JsonObject in, String defaultDevice) {
        JsonObject row = new JsonObject();
        JsonObject target = st.doc(r.userId, "target");
        for (String[] g : GOALS) {
            JsonElement v = in.get(g[0]);
            if (v == null || v.isJsonNull()) continue;
            JsonObject goal;
            if (v.isJsonObject()) {
                goal = v.getAsJsonObject().deepCopy();
            } else {
                goal = new JsonObject();
                goal.addProperty("achieved", v.getAsDouble());
            }
            if (!goal.has("target")) goal.addProperty("target", Store.num(target, g[1], 0));
            if (!goal.has("achieved")) throw new ApiError(E_BAD_INPUT, g[0] + " needs an achieved value");
            row.add(g[0], goal);
        }
        for (String n : NUMBERS) {
            JsonElement v = in.get(n);
            if (v != null && !v.isJsonNull()) {
                if (!v.isJsonPrimitive()) throw new ApiError(E_BAD_INPUT, n + " must be a number");
                try {
                    row.addProperty(n, v.getAsDouble());
                } catch (NumberFormatException e) {
                    throw new ApiError(E_BAD_INPUT, n + " must be a number");
                }
            }
        }
        JsonElement bp = in.get("bloodPressure");
        if (bp != null && bp.isJsonObject()) {
            JsonObject b = bp.getAsJsonObject();
            if (!b.has("sysolic") || !b.has("diatolic")) throw new ApiError(E_BAD_INPUT, "bloodPressure needs sysolic and diatolic");
            row.add("bloodPressure", b.deepCopy());
        }
        long created = Store.millis(Store.str(in, "created"));
        String device = Store.str(in, "deviceId");
        row.addProperty("_id", st.newId());
        row.addProperty("userId", r.userId);
        row.addProperty("deviceId", device != null && !device.isEmpty() ? device : defaultDevice);
        row.addProperty("created", Store.iso(created > 0 ? created : System.currentTimeMillis()));
        row.addProperty("updated", Store.now());
        row.addProperty("isDeleted", false);
        row.addProperty("v", 0);
        return row;
    }

    /** The user's rows created within [from, to] (ms), of deviceId when given, oldest first. */
    static List<JsonObject> between(Store st, String userId, String deviceId, long from, long to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.list(userId, "exercises")) {
            JsonObject row = e.getAsJsonObject();
            long t = Store.millis(Store.str(row, "created"));
            if (t < from || t > to) continue;
            if (deviceId != null && !deviceId.isEmpty() && !deviceId.equals(Store.str(row, "deviceId"))) continue;
            out.add(row);
        }
        out.sort(Comparator.comparingLong(o -> Store.millis(Store.str(o, "created"))));
        return out;
    }

    /** syncExerciseV4: replaces the device's rows in the window with the ones sent. */
    static JsonObject sync(Store st, Req r) {
        String device = r.need("lastSyncedDeviceId");
        JsonElement data = r.jsonField("data");
        if (data == null || !data.isJsonArray()) throw new ApiError(E_BAD_INPUT, "data must be a JSON list of exercises");
        long from = r.lng("dateFrom", Long.MIN_VALUE), to = r.lng("dateTo", Long.MAX_VALUE);
        JsonArray rows = st.list(r.userId, "exercises");
        for (JsonObject old : between(st, r.userId, device, from, to)) rows.remove(old);
        JsonArray added = new JsonArray();
        for (JsonElement e : data.getAsJsonArray()) {
            if (!e.isJsonObject()) continue;
            JsonObject in = e.getAsJsonObject().deepCopy();
            in.addProperty("deviceId", device);
            JsonObject row = normalise(st, r, in, device);
            rows.add(row);
            added.add(row.deepCopy());
        }
        r.user.addProperty("lastSyncedDeviceId", device);
        r.user.addProperty("lastSyncedDeviceTime", Store.now());
        r.user.addProperty("isFirstSyncing", false);
        JsonObject o = new JsonObject();
        o.add("exercise", added);
        o.addProperty("message", added.size() + " exercises synced");
        o.add("user", AccountRoutes.profileOut(r.user));
        return o;
    }

    // ---------------------------------------------------------------- last values

    static JsonObject last(Store st, Req r) {
        List<JsonObject> rows = between(st, r.userId, r.str("deviceId"), r.lng("dateFrom", Long.MIN_VALUE), r.lng("dateTo", Long.MAX_VALUE));
        JsonObject target = st.doc(r.userId, "target");
        JsonObject res = new JsonObject();
        double steps = 0, cal = 0, dist = 0, active = 0, water = 0;
        JsonObject lastSteps = null, lastCal = null, lastActive = null, lastWater = null, hr = null, sleep = null, weight = null, bp = null;
        double bikeDist = 0, bikeTime = 0, millDist = 0, millTime = 0;
        JsonObject lastBike = null, lastMill = null;
        for (JsonObject row : rows) {
            if (row.has("steps")) { steps += achieved(row, "steps"); lastSteps = row; }
            if (row.has("calorie") || row.has("distance")) { cal += achieved(row, "calorie"); dist += achieved(row, "distance"); lastCal = row; }
            if (row.has("activeTime")) { active += Store.num(row, "activeTime", 0); lastActive = row; }
            if (row.has("waterIntake")) { water += achieved(row, "waterIntake"); lastWater = row; }
            if (row.has("heartRate")) hr = row;
            if (row.has("sleepData")) sleep = row;
            if (row.has("weight")) weight = row;
            if (row.has("bloodPressure")) bp = row;
            JsonObject device = st.seedFind("devices", "_id", Store.str(row, "deviceId"));
            int type = (int) Store.num(device, "type", -1);
            if (type == 2) { bikeDist += achieved(row, "distance"); bikeTime += Store.num(row, "activeTime", 0); lastBike = row; }
            if (type == 1) { millDist += achieved(row, "distance"); millTime += Store.num(row, "activeTime", 0); lastMill = row; }
        }
        if (lastSteps != null) {
            JsonObject o = base(lastSteps, "_id");
            o.addProperty("steps", steps);
            o.addProperty("achieved", (int) steps);
            o.addProperty("target", (int) Store.num(target, "steps", 0));
            res.add("steps", o);
        }
        if (lastCal != null) {
            JsonObject o = base(lastCal, "_id");
            o.addProperty("calorie", cal);
            o.addProperty("activeTime", (int) active);
            o.addProperty("isDeleted", false);
            JsonObject d = new JsonObject();
            d.addProperty("achieved", dist);
            d.addProperty("target", (int) Store.num(target, "distance", 0));
            o.add("distance", d);
            res.add("calories", o);
        }
        if (lastActive != null) {
            JsonObject o = new JsonObject();
            o.addProperty("activeTime", active);
            o.addProperty("created", Store.str(lastActive, "created"));
            res.add("activeTime", o);
        }
        if (lastWater != null) {
            JsonObject o = base(lastWater, "_id");
            o.addProperty("waterIntake", (int) water);
            res.add("waterIntake", o);
        }
        if (hr != null) {
            JsonObject o = base(hr, "_id");
            o.addProperty("heartRate", (int) Store.num(hr, "heartRate", 0));
            o.addProperty("restingHeartRate", (int) Store.num(hr, "silentHeartRate", 0));
            res.add("heartRate", o);
        }
        if (sleep != null) {
            JsonObject o = base(sleep, "_id");
            o.addProperty("sleepData", Store.num(sleep, "sleepData", 0));
            o.addProperty("sleepFrom", (long) Store.num(sleep, "sleepFrom", 0));
            o.addProperty("sleepTo", (long) Store.num(sleep, "sleepTo", 0));
            res.add("sleep", o);
        }
        if (weight != null) {
            JsonObject o = base(weight, "_id");
            o.addProperty("weight", Store.num(weight, "weight", 0));
            res.add("weight", o);
        }
        if (bp != null) {
            JsonObject o = base(bp, "_id");
            o.add("bloodPressure", bp.get("bloodPressure").deepCopy());
            res.add("bloodPressure", o);
        }
        if (lastBike != null) res.add("bikeData", machine(lastBike, bikeDist, bikeTime));
        if (lastMill != null) res.add("treadmillData", machine(lastMill, millDist, millTime));
        JsonObject coins = new JsonObject();
        coins.addProperty("_id", r.userId);
        coins.addProperty("totalCoins", CoinsRoutes.total(st, r.userId));
        res.add("totalCoins", coins);
        res.addProperty("ridesCount", st.list(r.userId, "outdoorActivities").size());
        return res;
    }

    static double achieved(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e != null && e.isJsonObject() ? Store.num(e.getAsJsonObject(), "achieved", 0) : 0;
    }

    static JsonObject base(JsonObject row, String idKey) {
        JsonObject o = new JsonObject();
        o.addProperty(idKey, Store.str(row, "_id"));
        o.addProperty("created", Store.str(row, "created"));
        o.addProperty("updated", Store.str(row, "updated"));
        o.addProperty("deviceId", Store.str(row, "deviceId"));
        o.addProperty("userId", Store.str(row, "userId"));
        return o;
    }

    static JsonObject machine(JsonObject row, double distance, double time) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", Store.str(row, "_id"));
        o.addProperty("created", Store.str(row, "created"));
        o.addProperty("totalDistance", distance);
        o.addProperty("totalTime", (long) time);
        return o;
    }

    // ---------------------------------------------------------------- live sessions

    /**
     * The live sessions of seed.json, with times set once relative to the server's start:
     * "startInMinutes" and "durationMinutes" become startTime/endTime/startDate/endDate (ms).
     */
    static JsonArray liveSessions(Store st) {
        JsonObject cache = st.doc("_content", "cache");
        if (!cache.has("liveSessions")) {
            long now = System.currentTimeMillis() / 60000 * 60000;
            long today = MessagingRoutes.dayStart(now);
            JsonArray list = st.seed("liveSessions");
            for (JsonElement e : list) {
                JsonObject s = e.getAsJsonObject();
                long start = now + (long) Store.num(s, "startInMinutes", 60) * 60000;
                long duration = (long) Store.num(s, "durationMinutes", 45) * 60000;
                if (start < today && start + duration > now) {
                    // on air now: it starts today, so that today's list holds it just after midnight too
                    duration -= today - start;
                    start = today;
                }
                s.addProperty("startTime", start);
                s.addProperty("startDate", start);
                s.addProperty("endTime", start + duration);
                s.addProperty("endDate", start + duration);
                s.addProperty("streamDuration", duration);
                s.addProperty("isLive", start <= System.currentTimeMillis() && System.currentTimeMillis() < start + duration);
                s.remove("startInMinutes");
                s.remove("durationMinutes");
            }
            cache.add("liveSessions", list);
        }
        return cache.getAsJsonArray("liveSessions");
    }

    static JsonPrimitive p(String s) {
        return new JsonPrimitive(s);
    }
}

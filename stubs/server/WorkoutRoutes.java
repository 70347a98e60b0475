/*
 * Stand-in for the app's REST backend: the home/workout calls — band uploads (steps and
 * calories, heart rates, sleep, band activities), home ads, and the profile questionnaire
 * answers. Uploaded values become the user's exercise rows, so getExercise and
 * getLastExercisesV2 return them.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.BackendServer.ApiError;
import server.BackendServer.Req;

import java.util.List;

import static server.BackendServer.E_BAD_INPUT;
import static server.BackendServer.result;

public class WorkoutRoutes {

    public static void register(BackendServer s) {
        Store st = s.store;

        s.route("POST", "api/v1/exercise/syncFitnessTrackerV5", r -> {
            String batch = r.need("deviceId");
            long from = r.lng("dateFrom", 0), to = r.lng("dateTo", 0);
            JsonArray items = list(r, "bandData");
            // The batch comes under the manual device; each record names its own (the band's).
            for (JsonElement e : items) replace(st, r.userId, own(e, batch), from, to, "bandSteps");
            JsonArray out = new JsonArray();
            for (JsonElement e : items) {
                JsonObject in = e.getAsJsonObject();
                String device = own(e, batch);
                JsonObject row = new JsonObject();
                if (in.has("steps")) row.add("steps", in.get("steps"));
                if (in.has("calorie")) row.add("calorie", in.get("calorie"));
                if (in.has("activeTime")) row.add("activeTime", in.get("activeTime"));
                row.add("created", in.get("created"));
                row.addProperty("deviceId", device);
                JsonObject saved = save(st, r, row, "bandSteps");
                JsonObject o = new JsonObject();
                o.addProperty("_id", Store.str(saved, "_id"));
                o.addProperty("activeTime", (int) Store.num(saved, "activeTime", 0));
                o.add("calorie", whole(saved.get("calorie")));
                o.add("steps", whole(saved.get("steps")));
                o.addProperty("created", Store.str(saved, "created"));
                o.addProperty("updated", Store.str(saved, "updated"));
                o.addProperty("deviceId", device);
                o.addProperty("userId", r.userId);
                o.addProperty("isDeleted", false);
                out.add(o);
            }
            JsonObject res = result(out.size() + " records synced", out);
            JsonObject params = new JsonObject();
            params.addProperty("dateFrom", from);
            params.addProperty("dateTo", to);
            res.add("reqParams", params);
            return res;
        });

        s.route("POST", "api/v1/exercise/syncMultipleHeartRateV2", r -> {
            String device = r.need("deviceId");
            long from = r.lng("dateFrom", 0), to = r.lng("dateTo", 0);
            JsonArray items = list(r, "heartRate");
            replace(st, r.userId, device, from, to, "bandHeartRate");
            JsonArray out = new JsonArray();
            for (JsonElement e : items) {
                JsonObject in = e.getAsJsonObject();
                if (!in.has("heartRate")) throw new ApiError(E_BAD_INPUT, "each reading needs heartRate");
                JsonObject row = new JsonObject();
                row.add("heartRate", in.get("heartRate"));
                if (in.has("restingHeartRate")) row.add("silentHeartRate", in.get("restingHeartRate"));
                row.add("created", in.get("created"));
                row.addProperty("deviceId", device);
                JsonObject saved = save(st, r, row, "bandHeartRate");
                JsonObject o = ExerciseRoutes.base(saved, "_id");
                o.addProperty("heartRate", (int) Store.num(saved, "heartRate", 0));
                o.addProperty("restingHeartRate", (int) Store.num(saved, "silentHeartRate", 0));
                o.addProperty("isDeleted", false);
                out.add(o);
            }
            JsonObject res = result(out.size() + " heart rates synced", out);
            JsonObject params = new JsonObject();
            params.addProperty("dateFrom", from);
            params.addProperty("dateTo", to);
            res.add("reqParams", params);
            return res;
        });

        s.route("POST", "api/v1/exercise/syncSleepFromBand", r -> {
            String device = r.need("deviceId");
            long sleepFrom = r.lng("sleepFrom", 0), sleepTo = r.lng("sleepTo", 0);
            if (sleepTo < sleepFrom) throw new ApiError(E_BAD_INPUT, "sleepTo is before sleepFrom");
            JsonArray rows = st.list(r.userId, "exercises");
            for (JsonObject old : ExerciseRoutes.between(st, r.userId, device, Long.MIN_VALUE, Long.MAX_VALUE)) {
                if ("bandSleep".equals(Store.str(old, "kind")) && (long) Store.num(old, "sleepFrom", -1) == sleepFrom) rows.remove(old);
            }
            JsonObject row = new JsonObject();
            row.addProperty("deviceId", device);
            row.addProperty("sleepData", r.lng("sleepData", 0));
            row.addProperty("sleepFrom", sleepFrom);
            row.addProperty("sleepTo", sleepTo);
            row.addProperty("lightSleep", r.lng("lightSleep", 0));
            row.addProperty("deepSleep", r.lng("deepSleep", 0));
            row.addProperty("awakeHours", r.lng("awakeHours", 0));
            row.addProperty("created", Store.millis(r.str("created")) > 0 ? r.str("created") : String.valueOf(sleepTo));
            JsonObject saved = save(st, r, row, "bandSleep");
            JsonObject o = ExerciseRoutes.base(saved, "_id");
            for (String f : new String[]{"sleepData", "sleepFrom", "sleepTo", "lightSleep", "deepSleep", "awakeHours"}) {
                o.addProperty(f, (long) Store.num(saved, f, 0));
            }
            o.addProperty("isDeleted", false);
            return result("Sleep synced", o);
        });

        s.route("POST", "api/v1/bandActivity/addActivity", r -> {
            JsonObject a = new JsonObject();
            a.addProperty("_id", st.newId());
            a.addProperty("userId", r.userId);
            a.addProperty("deviceId", r.need("deviceId"));
            a.addProperty("duration", r.lng("duration", 0));
            a.addProperty("caloriesBurned", r.lng("caloriesBurned", 0));
            a.addProperty("distance", r.lng("distance", 0));
            a.addProperty("steps", r.lng("steps", 0));
            a.addProperty("activityType", r.integer("activityType", 0));
            JsonElement hr = r.has("heartRate") ? r.jsonField("heartRate") : new JsonArray();
            a.add("heartRate", hr.isJsonArray() ? hr : new JsonArray());
            a.addProperty("created", Store.now());
            st.list(r.userId, "bandActivities").add(a);
            r.user.addProperty("lastBandActivtySyncedTime", Store.now());
            return result("Activity added", a.deepCopy());
        });

        s.route("GET", "api/v1/bandActivity/getActivities", r -> {
            String device = r.str("deviceId");
            long from = r.lng("dateFrom", Long.MIN_VALUE), to = r.lng("dateTo", Long.MAX_VALUE);
            JsonArray out = new JsonArray();
            double steps = 0, dist = 0, cal = 0;
            for (JsonElement e : st.list(r.userId, "bandActivities")) {
                JsonObject a = e.getAsJsonObject();
                long t = Store.millis(Store.str(a, "created"));
                if (t < from || t > to) continue;
                if (device != null && !device.isEmpty() && !device.equals(Store.str(a, "deviceId"))) continue;
                out.add(a.deepCopy());
                steps += Store.num(a, "steps", 0);
                dist += Store.num(a, "distance", 0);
                cal += Store.num(a, "caloriesBurned", 0);
            }
            JsonObject res = result("Activities", out);
            JsonObject avg = new JsonObject();
            int n = Math.max(1, out.size());
            avg.addProperty("_id", 0);
            avg.addProperty("avgSteps", steps / n);
            avg.addProperty("avgDistance", dist / n);
            avg.addProperty("avgCalories", cal / n);
            avg.addProperty("avgFuel", cal / n);
            res.add("monthlyAverage", avg);
            return res;
        });

        s.route("GET", "api/v1/ads/getLists", r -> {
            String title = r.str("searchTitle");
            String platform = r.str("adsPlatform");
            long now = System.currentTimeMillis();
            JsonArray out = new JsonArray();
            for (JsonElement e : st.seed("ads")) {
                JsonObject ad = e.getAsJsonObject();
                if (Store.num(ad, "startDate", 0) > now || Store.num(ad, "endDate", Long.MAX_VALUE) < now) continue;
                if (title != null && !title.isEmpty()
                        && !String.valueOf(Store.str(ad, "title")).toLowerCase().contains(title.toLowerCase())) continue;
                if (platform != null && !platform.isEmpty() && ad.has("adsPlatform")
                        && !platform.equalsIgnoreCase(Store.str(ad, "adsPlatform"))) continue;
                out.add(ad);
            }
            JsonObject o = new JsonObject();
            o.add("result", out);
            return o;
        });

        s.route("GET", "api/v1/questions/getUserAnswers", r -> {
            JsonArray qa = new JsonArray();
            for (JsonElement e : r.user.getAsJsonArray("answeredQuestions")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject q = st.seedFind("questions", "_id", Store.str(a, "questionId"));
                JsonObject o = new JsonObject();
                o.addProperty("question", q == null ? Store.str(a, "questionId") : Store.str(q, "question"));
                JsonArray answers = new JsonArray();
                if (a.has("options")) answers = a.getAsJsonArray("options").deepCopy();
                o.add("answer", answers);
                o.addProperty("text", Store.str(a, "text"));
                qa.add(o);
            }
            JsonObject res = new JsonObject();
            res.addProperty("_id", r.userId);
            res.add("questionAnswer", qa);
            return result("Questionnaire", res);
        });
    }

    /** A form field holding a JSON list. */
    static JsonArray list(Req r, String name) {
        JsonElement e = r.jsonField(name);
        if (e == null || !e.isJsonArray()) throw new ApiError(E_BAD_INPUT, name + " must be a JSON list");
        return e.getAsJsonArray();
    }

    /** The record's own deviceId, or the batch's when it names none. */
    static String own(JsonElement record, String batch) {
        String id = Store.str(record.getAsJsonObject(), "deviceId");
        return id == null || id.isEmpty() ? batch : id;
    }

    /** Removes the user's rows of this kind from device within [from, to]. */
    static void replace(Store st, String userId, String device, long from, long to, String kind) {
        JsonArray rows = st.list(userId, "exercises");
        List<JsonObject> old = ExerciseRoutes.between(st, userId, device, from, to);
        for (JsonObject o : old) if (kind.equals(Store.str(o, "kind"))) rows.remove(o);
    }

    static JsonObject save(Store st, Req r, JsonObject in, String kind) {
        JsonObject row = ExerciseRoutes.normalise(st, r, in, Store.str(in, "deviceId"));
        row.addProperty("kind", kind);
        st.list(r.userId, "exercises").add(row);
        return row;
    }

    /** {target, achieved} with whole numbers (the band models read them as int/long). */
    static JsonElement whole(JsonElement goal) {
        if (goal == null || !goal.isJsonObject()) return null;
        JsonObject o = new JsonObject();
        o.addProperty("achieved", Math.round(Store.num(goal.getAsJsonObject(), "achieved", 0)));
        o.addProperty("target", Math.round(Store.num(goal.getAsJsonObject(), "target", 0)));
        return o;
    }
}

/*
 * Stand-in for the app's REST backend: the fitness plan — exercise categories, exercises of a
 * category, the weekly plan (after the fitness coupon), and the exercises the user marks done
 * (by day and by week). Content (exerciseCategories, fitnessExercises, fitnessPlan) comes from
 * seed.json.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.BackendServer.ApiError;

import static server.BackendServer.E_BAD_INPUT;
import static server.BackendServer.E_EXISTS;
import static server.BackendServer.E_NOT_FOUND;
import static server.BackendServer.result;

public class FitnessRoutes {

    public static void register(BackendServer s) {
        Store st = s.store;

        s.route("GET", "api/v1/exerciseCategory/getExerciseCategories", r -> result("Categories", st.seed("exerciseCategories")));
        s.route("GET", "api/v1/fitnessPlan/getFitnessPlan", r -> {
            String category = r.str("exerciseCategoryId");
            JsonArray out = new JsonArray();
            for (JsonElement e : st.seed("fitnessExercises")) {
                JsonObject ex = e.getAsJsonObject();
                if (category == null || category.isEmpty() || category.equals(Store.str(ex, "exerciseCategoryId"))) out.add(ex);
            }
            JsonObject res = new JsonObject();
            res.addProperty("_id", category);
            res.add("fitnessExerciseObject", out);
            return result("Exercises", res);
        });
        s.route("GET", "api/v1/fitnessPlan/getFitnessPlanV3", r -> {
            if (!Store.bool(r.user, "isFitnessCouponUsed")) throw new ApiError(DietRoutes.E_NO_PLAN, "No fitness plan has been assigned yet");
            JsonArray days = new JsonArray();
            for (JsonElement e : st.seed("fitnessPlan")) {
                JsonObject day = e.getAsJsonObject();
                JsonArray items = new JsonArray();
                for (JsonElement id : day.getAsJsonArray("exerciseIds")) {
                    JsonObject ex = st.seedFind("fitnessExercises", "_id", id.getAsString());
                    if (ex == null) continue;
                    JsonObject cat = st.seedFind("exerciseCategories", "_id", Store.str(ex, "exerciseCategoryId"));
                    JsonObject item = new JsonObject();
                    item.addProperty("_id", Store.str(ex, "_id"));
                    item.addProperty("exerciseId", Store.str(ex, "_id"));
                    item.addProperty("exerciseCategoryId", Store.str(ex, "exerciseCategoryId"));
                    item.addProperty("categoryTitle", cat == null ? null : Store.str(cat, "categoryTitle"));
                    for (String f : new String[]{"exerciseTitle", "description", "exerciseLink", "exerciseImage"}) {
                        item.addProperty(f, Store.str(ex, f));
                    }
                    for (String f : new String[]{"time", "repetitions", "sets"}) item.addProperty(f, (int) Store.num(ex, f, 0));
                    item.addProperty("days", (int) Store.num(day, "day", 1));
                    items.add(item);
                }
                JsonObject d = new JsonObject();
                d.addProperty("day", (int) Store.num(day, "day", 1));
                d.addProperty("categoryTitle", Store.str(day, "categoryTitle"));
                d.add("fitnessExerciseObject", items);
                days.add(d);
            }
            return result("Fitness plan", days);
        });
        s.route("POST", "api/v1/userExercise/addUserExercise", r -> {
            String id = r.need("fitnessExerciseId");
            long date = r.lng("date", 0);
            if (date <= 0) throw new ApiError(E_BAD_INPUT, "date is required");
            if (st.seedFind("fitnessExercises", "_id", id) == null) throw new ApiError(E_NOT_FOUND, "Exercise not found");
            long day = date - Math.floorMod(date, 86400000L);
            JsonArray done = st.list(r.userId, "userExercises");
            for (JsonElement e : done) {
                JsonObject d = e.getAsJsonObject();
                if (id.equals(Store.str(d, "fitnessExerciseId")) && (long) Store.num(d, "dayMillis", -1) == day) {
                    throw new ApiError(E_EXISTS, "Exercise already done today");
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("_id", st.newId());
            d.addProperty("fitnessExerciseId", id);
            d.addProperty("exerciseOfUserId", r.userId);
            d.addProperty("date", Store.iso(date));
            d.addProperty("dateMillis", date);
            d.addProperty("dayMillis", day);
            d.addProperty("isDeleted", false);
            d.addProperty("created", Store.now());
            d.addProperty("updated", Store.now());
            d.addProperty("v", 0);
            done.add(d);
            return result("Exercise done", d.deepCopy());
        });
        s.route("GET", "api/v1/userExercise/getTodayExercises", r -> {
            long date = r.lng("currentDate", System.currentTimeMillis());
            long day = date - Math.floorMod(date, 86400000L);
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list(r.userId, "userExercises")) {
                JsonObject d = e.getAsJsonObject();
                if ((long) Store.num(d, "dayMillis", -1) != day) continue;
                JsonObject o = new JsonObject();
                o.addProperty("fitnessExerciseId", Store.str(d, "fitnessExerciseId"));
                o.addProperty("date", Store.str(d, "date"));
                out.add(o);
            }
            return result("Today's exercises", out);
        });
        s.route("GET", "api/v1/userExercise/getWeekExercises", r -> {
            long from = r.lng("dateFrom", Long.MIN_VALUE), to = r.lng("dateTo", Long.MAX_VALUE);
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list(r.userId, "userExercises")) {
                JsonObject d = e.getAsJsonObject();
                long t = (long) Store.num(d, "dateMillis", 0);
                if (t < from || t > to) continue;
                JsonObject o = new JsonObject();
                o.addProperty("fitnessExerciseId", Store.str(d, "fitnessExerciseId"));
                o.addProperty("date", t);
                out.add(o);
            }
            return result("Week exercises", out);
        });
    }
}

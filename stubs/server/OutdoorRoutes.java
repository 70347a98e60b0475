/*
 * Stand-in for the app's REST backend: outdoor — saving a run/ride (multipart with route file
 * and photos; it also becomes an exercise row), history, delete, week/year summary, tracks
 * (search, popular cities near a point, favourites, each track's GPX coordinates file) and MET
 * values. Tracks and MET tables come from seed.json; uploaded files are served back under
 * api/v1/uploads?name=...
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import server.BackendServer.ApiError;
import server.BackendServer.Req;
import server.BackendServer.Upload;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import static server.BackendServer.E_BAD_INPUT;
import static server.BackendServer.E_NOT_FOUND;
import static server.BackendServer.common;
import static server.BackendServer.result;

public class OutdoorRoutes {

    public static void register(BackendServer s) {
        Store st = s.store;

        s.route("GET", "api/v1/outdoorTracks/getTracks", r -> {
            String q = r.str("search", "").toLowerCase();
            JsonArray out = new JsonArray();
            for (JsonElement e : tracks(st, r.userId)) {
                JsonObject t = e.getAsJsonObject();
                String hay = (Store.str(t, "trackName") + " " + Store.str(t, "city") + " " + Store.str(t, "address")).toLowerCase();
                if (hay.contains(q)) out.add(t);
            }
            return result("Tracks", out);
        });
        s.route("GET", "api/v1/outdoorTracks/getPopularCity", r -> {
            double lat = r.dbl("lat") == null ? 0 : r.dbl("lat"), lng = r.dbl("long") == null ? 0 : r.dbl("long");
            Double radius = r.dbl("radius");
            int count = (int) (r.dbl("count") == null ? 5 : r.dbl("count"));
            Map<String, JsonArray> cities = new LinkedHashMap<>();
            Map<String, Double> nearest = new LinkedHashMap<>();
            for (JsonElement e : tracks(st, r.userId)) {
                JsonObject t = e.getAsJsonObject();
                JsonArray geo = t.getAsJsonArray("geoLocation");
                double km = km(lat, lng, geo.get(1).getAsDouble(), geo.get(0).getAsDouble());
                if (radius != null && km * 1000 > radius) continue; // the app's radius is in metres
                String city = Store.str(t, "city");
                cities.computeIfAbsent(city, k -> new JsonArray()).add(t);
                nearest.merge(city, km, Math::min);
            }
            java.util.List<String> order = new java.util.ArrayList<>(cities.keySet());
            order.sort(java.util.Comparator.comparingDouble(nearest::get));
            JsonArray out = new JsonArray();
            for (String city : order) {
                if (count > 0 && out.size() >= count) break;
                JsonObject c = new JsonObject();
                c.addProperty("_id", city);
                c.add("trackInfo", cities.get(city));
                c.addProperty("isSelected", out.size() == 0);
                out.add(c);
            }
            return result("Popular cities", out);
        });
        s.route("GET", "api/v1/outdoorTracks/getFavouriteTracks", r -> {
            JsonArray fav = new JsonArray();
            for (JsonElement e : tracks(st, r.userId)) if (Store.bool(e.getAsJsonObject(), "favourite")) fav.add(e);
            JsonObject res = new JsonObject();
            res.addProperty("_id", r.userId);
            res.add("favouriteOutdoorTracks", fav);
            return result("Favourite tracks", res);
        });
        s.route("POST", "api/v1/outdoorTracks/markFavouriteTrack", r -> {
            String id = r.need("trackId");
            if (st.seedFind("tracks", "_id", id) == null) throw new ApiError(E_NOT_FOUND, "Track not found");
            JsonArray fav = st.list(r.userId, "favouriteTracks");
            boolean now = !fav.remove(new JsonPrimitive(id));
            if (now) fav.add(id);
            return common(now, now ? "Added to favourites" : "Removed from favourites");
        });
        s.route("GET", "api/v1/outdoorTracks/getMetvalue", r -> result("MET values", st.seedObject("met")));
        // a track's coordinates file (GPX): from its start northwards over its length, a point each 100 m
        s.publicRoute("GET", "api/v1/outdoorTracks/coordinates", r -> {
            JsonObject t = st.seedFind("tracks", "_id", r.need("trackId"));
            if (t == null) return new BackendServer.Reply(404, "text/plain", "not found".getBytes());
            JsonArray geo = t.getAsJsonArray("geoLocation");
            double lat = geo.get(1).getAsDouble(), lng = geo.get(0).getAsDouble(), ele = Store.num(t, "elevation", 0);
            int points = (int) (Store.num(t, "trackDistance", 0) / 100) + 1;
            StringBuilder gpx = new StringBuilder("<?xml version=\"1.0\"?><gpx version=\"1.1\"><trk><trkseg>");
            for (int i = 0; i < points; i++) {
                gpx.append(String.format(java.util.Locale.ENGLISH, "<trkpt lat=\"%.6f\" lon=\"%.6f\"><ele>%.1f</ele></trkpt>",
                        lat + i * 0.0009, lng, ele * i / Math.max(1, points - 1)));
            }
            gpx.append("</trkseg></trk></gpx>");
            return new BackendServer.Reply(200, "application/gpx+xml", gpx.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });

        s.route("POST", "api/v1/outdoorActivity/addOutdoorActivity", r -> add(st, r));
        s.route("GET", "api/v1/outdoorActivity/getOutdoorActivities", r -> {
            int page = Math.max(0, r.integer("pageNo", 0)), count = r.integer("count", 30);
            JsonArray all = st.list(r.userId, "outdoorActivities");
            JsonArray out = new JsonArray();
            for (int i = all.size() - 1 - page * Math.max(count, 0); i >= 0 && (count <= 0 || out.size() < count); i--) {
                out.add(all.get(i).deepCopy());
            }
            return result("Outdoor activities", out);
        });
        s.route("POST", "api/v1/outdoorActivity/deleteOutdoorActivity", r -> {
            String id = r.need("outdoorActivityId");
            JsonArray all = st.list(r.userId, "outdoorActivities");
            JsonObject a = Store.findById(all, id);
            if (a == null) throw new ApiError(E_NOT_FOUND, "Activity not found");
            all.remove(a);
            String exerciseId = Store.str(a, "exerciseId");
            Store.removeById(st.list(r.userId, "exercises"), exerciseId);
            JsonObject deleted = new JsonObject();
            deleted.addProperty("_id", exerciseId);
            JsonObject res = new JsonObject();
            res.add("deletedExerciseData", deleted);
            return result("Activity deleted", res);
        });
        s.route("GET", "api/v1/outdoorActivity/getSummary", r -> {
            long current = r.lng("currentDate", System.currentTimeMillis());
            int type = r.integer("activityType", 0);
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(current);
            int year = c.get(Calendar.YEAR);
            // the week (Sunday to Saturday, in the phone's zone, as the app's week chart reads it) that holds currentDate
            c.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - c.get(Calendar.DAY_OF_WEEK));
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            long from = c.getTimeInMillis();
            c.add(Calendar.DAY_OF_MONTH, 7);
            long to = c.getTimeInMillis();
            double yearDistance = 0;
            Map<Integer, JsonObject> week = new java.util.TreeMap<>();
            for (JsonElement e : st.list(r.userId, "outdoorActivities")) {
                JsonObject a = e.getAsJsonObject();
                if (type != 0 && Store.num(a, "activityType", 0) != type) continue;
                long t = Store.millis(Store.str(a, "created"));
                c.setTimeInMillis(t);
                if (c.get(Calendar.YEAR) == year) yearDistance += Store.num(a, "distance", 0);
                if (t < from || t >= to) continue;
                int dow = c.get(Calendar.DAY_OF_WEEK);
                JsonObject d = week.computeIfAbsent(dow, k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("_id", k);
                    o.addProperty("duration", 0);
                    o.addProperty("distance", 0);
                    // the day's time as the app reads it, in its own zone (GraphUtils.getWeekFromExercise)
                    o.addProperty("created", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).format(t));
                    return o;
                });
                d.addProperty("duration", Store.num(d, "duration", 0) + Store.num(a, "duration", 0));
                d.addProperty("distance", Store.num(d, "distance", 0) + Store.num(a, "distance", 0));
            }
            JsonObject y = new JsonObject();
            y.addProperty("_id", year);
            y.addProperty("distance", yearDistance);
            JsonObject o = new JsonObject();
            o.addProperty("message", "Summary");
            o.add("yearlySummary", y);
            o.add("weeklySummary", BackendServer.array(week.values()));
            return o;
        });
    }

    /** The seeded tracks with favourite set for this user. */
    static JsonArray tracks(Store st, String userId) {
        JsonArray fav = st.list(userId, "favouriteTracks");
        JsonArray all = st.seed("tracks");
        for (JsonElement e : all) {
            JsonObject t = e.getAsJsonObject();
            t.addProperty("favourite", fav.contains(new JsonPrimitive(Store.str(t, "_id"))));
            withCoordinates(st, t);
        }
        return all;
    }

    /** Points a track without a coordinates file at the GPX this stand-in makes for it. */
    static JsonObject withCoordinates(Store st, JsonObject t) {
        String file = Store.str(t, "coordinatesFile");
        if (file == null || file.isEmpty()) {
            t.addProperty("coordinatesFile", st.baseUrl + "api/v1/outdoorTracks/coordinates?trackId=" + Store.str(t, "_id"));
        }
        return t;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static JsonObject add(Store st, Req r) {
        String device = r.need("deviceId");
        double distance = num(r, "distance"), duration = num(r, "duration"), calories = num(r, "caloriesBurned");
        double steps = num(r, "steps");
        if (distance < 0 || duration < 0) throw new ApiError(E_BAD_INPUT, "distance and duration can't be negative");
        // the exercise row the graphs and last values read
        JsonObject in = new JsonObject();
        in.addProperty("deviceId", device);
        JsonObject d = new JsonObject();
        d.addProperty("achieved", distance);
        in.add("distance", d);
        JsonObject cal = new JsonObject();
        cal.addProperty("achieved", calories);
        in.add("calorie", cal);
        if (steps > 0) {
            JsonObject sp = new JsonObject();
            sp.addProperty("achieved", steps);
            in.add("steps", sp);
        }
        in.addProperty("activeTime", duration);
        JsonObject row = ExerciseRoutes.normalise(st, r, in, device);
        row.addProperty("kind", "outdoor");
        st.list(r.userId, "exercises").add(row);

        JsonObject a = new JsonObject();
        a.addProperty("_id", st.newId());
        a.addProperty("exerciseId", Store.str(row, "_id"));
        a.addProperty("userId", r.userId);
        a.addProperty("deviceId", device);
        a.addProperty("activityTitle", r.str("activityTitle", ""));
        a.addProperty("description", r.str("description", ""));
        a.addProperty("activityType", r.integer("activityType", 0));
        a.addProperty("distance", distance);
        a.addProperty("duration", duration);
        a.addProperty("caloriesBurned", calories);
        a.addProperty("steps", steps);
        a.addProperty("avgSpeed", num(r, "avgSpeed"));
        a.addProperty("pace", distance > 0 ? duration / distance : 0);
        a.addProperty("avgPace", r.str("avgPace"));
        a.addProperty("difficulty", r.integer("difficulty", 0));
        a.addProperty("evaluation", num(r, "evaluation"));
        JsonElement hr = r.has("heartRate") ? r.jsonField("heartRate") : null;
        a.add("heartRate", hr != null && hr.isJsonArray() ? hr : new JsonArray());
        if (r.has("trackId")) {
            JsonObject track = st.seedFind("tracks", "_id", r.str("trackId"));
            if (track != null) a.add("outdoortracksData", withCoordinates(st, track));
        }
        JsonArray media = new JsonArray();
        for (Upload u : r.files) {
            String name = r.userId + "-" + st.newId() + "-" + u.filename.replaceAll("[^A-Za-z0-9._-]", "_");
            st.uploads.put(name, u.bytes);
            String url = st.baseUrl + "api/v1/uploads?name=" + name;
            if (u.name.equals("jsonFile")) {
                a.addProperty("activityFile", url);
            } else {
                JsonObject m = new JsonObject();
                m.addProperty("_id", st.newId());
                m.addProperty("url", url);
                m.addProperty("thumbnail", url);
                m.addProperty("mimetype", u.contentType);
                m.addProperty("file_type", u.contentType != null && u.contentType.startsWith("video") ? "video" : "image");
                media.add(m);
            }
        }
        a.add("activityMedia", media);
        a.addProperty("created", Store.str(row, "created"));
        a.addProperty("updated", Store.str(row, "created"));
        st.list(r.userId, "outdoorActivities").add(a);
        JsonObject res = new JsonObject();
        res.add("exerciseData", row.deepCopy());
        return result("Activity saved", res);
    }

    static double num(Req r, String name) {
        Double v = r.dbl(name);
        return v == null ? 0 : v;
    }
}

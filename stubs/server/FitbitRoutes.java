/*
 * Stand-in for the Fitbit Web API (api.fitbit.com), not the real service: the day totals that
 * FitbitManager reads, served under fitbit/ on the backend stand-in (R.string.fitbit_api_url).
 * The Fitbit accounts are the store's document "accounts" of "fitbit": each access token that
 * Fitbit's consent page handed out maps to the days its account logged, as
 * {"date":"yyyy-MM-dd","steps":..,"calories":..,"distance":..,"water":..}. A day with nothing
 * logged reads "0". An unknown token gets Fitbit's 401. The 1d/15min calls, for any day of the
 * last year up to tomorrow (a run may pass midnight), answer that day's total only; the app reads
 * nothing else of them.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

public class FitbitRoutes {

    public static void register(BackendServer s) {
        Store st = s.store;
        for (String metric : new String[]{"steps", "calories", "distance"}) {
            String path = "fitbit/1/user/-/activities/" + metric + "/date/";
            s.publicRoute("GET", path + "today/1m.json", r -> series(st, r, "activities-" + metric, metric, null));
            for (LocalDate day = LocalDate.now().minusYears(1); !day.isAfter(LocalDate.now().plusDays(1)); day = day.plusDays(1)) {
                LocalDate d = day;
                s.publicRoute("GET", path + day + "/1d/15min.json", r -> series(st, r, "activities-" + metric, metric, d));
            }
        }
        String water = "fitbit/1/user/-/foods/log/water/date/";
        s.publicRoute("GET", water + "today/1m.json", r -> series(st, r, "foods-log-water", "water", null));
        for (LocalDate day = LocalDate.now().minusYears(1); !day.isAfter(LocalDate.now().plusDays(1)); day = day.plusDays(1)) {
            LocalDate d = day;
            s.publicRoute("GET", water + day + "/1d.json", r -> series(st, r, "foods-log-water", "water", d));
        }
    }

    /** The metric for each day of the month up to today, or (oneDay not null) for that day alone. */
    static BackendServer.Reply series(Store st, BackendServer.Req r, String key, String metric, LocalDate oneDay) {
        JsonObject accounts = st.doc("fitbit", "accounts");
        if (r.token == null || !accounts.has(r.token)) {
            JsonObject error = new JsonObject();
            error.addProperty("errorType", "invalid_token");
            error.addProperty("message", "Access token invalid: " + r.token);
            JsonArray errors = new JsonArray();
            errors.add(error);
            JsonObject body = new JsonObject();
            body.add("errors", errors);
            body.addProperty("success", false);
            return BackendServer.json(401, body);
        }
        JsonArray logged = accounts.getAsJsonArray(r.token);
        LocalDate today = oneDay != null ? oneDay : LocalDate.now();
        JsonArray out = new JsonArray();
        for (LocalDate day = oneDay == null ? today.minusMonths(1).plusDays(1) : today; !day.isAfter(today); day = day.plusDays(1)) {
            String value = "0";
            for (JsonElement e : logged) {
                JsonObject d = e.getAsJsonObject();
                if (day.toString().equals(Store.str(d, "date")) && d.has(metric)) value = d.get(metric).getAsString();
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("dateTime", day.toString());
            entry.addProperty("value", value);
            out.add(entry);
        }
        JsonObject body = new JsonObject();
        body.add(key, out);
        return BackendServer.json(200, body);
    }
}

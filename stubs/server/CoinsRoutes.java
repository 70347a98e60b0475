/*
 * Stand-in for the app's REST backend: health coins — balance, monthly statement, reward
 * products, redeeming (addTransaction, getStatus), coins FAQ and weightage. Coins are earned per
 * day by the seeded weightage over the activity types the app shows (1 water glasses logged,
 * 2 km run, 3 km cycled, both from outdoor activities, 4 meals logged), plus the seeded sign-up
 * bonus, less what was redeemed.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.BackendServer.ApiError;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TreeMap;

import static server.BackendServer.E_BAD_INPUT;
import static server.BackendServer.E_EXISTS;
import static server.BackendServer.E_NOT_FOUND;

public class CoinsRoutes {

    public static void register(BackendServer s) {
        Store st = s.store;

        s.route("GET", "api/v1/userCoins/getTotalCoins", r -> {
            JsonObject res = new JsonObject();
            res.addProperty("accountNumber", "FP" + r.userId.substring(r.userId.length() - 8).toUpperCase());
            double month = 0;
            String thisMonth = monthKey(System.currentTimeMillis());
            for (JsonObject h : history(st, r.userId).values()) {
                if (monthKey(Store.millis(Store.str(h, "created"))).equals(thisMonth)) {
                    month += (Store.bool(h, "debited") ? -1 : 1) * Store.num(h, "coins", 0);
                }
            }
            res.addProperty("monthWiseCoin", month);
            res.addProperty("totalCoins", total(st, r.userId));
            JsonObject o = new JsonObject();
            o.add("result", res);
            return o;
        });
        s.route("GET", "api/v1/userCoins/getUserCoins", r -> {
            TreeMap<String, JsonObject> months = new TreeMap<>(java.util.Collections.reverseOrder());
            for (JsonObject h : history(st, r.userId).values()) {
                long t = Store.millis(Store.str(h, "created"));
                String key = monthKey(t);
                JsonObject m = months.get(key);
                if (m == null) {
                    m = new JsonObject();
                    Calendar c = Calendar.getInstance();
                    c.setTimeInMillis(t);
                    m.addProperty("month", c.get(Calendar.MONTH) + 1);
                    m.addProperty("totalCoins", 0);
                    c.add(Calendar.YEAR, 1);
                    m.addProperty("expiryDate", Store.iso(c.getTimeInMillis()));
                    m.add("coinsHistory", new JsonArray());
                    months.put(key, m);
                }
                m.addProperty("totalCoins", Store.num(m, "totalCoins", 0) + (Store.bool(h, "debited") ? -1 : 1) * Store.num(h, "coins", 0));
                m.getAsJsonArray("coinsHistory").add(h);
            }
            JsonObject o = new JsonObject();
            o.add("result", BackendServer.array(months.values()));
            return o;
        });
        s.route("GET", "api/v1/rewardProducts/getRewardProductsViaUser", r -> {
            long now = r.lng("currentTime", System.currentTimeMillis());
            int page = Math.max(0, r.integer("pageNo", 0)), count = r.integer("count", 20);
            JsonArray valid = new JsonArray();
            for (JsonElement e : st.seed("rewardProducts")) {
                JsonObject p = e.getAsJsonObject();
                if (Store.num(p, "validFrom", 0) > now || Store.num(p, "validTo", Long.MAX_VALUE) < now) continue;
                p.addProperty("redeemStatus", redeemed(st, r.userId, Store.str(p, "_id")) ? 1 : 0);
                valid.add(p);
            }
            JsonArray out = new JsonArray();
            int from = count > 0 ? page * count : 0;
            for (int i = from; i < valid.size() && (count <= 0 || out.size() < count); i++) out.add(valid.get(i));
            JsonObject o = new JsonObject();
            o.add("result", out);
            return o;
        });
        s.route("POST", "api/v1/rewardTransactions/addTransaction", r -> {
            String productId = r.need("productId");
            JsonObject p = st.seedFind("rewardProducts", "_id", productId);
            if (p == null) throw new ApiError(E_NOT_FOUND, "Product not found");
            if (redeemed(st, r.userId, productId)) throw new ApiError(E_EXISTS, "You have already redeemed this offer");
            boolean physical = Store.num(p, "productType", 0) == 1; // the app: 1 product (address), 2 deal (e-mail)
            // what the app sends: a product's coinsRequired, a deal's amount within its minAmount to maxAmount
            double cost = r.has("coinsUsed") ? r.dbl("coinsUsed") : Store.num(p, "coinsRequired", 0);
            if (cost < Store.num(p, physical ? "coinsRequired" : "minAmount", 0) || cost > Store.num(p, physical ? "coinsRequired" : "maxAmount", 0)) {
                throw new ApiError(E_BAD_INPUT, "Coins used don't match this offer");
            }
            if (total(st, r.userId) < cost) throw new ApiError(E_BAD_INPUT, "You don't have enough coins");
            if (physical && (!r.has("addressLine1") || !r.has("country") || r.integer("zip", 0) <= 0)) {
                throw new ApiError(E_BAD_INPUT, "A delivery address is required");
            }
            if (!physical && !r.has("email") && !r.has("addressLine1")) throw new ApiError(E_BAD_INPUT, "An email is required");
            JsonObject t = new JsonObject();
            t.addProperty("_id", st.newId());
            t.addProperty("productId", productId);
            t.addProperty("coins", cost);
            t.addProperty("email", r.str("email"));
            t.addProperty("addressLine1", r.str("addressLine1"));
            t.addProperty("country", r.str("country"));
            t.addProperty("zip", r.str("zip"));
            t.addProperty("created", Store.now());
            st.list(r.userId, "rewardTransactions").add(t);
            JsonObject o = new JsonObject();
            o.addProperty("message", "Offer redeemed");
            return o;
        });
        s.route("POST", "api/v1/rewardTransactions/getStatus", r -> {
            String productId = r.need("productId");
            JsonObject p = st.seedFind("rewardProducts", "_id", productId);
            if (p == null) throw new ApiError(E_NOT_FOUND, "Product not found");
            JsonObject o = new JsonObject();
            boolean done = redeemed(st, r.userId, productId);
            o.addProperty("alreadyRedeem", done);
            o.addProperty("message", done ? "Already redeemed" : "Can be redeemed");
            if (!done && total(st, r.userId) < Store.num(p, "coinsRequired", 0)) o.addProperty("errorMessage", "You don't have enough coins");
            return o;
        });
        s.route("GET", "api/v1/coinsFaq/getCoinsFaq", r -> {
            JsonObject o = new JsonObject();
            o.add("result", st.seed("coinsFaq"));
            return o;
        });
        s.route("GET", "api/v1/coins/getCoinsWeightage", r -> {
            JsonObject o = new JsonObject();
            o.add("result", st.seed("coinsWeightage"));
            return o;
        });
    }

    static boolean redeemed(Store st, String userId, String productId) {
        for (JsonElement e : st.list(userId, "rewardTransactions")) {
            if (productId.equals(Store.str(e.getAsJsonObject(), "productId"))) return true;
        }
        return false;
    }

    static String monthKey(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        return String.format("%04d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
    }

    /** The user's balance: earned less redeemed. */
    public static double total(Store st, String userId) {
        double sum = 0;
        for (JsonObject h : history(st, userId).values()) sum += (Store.bool(h, "debited") ? -1 : 1) * Store.num(h, "coins", 0);
        return sum;
    }

    /** Credits (sign-up bonus, daily activity by weightage) and debits (redeemed offers), by time. */
    static TreeMap<String, JsonObject> history(Store st, String userId) {
        TreeMap<String, JsonObject> out = new TreeMap<>();
        JsonObject user = st.users.get(userId);
        double bonus = Store.num(st.seed, "signupBonusCoins", 0);
        if (bonus > 0 && user != null) {
            out.put(Store.str(user, "created") + "#bonus", entry(false, bonus, Store.str(user, "created"), 0, 0, "Sign-up bonus", ""));
        }
        // totals per day (in the app's time zone) and activity type (index = activityType)
        TreeMap<String, double[]> days = new TreeMap<>();
        for (JsonElement e : st.list(userId, "exercises")) {
            JsonObject row = e.getAsJsonObject();
            days.computeIfAbsent(day(Store.str(row, "created")), k -> new double[5])[1] += ExerciseRoutes.achieved(row, "waterIntake");
        }
        for (JsonElement e : st.list(userId, "outdoorActivities")) {
            JsonObject a = e.getAsJsonObject();
            int type = (int) Store.num(a, "activityType", 0); // the app's outdoor types: 1 run, 2 ride
            if (type == 1 || type == 2) days.computeIfAbsent(day(Store.str(a, "created")), k -> new double[5])[type + 1] += Store.num(a, "distance", 0);
        }
        for (JsonElement e : st.list(userId, "diets")) {
            JsonObject d = e.getAsJsonObject();
            int meals = 0;
            for (String field : DietRoutes.EATEN) {
                if (d.has(field) && d.getAsJsonArray(field).size() > 0) meals++;
            }
            days.computeIfAbsent(day((long) Store.num(d, "dateMillis", 0)), k -> new double[5])[4] += meals;
        }
        for (java.util.Map.Entry<String, double[]> d : days.entrySet()) {
            for (JsonElement w : st.seed("coinsWeightage")) {
                JsonObject wt = w.getAsJsonObject();
                int type = (int) Store.num(wt, "activityType", 0);
                double per = Store.num(wt, "activityValue", 0);
                if (type < 1 || type > 4 || per <= 0) continue;
                double coins = Math.floor(d.getValue()[type] / per) * Store.num(wt, "coins", 0);
                if (coins <= 0) continue;
                String created = endOf(d.getKey());
                out.put(created + "#" + type, entry(false, coins, created, type, d.getValue()[type], null, null));
            }
        }
        for (JsonElement e : st.list(userId, "rewardTransactions")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject p = st.seedFind("rewardProducts", "_id", Store.str(t, "productId"));
            out.put(Store.str(t, "created") + "#" + Store.str(t, "_id"), entry(true, Store.num(t, "coins", 0), Store.str(t, "created"), 0, 0,
                    p == null ? null : Store.str(p, "productName"), p == null ? null : Store.str(p, "productImage")));
        }
        return out;
    }

    /** The day (yyyy-MM-dd, in the app's time zone) of an ISO time; rows without one count today. */
    static String day(String iso) {
        return day(iso == null || iso.length() < 10 ? System.currentTimeMillis() : Store.millis(iso));
    }

    /** The day (yyyy-MM-dd) of a time in the app's time zone, as the app sends a day (its local midnight). */
    static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(millis);
    }

    /** The day's last second (in the app's time zone) as an ISO time: when its coins are credited. */
    static String endOf(String day) {
        try {
            return Store.iso(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(day + " 23:59:59").getTime());
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject entry(boolean debited, double coins, String created, int type, double value, String name, String image) {
        JsonObject h = new JsonObject();
        h.addProperty("debited", debited);
        h.addProperty("coins", coins);
        h.addProperty("created", created);
        h.addProperty("activityType", type);
        h.addProperty("activityValue", value);
        if (name != null) {
            JsonObject p = new JsonObject();
            p.addProperty("productName", name);
            p.addProperty("productImage", image);
            h.add("productDetails", p);
        }
        return h;
    }
}

/*
 * Stand-in for the app's REST backend: diet — coupon unlock, questionnaire, meal time slots, the
 * diet plan and option likes, food search and suggestions, and the food the user logs per day.
 * Content (coupons, questions, timeSlots, foods, dietPlan) comes from seed.json. Once the diet
 * coupon is used, the questionnaire answered and time slots chosen, a dietitian is assigned
 * (the admin's step on the real service; MessagingRoutes keeps the dietitians).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import server.BackendServer.ApiError;
import server.BackendServer.Req;

import static server.BackendServer.E_BAD_INPUT;
import static server.BackendServer.E_EXISTS;
import static server.BackendServer.E_NOT_FOUND;
import static server.BackendServer.result;

public class DietRoutes {

    /** Error code the app reads as "no diet plan yet" (TakenDietFragment). */
    public static final int E_NO_PLAN = 32;
    /** Meal names as the plan uses them (options, recommended calories, times). */
    static final String[] MEALS = {"breakfast", "morningSnacks", "midMorning", "lunch", "midEvening", "dinner", "bedTime"};
    /** The addDiet/getDiet field of each meal, in MEALS order. */
    static final String[] EATEN = {"breakfastEaten", "morningSnacksEaten", "midMorningDietEaten", "lunchEaten",
            "midEveningDietEaten", "dinnerEaten", "bedTimeDietEaten"};

    public static void register(BackendServer s) {
        Store st = s.store;

        s.route("POST", "api/v1/coupon/useCoupon", r -> {
            String code = r.need("couponCode");
            JsonObject coupon = null;
            for (JsonElement e : st.seed("coupons")) {
                if (code.equalsIgnoreCase(Store.str(e.getAsJsonObject(), "couponCode"))) coupon = e.getAsJsonObject();
            }
            if (coupon == null) throw new ApiError(E_NOT_FOUND, "Invalid coupon code");
            JsonArray used = st.list(r.userId, "usedCoupons");
            if (used.contains(new JsonPrimitive(code.toUpperCase()))) throw new ApiError(E_EXISTS, "Coupon already used");
            used.add(code.toUpperCase());
            for (JsonElement u : coupon.getAsJsonArray("unlocks")) {
                if (u.getAsString().equals("diet")) r.user.addProperty("isDietCouponUsed", true);
                if (u.getAsString().equals("fitness")) r.user.addProperty("isFitnessCouponUsed", true);
            }
            assignDietitian(st, r.user);
            return AccountRoutes.userOut(st, r.user, r.token, "Coupon applied");
        });

        s.route("GET", "api/v1/questions/getAllQuestions", r -> {
            JsonArray questions = st.seed("questions");
            for (JsonElement e : questions) {
                JsonObject q = e.getAsJsonObject();
                JsonObject mine = answerOf(r.user, Store.str(q, "_id"));
                for (JsonElement a : q.getAsJsonArray("answers")) {
                    JsonObject opt = a.getAsJsonObject();
                    boolean sel = mine != null && mine.has("optionsId")
                            && mine.getAsJsonArray("optionsId").contains(new JsonPrimitive(Store.str(opt, "_id")));
                    opt.addProperty("selected", sel);
                }
            }
            JsonObject o = new JsonObject();
            o.add("questions", questions);
            return o;
        });
        s.route("POST", "api/v1/questions/answerToQuestion", r -> {
            JsonElement in = r.jsonField("answeredQuestions");
            if (in == null || !in.isJsonArray() || in.getAsJsonArray().size() == 0) {
                throw new ApiError(E_BAD_INPUT, "answeredQuestions must be a JSON list");
            }
            JsonArray answers = new JsonArray();
            for (JsonElement e : in.getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                String qid = Store.str(a, "questionId") != null ? Store.str(a, "questionId") : Store.str(a, "_id");
                JsonObject q = st.seedFind("questions", "_id", qid);
                if (q == null) throw new ApiError(E_NOT_FOUND, "Unknown question " + qid);
                JsonObject stored = new JsonObject();
                stored.addProperty("_id", st.newId());
                stored.addProperty("questionId", qid);
                JsonArray ids = new JsonArray(), texts = new JsonArray();
                JsonArray given = a.has("optionsId") ? a.getAsJsonArray("optionsId")
                        : a.has("answers") ? a.getAsJsonArray("answers") : new JsonArray();
                for (JsonElement g : given) {
                    String id = g.isJsonObject() ? Store.str(g.getAsJsonObject(), "_id") : g.getAsString();
                    if (g.isJsonObject() && !Store.bool(g.getAsJsonObject(), "selected")) continue;
                    for (JsonElement opt : q.getAsJsonArray("answers")) {
                        if (id != null && id.equals(Store.str(opt.getAsJsonObject(), "_id"))) {
                            ids.add(id);
                            texts.add(Store.str(opt.getAsJsonObject(), "option"));
                        }
                    }
                }
                stored.add("optionsId", ids);
                stored.add("options", texts);
                stored.addProperty("text", Store.str(a, "text"));
                answers.add(stored);
            }
            r.user.add("answeredQuestions", answers);
            assignDietitian(st, r.user);
            JsonObject o = new JsonObject();
            o.addProperty("message", "Answers saved");
            return o;
        });

        s.route("GET", "api/v1/timeSlot/getAllTimeSlots", r -> {
            JsonArray slots = st.seed("timeSlots");
            JsonArray mine = r.user.getAsJsonArray("selectedTimeSlots");
            for (JsonElement e : slots) {
                JsonObject t = e.getAsJsonObject();
                t.addProperty("selected", mine.contains(new JsonPrimitive(Store.str(t, "_id"))));
            }
            JsonObject o = new JsonObject();
            o.addProperty("message", "Time slots");
            o.add("timeSlots", slots);
            return o;
        });
        s.route("POST", "api/v1/timeSlot/submitTimeSlots", r -> {
            JsonElement in = r.jsonField("timeSlotIds");
            JsonArray ids = new JsonArray();
            JsonArray given = in != null && in.isJsonArray() ? in.getAsJsonArray() : new JsonArray();
            if (in != null && !in.isJsonArray()) for (String id : r.str("timeSlotIds").split(",")) given.add(id.trim());
            for (JsonElement g : given) {
                String id = g.isJsonObject() ? Store.str(g.getAsJsonObject(), "_id") : g.getAsString();
                if (st.seedFind("timeSlots", "_id", id) == null) throw new ApiError(E_NOT_FOUND, "Unknown time slot " + id);
                if (!ids.contains(new JsonPrimitive(id))) ids.add(id);
            }
            if (ids.size() == 0) throw new ApiError(E_BAD_INPUT, "Choose at least one time slot");
            r.user.add("selectedTimeSlots", ids);
            assignDietitian(st, r.user);
            JsonObject res = new JsonObject();
            res.add("selectedTimeSlots", ids.deepCopy());
            return result("Time slots saved", res);
        });

        s.route("GET", "api/v1/dietPlan/getDietPlan", r -> result("Diet plan", plan(st, r, false)));
        s.route("GET", "api/v1/dietPlan/getMostLikedPlan", r -> result("Most liked plan", plan(st, r, true)));
        s.route("POST", "api/v1/dietPlan/likeDietPlanOption", r -> {
            String option = r.need("optionId");
            int like = r.integer("likeStatus", 0);
            if (!optionExists(st, option)) throw new ApiError(E_NOT_FOUND, "Diet option not found");
            st.doc(r.userId, "dietLikes").addProperty(option, like);
            return new JsonObject();
        });

        s.route("GET", "api/v1/food/getAllFoodsByUser", r -> {
            String q = r.str("search", "").toLowerCase();
            int count = r.integer("count", 20);
            JsonArray out = new JsonArray();
            int total = 0;
            for (JsonElement e : st.seed("foods")) {
                if (!Store.str(e.getAsJsonObject(), "foodName").toLowerCase().contains(q)) continue;
                total++;
                if (count <= 0 || out.size() < count) out.add(e);
            }
            JsonObject res = result("Foods", out);
            res.addProperty("totalCount", total);
            return res;
        });
        s.route("POST", "api/v1/food/generateFoodRequest", r -> {
            JsonObject req = new JsonObject();
            req.addProperty("_id", st.newId());
            req.addProperty("foodName", r.need("foodName"));
            req.addProperty("userId", r.userId);
            req.addProperty("created", Store.now());
            st.list("_global", "foodRequests").add(req);
            return result("Thanks, we will add this food soon", req.deepCopy());
        });

        s.route("POST", "api/v1/diet/addDiet", r -> {
            long date = r.lng("date", 0);
            if (date <= 0) throw new ApiError(E_BAD_INPUT, "date is required");
            JsonObject day = dayDoc(st, r.userId, date);
            boolean any = false;
            for (String field : EATEN) {
                if (!r.has(field)) continue;
                JsonElement items = r.jsonField(field);
                if (!items.isJsonArray()) throw new ApiError(E_BAD_INPUT, field + " must be a JSON list");
                JsonArray eaten = new JsonArray();
                for (JsonElement e : items.getAsJsonArray()) {
                    JsonObject f = e.getAsJsonObject();
                    JsonObject o = new JsonObject();
                    for (String k : new String[]{"foodId", "foodName", "foodImage", "unit"}) o.addProperty(k, Store.str(f, k));
                    o.addProperty("calorieContent", Store.num(f, "calorieContent", 0));
                    o.addProperty("quantity", Store.num(f, "quantity", 1));
                    o.addProperty("foodType", (int) Store.num(f, "foodType", 0));
                    o.addProperty("_id", Store.str(f, "_id") != null ? Store.str(f, "_id") : st.newId());
                    o.addProperty("selected", true);
                    eaten.add(o);
                }
                day.add(field, eaten);
                any = true;
            }
            if (!any) throw new ApiError(E_BAD_INPUT, "No food given");
            JsonObject res = new JsonObject();
            res.addProperty("_id", Store.str(day, "_id"));
            return result("Food saved", res);
        });
        s.route("GET", "api/v1/diet/getDiet", r -> {
            long from = r.lng("dateFrom", Long.MIN_VALUE), to = r.lng("dateTo", Long.MAX_VALUE);
            if (!Store.bool(r.user, "isDietCouponUsed")) throw new ApiError(E_NO_PLAN, "No diet plan has been assigned yet");
            JsonObject plan = st.seedObject("dietPlan");
            JsonObject details = new JsonObject();
            JsonObject targets = new JsonObject();
            targets.addProperty("_id", r.userId);
            targets.addProperty("dietOfUserId", r.userId);
            for (String m : MEALS) {
                String rec = "recommended" + Character.toUpperCase(m.charAt(0)) + m.substring(1) + "Calories";
                details.addProperty(m + "DietCalorie", (int) Store.num(plan, rec, 0));
                targets.addProperty(rec, (int) Store.num(plan, rec, 0));
            }
            details.addProperty("validFrom", Store.str(plan, "validFrom"));
            details.addProperty("validTo", Store.str(plan, "validTo"));
            details.addProperty("savedAsTemplate", false);
            JsonObject res = new JsonObject();
            for (String field : EATEN) res.add(field, new JsonArray());
            for (JsonElement e : st.list(r.userId, "diets")) {
                JsonObject day = e.getAsJsonObject();
                long t = (long) Store.num(day, "dateMillis", 0);
                if (t < from || t > to) continue;
                for (String field : EATEN) {
                    if (!day.has(field)) continue;
                    JsonObject entry = new JsonObject();
                    entry.add(field + "Object", day.get(field).deepCopy());
                    entry.addProperty("date", t); // the day's millis, as the app sent them
                    entry.addProperty("_id", Store.str(day, "_id"));
                    entry.add("dietPlanDetails", details.deepCopy());
                    res.getAsJsonArray(field).add(entry);
                }
            }
            res.add("dietTargets", targets);
            return result("Diet", res);
        });
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject answerOf(JsonObject user, String questionId) {
        for (JsonElement e : user.getAsJsonArray("answeredQuestions")) {
            if (questionId.equals(Store.str(e.getAsJsonObject(), "questionId"))) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * The admin's step: a dietitian is assigned once coupon, questionnaire and time slots are in
     * (the dietitian staff and the assignment are MessagingRoutes').
     */
    static void assignDietitian(Store st, JsonObject user) {
        if (Store.bool(user, "isDieticianAssigned") || !Store.bool(user, "isDietCouponUsed")) return;
        if (user.getAsJsonArray("answeredQuestions").size() == 0 || user.getAsJsonArray("selectedTimeSlots").size() == 0) return;
        MessagingRoutes.assignDietitian(st, user);
    }

    /** The user's diet record of the day date (the app's local midnight, kept as sent), created when missing. */
    static JsonObject dayDoc(Store st, String userId, long date) {
        for (JsonElement e : st.list(userId, "diets")) {
            if ((long) Store.num(e.getAsJsonObject(), "dateMillis", -1) == date) return e.getAsJsonObject();
        }
        JsonObject d = new JsonObject();
        d.addProperty("_id", st.newId());
        d.addProperty("dateMillis", date);
        st.list(userId, "diets").add(d);
        return d;
    }

    static boolean optionExists(Store st, String optionId) {
        JsonObject plan = st.seedObject("dietPlan");
        for (String m : MEALS) {
            if (!plan.has(m + "Options")) continue;
            for (JsonElement o : plan.getAsJsonArray(m + "Options")) {
                if (optionId.equals(Store.str(o.getAsJsonObject(), "_id"))) return true;
            }
        }
        return false;
    }

    /** The seeded plan with this user's likes; mostLiked keeps only liked options. */
    static JsonObject plan(Store st, Req r, boolean mostLiked) {
        if (!Store.bool(r.user, "isDietCouponUsed")) throw new ApiError(E_NO_PLAN, "No diet plan has been assigned yet");
        JsonObject plan = st.seedObject("dietPlan");
        JsonObject likes = st.doc(r.userId, "dietLikes");
        for (String m : MEALS) {
            if (!plan.has(m + "Options")) continue;
            JsonArray kept = new JsonArray();
            for (JsonElement e : plan.getAsJsonArray(m + "Options")) {
                JsonObject o = e.getAsJsonObject();
                int like = (int) Store.num(likes, Store.str(o, "_id"), 0);
                o.addProperty("likeStatus", like);
                if (!mostLiked || like == 1) kept.add(o);
            }
            plan.add(m + "Options", kept);
        }
        plan.remove("validFrom");
        plan.remove("validTo");
        return plan;
    }
}

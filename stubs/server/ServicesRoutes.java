/*
 * Stand-in for the app's REST backend: services and sessions — the service catalogue and
 * banners, experts and their time slots, scheduling/rescheduling/cancelling expert video
 * sessions, orders and payment confirmation, ratings and complaints, free sessions left, live
 * broadcast sessions (lists, booking, feedback) and the leaderboard config and emojis.
 * It also plays the staff and the experts: a booked session is confirmed sessionConfirmMinutes
 * after booking, and its expert starts it (opens the meeting) at its slot and ends it at the
 * slot's end (see advance).
 * Catalogue content (serviceSections, serviceBanners, experts, liveSessions, emojis, lbConfig,
 * timeBufferMinutes, sessionConfirmMinutes, razorpayKeyId) comes from seed.json.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import server.BackendServer.ApiError;
import server.BackendServer.Req;

import java.util.Calendar;
import java.util.TimeZone;

import static server.BackendServer.E_BAD_INPUT;
import static server.BackendServer.E_EXISTS;
import static server.BackendServer.E_NOT_FOUND;
import static server.BackendServer.result;

public class ServicesRoutes {

    // VideoSession.status values as the app reads them.
    static final int PENDING = 0, CONFIRMED = 1, CANCELLED = 3, COMPLETED = 4, STARTED = 6;

    public static void register(BackendServer s) {
        Store st = s.store;

        // ------------------------------------------------------------ catalogue
        s.route("GET", "api/v1/services/getServicesForSessionV2", r -> {
            JsonArray sections = st.seed("serviceSections");
            for (JsonElement e : sections) {
                JsonObject sec = e.getAsJsonObject();
                JsonArray services = sec.getAsJsonArray("services");
                int category = services.size() == 0 ? 0 : (int) Store.num(services.get(0).getAsJsonObject(), "parentCategory", 0);
                sec.addProperty("freeSessionsLeft", freeLeft(st, r.userId, category));
            }
            return result("Services", sections);
        });
        s.route("GET", "api/v1/serviceBanners/getServiceBanners", r -> {
            JsonArray banners = st.seed("serviceBanners");
            for (JsonElement e : banners) {
                JsonObject b = e.getAsJsonObject();
                JsonObject service = service(st, Store.str(b, "serviceId"));
                if (service != null) b.add("serviceDetails", service);
                int category = service == null ? 1 : (int) Store.num(service, "parentCategory", 1);
                b.addProperty("freeSessionsLeft", freeLeft(st, r.userId, category));
            }
            return result("Banners", banners);
        });
        s.route("GET", "api/v1/services/getTimeBufferForSessions", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("timeBuffer", (long) Store.num(st.seed, "timeBufferMinutes", 60) * 60000);
            return result("Time buffer", o);
        });
        s.route("GET", "api/v1/admin/getExpertProfileByUser", r -> {
            JsonObject expert = expert(st, r.need("expertId"));
            return result("Expert", expertDetails(st, expert));
        });
        s.route("GET", "api/v2/user/getAvailableTimeSlotsOfExpert", r -> {
            long day = r.lng("dateFrom", System.currentTimeMillis());
            String serviceId = r.str("serviceId");
            java.util.LinkedHashSet<String> slots = new java.util.LinkedHashSet<>();
            for (JsonElement e : st.seed("experts")) {
                JsonObject ex = e.getAsJsonObject();
                if (!offers(ex, serviceId)) continue;
                for (JsonElement slot : ex.getAsJsonArray("timeSlots")) {
                    if (!booked(st, Store.str(ex, "_id"), day, slot.getAsString(), null)) slots.add(slot.getAsString());
                }
            }
            java.util.List<String> sorted = new java.util.ArrayList<>(slots);
            java.util.Collections.sort(sorted);
            JsonArray out = new JsonArray();
            for (String v : sorted) {
                JsonObject o = new JsonObject();
                o.addProperty("value", v);
                o.addProperty("isSelected", false);
                out.add(o);
            }
            JsonObject res = result("Time slots", out);
            res.addProperty("timeBufferForTimeSlots", (long) Store.num(st.seed, "timeBufferMinutes", 60) * 60000);
            return res;
        });
        s.route("GET", "api/v1/admin/getTrainersByAvailableSlotV2", r -> {
            long day = r.lng("dateFrom", System.currentTimeMillis());
            String slot = r.str("timeSlot");
            String serviceId = r.str("serviceId");
            int type = r.integer("videoSessionType", 0);
            JsonArray out = new JsonArray();
            for (JsonElement e : st.seed("experts")) {
                JsonObject ex = e.getAsJsonObject();
                if (!offers(ex, serviceId)) continue;
                boolean has = slot == null || ex.getAsJsonArray("timeSlots").contains(new JsonPrimitive(slot));
                if (!has) continue;
                JsonObject t = new JsonObject();
                for (String f : new String[]{"_id", "profilePic", "email", "speciality", "firstName", "lastName", "about"}) {
                    t.addProperty(f, Store.str(ex, f));
                }
                t.addProperty("experience", Store.num(ex, "experience", 0));
                t.addProperty("price", Store.num(ex, "price", 0));
                t.addProperty("groupSessionPrice", Store.num(ex, "groupSessionPrice", 0));
                t.addProperty("rating", rating(st, Store.str(ex, "_id"), Store.num(ex, "rating", 0)));
                t.addProperty("videoSessionType", type);
                t.addProperty("isLeave", Store.bool(ex, "isLeave"));
                t.addProperty("isAvailable", !Store.bool(ex, "isLeave") && (slot == null || !booked(st, Store.str(ex, "_id"), day, slot, null)));
                out.add(t);
            }
            return result("Trainers", out);
        });

        // ------------------------------------------------------------ expert video sessions
        s.route("POST", "api/v1/callScheduling/scheduleVideoSession", r -> {
            JsonObject expert = expert(st, r.need("expertId"));
            long date = r.lng("callDate", 0);
            String slot = r.need("callTimeSlot");
            if (date <= 0) throw new ApiError(E_BAD_INPUT, "callDate is required");
            date = slotStart(date, slot);
            checkSlot(st, expert, date, slot, null);
            JsonObject service = service(st, r.str("serviceId"));
            int category = service == null ? 1 : (int) Store.num(service, "parentCategory", 1);
            JsonObject call = new JsonObject();
            call.addProperty("_id", st.newId());
            call.addProperty("userId", r.userId);
            call.addProperty("serviceId", r.str("serviceId"));
            call.addProperty("callScheduleId", Store.str(call, "_id"));
            call.addProperty("videoSessionId", Store.str(call, "_id"));
            call.addProperty("callDate", date);
            call.addProperty("callTimeSlot", slot);
            call.addProperty("callDuration", (long) Store.num(expert, "callDurationMinutes", 30) * 60000);
            call.addProperty("videoSessionType", r.integer("videoSessionType", 0));
            call.addProperty("expertId", Store.str(expert, "_id"));
            call.addProperty("category", category);
            call.addProperty("isRescheduled", false);
            call.addProperty("isReported", false);
            call.addProperty("isAttended", false);
            call.addProperty("isVideoSession", true);
            call.addProperty("isVideoEnabled", service == null || Store.bool(service, "isVideoEnabled"));
            call.addProperty("rating", 0);
            call.addProperty("created", Store.now());
            call.addProperty("updated", Store.now());
            call.addProperty("status", PENDING);
            call.addProperty("confirmAt", System.currentTimeMillis() + (long) Store.num(st.seed, "sessionConfirmMinutes", 1) * 60000);
            // A free session is used at booking; the others are paid through the order the app makes on joining.
            boolean free = freeLeft(st, r.userId, category) > 0;
            if (free) useFree(st, r.userId, category);
            call.addProperty("amount", free ? 0 : Store.num(expert, "price", 0));
            calls(st).add(call);
            JsonObject o = new JsonObject();
            o.addProperty("message", "Session scheduled");
            o.addProperty("callScheduleId", Store.str(call, "_id"));
            return o;
        });
        s.route("POST", "api/v1/callScheduling/rescheduleVideoSessionByUser", r -> {
            JsonObject call = ownCall(st, r, r.need("requestId"));
            JsonObject expert = expert(st, r.str("expertId", Store.str(call, "expertId")));
            long date = r.lng("callDate", 0);
            String slot = r.need("callTimeSlot");
            if (Store.num(call, "status", 0) == CANCELLED || Store.num(call, "status", 0) == COMPLETED) {
                throw new ApiError(E_BAD_INPUT, "This session can't be rescheduled");
            }
            date = slotStart(date, slot);
            checkSlot(st, expert, date, slot, Store.str(call, "_id"));
            call.addProperty("expertId", Store.str(expert, "_id"));
            call.addProperty("callDate", date);
            call.addProperty("callTimeSlot", slot);
            if (r.has("serviceId")) call.addProperty("serviceId", r.str("serviceId"));
            call.addProperty("videoSessionType", r.integer("videoSessionType", (int) Store.num(call, "videoSessionType", 0)));
            call.addProperty("isRescheduled", true);
            call.addProperty("updated", Store.now());
            JsonObject o = new JsonObject();
            o.addProperty("message", "Session rescheduled");
            return o;
        });
        s.route("GET", "api/v1/callScheduling/getScheduledVideoSessionsByUser", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : calls(st)) {
                JsonObject c = e.getAsJsonObject();
                if (r.userId.equals(Store.str(c, "userId"))) out.add(videoSession(st, c));
            }
            return result("Sessions", out);
        });
        s.route("GET", "api/v1/callScheduling/getCallScheduleById", r -> {
            JsonObject res = result("Session", videoSession(st, ownCall(st, r, r.need("callScheduleId"))));
            res.addProperty("apiKey", Store.str(st.seed, "razorpayKeyId"));
            return res;
        });
        s.route("GET", "api/v1/callScheduling/getPaymentDueSession", r -> {
            JsonObject due = null;
            for (JsonElement e : calls(st)) {
                JsonObject c = e.getAsJsonObject();
                if (r.userId.equals(Store.str(c, "userId")) && Store.num(c, "status", 0) == COMPLETED && !paid(c)) due = c;
            }
            return result(due == null ? "No payment due" : "Payment due", due == null ? null : videoSession(st, due));
        });
        s.route("POST", "api/v1/callScheduling/changeRequestStatusByUser", r -> {
            JsonObject call = ownCall(st, r, r.need("requestId"));
            int status = r.integer("requestStatus", -1);
            if (status < 0) throw new ApiError(E_BAD_INPUT, "requestStatus is required");
            int was = (int) Store.num(call, "status", 0);
            if (status == CANCELLED && (was == PENDING || was == CONFIRMED) && Store.num(call, "amount", 0) == 0) {
                JsonObject free = st.doc(r.userId, "freeSessions");
                String key = freeKey((int) Store.num(call, "category", 1));
                free.addProperty(key, Store.num(free, key, 0) + 1); // a cancelled free session is given back
            }
            call.addProperty("status", status);
            call.addProperty("updated", Store.now());
            JsonObject o = new JsonObject();
            o.addProperty("message", "Status changed");
            return o;
        });
        s.route("POST", "api/v1/videoSessionComplaints/addComplaint", r -> {
            JsonObject call = ownCall(st, r, r.need("callScheduleId"));
            call.addProperty("isReported", true);
            call.addProperty("complaint", r.need("complaint"));
            return new JsonObject();
        });
        s.route("POST", "api/v1/videoCall/joinSessionByUser", r -> {
            JsonObject call = ownCall(st, r, r.need("videoSessionId"));
            if (Store.num(call, "status", 0) != STARTED) throw new ApiError(E_BAD_INPUT, "This session can't be joined");
            call.addProperty("isAttended", true);
            return new JsonObject();
        });
        s.route("POST", "api/v1/callScheduling/rateSession", r -> {
            JsonObject call = ownCall(st, r, r.need("videoSessionId"));
            double rating = r.dbl("rating") == null ? 0 : r.dbl("rating");
            if (rating < 1 || rating > 5) throw new ApiError(E_BAD_INPUT, "Rating must be between 1 and 5");
            call.addProperty("rating", rating);
            call.addProperty("review", r.str("review", ""));
            call.addProperty("status", COMPLETED);
            return new JsonObject();
        });
        s.route("GET", "api/v1/user/getFreeSessionsLeft", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("freeTrainerSessions", freeLeft(st, r.userId, 3));
            o.addProperty("freeDoctorSessions", freeLeft(st, r.userId, 1));
            o.addProperty("freeDieticianSessions", freeLeft(st, r.userId, 2));
            o.addProperty("isTrainerSessionTaken", taken(st, r.userId, 3));
            o.addProperty("isDoctorSessionTaken", taken(st, r.userId, 1));
            o.addProperty("isDieticianSessionTaken", taken(st, r.userId, 2));
            return result("Free sessions", o);
        });

        // ------------------------------------------------------------ orders and payment
        s.route("POST", "api/v1/videoSessionOrders/createOrder", r -> {
            JsonObject call = ownCall(st, r, r.need("callScheduleId"));
            if (Store.num(call, "status", 0) != STARTED || call.has("videoSessionOrderId")) throw new ApiError(E_BAD_INPUT, "Nothing to pay for this session");
            JsonObject order = new JsonObject();
            order.addProperty("_id", st.newId());
            order.addProperty("id", "order_" + st.newId().substring(12));
            order.addProperty("amount", r.integer("amount", 0)); // in paise, as checkout charges it
            order.addProperty("entity", "order");
            order.addProperty("currency", r.str("currency", "INR"));
            order.addProperty("status", "created");
            order.addProperty("created", Store.now());
            order.addProperty("updated", Store.now());
            JsonObject unpaid = new JsonObject();
            unpaid.addProperty("isPaymentDone", false); // the app reads razorpayPayment of every order
            order.add("razorpayPayment", unpaid);
            call.add("videoSessionOrderId", order);
            JsonObject res = result("Order created", order.deepCopy());
            res.addProperty("apiKey", Store.str(st.seed, "razorpayKeyId"));
            return res;
        });
        s.route("POST", "api/v1/videoSessionOrders/paymentDone", r -> {
            JsonObject call = ownCall(st, r, r.need("callScheduleId"));
            JsonObject order = call.has("videoSessionOrderId") && call.get("videoSessionOrderId").isJsonObject()
                    ? call.getAsJsonObject("videoSessionOrderId") : null;
            String orderId = r.need("razorpayOrderId");
            String paymentId = r.need("razorpayPaymentId"); // the app sends no signature
            if (order == null || !orderId.equals(Store.str(order, "id"))) throw new ApiError(E_NOT_FOUND, "Order not found");
            order.addProperty("status", "paid");
            order.addProperty("paymentId", paymentId);
            JsonObject pay = new JsonObject();
            pay.addProperty("isPaymentDone", true);
            pay.addProperty("method", "razorpay");
            pay.addProperty("email", Store.str(r.user, "email"));
            order.add("razorpayPayment", pay);
            return new JsonObject();
        });

        // ------------------------------------------------------------ live broadcast sessions
        s.route("GET", "api/v1/broadCastStream/getHomeBroadcastListV2", r -> {
            long now = System.currentTimeMillis();
            JsonArray live = new JsonArray(), upcoming = new JsonArray();
            for (JsonElement e : ExerciseRoutes.liveSessions(st)) {
                JsonObject ses = forUser(st, r.userId, e.getAsJsonObject(), now);
                if (Store.bool(ses, "isLive")) live.add(ses);
                else if (Store.num(ses, "startTime", 0) > now) upcoming.add(ses);
            }
            JsonObject res = new JsonObject();
            res.add("liveSessions", live);
            res.add("upcomingSessions", upcoming);
            res.add("nonConnectedSessions", new JsonArray());
            return result("Home sessions", res);
        });
        s.route("GET", "api/v1/broadCastStream/getBroadcastUserListV2", r -> {
            long now = System.currentTimeMillis();
            long from = r.lng("dateFrom", Long.MIN_VALUE), to = r.lng("dateTo", Long.MAX_VALUE);
            String search = r.str("search");
            int category = r.integer("categoryId", 0);
            JsonArray live = new JsonArray(), past = new JsonArray();
            for (JsonElement e : ExerciseRoutes.liveSessions(st)) {
                JsonObject ses = forUser(st, r.userId, e.getAsJsonObject(), now);
                long start = (long) Store.num(ses, "startTime", 0);
                if (start < from || start > to) continue;
                if (category != 0 && Store.num(ses, "categoryId", 0) != category) continue;
                if (search != null && !search.isEmpty()
                        && !String.valueOf(Store.str(ses, "title")).toLowerCase().contains(search.toLowerCase())) continue;
                if (Store.num(ses, "endTime", 0) < now) past.add(ses);
                else live.add(ses);
            }
            JsonObject res = new JsonObject();
            res.add("liveSessions", live);
            res.add("pastSessions", past);
            return result("Sessions", res);
        });
        s.route("GET", "api/v1/broadCastStream/getSessionById", r -> {
            JsonObject ses = Store.findById(ExerciseRoutes.liveSessions(st), r.need("streamingId"));
            if (ses == null) throw new ApiError(E_NOT_FOUND, "Session not found");
            return result("Session", forUser(st, r.userId, ses, System.currentTimeMillis()));
        });
        s.route("POST", "api/v1/streamingBooking/addBooking", r -> {
            String id = r.need("streamingId");
            JsonObject ses = Store.findById(ExerciseRoutes.liveSessions(st), id);
            if (ses == null) throw new ApiError(E_NOT_FOUND, "Session not found");
            if (Store.num(ses, "endTime", 0) < System.currentTimeMillis()) throw new ApiError(E_BAD_INPUT, "This session has ended");
            JsonArray mine = st.list(r.userId, "liveBookings");
            if (mine.contains(new JsonPrimitive(id))) throw new ApiError(E_EXISTS, "Session already booked");
            mine.add(id);
            JsonObject b = new JsonObject();
            b.addProperty("_id", st.newId());
            b.addProperty("streamingId", id);
            b.addProperty("userId", r.userId);
            return result("Session booked", b);
        });
        s.route("POST", "api/v1/streamingBooking/cancelSessionBooking", r -> {
            if (!st.list(r.userId, "liveBookings").remove(new JsonPrimitive(r.need("streamingId")))) {
                throw new ApiError(E_NOT_FOUND, "No booking for this session");
            }
            JsonObject o = new JsonObject();
            o.addProperty("message", "Booking cancelled");
            return o;
        });
        s.route("POST", "api/v1/streamingAttendee/rateLiveStream", r -> {
            String id = r.need("streamingId");
            if (Store.findById(ExerciseRoutes.liveSessions(st), id) == null) throw new ApiError(E_NOT_FOUND, "Session not found");
            double rating = r.dbl("rating") == null ? 0 : r.dbl("rating");
            if (rating < 0 || rating > 5) throw new ApiError(E_BAD_INPUT, "Rating must be between 0 and 5");
            JsonObject fb = new JsonObject();
            fb.addProperty("streamingId", id);
            fb.addProperty("rating", rating);
            fb.addProperty("review", r.str("review", ""));
            fb.addProperty("created", Store.now());
            st.list(r.userId, "liveFeedback").add(fb);
            return new JsonObject();
        });
        s.route("GET", "api/v1/videoSessions/getFreeSessionsByUser", r -> {
            long from = r.lng("dateFrom", Long.MIN_VALUE), to = r.lng("dateTo", Long.MAX_VALUE);
            long limit = r.lng("limit", 0);
            JsonArray out = new JsonArray();
            for (JsonElement e : calls(st)) {
                JsonObject c = e.getAsJsonObject();
                long date = (long) Store.num(c, "callDate", 0);
                if (!r.userId.equals(Store.str(c, "userId")) || date < from || date > to) continue;
                if (Store.num(c, "status", 0) == CANCELLED) continue;
                if (limit > 0 && out.size() >= limit) break;
                out.add(homeSession(st, c));
            }
            return result("Sessions", out);
        });

        // ------------------------------------------------------------ leaderboard
        s.route("POST", "api/v1/fitplusbot/getLeaderboardConfig", r -> {
            JsonObject cfg = st.seedObject("lbConfig");
            String v = r.str("version");
            if (v != null && v.equals(Store.str(cfg, "version"))) cfg.addProperty("metaData", (String) null); // already current
            return result("Leaderboard config", cfg);
        });
        s.route("GET", "api/v1/emoji/getEmojisList", r -> {
            int platform = r.integer("emojiPlatform", 0);
            JsonArray out = new JsonArray();
            for (JsonElement e : st.seed("emojis")) {
                JsonObject em = e.getAsJsonObject();
                if (platform == 0 || Store.num(em, "emojiPlatform", platform) == platform) out.add(em);
            }
            return result("Emojis", out);
        });
    }

    // ---------------------------------------------------------------- helpers

    /** The stored calls, each first moved on to its status at this time (see advance). */
    static JsonArray calls(Store st) {
        JsonArray calls = st.list("_global", "callSchedules");
        for (JsonElement e : calls) advance(st, e.getAsJsonObject(), System.currentTimeMillis());
        return calls;
    }

    /**
     * What the staff and the expert do with a call by now: the staff confirm it at confirmAt; its
     * expert starts it at its start (the meeting is opened, the app shows Join) and ends it at its
     * end, completed. A call not confirmed by its end stays pending (the app shows it expired).
     */
    static void advance(Store st, JsonObject c, long now) {
        int status = (int) Store.num(c, "status", PENDING);
        long start = (long) Store.num(c, "callDate", 0), end = start + (long) Store.num(c, "callDuration", 0);
        if (status == PENDING && now >= Store.num(c, "confirmAt", 0) && now < end) status = CONFIRMED;
        if (status == CONFIRMED && now >= start && now < end) {
            status = STARTED;
            meeting(st, c);
        }
        if ((status == CONFIRMED || status == STARTED) && now >= end) status = COMPLETED;
        c.addProperty("status", status);
    }

    static boolean paid(JsonObject call) {
        JsonElement order = call.get("videoSessionOrderId");
        return order == null || !order.isJsonObject() || "paid".equals(Store.str(order.getAsJsonObject(), "status"));
    }

    /**
     * The start of slot ("HH:mm-HH:mm") on the day of date, which the app sends as that day's UTC midnight
     * (GraphUtils.convertLongDateToUTC), as the app reads callDate (in its own time zone).
     */
    static long slotStart(long date, String slot) {
        String[] hm = slot.split("-")[0].trim().split(":");
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        day.setTimeInMillis(date);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
        c.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static JsonObject ownCall(Store st, Req r, String id) {
        JsonObject c = Store.findById(calls(st), id);
        if (c == null || !r.userId.equals(Store.str(c, "userId"))) throw new ApiError(E_NOT_FOUND, "Session not found");
        return c;
    }

    static JsonObject expert(Store st, String id) {
        JsonObject ex = st.seedFind("experts", "_id", id);
        if (ex == null) throw new ApiError(E_NOT_FOUND, "Expert not found");
        return ex;
    }

    static JsonObject service(Store st, String id) {
        if (id == null) return null;
        for (JsonElement sec : st.seed("serviceSections")) {
            for (JsonElement sv : sec.getAsJsonObject().getAsJsonArray("services")) {
                if (id.equals(Store.str(sv.getAsJsonObject(), "_id"))) return sv.getAsJsonObject();
            }
        }
        return null;
    }

    static boolean offers(JsonObject expert, String serviceId) {
        return serviceId == null || serviceId.isEmpty() || expert.getAsJsonArray("serviceIds").contains(new JsonPrimitive(serviceId));
    }

    static String dayKey(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c.get(Calendar.YEAR) + "-" + c.get(Calendar.DAY_OF_YEAR);
    }

    /** True when the expert has a live (not cancelled) booking on that day and slot, other than except. */
    static boolean booked(Store st, String expertId, long day, String slot, String except) {
        for (JsonElement e : calls(st)) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("_id").getAsString().equals(except)) continue;
            if (expertId.equals(Store.str(c, "expertId")) && slot.equals(Store.str(c, "callTimeSlot"))
                    && dayKey((long) Store.num(c, "callDate", 0)).equals(dayKey(day))
                    && Store.num(c, "status", 0) != CANCELLED) return true;
        }
        return false;
    }

    static void checkSlot(Store st, JsonObject expert, long date, String slot, String except) {
        if (!expert.getAsJsonArray("timeSlots").contains(new JsonPrimitive(slot))) {
            throw new ApiError(E_BAD_INPUT, "The expert has no such time slot");
        }
        if (Store.bool(expert, "isLeave")) throw new ApiError(E_BAD_INPUT, "The expert is on leave");
        if (booked(st, Store.str(expert, "_id"), date, slot, except)) throw new ApiError(E_EXISTS, "This time slot is already booked");
    }

    static String freeKey(int category) {
        return category == 1 ? "freeDoctorSessions" : category == 2 ? "freeDieticianSessions" : "freeTrainerSessions";
    }

    /** Free sessions left in a category (as the app reads parentCategory: 1 doctor, 2 dietician, 3 trainer), first set from the policy. */
    static int freeLeft(Store st, String userId, int category) {
        JsonObject free = st.doc(userId, "freeSessions");
        if (!free.has("freeTrainerSessions")) {
            JsonObject policy = st.users.containsKey(userId) ? st.users.get(userId).getAsJsonObject("policy") : st.seedObject("policy");
            free.addProperty("freeTrainerSessions", quantum(policy, "trainerConsultation"));
            free.addProperty("freeDoctorSessions", quantum(policy, "doctorConsultation"));
            free.addProperty("freeDieticianSessions", quantum(policy, "dieticianConsultation"));
        }
        return (int) Store.num(free, freeKey(category), 0);
    }

    static int quantum(JsonObject policy, String key) {
        return policy != null && policy.has(key) ? (int) Store.num(policy.getAsJsonObject(key), "quantum", 0) : 0;
    }

    static void useFree(Store st, String userId, int category) {
        JsonObject free = st.doc(userId, "freeSessions");
        free.addProperty(freeKey(category), freeLeft(st, userId, category) - 1);
    }

    static boolean taken(Store st, String userId, int category) {
        for (JsonElement e : calls(st)) {
            JsonObject c = e.getAsJsonObject();
            if (userId.equals(Store.str(c, "userId")) && Store.num(c, "category", 1) == category
                    && Store.num(c, "status", 0) != CANCELLED) return true;
        }
        return false;
    }

    static double rating(Store st, String expertId, double base) {
        double sum = base, n = base > 0 ? 1 : 0;
        for (JsonElement e : calls(st)) {
            JsonObject c = e.getAsJsonObject();
            if (expertId.equals(Store.str(c, "expertId")) && Store.num(c, "rating", 0) > 0) {
                sum += Store.num(c, "rating", 0);
                n++;
            }
        }
        return n == 0 ? 0 : Math.round(sum / n * 10) / 10.0;
    }

    static JsonObject expertDetails(Store st, JsonObject ex) {
        JsonObject d = ex.deepCopy();
        d.remove("timeSlots");
        JsonArray services = new JsonArray();
        for (JsonElement id : ex.getAsJsonArray("serviceIds")) {
            JsonObject sv = service(st, id.getAsString());
            if (sv != null) services.add(sv);
        }
        d.remove("serviceIds");
        d.add("services", services);
        if (services.size() > 0) {
            d.add("serviceDetails", services.get(0));
            d.addProperty("serviceId", Store.str(services.get(0).getAsJsonObject(), "_id"));
        }
        d.addProperty("rating", rating(st, Store.str(ex, "_id"), Store.num(ex, "rating", 0)));
        return d;
    }

    /** The VideoSession shape of a stored call. */
    static JsonObject videoSession(Store st, JsonObject c) {
        JsonObject v = c.deepCopy();
        JsonObject ex = st.seedFind("experts", "_id", Store.str(c, "expertId"));
        v.remove("expertId");
        if (ex != null) v.add("expertDetails", expertDetails(st, ex));
        int category = (int) Store.num(c, "category", 1);
        // A session booked free counts its own free session, which the app looks for on joining.
        int own = Store.num(c, "amount", 0) == 0 && Store.num(c, "status", 0) != CANCELLED ? 1 : 0;
        v.addProperty("freeSessionsLeft", freeLeft(st, Store.str(c, "userId"), category) + own);
        JsonObject free = st.doc(Store.str(c, "userId"), "freeSessions").deepCopy();
        free.addProperty(freeKey(category), Store.num(free, freeKey(category), 0) + own);
        free.addProperty("_id", Store.str(c, "userId"));
        v.add("freeSessionsLeftObject", free);
        return v;
    }

    /** The HomeVideoSession shape of a stored call. */
    static JsonObject homeSession(Store st, JsonObject c) {
        JsonObject h = new JsonObject();
        for (String f : new String[]{"_id", "callDate", "callDuration", "callTimeSlot", "status", "videoSessionType",
                "isAttended", "isRescheduled", "chimeMeetingSession", "chimeAttendeeInfo", "chimeHostInfo", "videoSessionOrderId"}) {
            if (c.has(f)) h.add(f, c.get(f).deepCopy());
        }
        h.addProperty("categoryId", (int) Store.num(c, "category", 1));
        h.addProperty("isReviewRequired", Store.bool(c, "isAttended") && Store.num(c, "rating", 0) == 0);
        JsonObject ex = st.seedFind("experts", "_id", Store.str(c, "expertId"));
        if (ex != null) {
            JsonObject e = new JsonObject();
            for (String f : new String[]{"_id", "about", "firstName", "lastName", "otherSpeciality", "profilePic", "speciality"}) {
                e.addProperty(f, Store.str(ex, f));
            }
            e.addProperty("price", Store.num(ex, "price", 0));
            e.addProperty("groupSessionPrice", Store.num(ex, "groupSessionPrice", 0));
            e.addProperty("discount", Store.num(ex, "discount", 0));
            h.add("expertId", e);
        }
        JsonObject sv = service(st, Store.str(c, "serviceId"));
        if (sv != null) {
            h.add("serviceDetails", sv.deepCopy());
            JsonObject id = new JsonObject();
            id.addProperty("_id", Store.str(sv, "_id"));
            id.addProperty("serviceName", Store.str(sv, "serviceName"));
            h.add("serviceId", id);
        }
        return h;
    }

    /** A copy of a live session with isBooked and isLive for this user and time. */
    static JsonObject forUser(Store st, String userId, JsonObject ses, long now) {
        JsonObject c = ses.deepCopy();
        c.addProperty("isBooked", st.list(userId, "liveBookings").contains(new JsonPrimitive(Store.str(ses, "_id"))));
        c.addProperty("isLive", Store.num(ses, "startTime", 0) <= now && now < Store.num(ses, "endTime", 0));
        // The app's status: 1 join/watch (started or over), 2 booked, 3 can be booked.
        boolean started = Store.num(ses, "startTime", 0) <= now;
        c.addProperty("status", started ? 1 : Store.bool(c, "isBooked") ? 2 : 3);
        // An ended session asks this user for a review until they have given one.
        boolean reviewed = false;
        for (JsonElement fb : st.list(userId, "liveFeedback")) {
            reviewed |= Store.str(ses, "_id").equals(Store.str(fb.getAsJsonObject(), "streamingId"));
        }
        c.addProperty("isReviewRequired", Store.num(ses, "endTime", 0) < now && !reviewed);
        return c;
    }

    /** Meeting and attendee records (as the Chime SDK names them) for a scheduled call. */
    static void meeting(Store st, JsonObject call) {
        String meetingId = st.newId();
        JsonObject placement = new JsonObject();
        // The meeting and attendee records are made up here: the media URLs point at the local
        // host and the join tokens are locally generated ids. Amazon Chime's CreateMeeting and
        // CreateAttendee instead return endpoints and join tokens issued by the service.
        String base = "wss://127.0.0.1/meetings/" + meetingId;
        placement.addProperty("AudioHostUrl", base + "/audio");
        placement.addProperty("AudioFallbackUrl", base + "/audio-fallback");
        placement.addProperty("ScreenDataUrl", base + "/screen-data");
        placement.addProperty("ScreenSharingUrl", base + "/screen-sharing");
        placement.addProperty("ScreenViewingUrl", base + "/screen-viewing");
        placement.addProperty("SignalingUrl", base + "/signaling");
        placement.addProperty("TurnControlUrl", base + "/turn");
        placement.addProperty("EventIngestionUrl", base + "/events");
        JsonObject meeting = new JsonObject();
        meeting.addProperty("MeetingId", meetingId);
        meeting.addProperty("ExternalMeetingId", Store.str(call, "_id"));
        meeting.addProperty("MediaRegion", "ap-south-1");
        meeting.add("MediaPlacement", placement);
        JsonObject wrap = new JsonObject();
        wrap.add("Meeting", meeting);
        call.add("chimeMeetingSession", wrap);
        // ExternalUserId is "<id>#<name>": the app shows the part after '#'.
        String userId = Store.str(call, "userId"), expertId = Store.str(call, "expertId");
        call.add("chimeAttendeeInfo", attendee(st, userId + "#" + fullName(st.users.get(userId))));
        call.add("chimeHostInfo", attendee(st, expertId + "#" + fullName(st.seedFind("experts", "_id", expertId))));
    }

    static String fullName(JsonObject person) {
        if (person == null) return "";
        return (Store.str(person, "firstName") + " " + Store.str(person, "lastName")).replace("null", "").trim();
    }

    static JsonObject attendee(Store st, String externalUserId) {
        JsonObject a = new JsonObject();
        a.addProperty("AttendeeId", st.newId());
        a.addProperty("ExternalUserId", externalUserId);
        a.addProperty("JoinToken", "join-" + st.newId());
        JsonObject wrap = new JsonObject();
        wrap.add("Attendee", a);
        return wrap;
    }
}

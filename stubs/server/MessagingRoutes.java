/*
 * Stand-in for the app's REST backend: chat and dietitian calls — the user's dietitians and
 * trainers (getPreviousDieticians / getPreviousTrainers), chat history (getMessages), dietitian
 * ratings, a dietitian's call slots and the user's calls with a dietitian (schedule, reschedule,
 * history). Messages are written by the chat socket stand-in (ChatServer) through saveMessage and
 * markRead, so what one side sends over the socket, getMessages returns.
 * The dietitians and trainers (staff) come from seed.json lists "dieticians" and "trainers" when
 * present, else from STAFF below. A user with no dietitian or trainer gets the first of each when
 * they first list them, as the service assigns one on request.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import server.BackendServer.ApiError;
import server.BackendServer.Req;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.BackendServer.E_BAD_INPUT;
import static server.BackendServer.E_EXISTS;
import static server.BackendServer.E_NOT_FOUND;
import static server.BackendServer.result;

public class MessagingRoutes {

    static final int ROLE_DIETITIAN = 2, ROLE_TRAINER = 3;
    /** Messages per page of getMessages; page 0 holds the newest. */
    static final int PAGE_SIZE = 20;
    /** Message status: 0 unread, 1 read by its receiver. */
    static final int UNREAD = 0, READ = 1;
    /** Call status as the app shows it: pending, accepted, to reschedule, cancelled, done. */
    static final int PENDING = 0, ACCEPTED = 1, RESCHEDULE = 2, CANCELLED = 3, DONE = 4;

    /** Default staff when seed.json has none: two dietitians and two trainers. */
    static final String STAFF = "["
            + "{\"_id\":\"5f1a00000000000000000d01\",\"firstName\":\"Asha\",\"lastName\":\"Rao\",\"email\":\"asha.rao@fitplus.local\","
            + "\"countryCode\":\"91\",\"mobileNo\":\"9000000001\",\"role\":2,\"speciality\":\"Weight management\","
            + "\"otherSpeciality\":\"Diabetes diets\",\"experience\":6,\"about\":\"Clinical dietitian helping with everyday meal plans.\","
            + "\"profilePic\":\"\",\"status\":1,\"isVerified\":1,\"workingDays\":[1,2,3,4,5,6,7],"
            + "\"timeSlots\":[\"10:00 AM - 10:30 AM\",\"11:00 AM - 11:30 AM\",\"04:00 PM - 04:30 PM\",\"05:00 PM - 05:30 PM\"]},"
            + "{\"_id\":\"5f1a00000000000000000d02\",\"firstName\":\"Vikram\",\"lastName\":\"Shah\",\"email\":\"vikram.shah@fitplus.local\","
            + "\"countryCode\":\"91\",\"mobileNo\":\"9000000002\",\"role\":2,\"speciality\":\"Sports nutrition\","
            + "\"otherSpeciality\":\"\",\"experience\":1,\"about\":\"Nutrition for runners and cyclists.\","
            + "\"profilePic\":\"\",\"status\":1,\"isVerified\":1,\"workingDays\":[2,3,4,5,6,7],"
            + "\"timeSlots\":[\"09:00 AM - 09:30 AM\",\"06:00 PM - 06:30 PM\"]},"
            + "{\"_id\":\"5f1a00000000000000000e01\",\"firstName\":\"Rohan\",\"lastName\":\"Mehta\",\"email\":\"rohan.mehta@fitplus.local\","
            + "\"countryCode\":\"91\",\"mobileNo\":\"9000000003\",\"role\":3,\"speciality\":\"Strength training\","
            + "\"otherSpeciality\":\"Yoga\",\"experience\":4,\"about\":\"Certified personal trainer.\",\"profilePic\":\"\",\"status\":1,\"isVerified\":1},"
            + "{\"_id\":\"5f1a00000000000000000e02\",\"firstName\":\"Meera\",\"lastName\":\"Iyer\",\"email\":\"meera.iyer@fitplus.local\","
            + "\"countryCode\":\"91\",\"mobileNo\":\"9000000004\",\"role\":3,\"speciality\":\"Cardio\","
            + "\"otherSpeciality\":\"\",\"experience\":3,\"about\":\"Endurance coach.\",\"profilePic\":\"\",\"status\":1,\"isVerified\":1}"
            + "]";

    public static void register(BackendServer s) {
        Store st = s.store;

        // ------------------------------------------------------------ chat
        s.route("GET", "api/v1/user/getPreviousDieticians", r -> {
            assignDietitian(st, r.user);
            JsonObject res = new JsonObject();
            res.add("dieticiansList", chatList(st, r.user, ROLE_DIETITIAN));
            return result("Dieticians", res);
        });
        s.route("GET", "api/v1/user/getPreviousTrainers", r -> {
            assignTrainer(st, r.user);
            JsonObject res = new JsonObject();
            res.add("trainersList", chatList(st, r.user, ROLE_TRAINER));
            return result("Trainers", res);
        });
        s.route("GET", "api/v1/messages/getMessages", r -> {
            String other = r.need("receiverId");
            int page = r.integer("pageNo", 0);
            if (page < 0) throw new ApiError(E_BAD_INPUT, "pageNo must not be negative");
            if (staff(st, other) == null && !st.users.containsKey(other)) {
                throw new ApiError(E_NOT_FOUND, "No such chat");
            }
            List<JsonObject> chat = conversation(st, r.userId, other);
            int total = chat.size();
            JsonArray page0 = new JsonArray();
            // chat is oldest first; page 0 is the newest PAGE_SIZE, sent oldest first.
            int end = total - page * PAGE_SIZE;
            for (int i = Math.max(0, end - PAGE_SIZE); i < end; i++) page0.add(chat.get(i).deepCopy());
            JsonObject res = new JsonObject();
            res.addProperty("numberOfPages", (total + PAGE_SIZE - 1) / PAGE_SIZE);
            res.addProperty("totalCount", total);
            res.add("messages", page0);
            return res;
        });

        // ------------------------------------------------------------ ratings
        s.route("GET", "api/v1/dieticianRating/getRatingByUser", r -> {
            String id = r.need("dieticianId");
            JsonObject rating = Store.findById(ratings(st, r.userId), id);
            return result("Rating", rating == null ? JsonNull.INSTANCE : rating.deepCopy());
        });
        s.route("POST", "api/v1/dieticianRating/addRating", r -> {
            String id = r.need("dieticianId");
            if (staff(st, id) == null) throw new ApiError(E_NOT_FOUND, "Dietician not found");
            Double stars = r.dbl("rating");
            if (stars == null || stars <= 0 || stars > 5) throw new ApiError(E_BAD_INPUT, "Rating must be between 0.5 and 5");
            JsonArray list = ratings(st, r.userId);
            JsonObject rating = Store.findById(list, id);
            if (rating == null) {
                rating = new JsonObject();
                rating.addProperty("_id", id);
                rating.addProperty("created", Store.now());
                list.add(rating);
            }
            rating.addProperty("rating", stars);
            rating.addProperty("review", r.str("review", "").trim());
            rating.addProperty("updated", Store.now());
            return result("Thanks for your rating", rating.deepCopy());
        });

        // ------------------------------------------------------------ calls with a dietitian
        s.route("GET", "api/v1/user/getDieticianTimeSlots", r -> {
            JsonObject dietitian = staff(st, r.need("dieticianId"));
            if (dietitian == null) throw new ApiError(E_NOT_FOUND, "Dietician not found");
            long day = dayStart(r.lng("dateFrom", System.currentTimeMillis()));
            // The weekday is taken from dateFrom, as scheduling checks it, not from dayOfWeek.
            int dayOfWeek = dayOfWeek(day);
            JsonArray slots = new JsonArray();
            JsonObject mine = null;
            JsonArray working = dietitian.getAsJsonArray("workingDays");
            boolean works = working == null || working.contains(new JsonPrimitive(dayOfWeek));
            if (works && dietitian.has("timeSlots")) {
                for (JsonElement e : dietitian.getAsJsonArray("timeSlots")) {
                    String slot = e.getAsString();
                    JsonObject call = bookedCall(st, Store.str(dietitian, "_id"), day, slot, null);
                    if (call == null) {
                        slots.add(slot);
                    } else if (r.userId.equals(Store.str(call, "userId"))) {
                        slots.add(slot);
                        mine = call;
                    }
                }
            }
            JsonObject res = new JsonObject();
            res.add("callTimeSlots", slots);
            // The app reads bookedTimeSlot.callTimeSlot whenever slots exist: an empty object when none.
            res.add("bookedTimeSlot", mine == null ? new JsonObject() : mine.deepCopy());
            return result("Time slots", res);
        });
        s.route("POST", "api/v1/callScheduling/scheduleCall", r -> {
            JsonObject dietitian = staff(st, r.need("dieticianId"));
            if (dietitian == null) throw new ApiError(E_NOT_FOUND, "Dietician not found");
            long callDate = r.lng("callDate", -1);
            String slot = r.need("callTimeSlot");
            checkSlot(st, dietitian, callDate, slot, null);
            for (JsonElement e : calls(st, r.userId)) {
                JsonObject c = e.getAsJsonObject();
                if (Store.str(dietitian, "_id").equals(Store.str(c, "dieticianId")) && active(c)
                        && dayStart((long) Store.num(c, "callDate", 0)) == dayStart(callDate)) {
                    throw new ApiError(E_EXISTS, "You already have a call with this dietician on that day");
                }
            }
            JsonObject call = new JsonObject();
            call.addProperty("_id", st.newId());
            call.addProperty("userId", r.userId);
            call.addProperty("dieticianId", Store.str(dietitian, "_id"));
            call.addProperty("callDate", callDate);
            call.addProperty("callTimeSlot", slot);
            call.addProperty("status", PENDING);
            call.addProperty("created", Store.now());
            call.addProperty("updated", Store.now());
            calls(st, r.userId).add(call);
            return result("Your call has been scheduled", call.deepCopy());
        });
        s.route("POST", "api/v1/callScheduling/rescheduleCall", r -> {
            JsonObject call = Store.findById(calls(st, r.userId), r.need("requestId"));
            if (call == null) throw new ApiError(E_NOT_FOUND, "Call not found");
            int status = (int) Store.num(call, "status", PENDING);
            if (status == CANCELLED || status == DONE) throw new ApiError(E_BAD_INPUT, "This call can no longer be rescheduled");
            JsonObject dietitian = staff(st, Store.str(call, "dieticianId"));
            long callDate = r.lng("callDate", -1);
            String slot = r.need("callTimeSlot");
            checkSlot(st, dietitian, callDate, slot, Store.str(call, "_id"));
            call.addProperty("callDate", callDate);
            call.addProperty("callTimeSlot", slot);
            call.addProperty("status", PENDING);
            call.addProperty("updated", Store.now());
            return result("Your call has been rescheduled", call.deepCopy());
        });
        s.route("GET", "api/v1/callScheduling/getCallHistory", r -> {
            String id = r.need("dieticianId");
            JsonObject dietitian = staff(st, id);
            if (dietitian == null) throw new ApiError(E_NOT_FOUND, "Dietician not found");
            long now = r.lng("currentDate", System.currentTimeMillis());
            JsonArray out = new JsonArray();
            JsonArray mine = calls(st, r.userId);
            for (int i = mine.size() - 1; i >= 0; i--) { // newest first
                JsonObject c = mine.get(i).getAsJsonObject();
                if (!id.equals(Store.str(c, "dieticianId"))) continue;
                JsonObject a = new JsonObject();
                a.addProperty("_id", Store.str(c, "_id"));
                JsonObject who = new JsonObject();
                for (String f : new String[]{"_id", "firstName", "lastName", "profilePic"}) {
                    who.addProperty(f, Store.str(dietitian, f));
                }
                a.add("dieticianId", who);
                a.add("callDate", c.get("callDate"));
                a.add("callTimeSlot", c.get("callTimeSlot"));
                a.add("status", c.get("status"));
                a.addProperty("isExpired", active(c) && dayStart((long) Store.num(c, "callDate", 0)) + DAY <= now);
                out.add(a);
            }
            return result("Call history", out);
        });
    }

    static final long DAY = 24L * 60 * 60 * 1000;

    // ---------------------------------------------------------------- staff

    /** The staff list: seed.json's "dieticians" and "trainers", else STAFF. */
    static JsonArray staffList(Store st) {
        JsonArray list = st.seed("dieticians");
        list.addAll(st.seed("trainers"));
        return list.size() > 0 ? list : JsonParser.parseString(STAFF).getAsJsonArray();
    }

    /** The dietitian or trainer with this _id (a copy), or null. */
    public static JsonObject staff(Store st, String id) {
        return Store.findById(staffList(st), id);
    }

    /** A chat access token for a dietitian or trainer (they sign in to their own panel). */
    public static String staffToken(Store st, String staffId) {
        if (staff(st, staffId) == null) throw new IllegalArgumentException("no staff " + staffId);
        return st.issueToken(staffId);
    }

    /** The chat record of a user: which dietitians and trainers they have had (ids, oldest first). */
    static JsonObject chatDoc(Store st, String userId) {
        JsonObject doc = st.doc(userId, "chat");
        if (!doc.has("dieticians")) doc.add("dieticians", new JsonArray());
        if (!doc.has("trainers")) doc.add("trainers", new JsonArray());
        return doc;
    }

    /**
     * Gives the user a dietitian when they have none: the first in the staff list. Sets the
     * profile fields the app reads (assignedDietician, isDieticianAssigned, dieticianDetails).
     */
    public static void assignDietitian(Store st, JsonObject user) {
        String userId = Store.str(user, "_id");
        String current = Store.str(user, "assignedDietician");
        if (current == null || current.isEmpty() || staff(st, current) == null) {
            JsonObject first = firstOfRole(st, ROLE_DIETITIAN);
            if (first == null) return;
            current = Store.str(first, "_id");
            user.addProperty("assignedDietician", current);
            user.addProperty("isDieticianAssigned", true);
            user.addProperty("requestForDietician", false);
            JsonArray details = new JsonArray();
            details.add(details(first));
            user.add("dieticianDetails", details);
        }
        JsonArray had = chatDoc(st, userId).getAsJsonArray("dieticians");
        if (!had.contains(new JsonPrimitive(current))) had.add(current);
    }

    /** Gives the user a trainer when they have none: the first in the staff list. */
    public static void assignTrainer(Store st, JsonObject user) {
        JsonObject doc = chatDoc(st, Store.str(user, "_id"));
        if (Store.str(doc, "currentTrainer") == null) {
            JsonObject first = firstOfRole(st, ROLE_TRAINER);
            if (first == null) return;
            doc.addProperty("currentTrainer", Store.str(first, "_id"));
            doc.getAsJsonArray("trainers").add(Store.str(first, "_id"));
        }
    }

    private static JsonObject firstOfRole(Store st, int role) {
        for (JsonElement e : staffList(st)) {
            if ((int) Store.num(e.getAsJsonObject(), "role", 0) == role) return e.getAsJsonObject();
        }
        return null;
    }

    /** The DietitianDetails shape of a staff record. */
    static JsonObject details(JsonObject staff) {
        JsonObject d = staff.deepCopy();
        d.remove("timeSlots");
        d.remove("workingDays");
        return d;
    }

    /** The user's dietitians (role 2) or trainers (role 3) as the app's Dietitian rows. */
    static JsonArray chatList(Store st, JsonObject user, int role) {
        String userId = Store.str(user, "_id");
        JsonObject doc = chatDoc(st, userId);
        String current = role == ROLE_DIETITIAN ? Store.str(user, "assignedDietician") : Store.str(doc, "currentTrainer");
        JsonArray ids = doc.getAsJsonArray(role == ROLE_DIETITIAN ? "dieticians" : "trainers");
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject staff = staff(st, id.getAsString());
            if (staff == null) continue;
            JsonObject row = details(staff);
            row.addProperty("currentDietician", role == ROLE_DIETITIAN && id.getAsString().equals(current));
            row.addProperty("currentTrainer", role == ROLE_TRAINER && id.getAsString().equals(current));
            int unread = 0;
            String last = null;
            for (JsonObject m : conversation(st, userId, id.getAsString())) {
                if (userId.equals(Store.str(m, "receiverId")) && Store.num(m, "status", READ) == UNREAD) {
                    unread++;
                    last = Store.str(m, "message");
                }
            }
            row.addProperty("unReadCount", unread);
            row.addProperty("lastUnreadMessage", last);
            row.addProperty("isDeleted", false);
            out.add(row);
        }
        return out;
    }

    // ---------------------------------------------------------------- messages

    /** Messages between a and b, oldest first (the stored records, not copies). */
    static List<JsonObject> conversation(Store st, String a, String b) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.list(a, "messages")) {
            JsonObject m = e.getAsJsonObject();
            if (b.equals(Store.str(m, "senderId")) || b.equals(Store.str(m, "receiverId"))) out.add(m);
        }
        return out;
    }

    /**
     * Records a chat message from senderId to receiverId and returns it as the socket sends it
     * (_id, senderId, receiverId, message, status, created). One record is kept in both parties'
     * lists. A message to a user also lands in that user's notifications (type 3, a chat push).
     */
    public static Map<String, Object> saveMessage(Store st, String senderId, String receiverId, String text) {
        if (text == null || text.trim().isEmpty()) throw new ApiError(E_BAD_INPUT, "message is required");
        if (receiverId == null || receiverId.isEmpty() || receiverId.equals(senderId)) {
            throw new ApiError(E_BAD_INPUT, "receiverId is required");
        }
        if (staff(st, receiverId) == null && !st.users.containsKey(receiverId)) {
            throw new ApiError(E_NOT_FOUND, "No such receiver");
        }
        JsonObject m = new JsonObject();
        m.addProperty("_id", st.newId());
        m.addProperty("senderId", senderId);
        m.addProperty("receiverId", receiverId);
        m.addProperty("message", text.trim());
        m.addProperty("status", UNREAD);
        // Times go strictly up, so two messages in the same millisecond keep their order.
        JsonObject clock = st.doc("chat", "clock");
        long at = Math.max(System.currentTimeMillis(), (long) Store.num(clock, "last", 0) + 1);
        clock.addProperty("last", at);
        m.addProperty("created", Store.iso(at));
        st.list(senderId, "messages").add(m);
        st.list(receiverId, "messages").add(m);
        if (st.users.containsKey(receiverId)) {
            JsonObject staff = staff(st, senderId);
            JsonObject n = new JsonObject();
            n.addProperty("id", st.newId());
            n.addProperty("title", staff == null ? "New message" : Store.str(staff, "firstName") + " " + Store.str(staff, "lastName"));
            n.addProperty("body", text.trim());
            n.addProperty("type", 3);
            JsonObject from = new JsonObject();
            from.addProperty("_id", senderId);
            from.addProperty("profilePic", staff == null ? null : Store.str(staff, "profilePic"));
            n.add("dieticianId", from);
            n.addProperty("userId", receiverId);
            n.addProperty("isSeen", false);
            n.addProperty("isDeleted", false);
            n.addProperty("created", Store.now());
            st.list(receiverId, "notifications").add(n);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("_id", Store.str(m, "_id"));
        out.put("senderId", senderId);
        out.put("receiverId", receiverId);
        out.put("message", Store.str(m, "message"));
        out.put("status", UNREAD);
        out.put("created", Store.str(m, "created"));
        return out;
    }

    /** readerId has read what otherId sent them: those messages become read. Returns how many. */
    public static int markRead(Store st, String readerId, String otherId) {
        int n = 0;
        if (readerId == null || otherId == null) return 0;
        for (JsonObject m : conversation(st, readerId, otherId)) {
            if (readerId.equals(Store.str(m, "receiverId")) && Store.num(m, "status", READ) == UNREAD) {
                m.addProperty("status", READ);
                n++;
            }
        }
        return n;
    }

    // ---------------------------------------------------------------- ratings and calls

    static JsonArray ratings(Store st, String userId) {
        return st.list(userId, "dietitianRatings");
    }

    static JsonArray calls(Store st, String userId) {
        return st.list(userId, "dietitianCalls");
    }

    static boolean active(JsonObject call) {
        int status = (int) Store.num(call, "status", PENDING);
        return status == PENDING || status == ACCEPTED || status == RESCHEDULE;
    }

    /** Local midnight of the day of millis. */
    static long dayStart(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static int dayOfWeek(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c.get(Calendar.DAY_OF_WEEK);
    }

    /** An active call of any user with this dietitian on that day and slot (other than exceptId), or null. */
    static JsonObject bookedCall(Store st, String dietitianId, long day, String slot, String exceptId) {
        for (String userId : st.users.keySet()) {
            for (JsonElement e : calls(st, userId)) {
                JsonObject c = e.getAsJsonObject();
                if (dietitianId.equals(Store.str(c, "dieticianId")) && slot.equals(Store.str(c, "callTimeSlot"))
                        && active(c) && dayStart((long) Store.num(c, "callDate", 0)) == dayStart(day)
                        && !Store.str(c, "_id").equals(exceptId)) {
                    return c;
                }
            }
        }
        return null;
    }

    /** The slot must be one the dietitian offers on a working day from today on, and free. */
    static void checkSlot(Store st, JsonObject dietitian, long callDate, String slot, String exceptId) {
        if (dietitian == null) throw new ApiError(E_NOT_FOUND, "Dietician not found");
        if (callDate <= 0) throw new ApiError(E_BAD_INPUT, "callDate is required");
        if (dayStart(callDate) < dayStart(System.currentTimeMillis())) {
            throw new ApiError(E_BAD_INPUT, "Please choose a day from today on");
        }
        JsonArray slots = dietitian.getAsJsonArray("timeSlots");
        JsonArray working = dietitian.getAsJsonArray("workingDays");
        if (slots == null || !slots.contains(new JsonPrimitive(slot))
                || (working != null && !working.contains(new JsonPrimitive(dayOfWeek(callDate))))) {
            throw new ApiError(E_BAD_INPUT, "The dietician is not available at that time");
        }
        if (bookedCall(st, Store.str(dietitian, "_id"), callDate, slot, exceptId) != null) {
            throw new ApiError(E_EXISTS, "This time slot is already booked");
        }
    }
}

/*
 * Stand-in for the app's REST backend: the start and account calls (login, sign-up, OTP,
 * password, profile, location, devices, notifications, config, logout). Field names are those of
 * IApiRequest's @Field/@Query and the model classes the app parses.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import server.BackendServer.ApiError;
import server.BackendServer.Req;
import server.BackendServer.Reply;
import server.BackendServer.Upload;

import java.util.regex.Pattern;

import static server.BackendServer.E_BAD_INPUT;
import static server.BackendServer.E_EXISTS;
import static server.BackendServer.E_INVALID_FORMAT;
import static server.BackendServer.E_LOGIN;
import static server.BackendServer.E_NOT_FOUND;
import static server.BackendServer.E_OTP;
import static server.BackendServer.common;
import static server.BackendServer.result;

public class AccountRoutes {

    static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    static final Pattern PHONE = Pattern.compile("^\\d{6,15}$");
    /** An OTP is good for 10 minutes. */
    static final long OTP_LIFE_MS = 10 * 60 * 1000L;

    public static void register(BackendServer s) {
        Store st = s.store;
        seedUsers(st);

        s.publicRoute("POST", "api/v1/user/login", r -> login(st, r));
        s.publicRoute("POST", "api/v1/user/register", r -> signUp(st, r));
        s.publicRoute("POST", "api/v1/user/socialLogin", r -> socialLogin(st, r));
        s.publicRoute("POST", "api/v1/user/emailExists", r -> {
            String email = r.str("email", "").trim();
            if (!EMAIL.matcher(email).matches()) throw new ApiError(E_INVALID_FORMAT, "Please enter a valid email");
            boolean exists = st.userByEmail(email) != null;
            return common(exists, exists ? "Email already exists" : "Email is available");
        });
        s.publicRoute("POST", "api/v1/user/phoneExists", r -> {
            String mobile = r.str("mobileNo", "").trim();
            if (!PHONE.matcher(mobile).matches()) throw new ApiError(E_INVALID_FORMAT, "Please enter a valid mobile number");
            boolean exists = st.userByPhone(r.str("countryCode"), mobile) != null;
            return common(exists, exists ? "Mobile number already exists" : "Mobile number is available");
        });
        s.publicRoute("POST", "api/v1/user/sendOtpV2", r -> sendOtp(st, r));
        s.publicRoute("POST", "api/v1/user/verifyOtpV2", r -> verifyOtp(st, r));
        s.publicRoute("POST", "api/v1/user/forgotPassword", r -> {
            String email = r.str("email", "").trim();
            if (!EMAIL.matcher(email).matches()) throw new ApiError(E_INVALID_FORMAT, "Please enter a valid email");
            JsonObject u = st.userByEmail(email);
            if (u == null) throw new ApiError(E_NOT_FOUND, "This email is not registered with us");
            String temp = "fp" + st.newCode() + st.newCode();
            st.passwords.put(Store.str(u, "_id"), temp);
            BackendServer.log("new password for " + email + ": " + temp);
            return common(true, "A new password has been sent to your email");
        });
        s.publicRoute("GET", "api/v1/version/getConfigInfo", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("message", "Config info");
            o.add("appVersion", st.seed("appVersions"));
            return o;
        });
        s.publicRoute("GET", "api/v1/uploads", r -> {
            byte[] b = st.uploads.get(r.need("name"));
            if (b == null) return new Reply(404, "text/plain", "not found".getBytes());
            String name = r.str("name").toLowerCase();
            String type = name.endsWith(".json") ? "application/json" : name.endsWith(".mp4") ? "video/mp4"
                    : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg" : "image/png";
            return new Reply(200, type, b);
        });

        s.route("POST", "api/v1/user/changePassword", r -> {
            String old = r.need("oldPassword");
            String next = r.need("newPassword");
            if (!old.equals(st.passwords.get(r.userId))) throw new ApiError(E_LOGIN, "Old password is incorrect");
            if (next.length() < 6) throw new ApiError(E_BAD_INPUT, "Password must be at least 6 characters");
            st.passwords.put(r.userId, next);
            return common(true, "Password changed successfully");
        });
        s.route("POST", "api/v1/user/editProfileV2", r -> editProfile(st, r));
        s.route("POST", "api/v1/user/getProfileV2", r -> {
            JsonObject u = st.users.get(r.str("userId", ""));
            if (u == null) u = r.user;
            JsonObject o = new JsonObject();
            o.add("userProfile", profileOut(u));
            o.add("policy", u.get("policy"));
            return o;
        });
        s.route("POST", "api/v1/user/logout", r -> {
            st.tokens.remove(r.token);
            r.user.addProperty("deviceToken", "");
            return common(true, "Logged out successfully");
        });
        s.route("POST", "api/v1/user/updateDeviceToken", r -> {
            r.user.addProperty("deviceToken", r.str("deviceToken", ""));
            JsonObject o = new JsonObject();
            o.addProperty("time", Store.now());
            return o;
        });
        s.route("POST", "api/v1/user/changeNotificationStatus", r -> {
            Boolean on = r.bool("notificationStatus");
            if (on == null) throw new ApiError(E_BAD_INPUT, "notificationStatus is required");
            r.user.addProperty("isNotificationEnabled", on);
            JsonObject status = new JsonObject();
            status.addProperty("isNotificationEnabled", on);
            return result(on ? "Notifications turned on" : "Notifications turned off", status);
        });
        s.route("GET", "api/v1/notification/getNotification", r -> {
            JsonArray out = new JsonArray();
            JsonArray list = st.list(r.userId, "notifications");
            for (int i = list.size() - 1; i >= 0; i--) out.add(list.get(i).deepCopy()); // newest first
            for (JsonElement e : list) e.getAsJsonObject().addProperty("isSeen", true);
            return result("Notifications", out);
        });
        s.route("GET", "api/v1/user/checkCouponApplied", r -> {
            JsonObject u = r.user;
            JsonObject res = new JsonObject();
            res.addProperty("isDieticianAssigned", Store.bool(u, "isDieticianAssigned"));
            res.addProperty("isDietCouponUsed", Store.bool(u, "isDietCouponUsed"));
            res.addProperty("questionaireFilled", u.has("answeredQuestions") && u.getAsJsonArray("answeredQuestions").size() > 0);
            res.addProperty("timeSlotsFilled", u.has("selectedTimeSlots") && u.getAsJsonArray("selectedTimeSlots").size() > 0);
            return result("Coupon status", res);
        });
        s.route("GET", "api/v1/device/getDevices", r -> {
            JsonObject o = new JsonObject();
            o.add("device", devicesOf(st, r.userId));
            return o;
        });
        s.route("POST", "api/v1/user/connectDevice", r -> {
            String id = r.need("deviceId");
            if (st.seedFind("devices", "_id", id) == null) throw new ApiError(E_NOT_FOUND, "Device not found");
            JsonArray mine = st.list(r.userId, "connectedDevices");
            if (!mine.contains(new JsonPrimitive(id))) mine.add(id);
            r.user.addProperty("deviceId", id);
            return common(true, "Device connected successfully");
        });
        s.route("POST", "api/v1/user/disconnectDevice", r -> {
            String id = r.need("deviceId");
            JsonArray mine = st.list(r.userId, "connectedDevices");
            if (!mine.remove(new JsonPrimitive(id))) throw new ApiError(E_NOT_FOUND, "Device is not connected");
            if (id.equals(Store.str(r.user, "lastSyncedDeviceId"))) r.user.add("lastSyncedDeviceId", null);
            return common(true, "Device disconnected successfully");
        });
        s.route("POST", "api/v1/user/updateAmazonId", r -> {
            r.user.addProperty("amazonId", r.need("amazonId"));
            return result("Amazon account linked", new JsonObject());
        });
        s.route("POST", "api/v1/user/updateGoogleHomeId", r -> {
            r.user.addProperty("googleHomeId", r.need("googleHomeId"));
            return result("Google Home linked", new JsonObject());
        });
    }

    // ---------------------------------------------------------------- sign-in

    static JsonObject login(Store st, Req r) {
        String email = r.str("email", "").trim();
        String password = r.str("password", "");
        if (email.isEmpty() || password.isEmpty()) throw new ApiError(E_BAD_INPUT, "Email and password are required");
        JsonObject u = st.userByEmail(email);
        if (u == null && PHONE.matcher(email).matches()) u = st.userByPhone(null, email);
        if (u == null) throw new ApiError(E_LOGIN, "This email is not registered with us");
        String id = Store.str(u, "_id");
        if (!password.equals(st.passwords.get(id))) throw new ApiError(E_LOGIN, "Invalid email or password");
        if (Store.num(u, "status", 1) == 2) throw new ApiError(BackendServer.E_DEACTIVATED, "Your account has been deactivated");
        deviceFields(u, r);
        return userOut(st, u, st.issueToken(id), "Logged in successfully");
    }

    static JsonObject signUp(Store st, Req r) {
        String email = r.str("email", "").trim();
        if (!EMAIL.matcher(email).matches()) throw new ApiError(E_INVALID_FORMAT, "Please enter a valid email");
        if (st.userByEmail(email) != null) throw new ApiError(E_EXISTS, "Email already exists");
        boolean social = r.has("facebookId") || r.has("googleId");
        String password = r.str("password", "");
        if (!social && password.length() < 6) throw new ApiError(E_BAD_INPUT, "Password must be at least 6 characters");
        String mobile = r.str("mobileNo", "").trim();
        if (!mobile.isEmpty() && st.userByPhone(r.str("countryCode"), mobile) != null) {
            throw new ApiError(E_EXISTS, "Mobile number already exists");
        }
        JsonObject u = newUser(st, email);
        u.addProperty("firstName", r.str("firstName", ""));
        u.addProperty("lastName", r.str("lastName", ""));
        u.addProperty("userType", r.integer("userType", 0));
        u.addProperty("dob", r.lng("dob", 0));
        u.addProperty("gender", r.integer("gender", 0));
        u.addProperty("countryCode", r.str("countryCode", ""));
        u.addProperty("mobileNo", mobile);
        u.addProperty("fullMobileNo", r.str("countryCode", "") + mobile);
        if (r.has("profilePic") && r.str("profilePic").startsWith("http")) u.addProperty("profilePic", r.str("profilePic"));
        if (r.has("height")) u.add("height", body(r.str("height")));
        if (r.has("weight")) u.add("weight", body(r.str("weight")));
        if (r.has("facebookId")) u.addProperty("facebookId", r.str("facebookId"));
        if (r.has("googleId")) u.addProperty("googleId", r.str("googleId"));
        if (r.has("socialToken")) u.addProperty("socialToken", r.str("socialToken"));
        deviceFields(u, r);
        String id = Store.str(u, "_id");
        st.users.put(id, u);
        st.passwords.put(id, social && password.isEmpty() ? null : password);
        welcome(st, u);
        BackendServer.log("registered " + email + " as " + id);
        return userOut(st, u, st.issueToken(id), "Registered successfully");
    }

    static JsonObject socialLogin(Store st, Req r) {
        String socialId = r.need("socialId");
        r.need("socialToken");
        int type = r.integer("userType", 0);
        JsonObject found = null;
        for (JsonObject u : st.users.values()) {
            if (socialId.equals(Store.str(u, "facebookId")) || socialId.equals(Store.str(u, "googleId"))) found = u;
        }
        String email = r.str("email", "").trim();
        if (found == null && !email.isEmpty()) {
            found = st.userByEmail(email);
            if (found != null) found.addProperty(type == 2 ? "facebookId" : "googleId", socialId);
        }
        if (found == null) throw new ApiError(E_NOT_FOUND, "No account for this sign-in yet, please sign up");
        found.addProperty("socialToken", r.str("socialToken"));
        deviceFields(found, r);
        return userOut(st, found, st.issueToken(Store.str(found, "_id")), "Logged in successfully");
    }

    // ---------------------------------------------------------------- OTP

    static JsonObject sendOtp(Store st, Req r) {
        String mobile = r.str("mobileNo", "").trim();
        String cc = Store.cc(r.str("countryCode"));
        if (!PHONE.matcher(mobile).matches()) throw new ApiError(E_INVALID_FORMAT, "Please enter a valid mobile number");
        JsonObject otp = new JsonObject();
        long now = System.currentTimeMillis();
        otp.addProperty("id", st.newId());
        otp.addProperty("code", st.newCode());
        otp.addProperty("to", "+" + cc + mobile);
        otp.addProperty("createdAt", Store.iso(now));
        otp.addProperty("expireAt", Store.iso(now + OTP_LIFE_MS));
        otp.addProperty("expires", now + OTP_LIFE_MS);
        st.otps.put(cc + "|" + mobile, otp);
        BackendServer.log("OTP for +" + cc + " " + mobile + ": " + Store.str(otp, "code") + " (msgId " + Store.str(otp, "id") + ")");
        JsonObject res = new JsonObject();
        res.addProperty("id", Store.str(otp, "id"));
        res.addProperty("reference", "fitplus-otp");
        res.addProperty("status", "sent");
        res.addProperty("createdAt", Store.str(otp, "createdAt"));
        res.addProperty("expireAt", Store.str(otp, "expireAt"));
        res.addProperty("to", Store.str(otp, "to"));
        return result("OTP sent to +" + cc + " " + mobile, res);
    }

    static JsonObject verifyOtp(Store st, Req r) {
        String mobile = r.str("mobileNo", "").trim();
        String cc = Store.cc(r.str("countryCode"));
        String code = r.need("otp");
        JsonObject otp = st.otps.get(cc + "|" + mobile);
        if (otp == null) throw new ApiError(E_OTP, "No OTP was sent to this number");
        if (r.has("msgId") && !r.str("msgId").equals(Store.str(otp, "id"))) throw new ApiError(E_OTP, "This OTP request is not valid");
        if (System.currentTimeMillis() > (long) Store.num(otp, "expires", 0)) throw new ApiError(E_OTP, "OTP has expired, please resend");
        if (!code.trim().equals(Store.str(otp, "code"))) throw new ApiError(E_OTP, "Invalid OTP");
        st.otps.remove(cc + "|" + mobile);
        return common(true, "Mobile number verified");
    }

    /** The code last issued to a number and not yet used, for tests and the start command. */
    public static String issuedOtp(BackendServer s, String countryCode, String mobileNo) {
        synchronized (s.store) {
            return Store.str(s.store.otps.get(Store.cc(countryCode) + "|" + mobileNo), "code");
        }
    }

    // ---------------------------------------------------------------- profile

    static JsonObject editProfile(Store st, Req r) {
        JsonObject u = r.user;
        Upload pic = r.file("profilePic");
        if (pic != null) {
            if (pic.bytes.length == 0) throw new ApiError(E_BAD_INPUT, "profilePic is empty");
            String name = r.userId + "-" + st.newId() + ".png";
            st.uploads.put(name, pic.bytes);
            u.addProperty("profilePic", st.baseUrl + "api/v1/uploads?name=" + name);
        }
        for (String f : new String[]{"firstName", "lastName", "countryCode", "mobileNo"}) {
            if (r.str(f) != null) u.addProperty(f, r.str(f));
        }
        if (r.str("mobileNo") != null || r.str("countryCode") != null) {
            u.addProperty("fullMobileNo", Store.str(u, "countryCode") + Store.str(u, "mobileNo"));
        }
        if (r.has("dob")) u.addProperty("dob", r.lng("dob", 0));
        if (r.has("gender")) u.addProperty("gender", r.integer("gender", 0));
        if (r.has("height")) u.add("height", body(r.str("height")));
        if (r.has("weight")) u.add("weight", body(r.str("weight")));
        JsonObject prefs = u.getAsJsonObject("preferences");
        for (String f : new String[]{"isSmoker", "isHyperTension", "isDiabetes"}) {
            if (r.has(f)) prefs.addProperty(f, r.bool(f));
        }
        if (r.has("userLocation")) {
            JsonElement loc = r.jsonField("userLocation");
            if (!loc.isJsonObject()) {
                JsonObject o = new JsonObject();
                o.addProperty("addressString", r.str("userLocation"));
                loc = o;
            }
            u.add("userLocation", loc);
        }
        u.addProperty("updated", Store.now());
        return profileOut(u);
    }

    /** A height/weight value: BodyStructure JSON as the app sends it, or a bare number (unit 1). */
    static JsonElement body(String v) {
        JsonElement e = Store.loose(v);
        if (e.isJsonObject()) return e;
        JsonObject o = new JsonObject();
        try {
            o.addProperty("value", Double.parseDouble(v.trim()));
        } catch (NumberFormatException ex) {
            throw new ApiError(E_BAD_INPUT, "Invalid value: " + v);
        }
        o.addProperty("unit", 1);
        return o;
    }

    // ---------------------------------------------------------------- helpers

    static void deviceFields(JsonObject u, Req r) {
        if (r.has("deviceToken")) u.addProperty("deviceToken", r.str("deviceToken"));
        if (r.has("platform")) u.addProperty("platform", r.integer("platform", 2));
    }

    /** A new profile with the defaults a fresh account has, and its target. */
    static JsonObject newUser(Store st, String email) {
        JsonObject u = new JsonObject();
        String id = st.newId();
        u.addProperty("_id", id);
        u.addProperty("email", email);
        u.addProperty("status", 1);
        u.addProperty("platform", 2);
        u.add("preferences", new JsonObject());
        u.get("preferences").getAsJsonObject().addProperty("isSmoker", false);
        u.get("preferences").getAsJsonObject().addProperty("isHyperTension", false);
        u.get("preferences").getAsJsonObject().addProperty("isDiabetes", false);
        u.addProperty("isNotificationEnabled", true);
        u.addProperty("isFirstSyncing", true);
        u.addProperty("isDieticianAssigned", false);
        u.addProperty("isDietCouponUsed", false);
        u.addProperty("isFitnessCouponUsed", false);
        u.add("policy", st.seedObject("policy"));
        u.getAsJsonObject("policy").addProperty("serviceStartDate", Store.now()); // a new account's policy starts today
        u.add("beforePic", new JsonArray());
        u.add("afterPic", new JsonArray());
        u.add("selectedTimeSlots", new JsonArray());
        u.add("answeredQuestions", new JsonArray());
        u.add("dieticianDetails", new JsonArray());
        u.addProperty("created", Store.now());
        u.addProperty("updated", Store.now());
        JsonObject target = st.seedObject("defaultTarget");
        target.addProperty("_id", st.newId());
        target.addProperty("userId", id);
        target.addProperty("isDeleted", false);
        target.addProperty("created", Store.now());
        target.addProperty("updated", Store.now());
        for (java.util.Map.Entry<String, JsonElement> e : target.entrySet()) st.doc(id, "target").add(e.getKey(), e.getValue());
        return u;
    }

    static void welcome(Store st, JsonObject u) {
        JsonObject n = new JsonObject();
        n.addProperty("id", st.newId());
        n.addProperty("title", "Welcome to FitPlus");
        n.addProperty("body", "Hi " + Store.str(u, "firstName") + ", set your targets and connect a device to get started.");
        n.addProperty("type", 0);
        n.addProperty("userId", Store.str(u, "_id"));
        n.addProperty("isSeen", false);
        n.addProperty("isDeleted", false);
        n.addProperty("created", Store.now());
        st.list(Store.str(u, "_id"), "notifications").add(n);
    }

    /** Users in seed.json's "users" (plain password field) become accounts at start. */
    static void seedUsers(Store st) {
        for (JsonElement e : st.seed("users")) {
            JsonObject in = e.getAsJsonObject();
            String email = Store.str(in, "email");
            if (email == null || st.userByEmail(email) != null) continue;
            JsonObject u = newUser(st, email);
            String password = Store.str(in, "password");
            for (java.util.Map.Entry<String, JsonElement> f : in.entrySet()) {
                if (!f.getKey().equals("password") && !f.getKey().equals("data")) u.add(f.getKey(), f.getValue());
            }
            String id = Store.str(u, "_id");
            if (in.has("data")) { // per-user lists entered for this account, e.g. memberships, orders
                for (java.util.Map.Entry<String, JsonElement> d : in.getAsJsonObject("data").entrySet()) {
                    st.list(id, d.getKey()).addAll(d.getValue().getAsJsonArray());
                }
            }
            st.users.put(id, u);
            st.passwords.put(id, password);
            welcome(st, u);
        }
    }

    /** The profile as sent: a copy without the password. */
    static JsonObject profileOut(JsonObject u) {
        JsonObject p = u.deepCopy();
        p.remove("password");
        return p;
    }

    /** The User model: message, accessToken, userProfile, target, policy. */
    static JsonObject userOut(Store st, JsonObject u, String token, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.addProperty("accessToken", token);
        o.add("userProfile", profileOut(u));
        o.add("target", st.doc(Store.str(u, "_id"), "target").deepCopy());
        o.add("policy", u.get("policy"));
        return o;
    }

    /** The devices catalogue with isConnected set for this user. */
    static JsonArray devicesOf(Store st, String userId) {
        JsonArray mine = st.list(userId, "connectedDevices");
        JsonArray out = new JsonArray();
        for (JsonElement e : st.seed("devices")) {
            JsonObject d = e.getAsJsonObject();
            d.addProperty("isConnected", mine.contains(new JsonPrimitive(Store.str(d, "_id"))));
            out.add(d);
        }
        return out;
    }
}

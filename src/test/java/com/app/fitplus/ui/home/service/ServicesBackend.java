/*
 * Gives the services tests a running backend server and a signed-in user. The constructor logs in
 * over HTTP as the app does and saves the returned User in PreferenceKeeper, so screens built
 * afterwards run as that user. Tests then set up data in two ways: through real API calls
 * (scheduleTomorrow, saveLeaderboardConfig) or by editing the server's stored JSON directly
 * (calls, call(id), slotBegins). They read the same documents back to see what the app sent.
 * Static helpers wait on conditions and fetch bound RecyclerView rows. close must be called after
 * each test to stop the server.
 */
package com.app.fitplus.ui.home.service;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.TestSupport;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * The backend stand-in for the services tests, on the port of the app's base_url setting, with the
 * seeded demo user signed in the way the login screen does it (login call, User saved).
 */
final class ServicesBackend implements Closeable {
    /**
     * Sent as expertId and serviceId on every booking that scheduleTomorrow makes.
     */
    static final String EXPERT = "65c000000000000000000001";
    static final String SERVICE = "65b000000000000000000001";

    /**
     * Left visible so tests can reach server.store and edit stored documents directly.
     */
    final BackendServer server;
    final User user;
    final String userId;
    /**
     * The access token from the login answer, sent as the accessToken header by every call(method,
     * path, form).
     */
    private final String token;

    ServicesBackend() throws Exception {
        int port = Uri.parse(App.getInstance().getString(R.string.base_url)).getPort();
        server = TestSupport.backend();
        // The login goes out with no token (auth null), since there is none yet.
        JsonObject login = call("POST", "api/v1/user/login", "email=demo%40fitplus.local&password=demo1234"
                + "&deviceId=test&deviceToken=test&platform=2&appType=1", null);
        // If the login answer has no responseData, fromJson yields null, the next line throws, and
        // setUp fails.
        user = new Gson().fromJson(login.getAsJsonObject("responseData"), User.class);
        userId = user.userProfile._id;
        token = user.accessToken;
        PreferenceKeeper.getInstance().saveUser(user);
    }

    @Override
    public void close() {
        server.stop();
    }

    /** A call to the stand-in as the signed-in user; returns the whole answer. */
    JsonObject call(String method, String path, String form) throws Exception {
        return call(method, path, form, token);
    }

    /**
     * Builds one request. For GET the form becomes the query string, for POST it becomes a
     * URL-encoded body, and for other methods nothing is sent. The token goes in as a header when
     * it is not null, and the whole answer is read as UTF-8 JSON.
     */
    private JsonObject call(String method, String path, String form, String auth) throws Exception {
        // For example, GET with form "a=1" on path p gives baseUrl + p + "?a=1"; a POST keeps the
        // URL bare.
        String url = server.baseUrl() + path + ("GET".equals(method) && form != null ? "?" + form : "");
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        if (auth != null) c.setRequestProperty("accessToken", auth);
        if ("POST".equals(method)) {
            // Output must be enabled before getOutputStream is called, or the body cannot be
            // written.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = c.getOutputStream()) {
                os.write((form == null ? "" : form).getBytes(StandardCharsets.UTF_8));
            }
        }
        // On an error status, HttpURLConnection throws from getInputStream, so a failed call fails
        // the test instead of returning JSON.
        try (InputStream in = c.getInputStream(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] b = new byte[4096];
            int n;
            while ((n = in.read(b)) > 0) out.write(b, 0, n);
            // The answer must be a JSON object; an array or a plain value makes getAsJsonObject
            // throw.
            return JsonParser.parseString(out.toString("UTF-8")).getAsJsonObject();
        }
    }

    /** Books the expert's 10:00 slot tomorrow through the API; returns the call schedule id. */
    String scheduleTomorrow(int sessionType) throws Exception {
        // Now plus 86,400,000 ms. Only the day matters, because the slot below sets the time of
        // day.
        long tomorrow = System.currentTimeMillis() + 24L * 3600 * 1000;
        // URL-encoding turns the slot "10:00-10:30" into "10%3A00-10%3A30".
        JsonObject r = call("POST", "api/v1/callScheduling/scheduleVideoSession", "expertId=" + EXPERT + "&callDate=" + tomorrow
                + "&callTimeSlot=" + URLEncoder.encode("10:00-10:30", "UTF-8") + "&serviceId=" + SERVICE + "&videoSessionType=" + sessionType);
        // This id is the value that call(id) matches against each document's _id.
        return r.getAsJsonObject("responseData").get("callScheduleId").getAsString();
    }

    /** Time passes for a booked call: the staff have confirmed it and its slot began a minute ago. */
    void slotBegins(String id) {
        JsonObject call = call(id);
        // confirmAt is one ms in the past and callDate is 60,000 ms (one minute) in the past, so
        // the call is confirmed and under way. Both are set on the stored object, so the next
        // request sees them.
        call.addProperty("confirmAt", System.currentTimeMillis() - 1);
        call.addProperty("callDate", System.currentTimeMillis() - 60000);
    }

    /** The stored call with this id. */
    JsonObject call(String id) {
        // A linear scan that asks calls() again on every pass. A missing id throws AssertionError,
        // which fails the test and names the id.
        for (int i = 0; i < calls().size(); i++) {
            if (id.equals(calls().get(i).getAsJsonObject().get("_id").getAsString())) return calls().get(i).getAsJsonObject();
        }
        throw new AssertionError("no call " + id);
    }

    /** Saves the leaderboard settings the way the home screen does after getLeaderboardConfig. */
    void saveLeaderboardConfig() throws Exception {
        JsonObject r = call("POST", "api/v1/fitplusbot/getLeaderboardConfig", "version=0");
        JsonObject data = r.getAsJsonObject("responseData");
        // Handles both answer shapes: metaData either nested under result or directly in
        // responseData.
        JsonObject result = data.has("result") ? data.getAsJsonObject("result") : data;
        PreferenceKeeper.getInstance().saveLeaderBoardMetaData(result.get("metaData").getAsString());
    }

    /** The user's call schedules in the stand-in's store. */
    JsonArray calls() {
        // The live list from the store: tests change its elements in place and the server answers
        // from them.
        return server.store.list("_global", "callSchedules");
    }

    /**
     * Polls through TestSupport.await; the description names what was awaited.
     */
    static void waitFor(String what, BooleanSupplier cond) {
        TestSupport.await(what, cond);
    }

    /** The row at position, scrolled to as a user would on the test's screen. */
    static View row(RecyclerView list, int position) {
        // Scrolls first and then idles the main looper, so layout runs and binds the holder;
        // without this, a row off screen has no holder yet.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // fail throws, so holder is never null past this line.
        if (holder == null) fail("no row at " + position);
        return holder.itemView;
    }

    /** The first row whose view with the given id shows text. */
    static View rowWithText(RecyclerView list, int id, String text) {
        // Each index goes through row, so each row is scrolled into view and bound before its text
        // is read. The first row whose text matches is returned.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            TextView t = row.findViewById(id);
            // contentEquals compares the characters of any CharSequence, so styled text from the
            // view still matches a plain String.
            if (t != null && text.contentEquals(t.getText())) return row;
        }
        // fail throws, so the return null after it is never reached.
        fail("no row showing " + text);
        return null;
    }

    static Intent nextStarted(Activity activity) {
        // Takes the next started intent off Robolectric's queue; a second call returns the next
        // one, or null.
        return shadowOf(activity).getNextStartedActivity();
    }
}

package com.app.fitplus.ui.home.diet;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.TestSupport;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.gson.Gson;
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
 * The backend stand-in for the diet, fitness, coins, membership and service request tests: started
 * on the port of the app's base_url setting, with the seeded demo user signed in the way the login
 * screen does it (login call, User saved in PreferenceKeeper).
 */
public final class DietCoinsBackend implements Closeable {

    public static final String EMAIL = "demo@fitplus.local";
    public static final String PASSWORD = "demo1234";

    public final BackendServer server;
    public final User user;
    public final String userId;

    public DietCoinsBackend() throws Exception {
        int port = Uri.parse(App.getInstance().getString(R.string.base_url)).getPort();
        server = TestSupport.backend();
        // The body carries the same form fields the app sends, with fixed device and platform
        // values. The answer's responseData is parsed into User with Gson.
        JsonObject login = post("api/v1/user/login", "email=" + enc(EMAIL) + "&password=" + enc(PASSWORD)
                + "&deviceId=test&deviceToken=test&platform=2&appType=1");
        user = new Gson().fromJson(login.getAsJsonObject("responseData"), User.class);
        userId = user.userProfile._id;
        PreferenceKeeper.getInstance().saveUser(user);
    }

    /** The user's record in the stand-in's store. */
    public JsonObject record() {
        // Returns the live store object, so properties added to it change what the server reads
        // next, as isDietCouponUsed does in DietLogFoodTest.
        return server.store.users.get(userId);
    }

    /** Runs the main looper until cond holds (network answers arrive on other threads). */
    public static void waitFor(String what, BooleanSupplier cond) {
        // Counted in real sleeps: the clock the app sees is Robolectric's and stands still.
        for (int i = 0; ; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            // The wait fails once i passes 750, after 752 checks, which is about 15 seconds of 20
            // ms sleeps plus idling.
            if (i > 750) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait quietly and sets the thread's interrupt flag again;
                // the condition may then be unmet.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Runs the main looper for a while, so that answers already on their way are handled. */
    public static void settle() {
        // Runs 25 rounds of idle and a 20 ms sleep, about half a second, with no condition; an
        // answer slower than that is not waited for.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The view of the row at position, after laying the list out as a phone screen would. */
    public static View row(RecyclerView list, int position) {
        // Until it is measured and laid out the list binds no holders. A 1080 by 1920 screen holds
        // the first rows, and a position beyond it still yields no holder and fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) fail("no row at " + position);
        return holder.itemView;
    }

    /**
     * Reads the whole body in 4 KB chunks and parses it as a single JSON object. An error status
     * makes getInputStream throw, which fails the constructor.
     */
    private JsonObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] b = new byte[4096];
            int n;
            while ((n = in.read(b)) > 0) out.write(b, 0, n);
            return JsonParser.parseString(out.toString("UTF-8")).getAsJsonObject();
        }
    }

    private static String enc(String s) throws Exception {
        // Encodes the values for the form body, so the '@' in the email is sent escaped.
        return URLEncoder.encode(s, "UTF-8");
    }

    @Override
    public void close() {
        server.stop();
    }
}

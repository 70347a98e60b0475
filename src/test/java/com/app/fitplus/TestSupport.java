/*
 * Helpers that every Robolectric test calls. backend() first cancels the app's pending HTTP calls
 * and clears static singletons, then starts a new BackendServer on the port taken from
 * R.string.base_url. await polls a condition while draining the main looper, because the app's
 * OkHttp callbacks are posted there. tap and texts act on views, and read them, the way a user
 * would. The only state held here is the static backend field, which backend() replaces under its
 * own lock; tests reach it through AuthTestSupport.start before they build any screen.
 */
package com.app.fitplus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.app.fitplus.api.APIHandler;
import com.app.fitplus.db.DatabaseClient;
import com.app.fitplus.ui.onefitplus.SFSController;
import com.app.fitplus.utils.PreferenceKeeper;

import org.robolectric.RuntimeEnvironment;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import server.BackendServer;

/**
 * What the tests share: the backend stand-in, started fresh for each test on the port the app's settings name,
 * a wait that runs the main looper while the app's requests are answered, and a reset of the
 * process-wide singletons that would otherwise keep the previous test's application.
 */
public final class TestSupport {
    /**
     * The current test's server: null until the first backend() call, then stopped and replaced on
     * every later call.
     */
    private static BackendServer backend;

    private TestSupport() {
    }

    /**
     * A fresh stand-in for each test: the one before is stopped. The app's calls that the screens of
     * the test before still have queued or in flight are cancelled first: sent to this stand-in, which
     * doesn't know their token, they would be answered "session expired", and the app would sign this
     * test's user out.
     */
    public static synchronized BackendServer backend() {
        // Done first, so no call left over from an earlier test reaches the new server. apiCalls()
        // reaches the dispatcher through the Retrofit proxy by reflection.
        apiCalls().cancelAll();
        resetSingletons();
        if (backend != null) {
            backend.stop();
        }
        // Only the port of base_url is used, so the app reaches the new server through its normal
        // configuration.
        String url = RuntimeEnvironment.getApplication().getString(R.string.base_url);
        try {
            // Any start failure becomes an unchecked IllegalStateException, so callers such as
            // @Before methods need no throws clause.
            backend = new BackendServer().start(URI.create(url).getPort());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return backend;
    }

    /** Runs the main looper until done holds; the app's callbacks arrive there from OkHttp. */
    public static void await(BooleanSupplier done) {
        await("the app", done);
    }

    public static void await(String what, BooleanSupplier done) {
        // The budget is measured in wall-clock time, not looper time: a condition that is still
        // false after 15000 ms throws an AssertionError naming what.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // idle runs every task posted to the main looper so far, and responses are delivered
            // there; the 10 ms sleep gives OkHttp's threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // One more idle after the condition holds, so work posted along with the last answer (for
        // example a view update) runs before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until no call of the app's API client is left in flight or unhandled. */
    public static void awaitCallsDone() {
        Dispatcher calls = apiCalls();
        // Both counts must be zero: nothing running on OkHttp's threads and nothing waiting for a
        // free slot. Callbacks already posted to the looper are run by await's final idle.
        await("the app's calls", () -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
    }

    /** The dispatcher of the app's API client. */
    private static Dispatcher apiCalls() {
        try {
            // getApiInterface returns a Retrofit proxy, and its invocation handler's this$0 field
            // holds the Retrofit that made it. The cast of callFactory expects an OkHttpClient.
            Object handler = Proxy.getInvocationHandler(APIHandler.getApiInterface());
            Field retrofit = handler.getClass().getDeclaredField("this$0");
            retrofit.setAccessible(true);
            // The dispatcher serves every call of that client, so its counts and cancelAll cover
            // all of the app's API requests.
            return ((OkHttpClient) ((Retrofit) retrofit.get(handler)).callFactory()).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts a screen shows, in view order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts under a view, in view order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE (INVISIBLE or GONE) is skipped together with its whole
        // subtree, so texts lists only what a user can see.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out, so blank labels and empty fields add no entries.
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth first, with children in index order; this is the "view order" that texts
            // returns.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Taps a view as a user would: only one that is shown and laid out at a size a finger can hit.
     * Then lets the main looper run. ButterKnife's bindings ignore taps until the looper has run
     * their re-enable message, which a test can miss, so they are switched on first.
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        // A zero width or height means the view was never laid out, for example in an activity
        // that was not made visible; the message shows both values so the cause can be seen.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("a user can't touch " + view + ": shown " + view.isShown()
                    + ", " + view.getWidth() + "x" + view.getHeight());
        }
        set(DebouncingOnClickListener.class, "enabled", true);
        // performClick calls the listener directly, without any touch events.
        view.performClick();
        // Runs whatever the click posted, such as a dialog or a started activity, before the
        // caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clears static state, so the next PreferenceKeeper or DatabaseClient access builds a new
     * instance on the current test's application. The SFS client is disconnected through the old
     * instance before its slot is emptied.
     */
    public static void resetSingletons() {
        set(PreferenceKeeper.class, "keeper", null);
        set(DatabaseClient.class, "instance", null);
        // ButterKnife re-enables clicks from a main-looper post that a test's end can drop.
        set(DebouncingOnClickListener.class, "enabled", true);
        // FileProvider keeps the roots of the first test's data folder.
        set(FileProvider.class, "sCache", new HashMap<>());
        // The game-server client of the test before is still logged in to its room, with the listeners of that test's
        // screens (never destroyed here, where onDestroy would disconnect it): its connection goes with its app.
        SFSController.getSFSClient().disconnect();
        SFSController.setSfsClientInstance(null);
        // Material's snackbar queue can still hold one from the test before, whose timeout was dropped,
        // and would keep every later snackbar waiting behind it.
        try {
            set(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes a static field by name, private ones included; a null value empties it. A field that
     * is missing or renamed surfaces as an IllegalStateException in every test that resets.
     */
    private static void set(Class<?> type, String field, Object value) {
        try {
            Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

package com.app.fitplus.ui.home;

import com.app.fitplus.model.apimodel.output.Target;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.ui.auth.AuthTestSupport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.BackendServer;
import server.Store;

/**
 * Shared steps of the home/workout tests: the shared backend stand-in with a new account signed
 * in (and its targets stored, as login does), rows put straight into the stand-in's store,
 * and a wait that also moves the main looper's clock, since the home screens post their requests
 * with a delay.
 */
public final class HomeWorkoutSupport {

    private HomeWorkoutSupport() {
    }

    /**
     * The shared stand-in, and a new account of its own signed in (the store is shared by all
     * tests, so these tests change no one else's data); its targets stored as login does.
     */
    public static BackendServer startSignedIn() throws Exception {
        BackendServer server = AuthTestSupport.start();
        String password = "pass1234";
        User user = AuthTestSupport.signIn(AuthTestSupport.register(password), password);
        Target target = user.target;
        // When the sign-in answer carries no target, one is built from the store's "target"
        // document for the user. Each field is read with Store.num and falls back to 0, so
        // saveTarget always gets a Target.
        if (target == null) {
            JsonObject doc = server.store.doc(user.userProfile._id, "target");
            target = new Target();
            target.userId = user.userProfile._id;
            target.steps = Store.num(doc, "steps", 0);
            target.burnedCalorie = Store.num(doc, "burnedCalorie", 0);
            target.activeTime = Store.num(doc, "activeTime", 0);
            target.sleepData = Store.num(doc, "sleepData", 0);
            target.waterIntake = Store.num(doc, "waterIntake", 0);
            target.weight = Store.num(doc, "weight", 0);
            target.distance = Store.num(doc, "distance", 0);
        }
        PreferenceKeeper.getInstance().saveTarget(target);
        return server;
    }

    public static String userId() {
        // Needs a saved user with a profile; startSignedIn saves one.
        return PreferenceKeeper.getInstance().getUser().userProfile._id;
    }

    /** A row of the user's exercises on the stand-in, created now, with steps achieved. */
    public static JsonObject addStepsRow(BackendServer server, String deviceId, double steps) {
        JsonObject row = new JsonObject();
        // Each row gets a new store id, so repeated calls add separate rows. created is set to now
        // and can be overwritten afterwards to backdate the row, as HomeTest does.
        row.addProperty("_id", server.store.newId());
        row.addProperty("userId", userId());
        row.addProperty("deviceId", deviceId);
        JsonObject goal = new JsonObject();
        goal.addProperty("achieved", steps);
        // The target is fixed at 10000; only achieved comes from the caller.
        goal.addProperty("target", 10000);
        row.add("steps", goal);
        row.addProperty("created", Store.iso(System.currentTimeMillis()));
        row.addProperty("updated", Store.now());
        row.addProperty("isDeleted", false);
        server.store.list(userId(), "exercises").add(row);
        return row;
    }

    /** Runs the main looper, 50 ms of its clock at a time, until condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The 15 second limit is real time, while the looper's clock is Robolectric's and moves
        // only through the idle calls below.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Each round first runs what is already due, then moves the clock 50 ms so delayed
            // posts fire, checking after both. For example, a post delayed 300 ms fires in the
            // sixth round.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait without the timeout error and sets the thread's
                // interrupt flag again.
                Thread.currentThread().interrupt();
                return;
            }
        }
        // Reached only when 15 seconds pass without the condition holding.
        throw new AssertionError("timed out waiting for " + what);
    }
}

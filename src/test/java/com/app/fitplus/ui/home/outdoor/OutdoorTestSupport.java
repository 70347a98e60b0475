/*
 * Helpers the outdoor tests share. They start the signed-in test backend with the static run state
 * reset, open HomeActivity and find pager fragments. They also grant location, feed GPS fixes
 * through the shadow LocationManager, and mirror service starts and stops onto a Robolectric
 * ServiceController. The static locationService field holds state between calls: start() clears
 * it, and locationServiceStarted() must run after a screen requests the service and before send(),
 * or no LocationUpdatesService receives the fixes. drawn() and addActivity() reach into internals:
 * a screen's private googleMap field, the map's polylines list and the server store.
 */
package com.app.fitplus.ui.home.outdoor;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.api.APIHandler;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.model.apimodel.output.GetDeviceResponse;
import com.app.fitplus.ui.home.HomeWorkoutSupport;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.ui.home.outdoor.utils.OutdoorUtils;
import com.app.fitplus.ui.home.outdoor.service.LocationUpdatesService;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polyline;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.BackendServer;
import server.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the outdoor tests. The screens get their maps from the maps stand-in (stubs/),
 * and fixes reach the location service through LocationManager and the fused location stand-in;
 * location is switched on and granted through Robolectric's shadows.
 */
public final class OutdoorTestSupport {

    private OutdoorTestSupport() {
    }

    /** The polylines on the stand-in map that the screen (its field googleMap) was handed. */
    @SuppressWarnings("unchecked")
    public static List<Polyline> drawn(Object screen) {
        try {
            // Reads the screen's private googleMap field; a screen with no map yet yields an empty
            // list.
            Field f = screen.getClass().getDeclaredField("googleMap");
            f.setAccessible(true);
            GoogleMap map = (GoogleMap) f.get(screen);
            if (map == null) return new ArrayList<>();
            Field polylines = GoogleMap.class.getDeclaredField("polylines");
            polylines.setAccessible(true);
            // Returns a copy, so polylines drawn later do not change a list the caller already
            // holds.
            return new ArrayList<>((List<Polyline>) polylines.get(map));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Location on, GPS on, fine, coarse and background location granted. */
    public static void allowLocation() {
        Application app = RuntimeEnvironment.getApplication();
        // Background location is granted too; tests that want the allow dialog deny it again
        // afterwards.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * At most one controller exists at a time, as Android keeps one instance of a started service.
     */
    private static ServiceController<LocationUpdatesService> locationService;

    /**
     * Whether the location service was started since the last look (other starts are dropped). As
     * Android would, a started service is created once and given each start, and a stopped one is
     * destroyed, so it listens to LocationManager while it runs.
     */
    public static boolean locationServiceStarted() {
        org.robolectric.shadows.ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Stops are handled before starts. Because the two queues are drained separately, a stop
        // and a restart seen in the same call leave a freshly created service. Only stops of the
        // location service count, and only when one is running.
        for (android.content.Intent i; (i = app.getNextStoppedService()) != null; ) {
            if (locationService != null && isLocationService(i)) {
                locationService.destroy();
                locationService = null;
            }
        }
        boolean found = false;
        for (android.content.Intent i; (i = app.getNextStartedService()) != null; ) {
            if (isLocationService(i)) {
                // The service is created on its first start only. Every further start just
                // delivers another onStartCommand to the same instance.
                if (locationService == null) locationService = Robolectric.buildService(LocationUpdatesService.class, i).create();
                locationService.startCommand(0, 1);
                found = true;
            }
        }
        return found;
    }

    private static boolean isLocationService(android.content.Intent i) {
        return i.getComponent() != null && i.getComponent().getClassName().equals(LocationUpdatesService.class.getName());
    }

    /** A fix from the GPS, through LocationManager, to whoever listens there; fixes come a second apart. */
    public static void send(Location location) {
        // Moving the clock 1 s first keeps fixes a second apart. The time and elapsed-realtime
        // stamps then come from that moved clock.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(location);
        // Idling runs the listeners and the broadcasts they send, so the screen is up to date when
        // send returns.
        ShadowLooper.idleMainLooper();
    }

    public static Location fix(double lat, double lng, float speed, double altitude) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setSpeed(speed);
        l.setAltitude(altitude);
        l.setTime(System.currentTimeMillis());
        return l;
    }

    /** The stand-in up, the demo user signed in, no run left over from another test. */
    public static BackendServer start() throws Exception {
        // Run state and the service controller left by a previous test are cleared.
        OutdoorUtils.Constant.startRunIndex = 0;
        locationService = null;
        // the record screens of earlier tests' activities would still get the location broadcasts
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        // Nulling the singleton field makes the next getInstance build a fresh manager with no
        // receivers registered.
        broadcasts.set(null, null);
        return HomeWorkoutSupport.startSignedIn();
    }

    /** The devices of the account stored in Room, as login does (the save screen reads them). */
    public static void storeDevices() throws Exception {
        // A synchronous call to the backend; the devices it returns are stored in Room the way
        // login stores them.
        GetDeviceResponse devices = APIHandler.getApiInterface().getAddedDevice().execute().body().responseData;
        DBManager.insertAllDevice(devices.device);
    }

    public static HomeActivity openHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Empties the started-activity queue, so later checks see only what the test itself
        // causes.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what the home screen started on its own
        }
        return home;
    }

    /**
     * The first fragment of the class under the activity, looking through child managers. Pager
     * pages are made on layout, so the looper's clock is moved a frame at a time until it shows.
     */
    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        // Tries for up to 100 frames of 16 ms, about 1.6 s of looper time, until the fragment
        // exists and has a view. After that the last lookup is returned, which may lack a view or
        // be null.
        for (int frame = 0; frame < 100; frame++) {
            T found = find(activity.getSupportFragmentManager(), type);
            if (found != null && found.getView() != null) return found;
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            // Returns the first matching instance at this level before going deeper. Only added
            // fragments have their child managers searched.
            if (type.isInstance(f)) return type.cast(f);
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager(), type);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    /** Lays the list out at phone size so its rows exist. */
    public static void layout(RecyclerView list) {
        // Both dimensions are exact, so the list takes 1080 x 4000 pixels whatever its layout
        // parameters ask for.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /**
     * An outdoor activity of the user on the stand-in, as addOutdoorActivity stores it, with its
     * exercise row and a route file.
     */
    public static JsonObject addActivity(BackendServer server, String title, int type, double distance, double duration, String routeJson) {
        String userId = HomeWorkoutSupport.userId();
        // Each activity gets its own exercise row, and that row's _id becomes the activity's
        // exerciseId.
        JsonObject exercise = HomeWorkoutSupport.addStepsRow(server, "64d000000000000000000011", 0);
        JsonObject a = new JsonObject();
        a.addProperty("_id", server.store.newId());
        a.addProperty("exerciseId", Store.str(exercise, "_id"));
        a.addProperty("userId", userId);
        a.addProperty("activityTitle", title);
        a.addProperty("activityType", type);
        a.addProperty("distance", distance);
        a.addProperty("duration", duration);
        a.addProperty("caloriesBurned", 120);
        a.addProperty("difficulty", 2);
        a.addProperty("evaluation", 14);
        a.addProperty("avgPace", "06:00");
        // The route is optional. It is stored in uploads under a fresh name and linked with the
        // same "name=" URL form the save test parses.
        if (routeJson != null) {
            String name = server.store.newId() + "_record.json";
            server.store.uploads.put(name, routeJson.getBytes(StandardCharsets.UTF_8));
            a.addProperty("activityFile", server.baseUrl() + "api/v1/uploads?name=" + name);
        }
        a.add("activityMedia", new com.google.gson.JsonArray());
        // Created now by default. The object is returned while still in the list, so a later
        // addProperty, as the summary tests use to move a ride back in time, changes the stored
        // ride.
        a.addProperty("created", Store.iso(System.currentTimeMillis()));
        server.store.list(userId, "outdoorActivities").add(a);
        return a;
    }

    /** A route file of n points heading north from Cubbon Park, 100 m apart, climbing 5 m each. */
    public static String route(int n) {
        StringBuilder b = new StringBuilder("[");
        for (int i = 0; i < n; i++) {
            if (i > 0) b.append(',');
            // Each point lies 0.0009 degrees (about 100 m) further north and 5 m higher, so
            // route(2) gives altitudes 900 and 905. Locale.ENGLISH keeps "." as the decimal
            // separator in the JSON.
            b.append(String.format(java.util.Locale.ENGLISH, "{\"lat\":%.6f,\"long\":77.5946,\"speed\":3.0,\"altitude\":%d,\"pace\":\"05:30\"}",
                    12.9763 + i * 0.0009, 900 + 5 * i));
        }
        return b.append(']').toString();
    }
}

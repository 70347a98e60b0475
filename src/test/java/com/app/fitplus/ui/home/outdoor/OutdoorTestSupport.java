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
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.BackendServer;
import server.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the outdoor tests. Under Robolectric no Google map arrives (no Play services),
 * so a test hands the screen a GoogleMap whose delegate only records what was drawn; location is
 * switched on and granted through Robolectric's shadows.
 */
public final class OutdoorTestSupport {

    private OutdoorTestSupport() {
    }

    /** A map that records the calls the app makes on it. */
    public static final class FakeMap {
        public final List<String> calls = Collections.synchronizedList(new ArrayList<>());
        public final List<PolylineOptions> polylines = Collections.synchronizedList(new ArrayList<>());
        public final GoogleMap map;

        public FakeMap() {
            installFactories();
            map = new GoogleMap(proxy(IGoogleMapDelegate.class, this));
        }

        public int count(String call) {
            int n = 0;
            synchronized (calls) {
                for (String c : calls) if (c.equals(call)) n++;
            }
            return n;
        }
    }

    private static void installFactories() {
        FakeMap sink = null;
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, sink));
        BitmapDescriptorFactory.zza(proxy(com.google.android.gms.internal.maps.zze.class, sink));
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, FakeMap sink) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return p == args[0];
                    case "hashCode":
                        return System.identityHashCode(p);
                    default:
                        return type.getSimpleName() + "@fake";
                }
            }
            if (sink != null) {
                sink.calls.add(method.getName());
                if (args != null && args.length > 0 && args[0] instanceof PolylineOptions) sink.polylines.add((PolylineOptions) args[0]);
            }
            return answer(method, sink);
        });
    }

    private static Object answer(Method method, FakeMap sink) {
        Class<?> r = method.getReturnType();
        if (r == void.class) return null;
        if (r == boolean.class) return false;
        if (r == int.class) return 0;
        if (r == long.class) return 0L;
        if (r == float.class) return 0f;
        if (r == double.class) return 0d;
        if (r == String.class) return "fake";
        if (r.isInterface()) return proxy(r, sink);
        return null;
    }

    /** Location on, GPS on, fine, coarse and background location granted. */
    public static void allowLocation() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Whether the location service was started since the last look (other starts are dropped). */
    public static boolean locationServiceStarted() {
        boolean found = false;
        for (android.content.Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(
                    com.app.fitplus.ui.home.outdoor.service.LocationUpdatesService.class.getName())) found = true;
        }
        return found;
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
        OutdoorUtils.Constant.startRunIndex = 0;
        // the record screens of earlier tests' activities would still get the location broadcasts
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        return HomeWorkoutSupport.startSignedIn();
    }

    /** The devices of the account stored in Room, as login does (the save screen reads them). */
    public static void storeDevices() throws Exception {
        GetDeviceResponse devices = APIHandler.getApiInterface().getAddedDevice().execute().body().responseData;
        DBManager.insertAllDevice(devices.device);
    }

    public static HomeActivity openHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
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
        for (int frame = 0; frame < 100; frame++) {
            T found = find(activity.getSupportFragmentManager(), type);
            if (found != null && found.getView() != null) return found;
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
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
        if (routeJson != null) {
            String name = server.store.newId() + "_record.json";
            server.store.uploads.put(name, routeJson.getBytes(StandardCharsets.UTF_8));
            a.addProperty("activityFile", server.baseUrl() + "api/v1/uploads?name=" + name);
        }
        a.add("activityMedia", new com.google.gson.JsonArray());
        a.addProperty("created", Store.iso(System.currentTimeMillis()));
        server.store.list(userId, "outdoorActivities").add(a);
        return a;
    }

    /** A route file of n points heading north from Cubbon Park, 100 m apart, climbing 5 m each. */
    public static String route(int n) {
        StringBuilder b = new StringBuilder("[");
        for (int i = 0; i < n; i++) {
            if (i > 0) b.append(',');
            b.append(String.format(java.util.Locale.ENGLISH, "{\"lat\":%.6f,\"long\":77.5946,\"speed\":3.0,\"altitude\":%d,\"pace\":\"05:30\"}",
                    12.9763 + i * 0.0009, 900 + 5 * i));
        }
        return b.append(']').toString();
    }
}

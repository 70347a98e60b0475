// Stand-in for io.nlopez.smartlocation:library (3.3.3 not served): only the members the app calls.
// Hands on to Android's LocationManager: start() delivers the last known fix at once when there is
// one, else the first fix of a single update from an enabled provider, so every request is one
// fix; stop() cancels the single updates still waiting.
package io.nlopez.smartlocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class SmartLocation {
    private final Context context;

    private SmartLocation(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static SmartLocation with(Context context) {
        return new SmartLocation(context);
    }

    public LocationControl location() {
        return new LocationControl((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
    }

    public interface OnLocationUpdatedListener {
        void onLocationUpdated(Location location);
    }

    public static class LocationControl {
        private static final List<LocationListener> waiting = new ArrayList<>();
        private final LocationManager manager;

        LocationControl(LocationManager manager) {
            this.manager = manager;
        }

        public void start(OnLocationUpdatedListener listener) {
            if (manager == null || listener == null) {
                return;
            }
            try {
                Location best = null;
                for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
                    if (!manager.getAllProviders().contains(provider)) continue;
                    Location last = manager.getLastKnownLocation(provider);
                    if (last != null && (best == null || last.getTime() > best.getTime())) {
                        best = last;
                    }
                }
                if (best != null) {
                    listener.onLocationUpdated(best);
                    return;
                }
                String provider = manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER
                        : manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : null;
                if (provider == null) {
                    return;
                }
                LocationListener single = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        waiting.remove(this);
                        listener.onLocationUpdated(location);
                    }

                    @Override
                    public void onStatusChanged(String p, int status, Bundle extras) {
                    }

                    @Override
                    public void onProviderEnabled(String p) {
                    }

                    @Override
                    public void onProviderDisabled(String p) {
                    }
                };
                waiting.add(single);
                manager.requestSingleUpdate(provider, single, Looper.getMainLooper());
            } catch (SecurityException e) {
                // no location permission: nothing is delivered
            }
        }

        public LocationControl oneFix() {
            // Returns this unchanged, because start here always ends after one fix; in the
            // library, start without oneFix keeps delivering updates until stop is called, and
            // oneFix limits it to a single update.
            return this;
        }

        public void stop() {
            for (LocationListener single : waiting) {
                if (manager != null) manager.removeUpdates(single);
            }
            waiting.clear();
        }

        public LocationState state() {
            return new LocationState(manager);
        }
    }

    public static class LocationState {
        private final LocationManager manager;

        LocationState(LocationManager manager) {
            this.manager = manager;
        }

        public boolean locationServicesEnabled() {
            if (manager == null) return false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return manager.isLocationEnabled();
            }
            return isAnyProviderAvailable();
        }

        public boolean isAnyProviderAvailable() {
            return isGpsAvailable() || (manager != null && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        }

        public boolean isGpsAvailable() {
            return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
    }
}

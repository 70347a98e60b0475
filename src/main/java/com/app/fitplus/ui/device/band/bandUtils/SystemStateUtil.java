/*
 * Static helpers that read system state: whether the GPS location provider is enabled, and the
 * status bar height in pixels, which is read from the App instance rather than a passed context.
 */
package com.app.fitplus.ui.device.band.bandUtils;

import android.content.Context;
import android.location.LocationManager;

import com.app.fitplus.App;

import java.util.Objects;

public class SystemStateUtil {

    public static boolean isOpenGPS(Context context) {
        if (context != null) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // requireNonNull throws NullPointerException if the location service is unavailable,
            // rather than returning false.
            return Objects.requireNonNull(locationManager).isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        return false;
    }

    public static int getStateBarHeight() {
        Context context = App.getInstance();
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; an id of 0 means it was not
        // found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        if (result == 0) {
            // Falls back to 20 dp converted to pixels and rounded up, so a density of 2.75 gives
            // 55.
            result = (int) Math.ceil((20 * context.getResources().getDisplayMetrics().density));
        }
        return result;
    }
}

// Stand-in for play-services-location's LocationCallback: only the member the app overrides.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}

// Stand-in for play-services-maps' GoogleMap (no Play services here): keeps what the app gives it
// (markers, polylines, circles, camera, map type, listeners) and answers from it. Nothing is drawn;
// the map's view is a plain placeholder and a snapshot is a plain picture of its size.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    private final Fragment owner;
    private final UiSettings uiSettings = new UiSettings();
    private final Handler main = new Handler(Looper.getMainLooper());
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    final List<Circle> circles = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled, buildingsEnabled = true, indoorEnabled = true, myLocationEnabled;
    private OnCameraIdleListener cameraIdleListener;
    private OnMarkerClickListener markerClickListener;

    GoogleMap(Fragment owner) {
        this.owner = owner;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    public void setIndoorEnabled(boolean enabled) {
        indoorEnabled = enabled;
    }

    /** Like the real map, refuses without a location permission. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && owner.requireContext().checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != 0
                && owner.requireContext().checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
            throw new SecurityException("my location requires ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        // The listener is only stored here and never called, whereas the real map calls it when a
        // marker is tapped.
        markerClickListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.position != null) {
            camera = update.position;
        } else {
            // the zoom at which the bounds fill the given size less the padding (256 px world at zoom 0)
            double lngSpan = Math.max(1e-9, update.bounds.northeast.longitude - update.bounds.southwest.longitude);
            // Latitude is taken as linear over 180 degrees here, not in the Mercator projection
            // the real map fits in, so tall bounds far from the equator get another zoom than the
            // real map gives.
            double latSpan = Math.max(1e-9, update.bounds.northeast.latitude - update.bounds.southwest.latitude);
            double w = Math.max(1, update.width - 2 * update.padding), h = Math.max(1, update.height - 2 * update.padding);
            double zoom = Math.min(Math.log(w * 360 / lngSpan / 256) / Math.log(2), Math.log(h * 180 / latSpan / 256) / Math.log(2));
            camera = new CameraPosition(update.bounds.getCenter(), (float) Math.max(2, Math.min(21, zoom)), 0f, 0f);
        }
        main.post(() -> {
            if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
        });
    }

    public void animateCamera(CameraUpdate update) {
        // Jumps to the new camera at once here; the real map animates there over time before the
        // camera goes idle.
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, circles);
        circles.add(circle);
        return circle;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        circles.clear();
    }

    public void snapshot(SnapshotReadyCallback callback) {
        View view = owner.getView();
        Bitmap bitmap = Bitmap.createBitmap(view != null ? Math.max(1, view.getWidth()) : 1, view != null ? Math.max(1, view.getHeight()) : 1, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        main.post(() -> callback.onSnapshotReady(bitmap));
    }
}

// Stand-in for play-services-maps' Polyline: a copy of its options' points, kept on the map until removed.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<LatLng> points;
    private final int color;
    private final List<Polyline> onMap;
    private float zIndex;

    public Polyline(PolylineOptions options, List<Polyline> onMap) {
        this.points = new ArrayList<>(options.points);
        this.color = options.color;
        this.onMap = onMap;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public void remove() {
        onMap.remove(this);
    }
}

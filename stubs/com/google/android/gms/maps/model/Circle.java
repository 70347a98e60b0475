// Stand-in for play-services-maps' Circle: its centre and radius (metres), kept on the map until removed.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle {
    private final LatLng center;
    private final double radius;
    private final List<Circle> onMap;

    public Circle(CircleOptions options, List<Circle> onMap) {
        this.center = options.center;
        this.radius = options.radius;
        this.onMap = onMap;
    }

    public void remove() {
        onMap.remove(this);
    }
}

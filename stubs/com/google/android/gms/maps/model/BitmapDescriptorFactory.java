// Stand-in for play-services-maps' BitmapDescriptorFactory: only the members the app calls.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    private static final BitmapDescriptor DEFAULT_MARKER = new BitmapDescriptor();

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor defaultMarker() {
        return DEFAULT_MARKER;
    }
}

// Stand-in for play-services-maps' BitmapDescriptor: a marker icon (only the default one is used).
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}

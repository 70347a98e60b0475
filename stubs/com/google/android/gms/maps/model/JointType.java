// Stand-in for play-services-maps' JointType: the joint the app names.
package com.google.android.gms.maps.model;

public final class JointType {
    public static final int ROUND = 2;

    private JointType() {
    }
}

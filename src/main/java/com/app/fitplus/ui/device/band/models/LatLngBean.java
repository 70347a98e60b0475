/*
 * A serializable point; the no-argument constructor leaves latitude, longitude and time at zero
 * for callers that fill the fields in later.
 */
package com.app.fitplus.ui.device.band.models;

import java.io.Serializable;

/**
 * One GPS point of a band workout.
 */
public class LatLngBean implements Serializable {
    public double latitude;
    public double longitude;
    public long currentTimeMillis;

    public LatLngBean() {
    }

    public LatLngBean(double latitude, double longitude, long currentTimeMillis) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.currentTimeMillis = currentTimeMillis;
    }
}

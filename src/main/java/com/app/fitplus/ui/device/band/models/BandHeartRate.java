/*
 * One heart-rate sample: server id, long timestamp and integer reading.
 */
package com.app.fitplus.ui.device.band.models;

public class BandHeartRate {
    public String _id;
    public long dateTime;
    public int value;
}

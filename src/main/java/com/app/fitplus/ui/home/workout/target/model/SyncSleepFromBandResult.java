/*
 * Saved sleep record whose phase amounts awakeHours, deepSleep and lightSleep are longs. Unlike
 * Sleep, sleepData is also a long here.
 */
package com.app.fitplus.ui.home.workout.target.model;

public class SyncSleepFromBandResult {
    public String _id;
    public long awakeHours;
    public String created;
    public long deepSleep;
    public String deviceId;
    public Boolean isDeleted;
    public long lightSleep;
    public long sleepData;
    public long sleepFrom;
    public long sleepTo;
    public String updated;
    public String userId;
}

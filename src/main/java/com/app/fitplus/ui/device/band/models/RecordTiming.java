/*
 * Gson-mapped recorded band session, shaped like AddBandActivityResult but with double duration
 * and distance and long steps and calories, so fractional or large server values still parse.
 */
package com.app.fitplus.ui.device.band.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecordTiming {

    @SerializedName("_id")
    @Expose
    public String id;
    public String userId;
    public String deviceId;
    public String created;
    public int activityType;
    public double duration;
    public double distance;
    public long steps;
    public long caloriesBurned;
    public List<BandHeartRate> heartRate = null;

}

/*
 * Gson-mapped band activity record with type, owner, device, duration, distance, steps, calories
 * and heart-rate samples, using Integer wrappers so absent numbers stay null; only id and
 * heartRate carry explicit JSON names.
 */
package com.app.fitplus.ui.device.band.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddBandActivityResult {

    public Integer activityType;
    public String userId;
    @SerializedName("_id")
    @Expose
    public String id;
    public Integer duration;
    public String created;
    public String deviceId;
    public Integer distance;
    public Integer steps;
    public Integer caloriesBurned;
    @SerializedName("heartRate")
    @Expose
    public List<BandHeartRate> heartRate = null;
}

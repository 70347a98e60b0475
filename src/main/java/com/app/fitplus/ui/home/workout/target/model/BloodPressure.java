/*
 * Maps one blood-pressure record from JSON. Each @SerializedName fixes the JSON key, so renaming a
 * Java field does not change parsing; @Expose only matters if Gson is built to require it.
 */
package com.app.fitplus.ui.home.workout.target.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BloodPressure {
    /**
     * The JSON key bloodPressure holds a nested BloodPressureType object, not a number.
     */
    @SerializedName("bloodPressure")
    @Expose
    public BloodPressureType bloodPressureType;
    @SerializedName("created")
    @Expose
    public String created;
    @SerializedName("deviceId")
    @Expose
    public String deviceId;
    @SerializedName("_id")
    @Expose
    public String id;
    @SerializedName("isDeleted")
    @Expose
    public Boolean isDeleted;
    @SerializedName("updated")
    @Expose
    public String updated;
    @SerializedName("userId")
    @Expose
    public String userId;
}

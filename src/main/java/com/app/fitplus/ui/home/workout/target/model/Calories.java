/*
 * One calorie record from JSON with explicit key names, also carrying active time and a nested
 * Distance.
 */
package com.app.fitplus.ui.home.workout.target.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Calories {
    /**
     * Boxed, so an absent activeTime stays null and unboxing it directly would throw.
     */
    @SerializedName("activeTime")
    @Expose
    public Integer activeTime;
    /**
     * A single double here, not the achieved and target pair that Calorie holds.
     */
    @SerializedName("calorie")
    @Expose
    public double calorie;
    @SerializedName("created")
    @Expose
    public String created;
    @SerializedName("deviceId")
    @Expose
    public String deviceId;
    @SerializedName("distance")
    @Expose
    public Distance distance;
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

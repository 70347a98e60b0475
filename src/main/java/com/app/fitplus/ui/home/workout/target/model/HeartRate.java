/*
 * One heart-rate sample with a resting value. Only id has a custom key (_id); the other fields use
 * their own names. Both rates are int, so missing values read as 0.
 */
package com.app.fitplus.ui.home.workout.target.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HeartRate implements Serializable {
    public String created;
    public String deviceId;
    public int heartRate;
    @SerializedName("_id")
    @Expose
    public String id;
    public Boolean isDeleted;
    public int restingHeartRate;
    public String updated;
    public String userId;
}

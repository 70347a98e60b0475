/*
 * One weight reading as a double. Only id has a custom key, mapped from _id, so the other fields
 * follow their own names.
 */
package com.app.fitplus.ui.home.workout.target.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Weight {
    public String created;
    public String deviceId;
    @SerializedName("_id")
    @Expose
    public String id;
    public String updated;
    public double weight;
}

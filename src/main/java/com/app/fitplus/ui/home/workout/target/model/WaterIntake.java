/*
 * One water-intake record; only id and the intake amount have custom JSON keys.
 */
package com.app.fitplus.ui.home.workout.target.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WaterIntake {
    public String created;
    public String deviceId;
    @SerializedName("_id")
    @Expose
    public String id;
    public Boolean isDeleted;
    public String updated;
    public String userId;
    /**
     * The JSON key waterIntake fills this int, not the WaterIntakeM class, and renaming the field
     * does not change parsing.
     */
    @SerializedName("waterIntake")
    @Expose
    public int waterIntakeM;
}

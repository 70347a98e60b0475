/*
 * Two readings as doubles; the keys diatolic and sysolic must match the JSON spelling exactly, and
 * a missing key reads as 0.0.
 */
package com.app.fitplus.ui.home.workout.target.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BloodPressureType {
    @SerializedName("diatolic")
    @Expose
    public double diatolic;
    @SerializedName("sysolic")
    @Expose
    public double sysolic;
}

/*
 * Achieved and target calorie amounts as primitive longs, so a missing key reads as 0.
 */
package com.app.fitplus.ui.home.workout.target.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Calorie {
    @SerializedName("achieved")
    @Expose
    public long achieved;
    @SerializedName("target")
    @Expose
    public long target;
}

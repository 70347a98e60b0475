/*
 * Achieved is a Double and target is an Integer, so achieved may be fractional and both may be
 * null.
 */
package com.app.fitplus.ui.home.workout.target.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Distance {
    @SerializedName("achieved")
    @Expose
    public Double achieved;
    @SerializedName("target")
    @Expose
    public Integer target;
}

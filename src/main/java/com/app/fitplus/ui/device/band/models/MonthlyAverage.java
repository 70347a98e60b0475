/*
 * Gson-mapped monthly averages of steps, distance, fuel and calories, all doubles; the JSON "_id"
 * here maps to an int, unlike the string ids of the activity records.
 */
package com.app.fitplus.ui.device.band.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MonthlyAverage {

    @SerializedName("avgSteps")
    @Expose
    public double avgSteps;

    @SerializedName("avgDistance")
    @Expose
    public double avgDistance;

    @SerializedName("avgFuel")
    @Expose
    public double avgFuel;

    @SerializedName("avgCalories")
    @Expose
    public double avgCalories;

    @SerializedName("_id")
    @Expose
    public int id;
}

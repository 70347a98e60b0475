/*
 * Gson-mapped reply carrying a message, the list of recorded sessions and their monthly averages;
 * result stays null when the JSON omits it.
 */
package com.app.fitplus.ui.device.band.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecordTimingRes {

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("result")
    @Expose
    public List<RecordTiming> result = null;

    @SerializedName("monthlyAverage")
    @Expose
    public MonthlyAverage monthlyAverage;
}

/*
 * One sleep record from JSON with explicit key names. sleepData is a double, while sleepFrom and
 * sleepTo are longs.
 */
package com.app.fitplus.ui.home.workout.target.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sleep {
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
    @SerializedName("sleepData")
    @Expose
    public double sleepData;
    /**
     * sleepFrom and sleepTo read as 0 when absent, so check for 0 before treating them as a range.
     */
    @SerializedName("sleepFrom")
    @Expose
    public long sleepFrom;
    @SerializedName("sleepTo")
    @Expose
    public long sleepTo;
    @SerializedName("updated")
    @Expose
    public String updated;
    @SerializedName("userId")
    @Expose
    public String userId;
}

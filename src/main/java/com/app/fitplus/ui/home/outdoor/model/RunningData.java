/*
 * One recorded point of an activity, read from the parsed activity file.
 */
package com.app.fitplus.ui.home.outdoor.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RunningData implements Serializable {
    public double lat;

    /**
     * Maps the JSON key "long" onto lng, since long is a reserved word in Java.
     */
    @SerializedName("long")
    public double lng;
    public double speed;
    public double altitude;
    public long timeStamp;
    public double cal;
    public String pace;
}

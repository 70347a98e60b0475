/*
 * Serializable record of one outdoor activity, passed between screens as an intent extra.
 */
package com.app.fitplus.ui.home.outdoor.model;

import com.app.fitplus.ui.home.workout.target.model.HeartRate;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so the analysis screen can read it back with getSerializable; every nested type it
 * holds must be Serializable too.
 */
public class OutdoorActivityData implements Serializable {


    public String _id;
    public TrackInfo outdoortracksData;
    public String activityTitle;
    public List<RootImage> activityMedia = null;
    /**
     * The analysis screen passes this through OutdoorUtils.getKMFromMeter before graphing.
     */
    public float distance;
    public int activityType;
    public float duration;
    public float pace;
    public float avgSpeed;
    public float steps;
    public List<HeartRate> heartRate = null;
    public float caloriesBurned;
    public String deviceId;
    public String userId;
    /**
     * Name of the point file that ParseJsonUtils parses into RunningData; when empty, no analysis
     * charts are drawn.
     */
    public String activityFile;
    public String updated;
    public String created;
    public int difficulty;
    public float evaluation;
    /**
     * Preformatted pace text shown as is on the analysis screen.
     */
    public String avgPace;

}

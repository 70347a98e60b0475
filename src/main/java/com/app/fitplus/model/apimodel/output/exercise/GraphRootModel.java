/*
 * Flat holder of tracked values for one entry: sleep window, weight resistance, target and
 * achieved amounts, active time, heart rate and sleep breakdown.
 */
package com.app.fitplus.model.apimodel.output.exercise;

import androidx.room.ColumnInfo;
import androidx.room.TypeConverters;

import java.util.List;

public class GraphRootModel {
    public long sleepFrom, sleepTo;
    public String created;
    public double weightResistance;
    public int countAvg;


    public double target, achieved;
    public double activeTime;
    public String id;
    public String time;
    public String deviceId;

    /**
     * Room stores this list in the sleep_from_to column as a JSON string through DataConverter.
     */
    @ColumnInfo(name = "sleep_from_to")
    @TypeConverters(DataConverter.class)
    public List<SleepData> sleepDataList;
    public int silentHeartRate;
    public int sleepIndex;
    /**
     * Boxed Doubles, unlike the primitives above, stay null when the value is absent.
     */
    public Double deepSleep;
    public Double lightSleep;
    public Double awakeHours;
}

/*
 * A serializable record made only of public fields. The start time is kept both as separate
 * year-to-second fields and as a Date, and nothing here keeps the two in step.
 */
package com.app.fitplus.ui.device.band.models;

import java.io.Serializable;
import java.util.Date;

/**
 * A band workout as the app tracks it while it runs (durations in seconds, distance in metres).
 */
public class ProHealthActivity implements Serializable {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public int type;
    public int step;
    public int durations;
    public int calories;
    public int distance;
    public int avg_hr_value;
    public int max_hr_value;
    public int dataFrom;
    public Date date;
    public String macAddress;
}

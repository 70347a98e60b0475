/*
 * Live-run display strings: duration, distance, calorie and heartRate start at "0" and pace at
 * 0'00", while speed, step and precentText start null.
 */
package com.app.fitplus.ui.device.band.models;

public class SportRunningBean {

    public String duration = "0";
    public String distance = "0";
    public String pace = "0'00\"";
    public String speed;
    public String step;
    public String calorie = "0";
    public String heartRate = "0";
    public String precentText;
    public float percent;
    public int signalValue;

    public LatLngBean latLngBean;
}

/*
 * One band reading of active time, Calorie and BandSteps, with a numeric created value.
 */
package com.app.fitplus.ui.home.workout.target.model;

public class BandCaloriesSteps {
    public int activeTime;
    public Calorie calorie;
    public long created;
    public String deviceId;
    public BandSteps steps;
    public String userId;
}

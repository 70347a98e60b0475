/*
 * Gathers the latest record of each tracked metric as nested models. ridesCount is primitive and
 * reads 0 when absent, while missing objects stay null.
 */
package com.app.fitplus.ui.home.workout.target.model;

public class LastExercisesResult {
    public ActiveTime activeTime;
    public SpinBikeData bikeData;
    public BloodPressure bloodPressure;
    public Calories calories;
    public HeartRate heartRate;
    public int ridesCount;
    public Sleep sleep;
    public Steps steps;
    public TotalCoins totalCoins;
    public HomeTreadMillData treadmillData;
    public WaterIntake waterIntake;
    public Weight weight;
}

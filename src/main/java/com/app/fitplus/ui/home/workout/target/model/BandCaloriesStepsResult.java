package com.app.fitplus.ui.home.workout.target.model;

/**
 * Stored band record; its boxed fields stay null when the JSON omits them, unlike the primitives
 * in BandCaloriesSteps.
 */
public class BandCaloriesStepsResult {
    public String _id;
    public Integer activeTime;
    public Calorie calorie;
    public String created;
    public String deviceId;
    public Boolean isDeleted;
    public Steps steps;
    public String updated;
    public String userId;
}

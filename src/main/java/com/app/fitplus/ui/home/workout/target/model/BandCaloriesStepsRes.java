/*
 * Wraps BandCaloriesStepsResult records with a message and the date range in reqParams.
 */
package com.app.fitplus.ui.home.workout.target.model;

import java.util.List;

public class BandCaloriesStepsRes {
    public String message;
    public RequestParam reqParams;
    /**
     * Stays null when the JSON has no result key, so check it before iterating.
     */
    public List<BandCaloriesStepsResult> result = null;
}

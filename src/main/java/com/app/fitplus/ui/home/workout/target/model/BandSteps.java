/*
 * Achieved and target step counts, both boxed, so either may be null.
 */
package com.app.fitplus.ui.home.workout.target.model;

public class BandSteps {
    public Integer achieved;
    public Integer target;
}

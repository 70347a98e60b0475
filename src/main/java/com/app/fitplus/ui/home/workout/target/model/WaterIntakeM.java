/*
 * Achieved and target water amounts as ints, 0 when absent.
 */
package com.app.fitplus.ui.home.workout.target.model;

public class WaterIntakeM {
    public int achieved;
    public int target;
}

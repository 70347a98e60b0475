/*
 * Holds one active-time reading as a double, with its created string.
 */
package com.app.fitplus.ui.home.workout.target.model;

public class ActiveTime {
    public double activeTime;
    public String created;
}

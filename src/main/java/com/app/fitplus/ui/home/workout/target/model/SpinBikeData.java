/*
 * Bike totals laid out like HomeTreadMillData, but not Serializable.
 */
package com.app.fitplus.ui.home.workout.target.model;

public class SpinBikeData {
    public String _id;
    public String created;
    public double totalDistance;
    public long totalTime;
}

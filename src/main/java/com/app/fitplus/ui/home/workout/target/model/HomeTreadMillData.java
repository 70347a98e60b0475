/*
 * Treadmill totals, distance as a double and time as a long, with a record id.
 */
package com.app.fitplus.ui.home.workout.target.model;

import java.io.Serializable;

public class HomeTreadMillData implements Serializable {
    public String _id;
    public String created;
    public double totalDistance;
    public long totalTime;
}

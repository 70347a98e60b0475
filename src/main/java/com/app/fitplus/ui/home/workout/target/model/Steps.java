/*
 * Step record with a steps double plus boxed achieved and target counts that may be null.
 */
package com.app.fitplus.ui.home.workout.target.model;

public class Steps {
    public String _id;
    public Integer achieved;
    public String created;
    public String deviceId;
    public double steps;
    public Integer target;
    public String updated;
    public String userId;
}

/*
 * Response to a tracker sync, returning the saved Exercise entity and the UserProfile with a
 * message.
 */
package com.app.fitplus.ui.home.workout.target.model;

import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.model.apimodel.output.UserProfile;

public class SyncFitnessTrackerRes {
    public Exercise exercise;
    public String message;
    public UserProfile user;
}

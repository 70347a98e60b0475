/*
 * Response holder pairing a list of Exercise entities with a message and a UserProfile.
 */
package com.app.fitplus.model.apimodel.output.exercise;

import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.model.apimodel.output.UserProfile;

import java.util.List;

public class ExerciseData {
    public List<Exercise> exercise;
    public String message;
    public UserProfile user;
}

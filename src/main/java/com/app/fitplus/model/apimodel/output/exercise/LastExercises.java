/*
 * Wrapper whose only field is the LastExercisesResult payload.
 */
package com.app.fitplus.model.apimodel.output.exercise;

import com.app.fitplus.ui.home.workout.target.model.LastExercisesResult;

public class LastExercises {
    public LastExercisesResult result;
}

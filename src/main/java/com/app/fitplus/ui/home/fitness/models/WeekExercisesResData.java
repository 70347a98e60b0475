/*
 * Pairs a message with a list of WeekExercise entries that starts out null.
 */
package com.app.fitplus.ui.home.fitness.models;

import java.util.List;

public class WeekExercisesResData {

    public String message;
    public List<WeekExercise> result = null;
}

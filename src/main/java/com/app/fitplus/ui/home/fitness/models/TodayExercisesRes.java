/*
 * Pairs a message with a list of TodayExercisesResult entries that starts out null.
 */
package com.app.fitplus.ui.home.fitness.models;

import java.util.List;

public class TodayExercisesRes {

    public String message;
    public List<TodayExercisesResult> result = null;
}

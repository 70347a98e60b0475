/*
 * Links an exercise id to a date that is held as a string.
 */
package com.app.fitplus.ui.home.fitness.models;

public class TodayExercisesResult {

    public String fitnessExerciseId;
    public String date;

}

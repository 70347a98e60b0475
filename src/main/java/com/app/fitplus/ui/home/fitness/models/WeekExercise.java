/*
 * Links an exercise id to a date that is held as a long.
 */
package com.app.fitplus.ui.home.fitness.models;

public class WeekExercise {

    public String fitnessExerciseId;
    public long date;
}

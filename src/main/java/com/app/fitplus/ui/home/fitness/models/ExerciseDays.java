/*
 * Mutable holder that pairs a day name with its position and a selection flag.
 */
package com.app.fitplus.ui.home.fitness.models;

public class ExerciseDays {
    public String dayName;
    public int position;
    public boolean selected;
}

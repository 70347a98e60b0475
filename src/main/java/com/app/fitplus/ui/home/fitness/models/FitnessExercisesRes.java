/*
 * Pairs a message with one FitnessExercisesResult that holds the exercise list.
 */
package com.app.fitplus.ui.home.fitness.models;

public class FitnessExercisesRes {

    public String message;
    public FitnessExercisesResult result;

}

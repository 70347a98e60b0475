/*
 * Pairs a message string with a single AddUserExercisesResult record.
 */
package com.app.fitplus.ui.home.fitness.models;

public class AddUserExercisesRes {

    public String message;
    public AddUserExercisesResult result;

}

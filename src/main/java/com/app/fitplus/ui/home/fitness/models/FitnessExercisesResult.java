/*
 * Holds an id and a list of FitnessExercise entries that starts out null.
 */
package com.app.fitplus.ui.home.fitness.models;

import java.util.List;

public class FitnessExercisesResult {

    public String _id;
    public List<FitnessExercise> fitnessExerciseObject = null;

}

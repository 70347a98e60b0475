/*
 * Pairs a message with a list of categories that stays null until assigned.
 */
package com.app.fitplus.ui.home.fitness.models;

import java.util.List;

public class FitnessExercisesCategoryRes {

    public String message;
    public List<FitnessExerciseCategory> result = null;
}

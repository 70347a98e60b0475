/*
 * Describes one exercise: title, description, image and link strings, integer time, repetitions
 * and sets, and a list of day numbers.
 */
package com.app.fitplus.ui.home.fitness.models;

import java.util.List;

public class FitnessExercise {

    public String _id;
    public String exerciseTitle;
    public String description;
    public String exerciseImage;
    public int time;
    public int repetitions;
    public int sets;
    public String exerciseLink;
    public List<Integer> days;

}

/*
 * Flat record of one plan entry: ids that link its category and exercise, display strings, and
 * integer time, repetitions, sets and days.
 */
package com.app.fitplus.ui.home.fitness.models;

public class FitnessPlanSectionItemModel{

    public String _id;
    public String exerciseCategoryId;
    public String exerciseId;
    public String exerciseTitle;
    public String description;
    public String categoryTitle;
    public String exerciseLink;
    public String exerciseImage;
    public int time;
    public int repetitions;
    public int sets;
    public int days;
}

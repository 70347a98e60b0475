/*
 * Record of a category's id, title, image and description strings, a boxed deletion flag, and
 * created and updated strings.
 */
package com.app.fitplus.ui.home.fitness.models;

public class FitnessExerciseCategory {

    public String _id;
    public String categoryTitle;
    public String categoryImage;
    public String categoryDescription;
    public Boolean isDeleted;
    public String created;
    public String updated;

}

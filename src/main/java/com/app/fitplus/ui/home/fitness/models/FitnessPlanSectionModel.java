/*
 * Groups plan items under one day number and category title; Gson fills itemList from the JSON key
 * fitnessExerciseObject, so renaming the field does not change how it is parsed.
 */
package com.app.fitplus.ui.home.fitness.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FitnessPlanSectionModel{
    @SerializedName("day")
    @Expose
    public Integer day;
    @SerializedName("categoryTitle")
    @Expose
    public String categoryTitle;
    @SerializedName("fitnessExerciseObject")
    @Expose
    public List<FitnessPlanSectionItemModel> itemList = null;
}

/*
 * Holds the user id and the recommended calories for each of the seven meals.
 */
package com.app.fitplus.ui.home.diet.model.getdeit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DietTargets {

    /**
     * Gson reads the JSON key _id into this field.
     */
    @SerializedName("_id")
    @Expose
    public String id;
    public String dietOfUserId;
    /**
     * These are primitives, so a missing value reads as 0, not null.
     */
    public int recommendedBreakfastCalories;
    public int recommendedMorningSnacksCalories;
    public int recommendedLunchCalories;
    public int recommendedMidEveningCalories;
    public int recommendedDinnerCalories;
    public int recommendedBedTimeCalories;
    public int recommendedMidMorningCalories;
}

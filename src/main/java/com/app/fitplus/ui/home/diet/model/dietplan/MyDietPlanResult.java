/*
 * Holds a whole diet plan split into seven meals, each with an options list, a recommended calorie
 * figure and a time string. The mid-morning fields sit apart at the end.
 */
package com.app.fitplus.ui.home.diet.model.dietplan;

import java.util.List;

public class MyDietPlanResult {

    /**
     * Any options list may be null, so check it before iterating.
     */
    public List<BreakfastOptions> breakfastOptions = null;
    public List<MorningSnacksOptions> morningSnacksOptions = null;
    public List<LunchOptions> lunchOptions = null;
    public List<MidEveningOptions> midEveningOptions = null;
    public List<DinnerOptions> dinnerOptions = null;
    public List<BedTimeOptions> bedTimeOptions = null;
    /**
     * Recommended calories are ints, while option calorie figures are mostly doubles, so comparing
     * the two widens the int.
     */
    public int recommendedBreakfastCalories;
    public int recommendedMorningSnacksCalories;
    public int recommendedLunchCalories;
    public int recommendedMidEveningCalories;
    public int recommendedDinnerCalories;
    public int recommendedBedTimeCalories;
    public String breakfastDietTime;
    public String morningSnacksDietTime;
    public String lunchDietTime;
    public String midEveningDietTime;
    public String dinnerDietTime;
    public String bedTimeDietTime;

    /**
     * It has no explicit initializer, but it still defaults to null like the other lists.
     */
    public List<MidMorningOptions> midMorningOptions;
    public int recommendedMidMorningCalories;
    public String midMorningDietTime;

}

/*
 * Holds one int calorie figure per meal, a validity range as strings, and a boxed savedAsTemplate
 * flag that stays null when unset.
 */
package com.app.fitplus.ui.home.diet.model.getdeit;

public class DietPlanDetails {

    public int breakfastDietCalorie;
    public int morningSnacksDietCalorie;
    public int lunchDietCalorie;
    public int midEveningDietCalorie;
    public int dinnerDietCalorie;
    public int bedTimeDietCalorie;
    public String validFrom;
    public String validTo;
    public Boolean savedAsTemplate;
    /**
     * This sits after the other fields but is the seventh per-meal figure, and it is 0 when unset.
     */
    public int midMorningDietCalorie;
}

/*
 * Describes one lunch option with its food items, a calorie figure, a like status and a label.
 */
package com.app.fitplus.ui.home.diet.model.dietplan;

import java.util.List;

public class LunchOptions {


    public String _id;
    public String fieldName;
    /**
     * This is an int, unlike the double calorie fields of the other option types, so it holds only
     * whole numbers.
     */
    public int lunchDietCalorie;
    public int likeStatus;
    public List<DietPlanSectionItemModel> lunchDiet = null;



}

/*
 * Describes one morning-snack option with its food items, a calorie figure, a like status and a
 * label.
 */
package com.app.fitplus.ui.home.diet.model.dietplan;

import java.util.List;

public class MorningSnacksOptions {


    public String _id;
    public String fieldName;
    public double morningSnacksDietCalorie;
    public int likeStatus;
    /**
     * Starts null until the items are assigned.
     */
    public List<DietPlanSectionItemModel> morningSnacksDiet = null;
}

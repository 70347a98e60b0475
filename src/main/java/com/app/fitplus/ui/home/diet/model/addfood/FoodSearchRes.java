/*
 * Holds food search matches as plan item models, a message, and a totalCount that nothing here
 * ties to the list size.
 */
package com.app.fitplus.ui.home.diet.model.addfood;

import com.app.fitplus.ui.home.diet.model.dietplan.DietPlanSectionItemModel;

import java.util.List;

public class FoodSearchRes {

    public String message;
    /**
     * Starts null, so check it before iterating.
     */
    public List<DietPlanSectionItemModel> result = null;
    public int totalCount;


}

/*
 * Flattens one meal's eaten record into a single shape with a date, an id, a type code, a name,
 * the eaten foods and one int calorie field per meal.
 */
package com.app.fitplus.ui.home.diet.model.getdeit;

import java.util.ArrayList;
import java.util.List;

public class EatenModel {

    public String date;
    public String id;
    public int type;
    public String name;
    /**
     * Starts as an empty list, so adding items needs no null check unless the list is reassigned.
     */
    public List<EatenObject> eatens = new ArrayList<>();
    public int breakfastDietCalorie;
    public int morningSnacksDietCalorie;
    public int lunchDietCalorie;
    public int midEveningDietCalorie;
    public int dinnerDietCalorie;
    public int bedTimeDietCalorie;
    public int midMorningDietCalorie;

    public DietPlanDetails dietPlanDetails;
}

/*
 * Carries one meal section with a date, an id, a type code, a name, the eaten foods and double
 * calorie fields, plus previousPlane and eatenCal.
 */
package com.app.fitplus.ui.home.diet.model.getdeit;

import java.util.ArrayList;
import java.util.List;

public class TakenDietSectionModel {

    public String date;
    public String id;
    public int type;
    public String name;
    /**
     * Starts as an empty list, not null.
     */
    public List<EatenObject> eatens = new ArrayList<>();
    /**
     * These are doubles while DietPlanDetails holds ints, so copying from there widens implicitly
     * but copying back needs a cast.
     */
    public double breakfastDietCalorie;
    public double morningSnacksDietCalorie;
    public double lunchDietCalorie;
    public double midEveningDietCalorie;
    public double dinnerDietCalorie;
    public DietPlanDetails dietPlanDetails;
    public double bedTimeDietCalorie;

    public double midMorningDietCalorie;
    /**
     * Defaults to false.
     */
    public boolean previousPlane;
    public double eatenCal;
}

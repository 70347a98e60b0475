/*
 * Records the mid-evening foods eaten on a date, together with DietPlanDetails.
 */
package com.app.fitplus.ui.home.diet.model.getdeit;

import java.util.List;

public class MidEveningDietEaten {


    /**
     * Starts null, so check it before iterating.
     */
    public List<EatenObject> midEveningDietEatenObject = null;
    public String date;
    public String _id;
    public DietPlanDetails dietPlanDetails;



}

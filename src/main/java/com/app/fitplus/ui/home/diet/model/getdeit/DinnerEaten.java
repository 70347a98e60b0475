/*
 * Records the dinner foods eaten on a date, together with DietPlanDetails.
 */
package com.app.fitplus.ui.home.diet.model.getdeit;

import java.util.List;

public class DinnerEaten {

    /**
     * Starts null, so check it before iterating.
     */
    public List<EatenObject> dinnerEatenObject = null;
    public String date;
    public String _id;
    public DietPlanDetails dietPlanDetails;





}

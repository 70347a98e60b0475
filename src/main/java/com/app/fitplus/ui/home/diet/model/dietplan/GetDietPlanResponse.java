/*
 * Pairs a response message with the MyDietPlanResult it carries.
 */
package com.app.fitplus.ui.home.diet.model.dietplan;

public class GetDietPlanResponse {

    public String message;

    public MyDietPlanResult result;

}

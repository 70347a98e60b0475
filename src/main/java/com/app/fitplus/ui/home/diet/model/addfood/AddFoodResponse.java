/*
 * Pairs a response message with a Result value from this package.
 */
package com.app.fitplus.ui.home.diet.model.addfood;

public class AddFoodResponse {
    public String message;

    public Result result;


}

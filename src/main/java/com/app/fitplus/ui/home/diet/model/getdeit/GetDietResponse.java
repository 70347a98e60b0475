/*
 * Pairs a response message with the TakenDietResult it carries.
 */
package com.app.fitplus.ui.home.diet.model.getdeit;

public class GetDietResponse {


    public String message;
    public TakenDietResult result;


}

/*
 * Carries one activity reading as doubles: steps, active time, distance and calories out, each 0
 * by default.
 */
package com.app.fitplus.model.apimodel.input;

public class FitbitSaveModel {
    public double steps;
    public double activeTime;
    public double distance;
    public double caloriesOut;

}

/*
 * Benefit fields as primitives; absent JSON values fall back to 0 or false.
 */
package com.app.fitplus.model.apimodel.output.usercoin;

public class ExercisePlan {

    public int quantum;

    public boolean access;

    public int duration;

    public boolean isExpired;

    public int eligbilityFromStartDate;

}

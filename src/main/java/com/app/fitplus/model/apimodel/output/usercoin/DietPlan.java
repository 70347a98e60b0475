/*
 * Benefit fields: quantum, access flag, duration, expiry flag and eligbilityFromStartDate, all
 * primitives.
 */
package com.app.fitplus.model.apimodel.output.usercoin;

public class DietPlan {

    public int quantum;

    public boolean access;

    public int duration;

    public boolean isExpired;

    public int eligbilityFromStartDate;

}

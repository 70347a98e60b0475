/*
 * Same benefit shape: quantum, access, duration, isExpired, eligbilityFromStartDate, all
 * primitives.
 */
package com.app.fitplus.model.apimodel.output.usercoin;

public class Sessions {

    public int quantum;

    public boolean access;

    public int duration;

    public boolean isExpired;

    public int eligbilityFromStartDate;

}

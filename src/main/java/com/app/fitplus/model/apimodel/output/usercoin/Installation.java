/*
 * Primitive benefit fields, so values missing from JSON read as 0 or false.
 */
package com.app.fitplus.model.apimodel.output.usercoin;

public class Installation {

    public int quantum;

    public boolean access;

    public int duration;

    public boolean isExpired;

    public int eligbilityFromStartDate;

}

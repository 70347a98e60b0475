/*
 * Boxed benefit fields, so each may be null; no isExpired flag here.
 */
package com.app.fitplus.model.apimodel.output.usercoin;

public class DieticianConsultation {

    public Integer quantum;
    public Boolean access;
    public Integer duration;

    public Integer eligbilityFromStartDate;

}

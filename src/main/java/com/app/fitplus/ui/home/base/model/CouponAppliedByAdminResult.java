/*
 * Holds four boolean flags that arrive inside the result part of the coupon reply.
 */
package com.app.fitplus.ui.home.base.model;

public class CouponAppliedByAdminResult {

    public boolean isDieticianAssigned;

    public boolean isDietCouponUsed;

    public boolean questionaireFilled;

    public boolean timeSlotsFilled;

}

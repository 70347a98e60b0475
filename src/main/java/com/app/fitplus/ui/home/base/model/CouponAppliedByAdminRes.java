/*
 * Holds a server reply made of a message string and a nested coupon result object.
 */
package com.app.fitplus.ui.home.base.model;

public class CouponAppliedByAdminRes {

    public String message;

    public CouponAppliedByAdminResult result;
}

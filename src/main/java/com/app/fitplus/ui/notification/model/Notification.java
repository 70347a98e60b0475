/*
 * Holds one notification: title, body, a numeric type, an optional coupon, the linked dietitian,
 * the owner id, seen and deleted flags, and the creation time as text.
 */
package com.app.fitplus.ui.notification.model;

public class Notification {

    public String id;
    public String title;
    public String body;
    public Integer type;
    public String couponCode;
    public DietitianDetail dieticianId;
    public String userId;
    public Boolean isSeen;
    public Boolean isDeleted;
    public String created;

}

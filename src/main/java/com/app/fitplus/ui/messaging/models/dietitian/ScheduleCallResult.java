/*
 * Holds one scheduled call: its date and slot, status, user and dietician ids, and created and
 * updated stamps.
 */
package com.app.fitplus.ui.messaging.models.dietitian;

public class ScheduleCallResult {

    public int status;
    public String _id;
    public String updated;
    public long callDate;
    public String callTimeSlot;
    public String userId;
    public String dieticianId;
    public String created;

}

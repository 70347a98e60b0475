/*
 * Public fields filled by the JSON parser, with no logic. dieticianId nests the dietitian's own
 * object, while callDate and callTimeSlot give the call's day and slot.
 */
package com.app.fitplus.ui.messaging.models;

import com.app.fitplus.ui.messaging.models.dietitian.DietitianId;

/**
 * One call with a dietitian, as getCallHistory lists it. status: 0 pending, 1 accepted,
 * 2 to reschedule (the only one the user can move, while not expired), 3 cancelled, 4 done.
 */
public class Appointment {
    public String _id;
    public DietitianId dieticianId;
    public long callDate;
    public String callTimeSlot;
    public int status;
    public boolean isExpired;
}

/*
 * Public fields filled straight from the slot list JSON, both kept as text.
 */
package com.app.fitplus.ui.messaging.models;

/**
 * A slot offered for a call; bookedTimeSlot is set on the slot the user already holds.
 */
public class AppointmentTimeSlots {
    public String timeSlot;
    public String bookedTimeSlot;
}

/*
 * Holds one booked call slot: its date, time-slot text, status and ids.
 */
package com.app.fitplus.ui.messaging.models.dietitian;

public class BookedTimeSlot {

    public int status;
    public String _id;
    public long callDate;
    public String callTimeSlot;
    public String created;
}

/*
 * Holds a list of call time-slot strings, null until set, and one booked slot.
 */
package com.app.fitplus.ui.messaging.models.dietitian;

import java.util.List;

public class DietitianTimeSlotsResult {


    public List<String> callTimeSlots = null;
    public BookedTimeSlot bookedTimeSlot;


}

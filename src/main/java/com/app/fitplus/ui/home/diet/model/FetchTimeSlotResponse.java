/*
 * Carries a response message and a list of time slots, which stays null until it is assigned.
 */
package com.app.fitplus.ui.home.diet.model;

import java.util.List;

public class FetchTimeSlotResponse {

    public String message;
    public List<TimeSlot> timeSlots = null;

}

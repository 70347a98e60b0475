/*
 * Holds the selected time slots as strings, and the list starts null.
 */
package com.app.fitplus.ui.home.diet.model;

import java.util.List;

public class TimeSlotSubmitResult {
    public List<String> selectedTimeSlots = null;
}

/*
 * Notified with the TimeSlot the user chose.
 */
package com.app.fitplus.ui.home.diet.callbacks;

import com.app.fitplus.ui.home.diet.model.TimeSlot;

public interface TimeSlotListener {
    void onTimeSlotSelected(TimeSlot timeSlot);
}

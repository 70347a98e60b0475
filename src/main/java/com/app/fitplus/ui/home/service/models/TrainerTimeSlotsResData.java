/*
 * Serializable list of TrainerTimeSlot entries with a message and a long buffer value.
 */
package com.app.fitplus.ui.home.service.models;

import java.io.Serializable;
import java.util.List;

public class TrainerTimeSlotsResData implements Serializable {

    public long timeBufferForTimeSlots;
    public String message;
    public List<TrainerTimeSlot> result = null;

}

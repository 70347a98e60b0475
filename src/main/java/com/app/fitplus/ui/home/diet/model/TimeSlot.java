/*
 * Gson model of one meal time slot: id is read from the JSON key "_id", and timeSlot from the key
 * of the same name.
 */
package com.app.fitplus.ui.home.diet.model;

import com.google.gson.annotations.SerializedName;

/**
 * One meal time slot from getAllTimeSlots. selected is local screen state.
 */
public class TimeSlot {

    @SerializedName("_id")
    private String id;
    private String timeSlot;
    /**
     * This field is not in the JSON, so Gson leaves it false on every parsed object; only
     * setSelected changes it.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getTimeSlot() {
        return timeSlot;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

/*
 * Pairs a message string with a DietitianTimeSlotsResult that holds the slot data.
 */
package com.app.fitplus.ui.messaging.models.dietitian;

public class DietitianTimeSlotsRes {

    public String message;
    public DietitianTimeSlotsResult result;
}

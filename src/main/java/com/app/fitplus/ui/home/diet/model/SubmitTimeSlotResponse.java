/*
 * Pairs a response message with a TimeSlotSubmitResult that holds the selected slots.
 */
package com.app.fitplus.ui.home.diet.model;

public class SubmitTimeSlotResponse {

    public String message;
    public TimeSlotSubmitResult result;

}

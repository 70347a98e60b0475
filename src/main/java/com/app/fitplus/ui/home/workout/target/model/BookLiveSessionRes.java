/*
 * Response to booking a live session: a message plus the booking record.
 */
package com.app.fitplus.ui.home.workout.target.model;

public class BookLiveSessionRes {
    public String message;
    public BookLiveSessionResult result;
}

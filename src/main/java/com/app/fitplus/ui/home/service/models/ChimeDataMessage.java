/*
 * Type, boolean state and attendee id; Gson reads AttendeeId only from the exactly capitalised
 * key.
 */
package com.app.fitplus.ui.home.service.models;

public class ChimeDataMessage {
    public String type;
    public boolean state;
    public String AttendeeId;
}

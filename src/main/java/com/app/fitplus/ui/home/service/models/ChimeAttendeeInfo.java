/*
 * Wraps a Chime SDK Attendee read from the JSON key "Attendee", without @Expose, unlike
 * ChimeHostInfo.
 */
package com.app.fitplus.ui.home.service.models;

import com.amazonaws.services.chime.sdk.meetings.session.Attendee;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChimeAttendeeInfo implements Serializable {
    @SerializedName("Attendee")
    public Attendee attendee;
}

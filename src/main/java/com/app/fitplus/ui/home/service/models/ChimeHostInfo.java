/*
 * Same shape as ChimeAttendeeInfo around a Chime SDK Attendee, but marked @Expose so Gson keeps it
 * even when it drops unexposed fields.
 */
package com.app.fitplus.ui.home.service.models;

import com.amazonaws.services.chime.sdk.meetings.session.Attendee;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChimeHostInfo implements Serializable {
    @Expose
    @SerializedName("Attendee")
    public Attendee attendee;
}

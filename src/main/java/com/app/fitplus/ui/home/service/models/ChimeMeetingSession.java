/*
 * Wraps a Chime SDK Meeting read from the JSON key "Meeting"; @Expose keeps it when Gson drops
 * unexposed fields.
 */
package com.app.fitplus.ui.home.service.models;

import com.amazonaws.services.chime.sdk.meetings.session.Meeting;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChimeMeetingSession implements Serializable {
    @Expose
    @SerializedName("Meeting")
    public Meeting meeting;
}

/*
 * Describes one session returned by the home session responses. It combines schedule longs, status
 * flags, the expert, service, room and order objects, and Chime meeting data, and it is
 * Serializable so a whole session can be passed as one object.
 */
package com.app.fitplus.ui.home.workout.target.model;

import com.app.fitplus.ui.home.service.models.ChimeAttendeeInfo;
import com.app.fitplus.ui.home.service.models.ChimeHostInfo;
import com.app.fitplus.ui.home.service.models.ChimeMeetingSession;
import com.app.fitplus.ui.home.service.models.RoomDetails;
import com.app.fitplus.ui.home.service.models.ServiceDetails;
import com.app.fitplus.ui.home.service.models.ServiceId;
import com.app.fitplus.ui.home.service.models.VideoSessionOrderResult;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class HomeVideoSession implements Serializable {
    public String _id;
    public long callDate;
    public long callDuration;
    public String callTimeSlot;
    public int categoryId;
    /**
     * The explicit 0 equals the int default, so a missing isEnable key reads as 0 either way.
     */
    public int isEnable=0;
    public ChimeAttendeeInfo chimeAttendeeInfo;
    public ChimeHostInfo chimeHostInfo;
    public ChimeMeetingSession chimeMeetingSession;
    public long endDate;
    public long endTime;
    /**
     * Holds the full ExpertId object, images included, not just an id string.
     */
    public ExpertId expertId;
    public boolean isAttended;
    public boolean isBooked;
    public boolean isLive;
    public boolean isRescheduled;
    public boolean isReviewRequired;
    public RoomDetails roomDetails;
    public ServiceDetails serviceDetails;
    public ServiceId serviceId;
    public long startDate;
    public long startTime;
    public int status;
    @Expose
    public long streamDuration;
    public String title;
    public String url;
    /**
     * Typed as the full order object, so the JSON must hold an object under this key.
     */
    public VideoSessionOrderResult videoSessionOrderId;
    public int videoSessionType;
}

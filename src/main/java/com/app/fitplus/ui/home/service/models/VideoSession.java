/*
 * One scheduled video call with expert, Chime, payment and free-session details. Java
 * serialization and Parcel are separate transport paths: the Parcel path writes and reads only the
 * ten strings, four flags, two ints, two longs and rating, in one fixed order. An object rebuilt
 * from a Parcel therefore has null nested objects, and freeSessionsLeft and isAttended are left at
 * 0 and false.
 */
package com.app.fitplus.ui.home.service.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class VideoSession implements Serializable, Parcelable {

    /**
     * Android finds this static field by the name CREATOR to rebuild parcels; newArray returns an
     * array of nulls for the framework to fill.
     */
    public static final Creator<VideoSession> CREATOR = new Creator<VideoSession>() {
        @Override
        public VideoSession createFromParcel(Parcel in) {
            return new VideoSession(in);
        }

        @Override
        public VideoSession[] newArray(int size) {
            return new VideoSession[size];
        }
    };
    public String _id;
    public String userId;
    public String serviceId;
    public String videoSessionId;
    public String callScheduleId;
    public String paymentDueCallScheduleId;
    public String callTimeSlot;
    public String review;
    public boolean isRescheduled;
    public long callDate;
    public String created;
    public String updated;
    public ExpertDetails expertDetails;
    public double rating;
    public boolean isReported;
    public boolean isVideoEnabled;
    public long callDuration;
    public int videoSessionType;
    public int freeSessionsLeft;
    public int status;
    public ChimeMeetingSession chimeMeetingSession;
    public ChimeAttendeeInfo chimeAttendeeInfo;
    public ChimeHostInfo chimeHostInfo;
    public FreeSessionLeftObject freeSessionsLeftObject;
    public VideoSessionOrderResult videoSessionOrderId;
    public boolean isVideoSession;
    public boolean isAttended;

    // Reads fields in the same order writeToParcel writes them.
    public VideoSession(Parcel in) {
        _id = in.readString();
        userId = in.readString();
        callTimeSlot = in.readString();
        review = in.readString();
        created = in.readString();
        serviceId = in.readString();
        videoSessionId = in.readString();
        updated = in.readString();
        callScheduleId = in.readString();
        paymentDueCallScheduleId = in.readString();
        // Each boolean travels as one byte: true writes 1, and any nonzero byte reads back as
        // true.
        isRescheduled = in.readByte() != 0;
        isReported = in.readByte() != 0;
        isVideoSession = in.readByte() != 0;
        isVideoEnabled = in.readByte() != 0;
        status = in.readInt();
        videoSessionType = in.readInt();
        callDate = in.readLong();
        callDuration = in.readLong();
        rating = in.readDouble();
    }

    /**
     * No-arg constructor used for Gson and direct creation; every field starts at its default.
     */
    public VideoSession() {

    }

    /**
     * Returns 0 because no flattened content, such as a file descriptor, needs special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor exactly; a new field must sit at the same
        // position in both, or every later read shifts and misreads types.
        dest.writeString(_id);
        dest.writeString(userId);
        dest.writeString(callTimeSlot);
        dest.writeString(review);
        dest.writeString(created);
        dest.writeString(serviceId);
        dest.writeString(videoSessionId);
        dest.writeString(updated);
        dest.writeString(callScheduleId);
        dest.writeString(paymentDueCallScheduleId);
        dest.writeByte((byte) (isRescheduled ? 1 : 0));
        dest.writeByte((byte) (isReported ? 1 : 0));
        dest.writeByte((byte) (isVideoSession ? 1 : 0));
        dest.writeByte((byte) (isVideoEnabled ? 1 : 0));
        dest.writeInt(status);
        dest.writeInt(videoSessionType);
        dest.writeLong(callDate);
        dest.writeLong(callDuration);
        dest.writeDouble(rating);
    }
}

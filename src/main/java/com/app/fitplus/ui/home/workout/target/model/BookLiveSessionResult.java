/*
 * Booking record linking a user id to a streaming id.
 */
package com.app.fitplus.ui.home.workout.target.model;

public class BookLiveSessionResult {
    public String _id;
    public String streamingId;
    public String userId;
}

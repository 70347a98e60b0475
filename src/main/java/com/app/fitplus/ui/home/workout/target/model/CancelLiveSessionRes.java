package com.app.fitplus.ui.home.workout.target.model;

public class CancelLiveSessionRes {
    /**
     * Only message is read; Gson ignores any other keys.
     */
    public String message;
}

/*
 * Response to a band sleep sync, wrapping one SyncSleepFromBandResult.
 */
package com.app.fitplus.ui.home.workout.target.model;

public class SyncSleepFromBandRes {
    public String message;
    public SyncSleepFromBandResult result;
}

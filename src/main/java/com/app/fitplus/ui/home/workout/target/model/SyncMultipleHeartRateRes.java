/*
 * Response listing HeartRate samples for the date range in reqParams.
 */
package com.app.fitplus.ui.home.workout.target.model;

import java.util.List;

public class SyncMultipleHeartRateRes {
    public String message;
    public RequestParam reqParams;
    public List<HeartRate> result = null;
}

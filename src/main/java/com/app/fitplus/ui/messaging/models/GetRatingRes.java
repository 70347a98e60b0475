/*
 * Wraps a single RatingResult in a result field, as the JSON nests it.
 */
package com.app.fitplus.ui.messaging.models;

/**
 * getRatingByUser answer; result is null while the user has not rated.
 */
public class GetRatingRes {
    public RatingResult result;
}

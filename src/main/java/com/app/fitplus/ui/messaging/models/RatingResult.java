/*
 * Two public fields with no logic, filled by the JSON parser.
 */
package com.app.fitplus.ui.messaging.models;

/**
 * The user's rating (stars, may be fractional) and review of one dietitian.
 */
public class RatingResult {
    public float rating;
    public String review;
}

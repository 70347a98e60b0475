/*
 * Gson model; coins is a whole number, while activityValue may be fractional.
 */
package com.app.fitplus.ui.home.healthcoins.models;

/**
 * coins earned for activityValue of activityType (1 water, 2 running, 3 cycling, 4 diet).
 */
public class CoinsWeightageResult {
    public int coins;
    public int activityType;
    public double activityValue;
}

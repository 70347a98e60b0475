/*
 * A coin total as a double, keyed by a record id.
 */
package com.app.fitplus.ui.home.workout.target.model;

public class TotalCoins {
    public String _id;
    public double totalCoins;
}

/*
 * One weekly entry with duration and distance totals.
 */
package com.app.fitplus.ui.home.outdoor.model;

public class WeeklySummary {
    public int _id;
    public float duration;
    public float distance;
    public String created;
}

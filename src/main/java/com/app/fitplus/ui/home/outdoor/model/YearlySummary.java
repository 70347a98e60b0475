/*
 * Yearly distance total within SummaryRes.
 */
package com.app.fitplus.ui.home.outdoor.model;

public class YearlySummary {
    public int _id;
    public float distance;
}

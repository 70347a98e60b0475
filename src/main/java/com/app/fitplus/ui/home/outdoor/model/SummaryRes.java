/*
 * Server response with a yearly distance total and weekly duration and distance entries.
 */
package com.app.fitplus.ui.home.outdoor.model;

import java.util.List;

public class SummaryRes {
    public String message;
    public YearlySummary yearlySummary;
    public List<WeeklySummary> weeklySummary = null;
}

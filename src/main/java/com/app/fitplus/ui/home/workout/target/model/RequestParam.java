/*
 * The dateFrom and dateTo range sent back with results, as longs.
 */
package com.app.fitplus.ui.home.workout.target.model;

public class RequestParam {
    public long dateFrom;
    public long dateTo;
}

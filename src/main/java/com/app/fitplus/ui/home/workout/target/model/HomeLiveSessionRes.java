/*
 * Response whose result splits sessions into the three lists of HomeLiveSessionResult.
 */
package com.app.fitplus.ui.home.workout.target.model;

public class HomeLiveSessionRes {
    public String message;
    public HomeLiveSessionResult result;
}

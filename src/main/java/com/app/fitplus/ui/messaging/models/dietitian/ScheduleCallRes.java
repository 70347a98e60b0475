/*
 * Pairs a message string with the ScheduleCallResult that describes a scheduled call.
 */
package com.app.fitplus.ui.messaging.models.dietitian;

public class ScheduleCallRes {

    public String message;
    public ScheduleCallResult result;

}

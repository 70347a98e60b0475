/*
 * Pairs a message string with a list of Appointment records, null until assigned.
 */
package com.app.fitplus.ui.messaging.models.dietitian;

import com.app.fitplus.ui.messaging.models.Appointment;

import java.util.List;

public class DietitianCallHisRes {

    public String message;
    public List<Appointment> result = null;


}

/*
 * One date and value pair, both strings, reused by the Fitbit list responses.
 */
package com.app.fitplus.model.apimodel.output.fitbit;

public class ActivitiesStep {
    public String dateTime;
    public String value;
}

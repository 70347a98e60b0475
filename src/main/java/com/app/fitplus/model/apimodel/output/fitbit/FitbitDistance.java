/*
 * Gson maps the hyphenated "activities-distance" array into this list of date and value entries.
 */
package com.app.fitplus.model.apimodel.output.fitbit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FitbitDistance {
    @SerializedName("activities-distance")
    public List<ActivitiesStep>  activitiesSteps = null;
}

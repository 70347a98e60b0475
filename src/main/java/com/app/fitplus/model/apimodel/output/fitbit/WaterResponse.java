/*
 * Gson maps the "foods-log-water" array into ActivitiesStep entries, reusing the step shape.
 */
package com.app.fitplus.model.apimodel.output.fitbit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WaterResponse {
    @SerializedName("foods-log-water")
    public List<ActivitiesStep> activitiesSteps = null;

}

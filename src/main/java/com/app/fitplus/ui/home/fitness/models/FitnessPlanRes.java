/*
 * Gson reads the JSON keys message and result into these fields; result keeps its null initializer
 * when that key is absent.
 */
package com.app.fitplus.ui.home.fitness.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FitnessPlanRes {
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("result")
    @Expose
    public List<FitnessPlanSectionModel> result = null;

}

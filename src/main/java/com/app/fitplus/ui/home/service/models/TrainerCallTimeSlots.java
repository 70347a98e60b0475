/*
 * Holds up to seven string lists keyed "1" to "7" in the payload; any key absent from the reply
 * leaves its list null rather than empty, so readers must null-check each one.
 */
package com.app.fitplus.ui.home.service.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Numeric JSON keys fill the matching _N fields.
 */
public class TrainerCallTimeSlots implements Serializable {
    @Expose
    @SerializedName("1")
    public List<String> _1 = null;
    @Expose
    @SerializedName("2")
    public List<String> _2 = null;
    @Expose
    @SerializedName("3")
    public List<String> _3 = null;
    @Expose
    @SerializedName("4")
    public List<String> _4 = null;
    @Expose
    @SerializedName("5")
    public List<String> _5 = null;
    @Expose
    @SerializedName("6")
    public List<String> _6 = null;
    @Expose
    @SerializedName("7")
    public List<String> _7 = null;
}

/*
 * Gson-mapped server reply pairing a text message with the saved band activity record in result.
 */
package com.app.fitplus.ui.device.band.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddBandActivityRes {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("result")
    @Expose
    public AddBandActivityResult result;

}

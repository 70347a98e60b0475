/*
 * Top-level reply holding a message and one LbConfigModelResult; @Expose keeps both fields when
 * Gson is built to drop unexposed ones.
 */
package com.app.fitplus.ui.home.service.leaderboard.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LbConfigResponse implements Serializable {
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("result")
    public LbConfigModelResult result;
}

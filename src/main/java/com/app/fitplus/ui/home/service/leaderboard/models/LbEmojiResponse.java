/*
 * Reply with a message and a result list typed as Emojis database entities rather than
 * LbEmojiModel, so parsing yields entity objects directly.
 */
package com.app.fitplus.ui.home.service.leaderboard.models;

import com.app.fitplus.db.entity.Emojis;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LbEmojiResponse implements Serializable {
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("result")
    public List<Emojis> result;
}

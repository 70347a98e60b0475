/*
 * Serializable emoji record with name, image path and URL, platform code and a deletion flag.
 */
package com.app.fitplus.ui.home.service.leaderboard.models;

import java.io.Serializable;

public class LbEmojiModel implements Serializable {
    public String _id;
    public String emojiImagePath;
    public int emojiPlatform;
    public String created;
    public String updated;
    public String emojiName, emojiImageUrl;
    public int __v;
    public boolean isDeleted;
}

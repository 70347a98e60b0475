/*
 * Sender id, name and post time; ChatData uses its own nested copy instead.
 */
package com.app.fitplus.ui.home.service.leaderboard.models;

public class EmojiBy {
    public String fromId;
    public String fromName;
    public Long postedAt;
}

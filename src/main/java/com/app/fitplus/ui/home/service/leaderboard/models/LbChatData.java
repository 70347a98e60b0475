/*
 * Serializable record of one message from one user to another, with emoji id, comment text and
 * post time.
 */
package com.app.fitplus.ui.home.service.leaderboard.models;

import java.io.Serializable;

public class LbChatData implements Serializable {
    public String fromId, fromName, toId;
    public String toName, emojiId;
    public Long postedAt;
    public String comment;
}

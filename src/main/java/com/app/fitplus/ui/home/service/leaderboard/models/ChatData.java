/*
 * Maps a string key to the list of senders filed under it, plus a last-activity timestamp.
 */
package com.app.fitplus.ui.home.service.leaderboard.models;

import java.util.List;
import java.util.Map;

public class ChatData {
    public Map<String, List<EmojiBy>> chats;
    public Long lastActiveAt;

    /**
     * Inside ChatData this inner EmojiBy shadows the top-level one, so the chats map holds this
     * type.
     */
    public class EmojiBy {
        public String fromId;
        public String fromName;
        public Long postedAt;
    }
}

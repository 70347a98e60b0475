package com.app.fitplus.db.dao;

import com.app.fitplus.db.entity.Emojis;

import java.util.List;

/**
 * Database operations for Emojis records: insert, bulk insert, clear and query.
 */
public interface EmojiDao {
    void insertEmojis(Emojis emojis);

    void insertAllEmojis(List<Emojis> emojis);

    void deleteAllEmojis();

    List<Emojis> getAllEmojis();

    Emojis getEmojiById(String emojiId);
}

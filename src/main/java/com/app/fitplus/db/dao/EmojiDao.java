/*
 * Declares Room operations on the emojis table: insert one or many, replacing on conflict, delete
 * all, list all, or fetch one by _id.
 */
package com.app.fitplus.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.app.fitplus.db.entity.Emojis;

import java.util.List;

@Dao
public interface EmojiDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEmojis(Emojis emojis);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllEmojis(List<Emojis> emojis);

    @Query("DELETE FROM emojis")
    void deleteAllEmojis();

    @Query("SELECT * FROM emojis")
    List<Emojis> getAllEmojis();

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM emojis WHERE _id = :emojiId")
    Emojis getEmojiById(String emojiId);
}

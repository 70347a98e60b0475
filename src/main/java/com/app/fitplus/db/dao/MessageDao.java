/*
 * Room interface for the messages table: inserts replace on a key clash, reads filter by a created
 * range, by one person or by _id, and one call empties the table.
 */
package com.app.fitplus.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.app.fitplus.db.entity.Message;

import java.util.List;

/**
 * Chat messages kept on the device; lists come oldest first (by created, then in the order
 * stored).
 */
@Dao
public interface MessageDao {

    /**
     * A message whose _id is already stored is overwritten, so receiving the same message twice
     * keeps a single row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMessage(Message message);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllMessages(List<Message> messages);

    @Query("SELECT * FROM messages ORDER BY created ASC, rowid ASC")
    List<Message> getAllMessages();

    /**
     * Both bounds are inclusive; a null for either bound returns no rows.
     */
    @Query("SELECT * FROM messages WHERE created BETWEEN :startDate AND :endDate ORDER BY created ASC, rowid ASC")
    List<Message> getExerciseBetweenDate(String startDate, String endDate);

    /**
     * The conversation with one person: the messages they sent and the ones sent to them.
     */
    @Query("SELECT * FROM messages WHERE :senderId IN (senderId, receiverId) ORDER BY created ASC, rowid ASC")
    List<Message> getMessagesBySenderId(String senderId);

    /**
     * The message stored under this _id (the one just received or confirmed), or null.
     */
    @Query("SELECT * FROM messages WHERE _id = :id LIMIT 1")
    Message getLastMessages(String id);

    /**
     * Removes every stored message at once, whoever sent it.
     */
    @Query("DELETE FROM messages")
    void deleteAllMessages();
}

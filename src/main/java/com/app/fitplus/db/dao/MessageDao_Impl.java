/*
 * Stores and reads chat Message rows through Room. The constructor builds an insert-or-replace
 * adapter that binds the eight columns in order, and a shared DELETE statement. Each write wraps
 * its call in a transaction that commits only after the last row and is ended in finally. The four
 * reads share one pattern: bind the arguments into a pooled query, find columns by name, copy each
 * row into a new Message, then close the cursor and release the query. Lists are sorted by created
 * and then by rowid, so messages with equal timestamps keep the order in which they were stored.
 */
package com.app.fitplus.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.fitplus.db.entity.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps Message objects to rows of the messages table and back. Writes run in a transaction and
 * every read closes its cursor before returning. Values always go in as bound parameters.
 */
public final class MessageDao_Impl implements MessageDao {
  /**
   * The database shared by every statement; transactions begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once and used by both insert methods.
   */
  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  /**
   * Shared DELETE statement; every acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessages;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // A row whose _id is already stored is replaced, so saving the same record again updates
        // it.
        return "INSERT OR REPLACE INTO `messages` (`_id`,`type`,`created`,`message`,`senderId`,`senderImage`,`receiverId`,`isRead`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // Indexes are 1-based and match the column list in createQuery; null strings are stored as
        // SQL NULL.
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value._id);
        }
        // type is a primitive int, so it is always bound as a number.
        stmt.bindLong(2, value.type);
        if (value.created == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.created);
        }
        if (value.message == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.message);
        }
        if (value.senderId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.senderId);
        }
        if (value.senderImage == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.senderImage);
        }
        if (value.receiverId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.receiverId);
        }
        final int _tmp;
        // isRead is stored as 1 or 0 because SQLite has no boolean type.
        _tmp = value.isRead ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAllMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM messages";
        return _query;
      }
    };
  }

  @Override
  public void insertMessage(final Message message) {
    // Blocks the calling thread; the assert throws when called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessage.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllMessages(final List<Message> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list: a failure on any message rolls back all of them, and
      // an _id that repeats within the list keeps only the last copy written.
      __insertionAdapterOfMessage.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Message> getAllMessages() {
    // REPLACE deletes the old row and inserts a new one, so a re-saved message can get a new rowid
    // and move after other messages with the same created.
    final String _sql = "SELECT * FROM messages ORDER BY created ASC, rowid ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so a missing one throws IllegalArgumentException before any row
      // is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfSenderImage = CursorUtil.getColumnIndexOrThrow(_cursor, "senderImage");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      // Presized to the row count; no rows gives an empty list, not null.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Message _item;
        _item = new Message();
        _item._id = _cursor.getString(_cursorIndexOfId);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.created = _cursor.getString(_cursorIndexOfCreated);
        _item.message = _cursor.getString(_cursorIndexOfMessage);
        _item.senderId = _cursor.getString(_cursorIndexOfSenderId);
        _item.senderImage = _cursor.getString(_cursorIndexOfSenderImage);
        _item.receiverId = _cursor.getString(_cursorIndexOfReceiverId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        // Any non-zero stored value reads as read; 0 reads as unread.
        _item.isRead = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Runs after the result is built and on exceptions too, so the cursor and the pooled query
      // are always given back.
      _statement.release();
    }
  }

  @Override
  public List<Message> getExerciseBetweenDate(final String startDate, final String endDate) {
    // Both bounds are inclusive and compared as text, so they must share the stored ISO format.
    final String _sql = "SELECT * FROM messages WHERE created BETWEEN ? AND ? ORDER BY created ASC, rowid ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null bound binds NULL, and BETWEEN with NULL is never true, so the result is empty.
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      // If created values carry a time after the date, an end bound holding only the date sorts
      // before them, because a longer string with the same prefix compares greater; those messages
      // are left out.
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfSenderImage = CursorUtil.getColumnIndexOrThrow(_cursor, "senderImage");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Message _item;
        _item = new Message();
        _item._id = _cursor.getString(_cursorIndexOfId);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.created = _cursor.getString(_cursorIndexOfCreated);
        _item.message = _cursor.getString(_cursorIndexOfMessage);
        _item.senderId = _cursor.getString(_cursorIndexOfSenderId);
        _item.senderImage = _cursor.getString(_cursorIndexOfSenderImage);
        _item.receiverId = _cursor.getString(_cursorIndexOfReceiverId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _item.isRead = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Message> getMessagesBySenderId(final String senderId) {
    // The whole conversation with one person: what they sent and what was sent to them, oldest
    // first, so the newest message is the last item.
    final String _sql = "SELECT * FROM messages WHERE ? IN (senderId, receiverId) ORDER BY created ASC, rowid ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The one bound value is compared with both senderId and receiverId; a null matches neither,
    // so the list comes back empty.
    if (senderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, senderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfSenderImage = CursorUtil.getColumnIndexOrThrow(_cursor, "senderImage");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Message _item;
        _item = new Message();
        _item._id = _cursor.getString(_cursorIndexOfId);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.created = _cursor.getString(_cursorIndexOfCreated);
        _item.message = _cursor.getString(_cursorIndexOfMessage);
        _item.senderId = _cursor.getString(_cursorIndexOfSenderId);
        _item.senderImage = _cursor.getString(_cursorIndexOfSenderImage);
        _item.receiverId = _cursor.getString(_cursorIndexOfReceiverId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _item.isRead = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Message getLastMessages(final String id) {
    // The message just stored under this _id, to append to the open chat; null when none.
    final String _sql = "SELECT * FROM messages WHERE _id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfSenderImage = CursorUtil.getColumnIndexOrThrow(_cursor, "senderImage");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final Message _result;
      // Only the first row is read; LIMIT 1 already caps the query at one row.
      if (_cursor.moveToFirst()) {
        _result = new Message();
        _result._id = _cursor.getString(_cursorIndexOfId);
        _result.type = _cursor.getInt(_cursorIndexOfType);
        _result.created = _cursor.getString(_cursorIndexOfCreated);
        _result.message = _cursor.getString(_cursorIndexOfMessage);
        _result.senderId = _cursor.getString(_cursorIndexOfSenderId);
        _result.senderImage = _cursor.getString(_cursorIndexOfSenderImage);
        _result.receiverId = _cursor.getString(_cursorIndexOfReceiverId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _result.isRead = _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllMessages() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessages.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMessages.release(_stmt);
    }
  }
}

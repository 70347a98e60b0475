/*
 * Stores and reads Emojis rows in SQLite through Room. The constructor prepares two reusable
 * pieces on the shared RoomDatabase: an insert-or-replace adapter that binds each object's fields
 * in column order, and a DELETE statement that is acquired and released around every use. Each
 * write opens a transaction, commits with setTransactionSuccessful and always ends it in finally,
 * so a throw rolls back everything that call wrote. Reads bind their arguments into a pooled
 * RoomSQLiteQuery, find columns by name and copy each row into a new Emojis. Every method first
 * asserts that it is not running inside a suspending transaction.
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

import com.app.fitplus.db.entity.Emojis;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps Emojis objects to rows of the emojis table and back. Writes run in a transaction and
 * every read closes its cursor before returning.
 */
public final class EmojiDao_Impl implements EmojiDao {
  /**
   * The database every statement runs on; all transactions begin and end here.
   */
  private final RoomDatabase __db;

  /**
   * Built once and used by both insert methods; it compiles its statement from createQuery and
   * fills it through bind for each object.
   */
  private final EntityInsertionAdapter<Emojis> __insertionAdapterOfEmojis;

  /**
   * One DELETE statement shared across calls; every acquire must be paired with a release so the
   * next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEmojis;

  public EmojiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmojis = new EntityInsertionAdapter<Emojis>(__db) {
      @Override
      public String createQuery() {
        // A row whose _id is already stored is replaced, so saving the same record again updates
        // it.
        return "INSERT OR REPLACE INTO `emojis` (`_id`,`isDeleted`,`emojiName`,`emojiPlatform`,`emojiImageUrl`,`emojiImagePath`,`created`,`updated`,`__v`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Emojis value) {
        // Bind indexes are 1-based and follow the column list in createQuery, so adding a column
        // means shifting every index after it; null strings are stored as SQL NULL.
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value._id);
        }
        final int _tmp;
        // SQLite has no boolean column type, so isDeleted is stored as 1 or 0.
        _tmp = value.isDeleted ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.emojiName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.emojiName);
        }
        // emojiPlatform and __v are primitives, so they are always bound as numbers and never as
        // NULL.
        stmt.bindLong(4, value.emojiPlatform);
        if (value.emojiImageUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.emojiImageUrl);
        }
        if (value.emojiImagePath == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.emojiImagePath);
        }
        if (value.created == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.created);
        }
        if (value.updated == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.updated);
        }
        stmt.bindLong(9, value.__v);
      }
    };
    this.__preparedStmtOfDeleteAllEmojis = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM emojis";
        return _query;
      }
    };
  }

  @Override
  public void insertEmojis(final Emojis emojis) {
    // Runs synchronously on the calling thread; the assert throws when called from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEmojis.insert(emojis);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllEmojis(final List<Emojis> emojis) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: if any row fails, no row from the list is kept; an
      // empty list writes nothing.
      __insertionAdapterOfEmojis.insert(emojis);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllEmojis() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEmojis.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which is dropped here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllEmojis.release(_stmt);
    }
  }

  @Override
  public List<Emojis> getAllEmojis() {
    final String _sql = "SELECT * FROM emojis";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in SELECT * does not matter; a missing column
      // throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfEmojiName = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiName");
      final int _cursorIndexOfEmojiPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiPlatform");
      final int _cursorIndexOfEmojiImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiImageUrl");
      final int _cursorIndexOfEmojiImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiImagePath");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(_cursor, "__v");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<Emojis> _result = new ArrayList<Emojis>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Emojis _item;
        _item = new Emojis();
        _item._id = _cursor.getString(_cursorIndexOfId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Example: a stored 0 reads as false; 1 or any other non-zero value reads as true.
        _item.isDeleted = _tmp != 0;
        _item.emojiName = _cursor.getString(_cursorIndexOfEmojiName);
        _item.emojiPlatform = _cursor.getInt(_cursorIndexOfEmojiPlatform);
        _item.emojiImageUrl = _cursor.getString(_cursorIndexOfEmojiImageUrl);
        _item.emojiImagePath = _cursor.getString(_cursorIndexOfEmojiImagePath);
        _item.created = _cursor.getString(_cursorIndexOfCreated);
        _item.updated = _cursor.getString(_cursorIndexOfUpdated);
        _item.__v = _cursor.getInt(_cursorIndexOfV);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is returned after the cursor closes; this finally runs on a normal return
      // and on exceptions alike.
      _statement.release();
    }
  }

  @Override
  public Emojis getEmojiById(final String emojiId) {
    final String _sql = "SELECT * FROM emojis WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and "_id = NULL" is never true in SQL, so a null id always yields a
    // null result.
    if (emojiId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, emojiId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfEmojiName = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiName");
      final int _cursorIndexOfEmojiPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiPlatform");
      final int _cursorIndexOfEmojiImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiImageUrl");
      final int _cursorIndexOfEmojiImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiImagePath");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(_cursor, "__v");
      final Emojis _result;
      // Only the first row is read; with no match the method returns null rather than throwing.
      if (_cursor.moveToFirst()) {
        _result = new Emojis();
        _result._id = _cursor.getString(_cursorIndexOfId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _result.isDeleted = _tmp != 0;
        _result.emojiName = _cursor.getString(_cursorIndexOfEmojiName);
        _result.emojiPlatform = _cursor.getInt(_cursorIndexOfEmojiPlatform);
        _result.emojiImageUrl = _cursor.getString(_cursorIndexOfEmojiImageUrl);
        _result.emojiImagePath = _cursor.getString(_cursorIndexOfEmojiImagePath);
        _result.created = _cursor.getString(_cursorIndexOfCreated);
        _result.updated = _cursor.getString(_cursorIndexOfUpdated);
        _result.__v = _cursor.getInt(_cursorIndexOfV);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Maps Dietitian objects to and from rows of the SQLite table dietitian through Room's
 * RoomDatabase. Writes go through a shared insertion adapter and a shared DELETE statement, and
 * each write runs inside its own transaction that commits only if no exception escapes. The
 * adapter binds the 22 fields of a Dietitian, in column order, into an INSERT OR REPLACE
 * statement. Each of the three reads acquires a pooled query and looks up every column index by
 * name once. It then copies each row field by field into a new Dietitian, and closes the cursor
 * and releases the query in a finally block. Booleans are stored as 1 or 0 and read back as true
 * for any non-zero value.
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

import com.app.fitplus.db.entity.Dietitian;

import java.util.ArrayList;
import java.util.List;

public final class DietitianDao_Impl implements DietitianDao {
  /**
   * Database that every statement and query runs against; it also supplies the transaction calls
   * used by the write methods.
   */
  private final RoomDatabase __db;

  /**
   * Insert statement that is reused across calls; its bind method fixes which field goes to which
   * placeholder.
   */
  private final EntityInsertionAdapter<Dietitian> __insertionAdapterOfDietitian;

  /**
   * Reusable DELETE statement; it must be handed back with release after each use so the next call
   * can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDietitians;

  /**
   * Builds both reusable statements from the given database; the SQL is only compiled when an
   * adapter or statement is first acquired.
   */
  public DietitianDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDietitian = new EntityInsertionAdapter<Dietitian>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a new row that collides with an existing row on a unique or
        // primary key constraint deletes that row first, so storing a dietitian again overwrites
        // it instead of failing. The 22 columns here must stay in the same order as the bind
        // positions below.
        return "INSERT OR REPLACE INTO `dietitian` (`_id`,`isVerified`,`isDeleted`,`status`,`email`,`firstName`,`lastName`,`countryCode`,`mobileNo`,`role`,`created`,`updated`,`about`,`experience`,`otherSpeciality`,`profilePic`,`speciality`,`password`,`unReadCount`,`currentDietician`,`currentTrainer`,`lastUnreadMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Dietitian value) {
        // Placeholders are numbered from 1 in the order of the column list. Fields that may be
        // null are bound as SQL NULL, so a missing email, for example, is stored as NULL rather
        // than passed to bindString.
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value._id);
        }
        stmt.bindLong(2, value.isVerified);
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // reads below turn any non-zero value back into true.
        _tmp = value.isDeleted ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.status);
        if (value.email == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.email);
        }
        if (value.firstName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.firstName);
        }
        if (value.lastName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.lastName);
        }
        if (value.countryCode == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.countryCode);
        }
        if (value.mobileNo == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.mobileNo);
        }
        stmt.bindLong(10, value.role);
        if (value.created == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.created);
        }
        if (value.updated == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.updated);
        }
        if (value.about == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.about);
        }
        // experience is a double and is stored as a REAL value at position 14.
        stmt.bindDouble(14, value.experience);
        if (value.otherSpeciality == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.otherSpeciality);
        }
        if (value.profilePic == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.profilePic);
        }
        if (value.speciality == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.speciality);
        }
        if (value.password == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.password);
        }
        stmt.bindLong(19, value.unReadCount);
        final int _tmp_1;
        // Uses the same 1/0 encoding as isDeleted, for columns 20 and 21.
        _tmp_1 = value.currentDietician ? 1 : 0;
        stmt.bindLong(20, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.currentTrainer ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        if (value.lastUnreadMessage == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.lastUnreadMessage);
        }
      }
    };
    // Deletes every row; with no WHERE clause the statement needs no arguments.
    this.__preparedStmtOfDeleteAllDietitians = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dietitian";
        return _query;
      }
    };
  }

  @Override
  public void insertDietitian(final Dietitian dietitian) {
    // Room throws here if the call comes from inside a suspending transaction, where this blocking
    // call must not run.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. setTransactionSuccessful must come before
    // endTransaction for the row to be committed; if insert throws, that call is skipped and
    // endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDietitian.insert(dietitian);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllDietitians(final List<Dietitian> dietitians) {
    __db.assertNotSuspendingTransaction();
    // One transaction wraps the whole list, so either every element is written or, if any insert
    // throws, none are; an empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDietitian.insert(dietitians);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDietitians() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and given back only after
    // endTransaction in the finally block, so it is released even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDietitians.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDietitians.release(_stmt);
    }
  }

  @Override
  public List<Dietitian> getAllDietitians() {
    final String _sql = "SELECT * FROM dietitian";
    // The query object comes from Room's pool with zero arguments and goes back to the pool
    // through release in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false reads the result directly without first copying it into memory; no
    // cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks one of these columns, so a missing column fails the whole read rather
      // than yielding partial objects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNo");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
      final int _cursorIndexOfExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "experience");
      final int _cursorIndexOfOtherSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "otherSpeciality");
      final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePic");
      final int _cursorIndexOfSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "speciality");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
      final int _cursorIndexOfCurrentDietician = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDietician");
      final int _cursorIndexOfCurrentTrainer = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTrainer");
      final int _cursorIndexOfLastUnreadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUnreadMessage");
      // getCount presizes the list, so a table of 3 rows gives a list with capacity 3; an empty
      // table returns an empty list, not null.
      final List<Dietitian> _result = new ArrayList<Dietitian>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Dietitian _item;
        _item = new Dietitian();
        // getString returns null for a NULL column, so nullable text fields come back as null.
        _item._id = _cursor.getString(_cursorIndexOfId);
        _item.isVerified = _cursor.getInt(_cursorIndexOfIsVerified);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // A stored 1 gives true and 0 gives false; any other non-zero number also reads as true.
        _item.isDeleted = _tmp != 0;
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.email = _cursor.getString(_cursorIndexOfEmail);
        _item.firstName = _cursor.getString(_cursorIndexOfFirstName);
        _item.lastName = _cursor.getString(_cursorIndexOfLastName);
        _item.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _item.mobileNo = _cursor.getString(_cursorIndexOfMobileNo);
        _item.role = _cursor.getInt(_cursorIndexOfRole);
        _item.created = _cursor.getString(_cursorIndexOfCreated);
        _item.updated = _cursor.getString(_cursorIndexOfUpdated);
        _item.about = _cursor.getString(_cursorIndexOfAbout);
        // experience is read with getDouble, matching the bindDouble used on insert.
        _item.experience = _cursor.getDouble(_cursorIndexOfExperience);
        _item.otherSpeciality = _cursor.getString(_cursorIndexOfOtherSpeciality);
        _item.profilePic = _cursor.getString(_cursorIndexOfProfilePic);
        _item.speciality = _cursor.getString(_cursorIndexOfSpeciality);
        _item.password = _cursor.getString(_cursorIndexOfPassword);
        _item.unReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCurrentDietician);
        _item.currentDietician = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCurrentTrainer);
        _item.currentTrainer = _tmp_2 != 0;
        _item.lastUnreadMessage = _cursor.getString(_cursorIndexOfLastUnreadMessage);
        // Each row becomes a fresh Dietitian, so the returned objects stay valid after the cursor
        // is closed.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query goes back to the pool after the cursor is closed; the return value was already
      // computed, so the finally block does not change it.
      _statement.release();
    }
  }

  @Override
  public List<Dietitian> getAllDietitians(final int role) {
    // Only rows whose role equals the argument are returned: for example, role 2 matches rows
    // stored with role 2 and nothing else. The row mapping below is the same as in the unfiltered
    // read.
    final String _sql = "SELECT * FROM dietitian WHERE role==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Argument positions start at 1, matching the single ? in the SQL.
    _statement.bindLong(_argIndex, role);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNo");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
      final int _cursorIndexOfExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "experience");
      final int _cursorIndexOfOtherSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "otherSpeciality");
      final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePic");
      final int _cursorIndexOfSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "speciality");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
      final int _cursorIndexOfCurrentDietician = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDietician");
      final int _cursorIndexOfCurrentTrainer = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTrainer");
      final int _cursorIndexOfLastUnreadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUnreadMessage");
      final List<Dietitian> _result = new ArrayList<Dietitian>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Dietitian _item;
        _item = new Dietitian();
        _item._id = _cursor.getString(_cursorIndexOfId);
        _item.isVerified = _cursor.getInt(_cursorIndexOfIsVerified);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _item.isDeleted = _tmp != 0;
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.email = _cursor.getString(_cursorIndexOfEmail);
        _item.firstName = _cursor.getString(_cursorIndexOfFirstName);
        _item.lastName = _cursor.getString(_cursorIndexOfLastName);
        _item.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _item.mobileNo = _cursor.getString(_cursorIndexOfMobileNo);
        _item.role = _cursor.getInt(_cursorIndexOfRole);
        _item.created = _cursor.getString(_cursorIndexOfCreated);
        _item.updated = _cursor.getString(_cursorIndexOfUpdated);
        _item.about = _cursor.getString(_cursorIndexOfAbout);
        _item.experience = _cursor.getDouble(_cursorIndexOfExperience);
        _item.otherSpeciality = _cursor.getString(_cursorIndexOfOtherSpeciality);
        _item.profilePic = _cursor.getString(_cursorIndexOfProfilePic);
        _item.speciality = _cursor.getString(_cursorIndexOfSpeciality);
        _item.password = _cursor.getString(_cursorIndexOfPassword);
        _item.unReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCurrentDietician);
        _item.currentDietician = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCurrentTrainer);
        _item.currentTrainer = _tmp_2 != 0;
        _item.lastUnreadMessage = _cursor.getString(_cursorIndexOfLastUnreadMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Dietitian getDietitianById(final String id) {
    final String _sql = "SELECT * FROM dietitian WHERE _id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL. In SQL, _id == NULL is never true, so no row matches and the
    // method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNo");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
      final int _cursorIndexOfExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "experience");
      final int _cursorIndexOfOtherSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "otherSpeciality");
      final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePic");
      final int _cursorIndexOfSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "speciality");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
      final int _cursorIndexOfCurrentDietician = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDietician");
      final int _cursorIndexOfCurrentTrainer = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTrainer");
      final int _cursorIndexOfLastUnreadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUnreadMessage");
      final Dietitian _result;
      // Only the first row is read. If the query finds nothing, moveToFirst returns false and the
      // result is null, so callers must handle a missing dietitian.
      if (_cursor.moveToFirst()) {
        _result = new Dietitian();
        _result._id = _cursor.getString(_cursorIndexOfId);
        _result.isVerified = _cursor.getInt(_cursorIndexOfIsVerified);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _result.isDeleted = _tmp != 0;
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.email = _cursor.getString(_cursorIndexOfEmail);
        _result.firstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.lastName = _cursor.getString(_cursorIndexOfLastName);
        _result.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _result.mobileNo = _cursor.getString(_cursorIndexOfMobileNo);
        _result.role = _cursor.getInt(_cursorIndexOfRole);
        _result.created = _cursor.getString(_cursorIndexOfCreated);
        _result.updated = _cursor.getString(_cursorIndexOfUpdated);
        _result.about = _cursor.getString(_cursorIndexOfAbout);
        _result.experience = _cursor.getDouble(_cursorIndexOfExperience);
        _result.otherSpeciality = _cursor.getString(_cursorIndexOfOtherSpeciality);
        _result.profilePic = _cursor.getString(_cursorIndexOfProfilePic);
        _result.speciality = _cursor.getString(_cursorIndexOfSpeciality);
        _result.password = _cursor.getString(_cursorIndexOfPassword);
        _result.unReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCurrentDietician);
        _result.currentDietician = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCurrentTrainer);
        _result.currentTrainer = _tmp_2 != 0;
        _result.lastUnreadMessage = _cursor.getString(_cursorIndexOfLastUnreadMessage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}

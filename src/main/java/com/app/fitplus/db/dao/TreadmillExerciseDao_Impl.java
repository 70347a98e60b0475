/*
 * Stores and reads treadmill session rows through Room. insert writes one TreadmillExercise with a
 * prepared INSERT OR REPLACE adapter. delete runs a reusable single-argument DELETE statement, and
 * getExercises maps every row of the table into a list. Each method first checks that no
 * suspending transaction is active. Writes run inside an explicit transaction, and the read closes
 * its cursor in a finally block. The adapter and the delete statement are built once in the
 * constructor and reused on every call.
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

import com.app.fitplus.db.entity.TreadmillExercise;

import java.util.ArrayList;
import java.util.List;

public final class TreadmillExerciseDao_Impl implements TreadmillExerciseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TreadmillExercise> __insertionAdapterOfTreadmillExercise;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TreadmillExerciseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The nullif(?, 0) on _id turns a key of 0 into NULL, so SQLite assigns a new row id. For
    // example, an object with _id 0 inserts a fresh row, while _id 5 replaces any existing row 5
    // because of OR REPLACE.
    this.__insertionAdapterOfTreadmillExercise = new EntityInsertionAdapter<TreadmillExercise>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `treadmill_exercise` (`_id`,`deviceId`,`steps`,`calorie`,`activeTime`,`heartRate`,`distance`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      // Bind positions 1 to 7 must follow the column order in the INSERT text. Each nullable field
      // is bound as SQL NULL when it is null, because unboxing a null Double would throw.
      @Override
      public void bind(SupportSQLiteStatement stmt, TreadmillExercise value) {
        stmt.bindLong(1, value._id);
        if (value.deviceId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deviceId);
        }
        if (value.steps == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.steps);
        }
        if (value.calorie == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.calorie);
        }
        if (value.activeTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.activeTime);
        }
        if (value.heartRate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.heartRate);
        }
        if (value.distance == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.distance);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM treadmill_exercise where _id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TreadmillExercise model) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTreadmillExercise.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String deviceId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and released in the finally block so the
    // next call can reuse it. The single argument fills the only placeholder in the DELETE text.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (deviceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<TreadmillExercise> getExercises() {
    final String _sql = "SELECT * FROM  treadmill_exercise";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks a column. An empty table gives an empty list sized from getCount.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activeTime");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final List<TreadmillExercise> _result = new ArrayList<TreadmillExercise>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TreadmillExercise _item;
        _item = new TreadmillExercise();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        // isNull is checked before each getDouble, so a stored NULL comes back as a null Double
        // instead of a numeric value.
        if (_cursor.isNull(_cursorIndexOfSteps)) {
          _item.steps = null;
        } else {
          _item.steps = _cursor.getDouble(_cursorIndexOfSteps);
        }
        if (_cursor.isNull(_cursorIndexOfCalorie)) {
          _item.calorie = null;
        } else {
          _item.calorie = _cursor.getDouble(_cursorIndexOfCalorie);
        }
        if (_cursor.isNull(_cursorIndexOfActiveTime)) {
          _item.activeTime = null;
        } else {
          _item.activeTime = _cursor.getDouble(_cursorIndexOfActiveTime);
        }
        if (_cursor.isNull(_cursorIndexOfHeartRate)) {
          _item.heartRate = null;
        } else {
          _item.heartRate = _cursor.getDouble(_cursorIndexOfHeartRate);
        }
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _item.distance = null;
        } else {
          _item.distance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Room implementation of DeviceInfoDao that moves DeviceInfo objects in and out of the device_info
 * table. Writes go either through an insertion adapter that binds ten fields in a fixed column
 * order or through a shared DELETE statement. Each read acquires a pooled RoomSQLiteQuery, binds
 * its one argument, finds the ten column indexes by name and copies each cursor row into a new
 * DeviceInfo field by field. Booleans are written as 1 or 0 and read back as non-zero, so the two
 * directions must stay in step. Every method blocks until its database work is done.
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

import com.app.fitplus.db.entity.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps DeviceInfo objects to rows of the device_info table and back. Writes run in a
 * transaction and every read closes its cursor before returning.
 */
public final class DeviceInfoDao_Impl implements DeviceInfoDao {
  /**
   * Shared by the adapter, the delete statement and every query; all transactions begin and end on
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Created once and reused by insert and insertAll; it supplies the SQL and the value binding for
   * each DeviceInfo.
   */
  private final EntityInsertionAdapter<DeviceInfo> __insertionAdapterOfDeviceInfo;

  /**
   * Holds the compiled DELETE; acquire and release must be paired so the next delete can reuse the
   * statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DeviceInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceInfo = new EntityInsertionAdapter<DeviceInfo>(__db) {
      @Override
      public String createQuery() {
        // A row whose _id is already stored is replaced, so saving the same record again updates
        // it.
        return "INSERT OR REPLACE INTO `device_info` (`_id`,`type`,`isDeleted`,`name`,`uniqueId`,`created`,`updated`,`v`,`deviceImage`,`isConnected`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column list of the INSERT, from 1 for _id through 10 for
      // isConnected. Adding or moving a column means renumbering here and in the cursor mapping of
      // every read. A device with a null name binds NULL at 4, and isDeleted false with
      // isConnected true store 0 at 3 and 1 at 10.
      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceInfo value) {
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value._id);
        }
        // type is bound as a long here and read back with getInt in every query.
        stmt.bindLong(2, value.type);
        final int _tmp;
        _tmp = value.isDeleted ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.uniqueId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.uniqueId);
        }
        if (value.created == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.created);
        }
        if (value.updated == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.updated);
        }
        stmt.bindLong(8, value.v);
        if (value.deviceImage == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.deviceImage);
        }
        final int _tmp_1;
        _tmp_1 = value.isConnected ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
      }
    };
    // Empties the whole table; it takes no arguments and is not limited to one device.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM device_info";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DeviceInfo deviceInfo) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceInfo.insert(deviceInfo);
      // Reached only if the insert did not throw; otherwise endTransaction in finally rolls the
      // write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<DeviceInfo> deviceInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failing row undoes the rows written
      // before it. An empty list commits with no change.
      __insertionAdapterOfDeviceInfo.insert(deviceInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DeviceInfo getDeviceById(final String id) {
    final String _sql = "SELECT * FROM device_info WHERE _id = ?";
    // acquire takes a query from Room's pool sized for one argument; release in finally returns it
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `_id = NULL` is never true in SQL, so the method then returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs the bound statement with no cancellation signal and returns an open
    // cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by name and throws if the column is missing, so a table without
      // one of these columns fails here rather than reading wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(_cursor, "v");
      final int _cursorIndexOfDeviceImage = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceImage");
      final int _cursorIndexOfIsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
      final DeviceInfo _result;
      // Only the first row is read; with no matching row the method returns null instead of an
      // empty DeviceInfo.
      if (_cursor.moveToFirst()) {
        _result = new DeviceInfo();
        _result._id = _cursor.getString(_cursorIndexOfId);
        _result.type = _cursor.getInt(_cursorIndexOfType);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any non-zero integer reads as true, matching the 1 that bind writes for true.
        _result.isDeleted = _tmp != 0;
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.uniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        _result.created = _cursor.getString(_cursorIndexOfCreated);
        _result.updated = _cursor.getString(_cursorIndexOfUpdated);
        _result.v = _cursor.getInt(_cursorIndexOfV);
        _result.deviceImage = _cursor.getString(_cursorIndexOfDeviceImage);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsConnected);
        _result.isConnected = _tmp_1 != 0;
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
  public List<DeviceInfo> getConnectedDevices(final boolean isActive) {
    // Only isConnected is tested, so rows with isDeleted true are returned too.
    final String _sql = "SELECT * FROM device_info WHERE isConnected = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp_arg;
    // true matches rows stored with isConnected 1 and false matches 0, so
    // getConnectedDevices(false) lists the disconnected devices.
    _tmp_arg = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_arg);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(_cursor, "v");
      final int _cursorIndexOfDeviceImage = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceImage");
      final int _cursorIndexOfIsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
      // Sized from the row count; with no matches the method returns an empty list, never null.
      final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // stops after the last.
      while (_cursor.moveToNext()) {
        final DeviceInfo _item;
        _item = new DeviceInfo();
        _item._id = _cursor.getString(_cursorIndexOfId);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _item.isDeleted = _tmp != 0;
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.uniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        _item.created = _cursor.getString(_cursorIndexOfCreated);
        _item.updated = _cursor.getString(_cursorIndexOfUpdated);
        _item.v = _cursor.getInt(_cursorIndexOfV);
        _item.deviceImage = _cursor.getString(_cursorIndexOfDeviceImage);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsConnected);
        _item.isConnected = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DeviceInfo getDeviceByOwnId(final String ownId) {
    // ownId is the device's own key ("google_fit", "fitbit", "fitness_trackers"), kept in uniqueId.
    final String _sql = "SELECT * FROM device_info WHERE uniqueId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ownId binds NULL, which no row can equal, so the result is null.
    if (ownId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(_cursor, "v");
      final int _cursorIndexOfDeviceImage = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceImage");
      final int _cursorIndexOfIsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
      final DeviceInfo _result;
      // If several rows share the uniqueId, only the first is returned. The query has no ORDER BY,
      // so which row comes first is up to SQLite.
      if (_cursor.moveToFirst()) {
        _result = new DeviceInfo();
        _result._id = _cursor.getString(_cursorIndexOfId);
        _result.type = _cursor.getInt(_cursorIndexOfType);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _result.isDeleted = _tmp != 0;
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.uniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        _result.created = _cursor.getString(_cursorIndexOfCreated);
        _result.updated = _cursor.getString(_cursorIndexOfUpdated);
        _result.v = _cursor.getInt(_cursorIndexOfV);
        _result.deviceImage = _cursor.getString(_cursorIndexOfDeviceImage);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsConnected);
        _result.isConnected = _tmp_1 != 0;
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
  public List<DeviceInfo> getAllDevices() {
    // Returns every stored device, including those with isDeleted set, since nothing filters on
    // it; no arguments are bound.
    final String _sql = "SELECT * FROM device_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(_cursor, "v");
      final int _cursorIndexOfDeviceImage = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceImage");
      final int _cursorIndexOfIsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
      // An empty table gives an empty list.
      final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeviceInfo _item;
        _item = new DeviceInfo();
        _item._id = _cursor.getString(_cursorIndexOfId);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _item.isDeleted = _tmp != 0;
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.uniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        _item.created = _cursor.getString(_cursorIndexOfCreated);
        _item.updated = _cursor.getString(_cursorIndexOfUpdated);
        _item.v = _cursor.getInt(_cursorIndexOfV);
        _item.deviceImage = _cursor.getString(_cursorIndexOfDeviceImage);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsConnected);
        _item.isConnected = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after it ends, in
    // finally, so it returns to the holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row; the count of deleted rows it returns is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }
}

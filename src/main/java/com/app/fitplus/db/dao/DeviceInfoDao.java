/*
 * Declares data access for the device_info table. Inserts replace any conflicting row, single
 * lookups by _id or by uniqueId return one DeviceInfo, getConnectedDevices filters on the
 * isConnected flag, getAllDevices lists every row, and delete empties the whole table.
 */
package com.app.fitplus.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.app.fitplus.db.entity.DeviceInfo;

import java.util.List;

@Dao
public interface DeviceInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DeviceInfo deviceInfo);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<DeviceInfo> deviceInfos);

    @Query("SELECT * FROM device_info WHERE _id = :id")
    DeviceInfo getDeviceById(String id);

    @Query("SELECT * FROM device_info WHERE isConnected = :isActive")
    List<DeviceInfo> getConnectedDevices(boolean isActive);

    @Query("SELECT * FROM device_info WHERE uniqueId = :ownId")
    DeviceInfo getDeviceByOwnId(String ownId);

    @Query("SELECT * FROM device_info")
    List<DeviceInfo> getAllDevices();

    @Query("DELETE FROM device_info")
    void delete();
}

package com.app.fitplus.db.dao;

import com.app.fitplus.db.entity.DeviceInfo;

import java.util.List;

public interface DeviceInfoDao {

    void insert(DeviceInfo deviceInfo);

    void insertAll(List<DeviceInfo> deviceInfos);

    /**
     * Devices are looked up by id or by ownId, two separate keys.
     */
    DeviceInfo getDeviceById(String id);

    List<DeviceInfo> getConnectedDevices(boolean isActive);

    DeviceInfo getDeviceByOwnId(String ownId);

    List<DeviceInfo> getAllDevices();

    void delete();
}

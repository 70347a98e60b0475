/*
 * Room entity for the device_info table, keyed by a non-null string _id, with each public field
 * stored as its own column.
 */
package com.app.fitplus.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "device_info")
public class DeviceInfo implements Serializable {

    @PrimaryKey
    @NonNull
    public String _id;
    public String uniqueId;
    public String name;
    public String deviceImage;
    public String created;
    public String updated;
    public int type;
    public int v;
    public boolean isConnected;
    public boolean isDeleted;

}

package com.app.fitplus.db.entity;

import java.io.Serializable;

/**
 * Serializable, so every field type must remain serializable too.
 */
public class DeviceInfo implements Serializable {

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

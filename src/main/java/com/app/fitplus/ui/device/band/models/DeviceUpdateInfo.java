/*
 * A plain serializable carrier with no defaults, so its ints start at 0 and its strings at null.
 */
package com.app.fitplus.ui.device.band.models;

import java.io.Serializable;

/**
 * The firmware a band has and the firmware offered for it, handed to DeviceUpdateActivity.
 */
public class DeviceUpdateInfo implements Serializable {
    public int deviceId;
    public int currentVersion;
    public int newVersion;
    public String downloadUrl;
    public String description;
}

/*
 * Mutable holder that pairs a Bluetooth device with a selected flag.
 */
package com.app.fitplus.ui.device.weight.model;

import android.bluetooth.BluetoothDevice;

public class WeightDeviceModel {
    public BluetoothDevice bluetoothDevice;
    public boolean selected;
}

/*
 * Holds one scan result in two public fields, a platform BluetoothDevice or a BLEDevice, set and
 * read through plain getters and setters.
 */
package com.app.fitplus.ui.device;

import android.bluetooth.BluetoothDevice;

import com.fithome.bluetooth.BLEDevice;

import javax.inject.Inject;

/**
 * One scan result: either a platform Bluetooth device (Runner, ESLinker) or a FitHome machine.
 */
public class ScanDevice {

    /**
     * Both fields start null and are set independently, so a reader has to check which one a scan
     * filled in.
     */
    public BluetoothDevice bluetoothDevice;
    public BLEDevice bleDevice;

    @Inject
    public ScanDevice() {
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public BLEDevice getBleDevice() {
        return bleDevice;
    }

    public void setBleDevice(BLEDevice bleDevice) {
        this.bleDevice = bleDevice;
    }
}

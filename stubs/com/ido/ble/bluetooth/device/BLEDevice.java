/* Stand-in for the IDO band SDK (com.ido.ble), called members only; written from the app's callers. */
package com.ido.ble.bluetooth.device;

public class BLEDevice implements java.io.Serializable, Comparable<BLEDevice> {
    public String mDeviceAddress;
    public String mDeviceName;
    public int mRssi;
    public int mDeviceId;

    @Override
    public int compareTo(BLEDevice o) {
        return o.mRssi - mRssi;
    }
}

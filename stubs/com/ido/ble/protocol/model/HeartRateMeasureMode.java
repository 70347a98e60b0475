/* Stand-in for the IDO band SDK (com.ido.ble), called members only; written from the app's callers. */
package com.ido.ble.protocol.model;

public class HeartRateMeasureMode implements java.io.Serializable {

    public static final int MODE_AUTO = 0x88;
    public static final int MODE_OFF = 0x55;
    public static final int MODE_MANUAL = 0xAA;
    public int mode = MODE_AUTO;
}

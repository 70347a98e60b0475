/* Stand-in for the IDO band SDK (com.ido.ble), called members only; written from the app's callers. */
package com.ido.ble.protocol.model;

public class UpHandGesture implements java.io.Serializable {

    public static final int STATE_ON = 0xAA;
    public static final int STATE_OFF = 0x55;
    public int onOff = STATE_OFF, showSecond, hasTimeRange, startHour, startMinute, endHour, endMinute;
}

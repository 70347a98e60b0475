/* Stand-in for the IDO band SDK (com.ido.ble), called members only; written from the app's callers. */
package com.ido.ble.protocol.model;

public class AppExchangeDataStartPara implements java.io.Serializable {

    public static final int FORCE_START_INVALID = 0;
    public static final int FORCE_START_VALID = 1;
    public int day, hour, minute, second, sportType, target_type, target_value, force_start;
}

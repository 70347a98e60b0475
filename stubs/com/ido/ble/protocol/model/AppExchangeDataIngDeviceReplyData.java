/* Stand-in for the IDO band SDK (com.ido.ble), called members only; written from the app's callers. */
package com.ido.ble.protocol.model;

public class AppExchangeDataIngDeviceReplyData implements java.io.Serializable {

    public int status, step, distance, calories, cur_hr_value, interval_second, hr_value_serial;
    public int[] hr_value;
}

/* Stand-in for the IDO band SDK (com.ido.ble), called members only; written from the app's callers. */
package com.ido.ble.protocol.model;

public class SystemTime implements java.io.Serializable {

    public int year, monuth, day, hour, minute, second, week;
    @Override
    public String toString() {
        return String.format(java.util.Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", year, monuth, day, hour, minute, second);
    }
}

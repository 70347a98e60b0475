/* Stand-in for the IDO band SDK (com.ido.ble), called members only; written from the app's callers. */
package com.ido.ble.data.manage.database;

public class HealthHeartRate implements java.io.Serializable {

    public int year, month, day, silentHeart, startTime;
    public java.util.Date getDate() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTime();
    }
}

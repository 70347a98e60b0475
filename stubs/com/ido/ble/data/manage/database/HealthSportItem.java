/* Stand-in for the IDO band SDK (com.ido.ble), called members only; written from the app's callers. */
package com.ido.ble.data.manage.database;

public class HealthSportItem implements java.io.Serializable {
    public int year, month, day, offsetMinute, stepCount, calory, distance, activeTime, HeartRaveValue;
}

/* Stand-in for the IDO band SDK (com.ido.ble), called members only; written from the app's callers. */
package com.ido.ble.data.manage.database;

public class HealthBloodPressed implements java.io.Serializable {
    public int year, month, day;
}

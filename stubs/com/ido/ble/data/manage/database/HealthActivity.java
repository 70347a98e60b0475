/* Stand-in for the IDO band SDK (com.ido.ble), called members only; written from the app's callers. */
package com.ido.ble.data.manage.database;

public class HealthActivity implements java.io.Serializable {

    public int year, month, day, hour, minute, second, type, step, durations, calories, distance,
            avg_hr_value, max_hr_value, dataFrom;
    public int[] hr_data_vlaue;
    public java.util.Date getDate() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(year, month - 1, day, hour, minute, second);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTime();
    }
    public int[] getHr_data_vlaue() { return hr_data_vlaue; }
    public String getHr_data_vlaue_json() { return new com.google.gson.Gson().toJson(hr_data_vlaue); }
}

/* Stand-in for the IDO band SDK (com.ido.ble), called members only; written from the app's callers. */
package com.ido.ble.protocol.model;

public class Alarm implements java.io.Serializable {

    public static final int STATUS_NOT_DISPLAY = 0x55;
    public static final int STATUS_DISPLAY = 0xAA;
    private int alarmId, alarmHour, alarmMinute, alarmStatus = STATUS_DISPLAY, alarmType, alarmSnoozeDuration;
    private boolean on_off;
    private boolean[] weekRepeat = new boolean[7];
    public int getAlarmId() { return alarmId; }
    public void setAlarmId(int v) { alarmId = v; }
    public int getAlarmHour() { return alarmHour; }
    public void setAlarmHour(int v) { alarmHour = v; }
    public int getAlarmMinute() { return alarmMinute; }
    public void setAlarmMinute(int v) { alarmMinute = v; }
    public int getAlarmStatus() { return alarmStatus; }
    public void setAlarmStatus(int v) { alarmStatus = v; }
    public int getAlarmType() { return alarmType; }
    public void setAlarmType(int v) { alarmType = v; }
    public void setAlarmSnoozeDuration(int v) { alarmSnoozeDuration = v; }
    public int getAlarmSnoozeDuration() { return alarmSnoozeDuration; }
    public boolean getOn_off() { return on_off; }
    public void setOn_off(boolean v) { on_off = v; }
    public boolean[] getWeekRepeat() { return weekRepeat; }
    public void setWeekRepeat(boolean[] v) { weekRepeat = v; }
}

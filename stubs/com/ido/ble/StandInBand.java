/* Stand-in for the IDO band SDK (com.ido.ble): lets a test or the start runner act as the wearer of the stand-in
 * band (the band records what it measures and hands it back on the next sync). Not part of the vendor's API. */
package com.ido.ble;

import com.ido.ble.callback.DeviceControlAppCallBack;
import com.ido.ble.data.manage.database.HealthHeartRateItem;
import com.ido.ble.data.manage.database.HealthSleep;
import com.ido.ble.data.manage.database.HealthSportItem;

import java.util.Calendar;

public final class StandInBand {

    private StandInBand() {
    }

    /** The band counts a 15-minute slot of today's movement. */
    public static void recordSteps(int offsetMinute, int steps, int calories, int distance, int activeMinutes) {
        Calendar c = Calendar.getInstance();
        HealthSportItem item = new HealthSportItem();
        item.year = c.get(Calendar.YEAR);
        item.month = c.get(Calendar.MONTH) + 1;
        item.day = c.get(Calendar.DAY_OF_MONTH);
        item.offsetMinute = offsetMinute;
        item.stepCount = steps;
        item.calory = calories;
        item.distance = distance;
        item.activeTime = activeMinutes;
        BandState.get().bandSportItems.add(item);
    }

    /** The band measures a heart rate sample; offsetMinute counts from the previous sample. */
    public static void recordHeartRate(int offsetMinute, int bpm) {
        Calendar c = Calendar.getInstance();
        HealthHeartRateItem item = new HealthHeartRateItem();
        item.year = c.get(Calendar.YEAR);
        item.month = c.get(Calendar.MONTH) + 1;
        item.day = c.get(Calendar.DAY_OF_MONTH);
        item.offsetMinute = offsetMinute;
        item.HeartRaveValue = bpm;
        BandState state = BandState.get();
        state.bandHeartRateItems.add(item);
        if (state.bandRestingHeartRate == 0 || bpm < state.bandRestingHeartRate) {
            state.bandRestingHeartRate = bpm;
        }
    }

    /** The band records last night's sleep ending today at endHour:endMinute. */
    public static void recordSleep(int endHour, int endMinute, int lightMinutes, int deepMinutes, int awakeMinutes) {
        Calendar c = Calendar.getInstance();
        HealthSleep sleep = new HealthSleep();
        sleep.year = c.get(Calendar.YEAR);
        sleep.month = c.get(Calendar.MONTH) + 1;
        sleep.day = c.get(Calendar.DAY_OF_MONTH);
        sleep.sleepEndedTimeH = endHour;
        sleep.sleepEndedTimeM = endMinute;
        sleep.lightSleepMinutes = lightMinutes;
        sleep.deepSleepMinutes = deepMinutes;
        sleep.totalSleepMinutes = lightMinutes + deepMinutes + awakeMinutes;
        BandState.get().bandSleep = sleep;
    }

    /** The wearer presses the band's shutter while the band is in camera mode. */
    public static boolean pressShutter() {
        BandState state = BandState.get();
        if (!state.connected || !state.cameraMode) {
            return false;
        }
        BLEManager.post(() -> {
            for (DeviceControlAppCallBack.ICallBack cb : BLEManager.copy(state.deviceControlCallBacks)) {
                cb.onControlEvent(DeviceControlAppCallBack.DeviceControlEventType.TAKE_ONE_PHOTO);
            }
        });
        return true;
    }

    /** The last message the app forwarded to the band, or null. */
    public static String lastMessageShown() {
        BandState state = BandState.get();
        return state.lastMessage == null ? null : state.lastMessage.name + ": " + state.lastMessage.content;
    }
}

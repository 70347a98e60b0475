/* Stand-in for the IDO band SDK (com.ido.ble), called members only: reads back what the app set on the band and the
 * health records the last syncs stored. */
package com.ido.ble;

import com.ido.ble.bluetooth.device.BLEDevice;
import com.ido.ble.data.manage.database.HealthActivity;
import com.ido.ble.data.manage.database.HealthHeartRate;
import com.ido.ble.data.manage.database.HealthHeartRateItem;
import com.ido.ble.data.manage.database.HealthSleep;
import com.ido.ble.data.manage.database.HealthSportItem;
import com.ido.ble.protocol.model.*;

import java.util.ArrayList;
import java.util.List;

public class LocalDataManager {

    static final int SDK_VERSION_CODE = 36;

    public static String getSDKVeriosn() {
        return "1.3." + SDK_VERSION_CODE;
    }

    public static String getBindMacAddress() {
        return BandState.get().bindMac;
    }

    public static BLEDevice getLastConnectedDeviceInfo() {
        return BandState.get().lastConnected;
    }

    public static BasicInfo getBasicInfo() {
        return BandState.get().basicInfo;
    }

    public static SupportFunctionInfo getSupportFunctionInfo() {
        return BandState.get().functionInfo;
    }

    public static Units getUnits() {
        return BandState.get().units;
    }

    public static UserInfo getUserInfo() {
        return BandState.get().userInfo;
    }

    public static List<Alarm> getAlarm() {
        return new ArrayList<>(BandState.get().alarms);
    }

    public static LongSit getLongSit() {
        return BandState.get().longSit;
    }

    public static NotDisturbPara getNotDisturbPara() {
        return BandState.get().notDisturbPara;
    }

    public static boolean getFindPhoneSwitch() {
        return BandState.get().findPhone;
    }

    public static HeartRateMeasureMode getHeartRateMode() {
        return BandState.get().heartRateMode;
    }

    public static UpHandGesture getUpHandGesture() {
        return BandState.get().upHandGesture;
    }

    public static DialPlate getDialPlate() {
        return BandState.get().dialPlate;
    }

    public static QuickSportMode getQuickSportMode() {
        return BandState.get().quickSportMode;
    }

    public static SportModeSort getSportModeSort() {
        return BandState.get().sportModeSort;
    }

    public static List<HealthActivity> getHealthActivityByDay(int year, int month, int day) {
        List<HealthActivity> list = new ArrayList<>();
        for (HealthActivity a : BandState.get().activities) {
            if (a.year == year && a.month == month && a.day == day) list.add(a);
        }
        return list;
    }

    public static HealthSleep getHealthSleepByDay(int year, int month, int day) {
        return BandState.get().sleeps.get(BandState.key(year, month, day));
    }

    public static HealthHeartRate getHealthHeartRateByDay(int year, int month, int day) {
        return BandState.get().heartRates.get(BandState.key(year, month, day));
    }

    public static List<HealthHeartRateItem> getHealthHeartRateItemByDay(int year, int month, int day) {
        List<HealthHeartRateItem> list = BandState.get().heartRateItems.get(BandState.key(year, month, day));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** The day's 96 quarter-hour slots from 00:00 in order, as the band keeps them (empty slots zero), once it has any. */
    public static List<HealthSportItem> getHealthSportItemByDay(int year, int month, int day) {
        List<HealthSportItem> list = BandState.get().sportItems.get(BandState.key(year, month, day));
        List<HealthSportItem> slots = new ArrayList<>();
        if (list == null) return slots;
        for (int i = 0; i < 96; i++) {
            HealthSportItem slot = new HealthSportItem();
            slot.year = year;
            slot.month = month;
            slot.day = day;
            slot.offsetMinute = i * 15;
            slots.add(slot);
        }
        for (HealthSportItem item : list) {
            HealthSportItem slot = slots.get(item.offsetMinute / 15);
            slot.stepCount += item.stepCount;
            slot.calory += item.calory;
            slot.distance += item.distance;
            slot.activeTime += item.activeTime;
        }
        return slots;
    }

    public static void deleteAllHealthDbData() {
        BandState s = BandState.get();
        s.activities.clear();
        s.sportItems.clear();
        s.heartRateItems.clear();
        s.heartRates.clear();
        s.sleeps.clear();
    }
}

/* Stand-in for the IDO band SDK (com.ido.ble), called members only; written from the app's callers. */
package com.ido.ble.callback;

import com.ido.ble.bluetooth.device.BLEDevice;
import com.ido.ble.data.manage.database.*;
import com.ido.ble.protocol.model.*;

import java.util.List;

public class SyncCallBack {

    public interface IHealthCallBack {
        void onStart();
        void onProgress(int progress);
        void onStop();
        void onSuccess();
        void onFailed();
        void onGetSportData(HealthSport sport, List<HealthSportItem> items, boolean isLargeDatsBao);
        void onGetSleepData(HealthSleep sleep, List<HealthSleepItem> items);
        void onGetHeartRateData(HealthHeartRate heartRate, List<HealthHeartRateItem> items, boolean isLargeDatsBao);
        void onGetBloodPressureData(HealthBloodPressed bloodPressed, List<HealthBloodPressedItem> items, boolean isLargeDatsBao);
    }
    public interface IActivityCallBack {
        void onStart();
        void onStop();
        void onSuccess();
        void onFailed();
        void onGetActivityData(HealthActivity activity);
    }
}

/* Stand-in for the IDO band SDK (com.ido.ble): the state a band SDK keeps for the app (bind state, settings the
 * app sets, the local health store) and the plain stand-in band it talks to. Not part of the vendor's API. */
package com.ido.ble;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.ido.ble.bluetooth.device.BLEDevice;
import com.ido.ble.data.manage.database.HealthActivity;
import com.ido.ble.data.manage.database.HealthHeartRate;
import com.ido.ble.data.manage.database.HealthHeartRateItem;
import com.ido.ble.data.manage.database.HealthSleep;
import com.ido.ble.data.manage.database.HealthSportItem;
import com.ido.ble.protocol.model.Alarm;
import com.ido.ble.protocol.model.BasicInfo;
import com.ido.ble.protocol.model.DialPlate;
import com.ido.ble.protocol.model.HeartRateMeasureMode;
import com.ido.ble.protocol.model.LongSit;
import com.ido.ble.protocol.model.NewMessageInfo;
import com.ido.ble.protocol.model.NotDisturbPara;
import com.ido.ble.protocol.model.QuickSportMode;
import com.ido.ble.protocol.model.SportModeSort;
import com.ido.ble.protocol.model.SupportFunctionInfo;
import com.ido.ble.protocol.model.SystemTime;
import com.ido.ble.protocol.model.Units;
import com.ido.ble.protocol.model.UpHandGesture;
import com.ido.ble.protocol.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class BandState {

    private static BandState current;
    private static Object owner;

    static synchronized BandState get() {
        Object app = currentApplication();
        if (current == null || owner != app) {
            current = new BandState();
            owner = app;
        }
        return current;
    }

    private static Object currentApplication() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    final Handler handler = new Handler(Looper.getMainLooper());

    // registered callbacks
    final List<com.ido.ble.callback.ScanCallBack.ICallBack> scanCallBacks = new ArrayList<>();
    final List<com.ido.ble.callback.ConnectCallBack.ICallBack> connectCallBacks = new ArrayList<>();
    final List<com.ido.ble.callback.BindCallBack.ICallBack> bindCallBacks = new ArrayList<>();
    final List<com.ido.ble.callback.UnbindCallBack.ICallBack> unbindCallBacks = new ArrayList<>();
    final List<com.ido.ble.callback.GetDeviceInfoCallBack.ICallBack> deviceInfoCallBacks = new ArrayList<>();
    final List<com.ido.ble.callback.SettingCallBack.ICallBack> settingCallBacks = new ArrayList<>();
    final List<com.ido.ble.callback.SyncCallBack.IHealthCallBack> healthCallBacks = new ArrayList<>();
    final List<com.ido.ble.callback.SyncCallBack.IActivityCallBack> activityCallBacks = new ArrayList<>();
    final List<com.ido.ble.callback.AppExchangeDataCallBack.ICallBack> exchangeCallBacks = new ArrayList<>();
    final List<com.ido.ble.callback.AppControlDeviceCallBack.ICallBack> appControlCallBacks = new ArrayList<>();
    final List<com.ido.ble.callback.DeviceControlAppCallBack.ICallBack> deviceControlCallBacks = new ArrayList<>();
    final List<com.ido.ble.callback.DeviceParaChangedCallBack.ICallBack> paraChangedCallBacks = new ArrayList<>();
    final List<com.ido.ble.callback.PhoneMsgNoticeCallBack.ICallBack> phoneMsgCallBacks = new ArrayList<>();
    final List<com.ido.ble.callback.RebootCallback.ICallBack> rebootCallBacks = new ArrayList<>();

    // band workout started from the app
    boolean exchangeRunning;
    boolean exchangePaused;
    int exchangeSportType;
    int exchangeSteps;
    int exchangeSerial;
    int lastIngDuration;
    int exchangeDay, exchangeHour, exchangeMinute, exchangeSecond;
    final List<Integer> exchangeHeartRates = new ArrayList<>();

    // link state
    boolean initialized;
    boolean scanning;
    boolean connected;
    boolean bound;
    boolean cameraMode;
    BLEDevice connectedDevice;
    BLEDevice lastConnected;
    String bindMac;

    // what the app has set on the band (read back by LocalDataManager)
    BasicInfo basicInfo;
    SupportFunctionInfo functionInfo;
    Units units;
    Units pendingUnits;
    UserInfo userInfo;
    List<Alarm> alarms = new ArrayList<>();
    LongSit longSit;
    NotDisturbPara notDisturbPara;
    boolean findPhone;
    HeartRateMeasureMode heartRateMode;
    UpHandGesture upHandGesture;
    DialPlate dialPlate;
    QuickSportMode quickSportMode;
    SportModeSort sportModeSort;
    SystemTime systemTime;
    NewMessageInfo lastMessage;

    // records the band holds until the next sync
    final List<HealthActivity> bandActivities = new ArrayList<>();
    final List<HealthSportItem> bandSportItems = new ArrayList<>();
    final List<HealthHeartRateItem> bandHeartRateItems = new ArrayList<>();
    HealthSleep bandSleep;
    int bandRestingHeartRate;

    // the SDK's local store, filled by sync
    final List<HealthActivity> activities = new ArrayList<>();
    final Map<String, List<HealthSportItem>> sportItems = new HashMap<>();
    final Map<String, List<HealthHeartRateItem>> heartRateItems = new HashMap<>();
    final Map<String, HealthHeartRate> heartRates = new HashMap<>();
    final Map<String, HealthSleep> sleeps = new HashMap<>();

    static String key(int year, int month, int day) {
        return year + "-" + month + "-" + day;
    }

    /** The stand-in band: one nearby band that answers. */
    static BLEDevice standInBand() {
        BLEDevice device = new BLEDevice();
        device.mDeviceName = "ID115Plus HR";
        device.mDeviceAddress = "C4:7C:8D:6A:21:5E";
        device.mRssi = -58;
        device.mDeviceId = 7701;
        return device;
    }

    BasicInfo readBasicInfo() {
        BasicInfo info = new BasicInfo();
        info.deivceId = connectedDevice != null ? connectedDevice.mDeviceId : 0;
        info.firmwareVersion = 152;
        info.energe = 86;
        info.pairFlag = bound ? 1 : 0;
        return info;
    }
}

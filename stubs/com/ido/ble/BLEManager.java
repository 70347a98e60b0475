/* Stand-in for the IDO band SDK (com.ido.ble), called members only; written from the app's callers. Every command
 * is answered by the plain stand-in band (see BandState) through the registered callbacks on the main thread. */
package com.ido.ble;

import com.ido.ble.bluetooth.device.BLEDevice;
import com.ido.ble.callback.AppControlDeviceCallBack;
import com.ido.ble.callback.AppExchangeDataCallBack;
import com.ido.ble.callback.BindCallBack;
import com.ido.ble.callback.ConnectCallBack;
import com.ido.ble.callback.DeviceControlAppCallBack;
import com.ido.ble.callback.DeviceParaChangedCallBack;
import com.ido.ble.callback.GetDeviceInfoCallBack;
import com.ido.ble.callback.PhoneMsgNoticeCallBack;
import com.ido.ble.callback.RebootCallback;
import com.ido.ble.callback.ScanCallBack;
import com.ido.ble.callback.SettingCallBack;
import com.ido.ble.callback.SyncCallBack;
import com.ido.ble.callback.UnbindCallBack;
import com.ido.ble.data.manage.database.HealthActivity;
import com.ido.ble.data.manage.database.HealthHeartRate;
import com.ido.ble.data.manage.database.HealthHeartRateItem;
import com.ido.ble.data.manage.database.HealthSport;
import com.ido.ble.data.manage.database.HealthSportItem;
import com.ido.ble.data.manage.database.HealthSleepItem;
import com.ido.ble.protocol.model.*;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BLEManager {

    static final long SCAN_FIND_MS = 300;
    static final long SCAN_TIME_MS = 1500;

    static void post(Runnable r) {
        BandState.get().handler.post(r);
    }

    static <T> List<T> copy(List<T> list) {
        return new ArrayList<>(list);
    }

    private static <T> void add(List<T> list, T cb) {
        if (cb != null && !list.contains(cb)) list.add(cb);
    }

    public static void init() {
        BandState.get().initialized = true;
    }

    public static boolean isConnected() {
        return BandState.get().connected;
    }

    public static boolean isBind() {
        return BandState.get().bound;
    }

    // ---- scan / connect / bind ----

    private static final Runnable findRunnable = () -> {
        BandState s = BandState.get();
        if (!s.scanning) return;
        // Every scan reports the same single device from standInBand 300 ms after starting, then
        // finishes at 1500 ms, whatever is actually nearby.
        BLEDevice device = BandState.standInBand();
        for (ScanCallBack.ICallBack cb : copy(s.scanCallBacks)) cb.onFindDevice(device);
    };

    private static final Runnable finishRunnable = () -> {
        BandState s = BandState.get();
        if (!s.scanning) return;
        s.scanning = false;
        for (ScanCallBack.ICallBack cb : copy(s.scanCallBacks)) cb.onScanFinished();
    };

    public static void startScanDevices() {
        BandState s = BandState.get();
        s.scanning = true;
        s.handler.removeCallbacks(findRunnable);
        s.handler.removeCallbacks(finishRunnable);
        post(() -> {
            for (ScanCallBack.ICallBack cb : copy(s.scanCallBacks)) cb.onStart();
        });
        s.handler.postDelayed(findRunnable, SCAN_FIND_MS);
        s.handler.postDelayed(finishRunnable, SCAN_TIME_MS);
    }

    public static void stopScanDevices() {
        BandState s = BandState.get();
        if (!s.scanning) return;
        s.scanning = false;
        s.handler.removeCallbacks(findRunnable);
        s.handler.removeCallbacks(finishRunnable);
        post(() -> {
            for (ScanCallBack.ICallBack cb : copy(s.scanCallBacks)) cb.onScanFinished();
        });
    }

    public static void stopFindDevice() {
        BandState s = BandState.get();
        s.scanning = false;
        s.handler.removeCallbacks(findRunnable);
        s.handler.removeCallbacks(finishRunnable);
    }

    public static void connect(BLEDevice device) {
        BandState s = BandState.get();
        post(() -> {
            for (ConnectCallBack.ICallBack cb : copy(s.connectCallBacks)) cb.onConnectStart();
            for (ConnectCallBack.ICallBack cb : copy(s.connectCallBacks)) cb.onConnecting();
        });
        s.handler.postDelayed(() -> {
            if (device == null || !BandState.standInBand().mDeviceAddress.equals(device.mDeviceAddress)) {
                for (ConnectCallBack.ICallBack cb : copy(s.connectCallBacks)) cb.onConnectFailed();
                return;
            }
            s.connected = true;
            s.connectedDevice = device;
            s.lastConnected = device;
            s.functionInfo = new SupportFunctionInfo();
            s.basicInfo = s.readBasicInfo();
            for (ConnectCallBack.ICallBack cb : copy(s.connectCallBacks)) cb.onConnectSuccess();
            for (ConnectCallBack.ICallBack cb : copy(s.connectCallBacks)) cb.onInitCompleted();
        }, 200);
    }

    public static void disConnect() {
        BandState s = BandState.get();
        if (!s.connected) return;
        s.connected = false;
        s.cameraMode = false;
        s.exchangeRunning = false;
        post(() -> {
            for (ConnectCallBack.ICallBack cb : copy(s.connectCallBacks)) cb.onConnectBreak();
        });
    }

    public static void bind() {
        BandState s = BandState.get();
        post(() -> {
            if (!s.connected) {
                for (BindCallBack.ICallBack cb : copy(s.bindCallBacks)) cb.onFailed(BindCallBack.BindFailedError.DEVICE_NOT_CONNECTED);
                return;
            }
            s.bound = true;
            s.bindMac = s.connectedDevice.mDeviceAddress;
            s.basicInfo = s.readBasicInfo();
            for (BindCallBack.ICallBack cb : copy(s.bindCallBacks)) cb.onSuccess();
        });
    }

    /** Clears the pairing; a band out of reach forgets it on its next connection, so only an unpaired band fails. */
    public static void unbind() {
        BandState s = BandState.get();
        post(() -> {
            if (!s.bound) {
                for (UnbindCallBack.ICallBack cb : copy(s.unbindCallBacks)) cb.onFailed();
                return;
            }
            s.bound = false;
            s.bindMac = null;
            for (UnbindCallBack.ICallBack cb : copy(s.unbindCallBacks)) cb.onSuccess();
        });
    }

    /** Clears the bind on the phone side without asking the band. */
    public static void forceUnbind() {
        BandState s = BandState.get();
        s.bound = false;
        s.bindMac = null;
    }

    public static void reBoot() {
        BandState s = BandState.get();
        post(() -> {
            if (!s.connected) {
                for (RebootCallback.ICallBack cb : copy(s.rebootCallBacks)) cb.onFailed();
                return;
            }
            s.exchangeRunning = false;
            s.cameraMode = false;
            for (RebootCallback.ICallBack cb : copy(s.rebootCallBacks)) cb.onSuccess();
        });
    }

    // ---- device info ----

    public static void getBasicInfo() {
        BandState s = BandState.get();
        post(() -> {
            if (!s.connected) return;
            s.basicInfo = s.readBasicInfo();
            for (GetDeviceInfoCallBack.ICallBack cb : copy(s.deviceInfoCallBacks)) cb.onGetBasicInfo(s.basicInfo);
        });
    }

    public static void getFunctionTables() {
        BandState s = BandState.get();
        post(() -> {
            if (!s.connected) return;
            if (s.functionInfo == null) s.functionInfo = new SupportFunctionInfo();
            for (GetDeviceInfoCallBack.ICallBack cb : copy(s.deviceInfoCallBacks)) cb.onGetFunctionTable(s.functionInfo);
        });
    }

    public static void getDeviceSummarySoftVersionInfo() {
        BandState s = BandState.get();
        post(() -> {
            if (!s.connected) return;
            DeviceSummarySoftVersionInfo info = new DeviceSummarySoftVersionInfo();
            info.sdkVersion = LocalDataManager.SDK_VERSION_CODE;
            for (GetDeviceInfoCallBack.ICallBack cb : copy(s.deviceInfoCallBacks)) cb.onGetDeviceSummarySoftVersionInfo(info);
        });
    }

    // ---- settings: stored, then confirmed by the band ----

    private static void answerSetting(SettingCallBack.SettingType type, Runnable store) {
        BandState s = BandState.get();
        post(() -> {
            if (!s.connected) {
                for (SettingCallBack.ICallBack cb : copy(s.settingCallBacks)) cb.onFailed(type);
                return;
            }
            store.run();
            for (SettingCallBack.ICallBack cb : copy(s.settingCallBacks)) cb.onSuccess(type);
        });
    }

    public static void setAlarm(List<Alarm> alarms) {
        List<Alarm> copy = alarms == null ? new ArrayList<>() : new ArrayList<>(alarms);
        answerSetting(SettingCallBack.SettingType.ALARM, () -> BandState.get().alarms = copy);
    }

    public static void setLongSit(LongSit longSit) {
        answerSetting(SettingCallBack.SettingType.LONG_SIT, () -> BandState.get().longSit = longSit);
    }

    public static void setNotDisturbPara(NotDisturbPara para) {
        answerSetting(SettingCallBack.SettingType.NOT_DISTURB, () -> {
            BandState s = BandState.get();
            s.notDisturbPara = para;
            DeviceChangedPara changed = new DeviceChangedPara();
            changed.doNotDisturb = para != null && para.onOFf == 0xAA ? 1 : 0;
            for (DeviceParaChangedCallBack.ICallBack cb : copy(s.paraChangedCallBacks)) cb.onChanged(changed);
        });
    }

    public static void setFindPhoneSwitch(boolean on) {
        answerSetting(SettingCallBack.SettingType.FIND_PHONE, () -> BandState.get().findPhone = on);
    }

    public static void setHeartRateMeasureMode(HeartRateMeasureMode mode) {
        answerSetting(SettingCallBack.SettingType.HEART_RATE_MEASURE_MODE, () -> BandState.get().heartRateMode = mode);
    }

    public static void setUnit(Units units) {
        answerSetting(SettingCallBack.SettingType.UNIT, () -> {
            BandState.get().units = units;
            BandState.get().pendingUnits = null;
        });
    }

    /** Keeps the units to send with the next connection. */
    public static void setUnitPending(Units units) {
        BandState s = BandState.get();
        s.pendingUnits = units;
        s.units = units;
    }

    public static void setUpHandGesture(UpHandGesture gesture) {
        answerSetting(SettingCallBack.SettingType.UP_HAND_GESTURE, () -> BandState.get().upHandGesture = gesture);
    }

    public static void setDialPlate(DialPlate dialPlate) {
        answerSetting(SettingCallBack.SettingType.DIAL_PLATE, () -> BandState.get().dialPlate = dialPlate);
    }

    public static void setQuickSportMode(QuickSportMode mode) {
        answerSetting(SettingCallBack.SettingType.QUICK_SPORT_MODE, () -> BandState.get().quickSportMode = mode);
    }

    public static void setSportModeSortInfo(SportModeSort sort) {
        answerSetting(SettingCallBack.SettingType.SPORT_MODE_SORT, () -> BandState.get().sportModeSort = sort);
    }

    public static void setTime(SystemTime time) {
        answerSetting(SettingCallBack.SettingType.TIME, () -> BandState.get().systemTime = time);
    }

    public static void setNewMessageDetailInfo(NewMessageInfo info) {
        BandState s = BandState.get();
        if (s.connected) s.lastMessage = info;
    }

    public static void enterCameraMode() {
        BandState s = BandState.get();
        post(() -> {
            if (!s.connected) {
                for (AppControlDeviceCallBack.ICallBack cb : copy(s.appControlCallBacks)) cb.onFailed(AppControlDeviceCallBack.AppControlType.CAMERA);
                return;
            }
            s.cameraMode = true;
            for (AppControlDeviceCallBack.ICallBack cb : copy(s.appControlCallBacks)) cb.onSuccess(AppControlDeviceCallBack.AppControlType.CAMERA);
        });
    }

    public static void exitCameraMode() {
        BandState.get().cameraMode = false;
    }

    // ---- sync ----

    public static void startSyncHealthData() {
        BandState s = BandState.get();
        post(() -> {
            List<SyncCallBack.IHealthCallBack> cbs = copy(s.healthCallBacks);
            if (!s.connected) {
                for (SyncCallBack.IHealthCallBack cb : cbs) cb.onFailed();
                return;
            }
            for (SyncCallBack.IHealthCallBack cb : cbs) cb.onStart();
            for (SyncCallBack.IHealthCallBack cb : cbs) cb.onProgress(10);

            Calendar c = Calendar.getInstance();
            int y = c.get(Calendar.YEAR), m = c.get(Calendar.MONTH) + 1, d = c.get(Calendar.DAY_OF_MONTH);
            String key = BandState.key(y, m, d);

            // All data the band held is filed under today's key whatever time it covers, and the
            // totals below sum every item stored today, not just this batch.
            List<HealthSportItem> sportItems = new ArrayList<>(s.bandSportItems);
            s.bandSportItems.clear();
            if (!sportItems.isEmpty()) {
                List<HealthSportItem> stored = s.sportItems.get(key);
                if (stored == null) s.sportItems.put(key, stored = new ArrayList<>());
                stored.addAll(sportItems);
                HealthSport sport = new HealthSport();
                sport.year = y;
                sport.month = m;
                sport.day = d;
                for (HealthSportItem item : stored) {
                    sport.totalStepCount += item.stepCount;
                    sport.totalCalory += item.calory;
                    sport.totalDistance += item.distance;
                    sport.totalActiveTime += item.activeTime;
                }
                for (SyncCallBack.IHealthCallBack cb : cbs) cb.onGetSportData(sport, sportItems, false);
            }
            for (SyncCallBack.IHealthCallBack cb : cbs) cb.onProgress(40);

            if (s.bandSleep != null) {
                s.sleeps.put(BandState.key(s.bandSleep.year, s.bandSleep.month, s.bandSleep.day), s.bandSleep);
                // Sleep always comes with an empty item list.
                for (SyncCallBack.IHealthCallBack cb : cbs) cb.onGetSleepData(s.bandSleep, new ArrayList<HealthSleepItem>());
                s.bandSleep = null;
            }
            for (SyncCallBack.IHealthCallBack cb : cbs) cb.onProgress(70);

            List<HealthHeartRateItem> hrItems = new ArrayList<>(s.bandHeartRateItems);
            s.bandHeartRateItems.clear();
            if (!hrItems.isEmpty()) {
                List<HealthHeartRateItem> stored = s.heartRateItems.get(key);
                if (stored == null) s.heartRateItems.put(key, stored = new ArrayList<>());
                stored.addAll(hrItems);
                HealthHeartRate hr = new HealthHeartRate();
                hr.year = y;
                hr.month = m;
                hr.day = d;
                // Resting heart rate is the value BandState holds, not one derived from the items.
                hr.silentHeart = s.bandRestingHeartRate;
                s.heartRates.put(key, hr);
                for (SyncCallBack.IHealthCallBack cb : cbs) cb.onGetHeartRateData(hr, hrItems, false);
            }
            for (SyncCallBack.IHealthCallBack cb : cbs) cb.onProgress(100);
            for (SyncCallBack.IHealthCallBack cb : cbs) cb.onSuccess();
            for (SyncCallBack.IHealthCallBack cb : cbs) cb.onStop();
        });
    }

    public static void startSyncActivityData() {
        BandState s = BandState.get();
        post(() -> {
            List<SyncCallBack.IActivityCallBack> cbs = copy(s.activityCallBacks);
            if (!s.connected) {
                for (SyncCallBack.IActivityCallBack cb : cbs) cb.onFailed();
                return;
            }
            for (SyncCallBack.IActivityCallBack cb : cbs) cb.onStart();
            List<HealthActivity> held = new ArrayList<>(s.bandActivities);
            s.bandActivities.clear();
            for (HealthActivity activity : held) {
                s.activities.add(activity);
                for (SyncCallBack.IActivityCallBack cb : cbs) cb.onGetActivityData(activity);
            }
            for (SyncCallBack.IActivityCallBack cb : cbs) cb.onSuccess();
            for (SyncCallBack.IActivityCallBack cb : cbs) cb.onStop();
        });
    }

    // ---- workout exchange started from the app ----

    private static boolean exchangeAllowed(AppControlDeviceCallBack.AppControlType type) {
        BandState s = BandState.get();
        if (s.connected) return true;
        post(() -> {
            for (AppControlDeviceCallBack.ICallBack cb : copy(s.appControlCallBacks)) cb.onFailed(type);
        });
        return false;
    }

    public static void appExchangeDataStart(AppExchangeDataStartPara para) {
        if (!exchangeAllowed(AppControlDeviceCallBack.AppControlType.EXCHANGE_DATA_START)) return;
        BandState s = BandState.get();
        post(() -> {
            AppExchangeDataStartDeviceReplyData reply = new AppExchangeDataStartDeviceReplyData();
            if (s.exchangeRunning && para.force_start != AppExchangeDataStartPara.FORCE_START_VALID) {
                reply.ret_code = 1; // the band is already in a workout
            } else {
                s.exchangeRunning = true;
                s.exchangePaused = false;
                s.exchangeSportType = para.sportType;
                s.exchangeSteps = 0;
                s.exchangeSerial = 0;
                s.lastIngDuration = 0;
                s.exchangeHeartRates.clear();
                s.exchangeDay = para.day;
                s.exchangeHour = para.hour;
                s.exchangeMinute = para.minute;
                s.exchangeSecond = para.second;
                reply.ret_code = 0;
            }
            for (AppExchangeDataCallBack.ICallBack cb : copy(s.exchangeCallBacks)) cb.onReplyExchangeDataStart(reply);
            for (AppControlDeviceCallBack.ICallBack cb : copy(s.appControlCallBacks)) cb.onSuccess(AppControlDeviceCallBack.AppControlType.EXCHANGE_DATA_START);
        });
    }

    /** The band answers each live-data frame with what it measured since the previous one. */
    public static void appExchangeDataIng(AppExchangeDataIngPara para) {
        if (!exchangeAllowed(AppControlDeviceCallBack.AppControlType.EXCHANGE_DATA_ING)) return;
        BandState s = BandState.get();
        post(() -> {
            AppExchangeDataIngDeviceReplyData reply = new AppExchangeDataIngDeviceReplyData();
            if (!s.exchangeRunning) {
                reply.status = 0;
            } else {
                // Frames are measured by duration: with 30 already seen and duration 40, interval
                // is 10, giving 20 steps unless paused and ten heart rates of 95 + ((30..39) / 10)
                // % 40 = 98. A duration at or below the last one gives an interval of 0 and empty
                // readings.
                int interval = Math.max(0, para.duration - s.lastIngDuration);
                s.lastIngDuration = Math.max(s.lastIngDuration, para.duration);
                if (!s.exchangePaused) s.exchangeSteps += interval * 2;
                int[] hr = new int[interval];
                for (int i = 0; i < interval; i++) {
                    hr[i] = 95 + ((para.duration - interval + i) / 10) % 40;
                    s.exchangeHeartRates.add(hr[i]);
                }
                reply.status = 1;
                reply.interval_second = interval;
                reply.hr_value = hr;
                reply.hr_value_serial = s.exchangeSerial++;
                reply.cur_hr_value = hr.length > 0 ? hr[hr.length - 1] : 0;
                reply.step = s.exchangeSteps;
                // Distance is 0.7 per step in integer math: 80 steps give 56, and with the default
                // 65 kg the calories are 65 * 56 / 1000 = 3.
                reply.distance = s.exchangeSteps * 7 / 10;
                // the band's own estimate: about 1 kcal per kg per km walked (65 kg when the app gave no weight)
                int weight = s.userInfo != null && s.userInfo.weight > 0 ? s.userInfo.weight : 65;
                reply.calories = weight * reply.distance / 1000;
            }
            for (AppExchangeDataCallBack.ICallBack cb : copy(s.exchangeCallBacks)) cb.onReplyExchangeDateIng(reply);
        });
    }

    public static void appExchangeDataPause(AppExchangeDataPausePara para) {
        if (!exchangeAllowed(AppControlDeviceCallBack.AppControlType.EXCHANGE_DATA_PAUSE)) return;
        BandState s = BandState.get();
        post(() -> {
            AppExchangeDataPauseDeviceReplyData reply = new AppExchangeDataPauseDeviceReplyData();
            // Pause fails with err_code 1 when no workout runs or it is already paused; resume
            // mirrors this.
            reply.err_code = s.exchangeRunning && !s.exchangePaused ? 0 : 1;
            if (reply.err_code == 0) s.exchangePaused = true;
            for (AppExchangeDataCallBack.ICallBack cb : copy(s.exchangeCallBacks)) cb.onReplyExchangeDatePause(reply);
        });
    }

    public static void appExchangeDataResume(AppExchangeDataResumePara para) {
        if (!exchangeAllowed(AppControlDeviceCallBack.AppControlType.EXCHANGE_DATA_RESUME)) return;
        BandState s = BandState.get();
        post(() -> {
            AppExchangeDataResumeDeviceReplyData reply = new AppExchangeDataResumeDeviceReplyData();
            reply.err_code = s.exchangeRunning && s.exchangePaused ? 0 : 1;
            if (reply.err_code == 0) s.exchangePaused = false;
            for (AppExchangeDataCallBack.ICallBack cb : copy(s.exchangeCallBacks)) cb.onReplyExchangeDateResume(reply);
        });
    }

    /** Ends the workout; with is_save 1 the band keeps it as an activity record for the next activity sync. */
    public static void appExchangeDataStop(AppExchangeDataStopPara para) {
        if (!exchangeAllowed(AppControlDeviceCallBack.AppControlType.EXCHANGE_DATA_STOP)) return;
        BandState s = BandState.get();
        post(() -> {
            AppExchangeDataStopDeviceReplyData reply = new AppExchangeDataStopDeviceReplyData();
            reply.errCode = s.exchangeRunning ? 0 : 1;
            if (s.exchangeRunning && para.is_save == 1) {
                Calendar c = Calendar.getInstance();
                // Year and month come from the phone clock, while day and time come from the stop
                // parameters, and steps come from the band's own count rather than the app's.
                HealthActivity a = new HealthActivity();
                a.year = c.get(Calendar.YEAR);
                a.month = c.get(Calendar.MONTH) + 1;
                a.day = para.day;
                a.hour = para.hour;
                a.minute = para.minute;
                a.second = para.second;
                a.type = para.sport_type;
                a.durations = para.durations;
                a.calories = para.calories;
                a.distance = para.distance;
                a.step = s.exchangeSteps;
                a.dataFrom = 1;
                int[] hr = new int[s.exchangeHeartRates.size()];
                int sum = 0, max = 0;
                for (int i = 0; i < hr.length; i++) {
                    hr[i] = s.exchangeHeartRates.get(i);
                    sum += hr[i];
                    max = Math.max(max, hr[i]);
                }
                a.hr_data_vlaue = hr;
                // Average heart rate uses integer division and is 0 with no readings.
                a.avg_hr_value = hr.length > 0 ? sum / hr.length : 0;
                a.max_hr_value = max;
                s.bandActivities.add(a);
            }
            s.exchangeRunning = false;
            s.exchangePaused = false;
            for (AppExchangeDataCallBack.ICallBack cb : copy(s.exchangeCallBacks)) cb.onReplyExchangeDateStop(reply);
        });
    }

    // replies to workouts the band starts itself; the stand-in band never starts one, so these are only accepted
    public static void replyDeviceExchangeDataStart(DeviceExchangeDataStartAppReplyData data) { }
    public static void replyDeviceExchangeDataIng(DeviceExchangeDataIngAppReplyPara data) { }
    public static void replyDeviceExchangeDataPause(DeviceExchangeDataPauseAppReplyData data) { }
    public static void replyDeviceExchangeDataResume(DeviceExchangeDataResumeAppReplyData data) { }
    public static void replyDeviceExchangeDataStop(DeviceExchangeDataStopAppReplyData data) { }
    public static void replyDeviceNoticeAppExchangeDataPause(DeviceNoticeAppExchangeDataPauseAppReplyData data) { }
    public static void replyDeviceNoticeAppExchangeDataResume(DeviceNoticeAppExchangeDataResumeAppReplyData data) { }
    public static void replyDeviceNoticeAppExchangeDataStop(DeviceNoticeAppExchangeDataStopAppReplyData data) { }

    // ---- callback registration ----

    public static void registerScanCallBack(ScanCallBack.ICallBack cb) { add(BandState.get().scanCallBacks, cb); }
    public static void unregisterScanCallBack(ScanCallBack.ICallBack cb) { BandState.get().scanCallBacks.remove(cb); }
    public static void registerConnectCallBack(ConnectCallBack.ICallBack cb) { add(BandState.get().connectCallBacks, cb); }
    public static void unregisterConnectCallBack(ConnectCallBack.ICallBack cb) { BandState.get().connectCallBacks.remove(cb); }
    public static void registerBindCallBack(BindCallBack.ICallBack cb) { add(BandState.get().bindCallBacks, cb); }
    public static void unregisterBindCallBack(BindCallBack.ICallBack cb) { BandState.get().bindCallBacks.remove(cb); }
    public static void registerUnbindCallBack(UnbindCallBack.ICallBack cb) { add(BandState.get().unbindCallBacks, cb); }
    public static void unregisterUnbindCallBack(UnbindCallBack.ICallBack cb) { BandState.get().unbindCallBacks.remove(cb); }
    public static void registerGetDeviceInfoCallBack(GetDeviceInfoCallBack.ICallBack cb) { add(BandState.get().deviceInfoCallBacks, cb); }
    public static void unregisterGetDeviceInfoCallBack(GetDeviceInfoCallBack.ICallBack cb) { BandState.get().deviceInfoCallBacks.remove(cb); }
    public static void registerSettingCallBack(SettingCallBack.ICallBack cb) { add(BandState.get().settingCallBacks, cb); }
    public static void unregisterSettingCallBack(SettingCallBack.ICallBack cb) { BandState.get().settingCallBacks.remove(cb); }
    public static void registerSyncHealthCallBack(SyncCallBack.IHealthCallBack cb) { add(BandState.get().healthCallBacks, cb); }
    public static void unregisterSyncHealthCallBack(SyncCallBack.IHealthCallBack cb) { BandState.get().healthCallBacks.remove(cb); }
    public static void registerSyncActivityCallBack(SyncCallBack.IActivityCallBack cb) { add(BandState.get().activityCallBacks, cb); }
    public static void unregisterSyncActivityCallBack(SyncCallBack.IActivityCallBack cb) { BandState.get().activityCallBacks.remove(cb); }
    public static void registerAppExchangeDataCallBack(AppExchangeDataCallBack.ICallBack cb) { add(BandState.get().exchangeCallBacks, cb); }
    public static void unregisterAppExchangeDataCallBack(AppExchangeDataCallBack.ICallBack cb) { BandState.get().exchangeCallBacks.remove(cb); }
    public static void registerAppControlDeviceCallBack(AppControlDeviceCallBack.ICallBack cb) { add(BandState.get().appControlCallBacks, cb); }
    public static void unregisterAppControlDeviceCallBack(AppControlDeviceCallBack.ICallBack cb) { BandState.get().appControlCallBacks.remove(cb); }
    public static void registerDeviceControlAppCallBack(DeviceControlAppCallBack.ICallBack cb) { add(BandState.get().deviceControlCallBacks, cb); }
    public static void unregisterDeviceControlAppCallBack(DeviceControlAppCallBack.ICallBack cb) { BandState.get().deviceControlCallBacks.remove(cb); }
    public static void registerDeviceParaChangedCallBack(DeviceParaChangedCallBack.ICallBack cb) { add(BandState.get().paraChangedCallBacks, cb); }
    public static void unregisterDeviceParaChangedCallBack(DeviceParaChangedCallBack.ICallBack cb) { BandState.get().paraChangedCallBacks.remove(cb); }
    public static void registerPhoneMsgNoticeCallBack(PhoneMsgNoticeCallBack.ICallBack cb) { add(BandState.get().phoneMsgCallBacks, cb); }
    public static void unregisterPhoneMsgNoticeCallBack(PhoneMsgNoticeCallBack.ICallBack cb) { BandState.get().phoneMsgCallBacks.remove(cb); }
    public static void registerRebootCallBack(RebootCallback.ICallBack cb) { add(BandState.get().rebootCallBacks, cb); }
    public static void unregisterRebootCallBack(RebootCallback.ICallBack cb) { BandState.get().rebootCallBacks.remove(cb); }
}

/*
 * Runs the band settings screen. It shows firmware, MAC, battery, SDK version and each alert state
 * from the band's local store, and opens a sub-screen for each setting only while the band is
 * connected. It also unbinds the band when the user disconnects. On create it asks the band for
 * basic info, function table and version info, and one second later starts a health data sync
 * unless a preference flag says one already ran from here. When that sync succeeds, today's sleep
 * summary, heart rate samples and step slots are read from LocalDataManager and uploaded through
 * APICallManager, and the API callbacks replace matching local Exercise rows with the server's
 * rows. BLE listeners are registered in onStart and removed in onStop, and delayed work runs on a
 * main-looper Handler keyed by message codes 1 and 2.
 */
package com.app.fitplus.ui.device.band.activities;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.BandNotice;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.band.activities.more.MoreActivity;
import com.app.fitplus.ui.device.band.alarm.AddBandAlarmActivity;
import com.app.fitplus.ui.device.band.camera.BandCameraActivity;
import com.app.fitplus.ui.device.band.managers.AssistService;
import com.app.fitplus.ui.device.band.managers.notification.AppNotifedUtil;
import com.app.fitplus.ui.device.band.managers.notification.NotificationServiceManager;
import com.app.fitplus.ui.device.band.models.DeviceUpdateInfo;
import com.app.fitplus.ui.device.band.sandatory.SedentaryAlertActivity;
import com.app.fitplus.ui.device.band.sns.IntelligentRemindActivity;
import com.app.fitplus.ui.home.workout.target.model.BandCaloriesSteps;
import com.app.fitplus.ui.home.workout.target.model.BandCaloriesStepsRes;
import com.app.fitplus.ui.home.workout.target.model.BandCaloriesStepsResult;
import com.app.fitplus.ui.home.workout.target.model.BandSteps;
import com.app.fitplus.ui.home.workout.target.model.Calorie;
import com.app.fitplus.ui.home.workout.target.model.HeartRate;
import com.app.fitplus.ui.home.workout.target.model.RequestParam;
import com.app.fitplus.ui.home.workout.target.model.SyncMultipleHeartRateRes;
import com.app.fitplus.ui.home.workout.target.model.SyncSleepFromBandRes;
import com.app.fitplus.ui.home.workout.target.model.SyncSleepFromBandResult;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.app.fitplus.view.RippleView;
import com.ido.ble.BLEManager;
import com.ido.ble.LocalDataManager;
import com.ido.ble.bluetooth.device.BLEDevice;
import com.ido.ble.callback.GetDeviceInfoCallBack;
import com.ido.ble.callback.SettingCallBack;
import com.ido.ble.callback.SyncCallBack;
import com.ido.ble.callback.UnbindCallBack;
import com.ido.ble.data.manage.database.HealthBloodPressed;
import com.ido.ble.data.manage.database.HealthBloodPressedItem;
import com.ido.ble.data.manage.database.HealthHeartRate;
import com.ido.ble.data.manage.database.HealthHeartRateItem;
import com.ido.ble.data.manage.database.HealthSleep;
import com.ido.ble.data.manage.database.HealthSleepItem;
import com.ido.ble.data.manage.database.HealthSport;
import com.ido.ble.data.manage.database.HealthSportItem;
import com.ido.ble.protocol.model.ActivityDataCount;
import com.ido.ble.protocol.model.Alarm;
import com.ido.ble.protocol.model.BasicInfo;
import com.ido.ble.protocol.model.BatteryInfo;
import com.ido.ble.protocol.model.DeviceSummarySoftVersionInfo;
import com.ido.ble.protocol.model.HIDInfo;
import com.ido.ble.protocol.model.HeartRateMeasureMode;
import com.ido.ble.protocol.model.LiveData;
import com.ido.ble.protocol.model.LongSit;
import com.ido.ble.protocol.model.NoticeSwitchInfo;
import com.ido.ble.protocol.model.SNInfo;
import com.ido.ble.protocol.model.SupportFunctionInfo;
import com.ido.ble.protocol.model.SystemTime;
import com.ido.ble.protocol.model.UpHandGesture;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SettingsBandActivity extends BaseActivity implements SettingCallBack.ICallBack, APICallHandler {

    /**
     * Sleep figures computed in getSleepData and passed to addSleepFromBand; deepSleep and
     * loghtSleep hold seconds, while awakeHours holds minutes.
     */
    private long deepSleep;
    private long loghtSleep;
    private long awakeHours;
    /**
     * Sleep window in epoch milliseconds, derived in getSleepData from the band's sleep end time
     * and total sleep minutes.
     */
    private long sleepFrom;
    private long sleepTo;
    private boolean isPart1;
    private boolean isSleepDaySame;
    /**
     * Used in onResume to bind the intelligent notification service each time the screen resumes.
     */
    NotificationServiceManager notificationServiceManager = new NotificationServiceManager();
    /**
     * Local DeviceInfo row with own id "fitness_trackers", loaded once in onCreate. Its _id is the
     * device id on uploaded heart rate, step and sleep records; heart rate and sleep uploads send
     * nothing when it is null, and step records then carry a null device id.
     */
    private DeviceInfo fitnessTracker;
    public static final String TAG = SettingsBandActivity.class.getSimpleName();

    /**
     * Values of UpHandGesture.onOff. STATE_OFF shares 0x55 with MODE_OFF and STATE_ON shares 0xAA
     * with MODE_MANUAL, so a switch on a raw int must use the group that belongs to the field it
     * reads.
     */
    public static final int STATE_ON = 0xAA;
    public static final int STATE_OFF = 0x55;
    @BindView(R.id.toolbar_title)
    TextView screenTitle;
    /**
     * Request code for SedentaryAlertActivity, matched in onActivityResult to refresh the
     * sedentary label.
     */
    public static final int SEDENTARY_REQUEST_CODE = 12;
    @BindView(R.id.tv_firmware_version)
    TextView textViewFirmwareVersion;
    @BindView(R.id.tv_firmware_mac_address)
    TextView textViewMacAddress;
    @BindView(R.id.tv_heart_rate_mode_on_off)
    TextView textViewHeartRateOnOff;
    @BindView(R.id.tv_call_alert_on_off)
    TextView textViewCallAlert;
    @BindView(R.id.tv_alarm_alert_on_off)
    TextView textViewAlarmAlert;
    @BindView(R.id.tv_battery_cap)
    TextView textViewBatteryCap;
    @BindView(R.id.tv_app_version)
    TextView textViewAppVersion;
    @BindView(R.id.tv_band_color_level)
    TextView tvBandName;
    @BindView(R.id.tv_sns_alert_on_off)
    TextView textViewSnsOnOff;
    @BindView(R.id.tv_sedentary_alert_on_off)
    TextView textViewSandOnOff;
    @BindView(R.id.rp_disconnect)
    RippleView disconnect;
    @BindView(R.id.lineCamera)
    View viewLineCamera;
    @BindView(R.id.relative_camera_shooting)
    RelativeLayout rlCameraShooting;
    @BindView(R.id.relative_device_update)
    RelativeLayout rlDeviceUpdate;
    /**
     * Disabled in onCreate and in setHansUpGestureText, so taps go through onClickWrist; its
     * checked state changes only from the band's stored gesture, in setHansUpGestureText or
     * onSuccess.
     */
    @BindView(R.id.switch_wrist_sense)
    SwitchCompat aSwitchWristSense;
    private PreferenceKeeper keeper;

    /**
     * Values of HeartRateMeasureMode.mode. No label is ever set for MODE_OFF, because
     * setTextOfHeartRateMode replaces it on the band with MODE_AUTO.
     */
    public static final int MODE_AUTO = 0x88;
    public static final int MODE_OFF = 0x55;
    public static final int MODE_MANUAL = 0xAA;

    private DeviceUpdateInfo deviceUpdateInfo;

    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());

    /**
     * Turns message codes into delayed runnables: code 1 schedules runnableLiveData after 1000 ms
     * and code 2 schedules runnableUnbind after 1500 ms; other codes are ignored.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Removing before posting keeps at most one pending run, so a repeated code-1
                    // message restarts the one-second delay instead of queueing a second sync.
                    if (SettingsBandActivity.this.handler != null && runnableLiveData != null) {
                        SettingsBandActivity.this.handler.removeCallbacks(runnableLiveData);
                        SettingsBandActivity.this.handler.postDelayed(runnableLiveData, 1000);
                    }
                    break;
                case 2:
                    if (SettingsBandActivity.this.handler != null && runnableUnbind != null) {
                        SettingsBandActivity.this.handler.removeCallbacks(runnableUnbind);
                        // The unbind is sent 1500 ms after disconnect() has called
                        // BLEManager.disConnect, so it always follows the disconnect request.
                        SettingsBandActivity.this.handler.postDelayed(runnableUnbind, 1500);
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Starts the band's health data sync; the result arrives in syncHealthDataCallBack, which
     * drives the three uploads.
     */
    Runnable runnableLiveData = new Runnable() {
        @Override
        public void run() {
            // The sync is skipped while keeper reports data already synced from this screen. That
            // flag is set on a heart rate API success and cleared on a successful unbind; a null
            // keeper also skips the sync.
            if (keeper != null) {
                if (!keeper.isLiveDataSyncedFromSetting()) {
                    BLEManager.startSyncHealthData();
                }
            }
        }
    };
    Runnable runnableUnbind = new Runnable() {
        @Override
        public void run() {
            // The outcome arrives in unBindCallBack, registered in registerListeners.
            BLEManager.unbind();
        }
    };
    /**
     * Handles the unbind result. Success clears the stored notification toggles and the sync
     * markers, then closes the screen.
     */
    UnbindCallBack.ICallBack unBindCallBack = new UnbindCallBack.ICallBack() {
        @Override
        public void onSuccess() {
            hideProgressBar();
            BandNotice bandNotice = DBManager.getNoticeOnOff();
            if (bandNotice != null) {
                // The stored notice row is written back with _id 1 and every app toggle set to
                // false, so none of them reads as on after the band is unbound.
                bandNotice._id = 1;
                bandNotice.callOnOff = false;
                bandNotice.msgOnOff = false;
                bandNotice.messengerOnOff = false;
                bandNotice.instagramOnOff = false;
                bandNotice.linkedInOnOff = false;
                bandNotice.whatsappOnOff = false;
                bandNotice.twitterOnOff = false;
                bandNotice.qqOnOff = false;
                bandNotice.wxOnOff = false;
                bandNotice.facebookOnOff = false;
                bandNotice.emailOnOff = false;
                bandNotice.calendarOnOff = false;
                bandNotice.calendarOnOffA = false;
                bandNotice.viberOnOff = false;
                bandNotice.skypeOnOff = false;
                bandNotice.lineOnOff = false;
                bandNotice.kakaoTalkOnOff = false;
                bandNotice.vKontakteOnOff = false;
                bandNotice.snapchatOnOff = false;
                bandNotice.gmailOnOff = false;
                bandNotice.youtubeOnOff = false;
                bandNotice.tublrOnOff = false;
                bandNotice.yahooOnOff = false;
                bandNotice.pinterestOnOff = false;
                bandNotice.chatworkOnOff = false;
                bandNotice.slackOnOff = false;
                bandNotice.telegramOnOff = false;
                bandNotice.weiboOnOff = false;
                DBManager.insertNotice(bandNotice);
            }
            // Resets sync bookkeeping: clearing the live-data flag lets runnableLiveData sync
            // again on the next visit, the sleep sync time goes to 0 and the last synced device
            // index to -1.
            PreferenceKeeper.getInstance().setToggleSwitchState(false);
            if (keeper != null) {
                keeper.setLiveDataSyncedFromSetting(false); // if data synced from Setting Activity
                keeper.saveSleepSyncTimeFromBand(0);
                keeper.addLastSyncDeviceIndex(-1);
            }
            // finish() runs whether or not a BandNotice row existed.
            finish();
        }

        @Override
        public void onFailed() {
            // The progress dialog from disconnect() is hidden on this path too.
            hideProgressBar();
            showSnackbar("Failed to disconnect");
        }
    };


    /**
     * Binds the views, fills the version and MAC labels from the local store, then asks the band
     * for basic info, function table and version info; the answers land in infoCallBack once
     * registered.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_band);
        ButterKnife.bind(this);
        LoggerReport.addLoggerFile("SETTINGS SCREEN");
        keeper = PreferenceKeeper.getInstance();
        setToolbar(getString(R.string.text_band_name));
        screenTitle.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.colorWhite));
        if (getIntent() != null) {
            getIntent().getBooleanExtra("DELETE_BAND_DATA", false);
        }
        textViewAppVersion.setText(getString(R.string.text_band_app_version, LocalDataManager.getSDKVeriosn()));
        textViewMacAddress.setText(getString(R.string.text_band_firmware_mac, LocalDataManager.getBindMacAddress()));
        // Read only here; later changes to the tracker row are not seen until the activity is
        // created again.
        fitnessTracker = DBManager.getDeviceByOwnId("fitness_trackers");
        aSwitchWristSense.setEnabled(false);
        BLEManager.getBasicInfo();
        BLEManager.getFunctionTables();
        BLEManager.getDeviceSummarySoftVersionInfo();
        // Posting code 1 through the handler defers the sync by one second instead of starting it
        // inside onCreate, which runs before onStart registers syncHealthDataCallBack.
        Message message = new Message();
        message.what = 1;
        if (handler != null) {
            handler.sendMessage(message);
        }
    }

    /**
     * Rereads every label from local state on each resume, so changes made in the sub-screens show
     * when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BandNotice bandNotice = DBManager.getNoticeOnOff();
        if (bandNotice != null) {
            // AssistService is started only when the call or message toggle in the stored
            // BandNotice is on.
            if (bandNotice.callOnOff || bandNotice.msgOnOff) {
                startService(new Intent(SettingsBandActivity.this, AssistService.class));
            }
        }
        notificationServiceManager.bindIntelligentNotificationService(this);
        setTextOfCallAlert();
        setTextOfHeartRateMode();
        setHansUpGestureText();
        checkSns();
    }


    /**
     * Pairs with onStop: the four BLE listeners are registered here and removed there, and the
     * alarm label is refreshed on each start.
     */
    @Override
    public void onStart() {
        super.onStart();
        registerListeners();
    }

    @Override
    public void onStop() {
        super.onStop();
        unRegisterListeners();
    }

    /**
     * Runs after a band setting write succeeds. Only the label tied to that setting type is
     * refreshed, except the call alert label, which every success rewrites.
     */
    @Override
    public void onSuccess(SettingCallBack.SettingType settingType) {
        if (settingType.name().equals(SettingCallBack.SettingType.HEART_RATE_MEASURE_MODE.toString())) {
            // Hides the progress shown when setTextOfHeartRateMode pushed MODE_AUTO to the band; a
            // MODE_OFF reading leaves the label as it was.
            hideProgressBar();
            HeartRateMeasureMode heartRateMeasureMode = LocalDataManager.getHeartRateMode();
            if (heartRateMeasureMode != null) {
                switch (heartRateMeasureMode.mode) {
                    case MODE_AUTO:
                        textViewHeartRateOnOff.setText(getString(R.string.text_band_hrt_mode_auto_sec));
                        break;
                    case MODE_MANUAL:
                        textViewHeartRateOnOff.setText(getString(R.string.text_band_hrt_mode_manual));
                        break;
                }
            }
        }
        if (settingType.name().equals(SettingCallBack.SettingType.UP_HAND_GESTURE.toString())) {
            UpHandGesture upHandGesture = LocalDataManager.getUpHandGesture();
            if (upHandGesture != null) {
                // The switch follows the value the band stored, not the tap, so a write from
                // onClickWrist shows only after this callback.
                switch (upHandGesture.onOff) {
                    case STATE_OFF:
                        aSwitchWristSense.setChecked(false);
                        break;
                    case STATE_ON:
                        aSwitchWristSense.setChecked(true);
                        break;
                }
            }
        }

        // Runs for every setting type, so any successful write sets the call alert label from the
        // find-phone switch; setTextOfCallAlert sets the same label from BandNotice.callOnOff.
        if (LocalDataManager.getFindPhoneSwitch()) {
            textViewCallAlert.setText(getString(R.string.text_band_on));
        } else {
            textViewCallAlert.setText(getString(R.string.text_band_off));
        }
    }

    /**
     * Failures are only logged; the labels keep their previous text.
     */
    @Override
    public void onFailed(SettingCallBack.SettingType settingType) {

        Log.d(TAG, "onFailed: Setting" + settingType.name());
    }


    /**
     * The label follows AppNotifedUtil's notification check, not the toggles stored in BandNotice.
     */
    private void checkSns() {
        if (AppNotifedUtil.getInstance().isOpenNotifed()) {
            textViewSnsOnOff.setText(getString(R.string.text_band_on));
        } else {
            textViewSnsOnOff.setText(getString(R.string.text_band_off));
        }
    }

    /**
     * Shows the band's heart rate measure mode. When the band reports MODE_OFF or has no mode
     * stored, it writes MODE_AUTO to the band, shows the auto label at once and opens a progress
     * dialog that onSuccess hides when the write is confirmed.
     */
    private void setTextOfHeartRateMode() {
        HeartRateMeasureMode heartRateMeasureMode = LocalDataManager.getHeartRateMode();
        if (heartRateMeasureMode != null) {
            switch (heartRateMeasureMode.mode) {
                case MODE_AUTO:
                    textViewHeartRateOnOff.setText(getString(R.string.text_band_hrt_mode_auto_sec));
                    break;
                case MODE_MANUAL:
                    textViewHeartRateOnOff.setText(getString(R.string.text_band_hrt_mode_manual));
                    break;
                case MODE_OFF:
                    HeartRateMeasureMode heartRateMode = new HeartRateMeasureMode();
                    heartRateMode.mode = MODE_AUTO;
                    BLEManager.setHeartRateMeasureMode(heartRateMode);
                    textViewHeartRateOnOff.setText(getString(R.string.text_band_hrt_mode_auto_sec));
                    showProgressBar();
                    break;
            }
        } else {
            HeartRateMeasureMode heartRateMode = new HeartRateMeasureMode();
            heartRateMode.mode = MODE_AUTO;
            BLEManager.setHeartRateMeasureMode(heartRateMode);
            textViewHeartRateOnOff.setText(getString(R.string.text_band_hrt_mode_auto_sec));
            showProgressBar();
        }
    }

    /**
     * Sets two labels: call alert from the stored BandNotice.callOnOff and sedentary alert from
     * the band's LongSit switch. A missing record shows Off.
     */
    private void setTextOfCallAlert() {
        BandNotice bandNotice = DBManager.getNoticeOnOff();
        if (bandNotice != null && bandNotice.callOnOff) {
            textViewCallAlert.setText(getString(R.string.text_band_on));
        } else {
            textViewCallAlert.setText(getString(R.string.text_band_off));
        }
        LongSit longSit = LocalDataManager.getLongSit();
        if (longSit != null && longSit.isOnOff()) {
            textViewSandOnOff.setText(R.string.text_band_on);
        } else {
            textViewSandOnOff.setText(R.string.text_band_off);
        }
    }


    /**
     * Leaves the switch untouched when the band has no stored gesture or its onOff holds neither
     * STATE_ON nor STATE_OFF.
     */
    private void setHansUpGestureText() {
        UpHandGesture upHandGesture = LocalDataManager.getUpHandGesture();
        if (upHandGesture != null) {
            aSwitchWristSense.setEnabled(false);
            if (upHandGesture.onOff == STATE_ON) {
                aSwitchWristSense.setChecked(true);
            } else if (upHandGesture.onOff == STATE_OFF) {
                aSwitchWristSense.setChecked(false);
            }
        }
    }


    /**
     * Besides registering the four BLE listeners, saves the band's alarm count from its function
     * table and sets the alarm label.
     */
    private void registerListeners() {
        List<Alarm> alarmList = LocalDataManager.getAlarm();
        List<Alarm> temp = new ArrayList<>();
        SupportFunctionInfo supportFunctionInfo = LocalDataManager.getSupportFunctionInfo();
        if (supportFunctionInfo != null) {
            PreferenceKeeper.getInstance().setBandAlarmCount(supportFunctionInfo.alarmCount);
        }
        // Collects alarms whose status is 0x55; if none are, the list is cleared so the label
        // below shows Off. Example: three alarms with none at 0x55 give Off, and one of three at
        // 0x55 gives On.
        if (alarmList != null && alarmList.size() > 0) {
            for (Alarm alarm : alarmList) {
                if (alarm.getAlarmStatus() == 0x55) {
                    temp.add(alarm);
                }
            }
        }
        if (alarmList != null && temp.size() == 0) {
            alarmList.clear();
        }
        if (alarmList == null || alarmList.size() == 0) {
            textViewAlarmAlert.setText(R.string.text_band_off);
        } else {
            textViewAlarmAlert.setText(R.string.text_band_on);
        }
        // infoCallBack receives the answers to the requests sent in onCreate. The same four
        // listeners are removed in unRegisterListeners.
        BLEManager.registerGetDeviceInfoCallBack(infoCallBack);
        BLEManager.registerSettingCallBack(this);
        BLEManager.registerUnbindCallBack(unBindCallBack);
        BLEManager.registerSyncHealthCallBack(syncHealthDataCallBack);
    }

    private void unRegisterListeners() {
        BLEManager.unregisterSettingCallBack(this);
        BLEManager.unregisterUnbindCallBack(unBindCallBack);
        BLEManager.unregisterGetDeviceInfoCallBack(infoCallBack);
        BLEManager.unregisterSyncHealthCallBack(syncHealthDataCallBack);
    }

    /**
     * Like the other row handlers, shows a snackbar and opens nothing when the band is not
     * connected.
     */
    @OnClick(R.id.lnv_call_alert)
    void onClickCallAlert() {
        if (!BLEManager.isConnected()) {
            showSnackbar(getString(R.string.error_band_not_connected));
            return;
        }
        launchActivity(RemindPhoneActivity.class);
    }

    @OnClick(R.id.lnv_sedentary_alert)
    void onClickSendentaryAlert() {
        if (!BLEManager.isConnected()) {
            showSnackbar(getString(R.string.error_band_not_connected));
            return;
        }
        // Started for a result so onActivityResult can refresh the sedentary label on RESULT_OK.
        launchActivityForResult(SedentaryAlertActivity.class, SEDENTARY_REQUEST_CODE);
    }

    @OnClick(R.id.lnv_alarm_alert)
    void onClickAlarmAlert() {
        if (!BLEManager.isConnected()) {
            showSnackbar(getString(R.string.error_band_not_connected));
            return;
        }
        launchActivity(AddBandAlarmActivity.class);
    }

    @OnClick(R.id.lnv_sns_alert)
    void onClickSnsAlert() {
        if (!BLEManager.isConnected()) {
            showSnackbar(getString(R.string.error_band_not_connected));
            return;
        }
        // Without notification listener access, shows an alert whose confirm opens the system
        // notification listener settings; IntelligentRemindActivity opens only once access is
        // granted.
        if (!isNotificationServiceRunning()) {
            DialogUtils.showAlert(SettingsBandActivity.this, getString(R.string.app_name), getString(R.string.permission_to_notification_access), getString(R.string.ok), "", confirmed -> {
                if (confirmed) {
                    // A failure to start the settings screen, such as no activity handling that
                    // action, is printed and otherwise ignored.
                    try {
                        startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            launchActivity(IntelligentRemindActivity.class);
        }
    }

    /**
     * Reads the secure setting that lists enabled notification listeners and checks it for this
     * app's package name as a substring. A null setting counts as not enabled.
     */
    private boolean isNotificationServiceRunning() {
        ContentResolver contentResolver = getContentResolver();
        String enabledNotificationListeners = Settings.Secure.getString(contentResolver, "enabled_notification_listeners");
        String packageName = getPackageName();
        return enabledNotificationListeners != null && enabledNotificationListeners.contains(packageName);
    }

    @OnClick(R.id.lnv_camera_shooting)
    void onClickCameraShooting() {
        if (!BLEManager.isConnected()) {
            showSnackbar(getString(R.string.error_band_not_connected));
            return;
        }
        // Opens the camera screen only when all three permissions in checkCameraPermission are
        // granted. Otherwise it asks for them, and onRequestPermissionsResult opens the screen
        // after the grant.
        if (checkCameraPermission()) {
            launchActivity(BandCameraActivity.class);
        } else {
            requestCameraPermission();
        }
    }

    @OnClick(R.id.lnv_heart_rate_detection)
    void heartRateDetection() {
        if (!BLEManager.isConnected()) {
            showSnackbar(getString(R.string.error_band_not_connected));
            return;
        }
        launchActivity(HeartRateAutoDetectActivity.class);
    }

    /**
     * Sends the opposite of the switch's checked state to the band, with hasTimeRange 1 in both
     * branches. Example: a checked switch sends STATE_OFF, and the switch unchecks only when
     * onSuccess reads the new value back.
     */
    @OnClick(R.id.lnv_switch_wrist_sense)
    void onClickWrist() {
        if (!BLEManager.isConnected()) {
            showSnackbar(getString(R.string.error_band_not_connected));
            return;
        }
        UpHandGesture upHandGesture = new UpHandGesture();
        if (aSwitchWristSense.isChecked()) {
            upHandGesture.onOff = STATE_OFF;
            upHandGesture.hasTimeRange = 1;
            BLEManager.setUpHandGesture(upHandGesture);
        } else {
            upHandGesture.onOff = STATE_ON;
            upHandGesture.hasTimeRange = 1;
            BLEManager.setUpHandGesture(upHandGesture);
        }
    }

    @OnClick(R.id.lnv_more)
    void onClickMore() {
        if (!BLEManager.isConnected()) {
            showSnackbar(getString(R.string.error_band_not_connected));
            return;
        }
        launchActivity(MoreActivity.class);
    }

    /**
     * Unlike the other rows, this one needs the band both connected and bound before it opens.
     */
    @OnClick(R.id.lnv_add_activities)
    void onClickAddActivities(View view) {
        AppUtil.preventTwoClick(view);
        if (!BLEManager.isConnected() || !BLEManager.isBind()) {
            showSnackbar(getString(R.string.error_band_not_connected));
            return;
        }
        launchActivity(BandActivityModeActivity.class);
    }

    /**
     * Disconnect path: shows a wait dialog, calls BLEManager.disConnect, stops BandSyncService,
     * then sends code 2 so the handler unbinds 1500 ms later. unBindCallBack then closes the
     * screen or shows an error.
     */
    @OnClick(R.id.rp_disconnect)
    void disconnect(View view) {
        AppUtil.preventTwoClick(view);
        if (!BLEManager.isConnected()) {
            showSnackbar(getString(R.string.error_band_not_connected));
            return;
        }
        showProgressBar(getString(R.string.text_band_wait_disconnect), false);
        BLEManager.disConnect();
        stopService();

        Message message = new Message();
        message.what = 2;
        handler.sendMessage(message);
    }

    private void stopService() {
        stopService(new Intent(this, BandSyncService.class));
        isServiceRunning = false;
    }

    /**
     * Only the sedentary request is handled; on RESULT_OK the label is reread from the band's
     * LongSit switch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SEDENTARY_REQUEST_CODE && resultCode == RESULT_OK) {
            LongSit longSit = LocalDataManager.getLongSit();
            if (longSit != null && longSit.isOnOff()) {
                textViewSandOnOff.setText(R.string.text_band_on);
            } else {
                textViewSandOnOff.setText(R.string.text_band_off);
            }
        }
    }


    /**
     * Receives the answers to the band info requests. Basic info, function table, time and MAC
     * update this screen; the other answers are empty or only logged.
     */
    GetDeviceInfoCallBack.ICallBack infoCallBack = new GetDeviceInfoCallBack.ICallBack() {
        @Override
        public void onGetBasicInfo(BasicInfo basicInfo) {
            // Fills the firmware and battery labels and saves the battery level to preferences; a
            // null basicInfo skips all three.
            if (basicInfo != null) {
                textViewFirmwareVersion.setText(getString(R.string.text_band_firmware_version) + basicInfo.firmwareVersion);
                textViewBatteryCap.setText(getString(R.string.text_band_battery_capacity, basicInfo.energe) + "%");
                if (preferenceKeeper != null) {
                    preferenceKeeper.saveBandBatteryEnergy(basicInfo.energe);
                }
            }
            // Any exception while reading the last connected device, including a null device, is
            // caught and printed, and the band name label keeps its old text.
            try {
                BLEDevice bleDevice = LocalDataManager.getLastConnectedDeviceInfo();
                tvBandName.setText(bleDevice.mDeviceName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onGetSNInfo(SNInfo snInfo) {

        }

        @Override
        public void onGetFunctionTable(SupportFunctionInfo supportFunctionInfo) {
            // Hides the camera row and its divider when the band's function table reports no
            // BLE-controlled photo support. A null table leaves both as they are.
            runOnUiThread(() -> {
                if (supportFunctionInfo != null) {
                    if (supportFunctionInfo.bleControlTakePhoto) {
                        rlCameraShooting.setVisibility(View.VISIBLE);
                        viewLineCamera.setVisibility(View.VISIBLE);
                    } else {
                        rlCameraShooting.setVisibility(View.GONE);
                        viewLineCamera.setVisibility(View.GONE);
                    }
                }
            });
        }

        @Override
        public void onGetNoticeCenterSwitchStatus(NoticeSwitchInfo noticeSwitchInfo) {

        }

        @Override
        public void onGetLiveData(LiveData liveData) {

        }

        @Override
        public void onGetHIDInfo(HIDInfo hidInfo) {

        }

        // Writes the time read from the band straight back to the band.
        @Override
        public void onGetTime(SystemTime systemTime) {
            Log.d(TAG, "onGetTime: " + systemTime.toString());
            BLEManager.setTime(systemTime);
        }

        @Override
        public void onGetMacAddress(String macAddress) {
            // Falls back to the locally stored bound MAC address when the band reports a null or
            // empty one.
            runOnUiThread(() -> {
                if (!TextUtils.isEmpty(macAddress)) {
                    textViewMacAddress.setText(getString(R.string.text_band_firmware_mac, macAddress));
                } else {
                    String bleDevice = LocalDataManager.getBindMacAddress();
                    textViewMacAddress.setText(getString(R.string.text_band_firmware_mac, bleDevice));
                }
            });
        }

        @Override
        public void onGetBatteryInfo(BatteryInfo batteryInfo) {

        }

        @Override
        public void onGetActivityCount(ActivityDataCount activityDataCount) {
            Log.d(TAG, "onGetActivityCount: " + activityDataCount);
        }

        @Override
        public void onGetDeviceSummarySoftVersionInfo(DeviceSummarySoftVersionInfo deviceSummarySoftVersionInfo) {
            Log.d(TAG, "onGetDeviceSummarySoftVersionInfo1: " + deviceSummarySoftVersionInfo.sdkVersion);
        }
    };

    /**
     * True only when camera, write-storage and read-storage permissions are all granted.
     */
    public boolean checkCameraPermission() {
        String[] permissions = new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
        return ContextCompat.checkSelfPermission(SettingsBandActivity.this, permissions[0]) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(SettingsBandActivity.this, permissions[1]) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(SettingsBandActivity.this, permissions[2]) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Requests all three only if any is missing; request code 2 is matched in
     * onRequestPermissionsResult.
     */
    private void requestCameraPermission() {
        String[] mPermissions = new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
        if (ContextCompat.checkSelfPermission(SettingsBandActivity.this, mPermissions[0]) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(SettingsBandActivity.this, mPermissions[1]) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(SettingsBandActivity.this, mPermissions[2]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(SettingsBandActivity.this, mPermissions, 2);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2:
                // Opens the camera screen when the first two results, camera and write storage,
                // are granted. An empty result or a denial shows a snackbar.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    launchActivity(BandCameraActivity.class);
                } else {
                    showSnackbar(getString(R.string.error_allow_permission));
                }
                break;
        }
    }


    /**
     * Handles the responses of the three upload calls. Each case deletes the local Exercise rows
     * in the response's range that the server rows stand in for, then inserts the rows the server
     * returned.
     */
    @Override
    public void onSuccess(APIType apiType, Object response) {
        // Progress is hidden for every API type before the switch.
        hideProgressBar();
        switch (apiType) {
            case API_SYNC_HEART_RATES_FITNESS_TRACKER:
                if (response instanceof SyncMultipleHeartRateRes) {
                    PreferenceKeeper.getInstance().addLastSyncDeviceIndex(6);
                    SyncMultipleHeartRateRes res = (SyncMultipleHeartRateRes) response;
                    RequestParam reqParams = res.reqParams;
                    // The delete window is the request's dateFrom and dateTo, taken from reqParams
                    // on the response and turned into local date strings.
                    List<Exercise> list = DBManager.getBetweenExercise(GraphUtils.convertLongToStringDateLocal(reqParams.dateFrom), GraphUtils.convertLongToStringDateLocal(reqParams.dateTo));
                    if (list != null && list.size() > 0) {
                        List<Exercise> deleteList = new ArrayList<>();
                        for (Exercise exercise : list) {
                            if (exercise != null) {
                                DeviceInfo deviceInfo = DBManager.getDeviceById(exercise.deviceId);
                                // A row is deleted only when its device exists with a type other
                                // than 7, and the row has no steps, sleep, weight or water, with
                                // blood pressure null or a zero diastolic or systolic value.
                                if (deviceInfo != null && deviceInfo.type != 7) {
                                    if (exercise.deviceId.equals(deviceInfo._id)) {
                                        if ((exercise.steps == null || (exercise.steps != null && exercise.steps.achieved == 0)) && (exercise.sleepData == null || (exercise.sleepData != null && exercise.sleepData == (double) 0)) && (exercise.weight == null || (exercise.weight != null && exercise.weight == (double) 0)) && (exercise.waterIntake == null || (exercise.waterIntake != null && exercise.waterIntake.achieved == 0) || (exercise.waterIntake.achieved == (double) 0)) && (exercise.bloodPressure == null || (exercise.bloodPressure != null && exercise.bloodPressure.diatolic == 0) || (exercise.bloodPressure.sysolic == (double) 0))) {
                                            deleteList.add(exercise);
                                        }
                                    }
                                }
                            }
                        }
                        DBManager.getExerciseDao().delete(deleteList);
                    }
                    // Each returned heart rate becomes one new Exercise with its server id, heart
                    // rate and resting heart rate; the other measures stay unset.
                    if (res.result != null && res.result.size() != 0) {
                        List<Exercise> exerciseList = new ArrayList<>();
                        for (HeartRate heartRate : res.result) {
                            Exercise exercise = new Exercise();
                            exercise.created = heartRate.created;
                            exercise.deviceId = heartRate.deviceId;
                            exercise._id = heartRate.id;
                            exercise.userId = heartRate.userId;
                            exercise.isDeleted = heartRate.isDeleted;
                            exercise.updated = heartRate.updated;
                            exercise.heartRate = (double) heartRate.heartRate;
                            exercise.silentHeartRate = heartRate.restingHeartRate;
                            exerciseList.add(exercise);
                        }
                        DBManager.inserts(exerciseList);
                    }
                    // Records the fitness tracker as the user's last synced device in the saved
                    // profile.
                    DeviceInfo deviceInfo = DBManager.getDeviceByOwnId("fitness_trackers");
                    if (deviceInfo != null) {
                        User user = PreferenceKeeper.getInstance().getUser();
                        user.userProfile.lastSyncedDeviceId = deviceInfo._id;
                        PreferenceKeeper.getInstance().saveUser(user);
                    }
                }
                // Set on any success for this API type, even when the response type check fails,
                // so runnableLiveData starts no band sync while the flag stays set.
                if (keeper != null) {
                    keeper.setLiveDataSyncedFromSetting(true);
                }
                break;
            case API_SYNC_BAND_STEPS_DATA:
                if (response instanceof BandCaloriesStepsRes) {
                    PreferenceKeeper.getInstance().addLastSyncDeviceIndex(6);
                    BandCaloriesStepsRes res = (BandCaloriesStepsRes) response;
                    RequestParam reqParams = res.reqParams;
                    List<Exercise> list = DBManager.getBetweenExercise(GraphUtils.convertLongToStringDateLocal(reqParams.dateFrom), GraphUtils.convertLongToStringDateLocal(reqParams.dateTo));
                    if (list != null && list.size() > 0) {
                        List<Exercise> deleteList = new ArrayList<>();
                        for (Exercise exercise : list) {
                            if (exercise != null) {
                                DeviceInfo deviceInfo = DBManager.getDeviceById(exercise.deviceId);
                                // Unlike the heart rate case, every row in range whose device has
                                // type 0 or 3 is deleted, whatever it contains.
                                if (deviceInfo != null && (deviceInfo.type == 0 || deviceInfo.type == 3)) {
                                    deleteList.add(exercise);
                                }
                            }
                        }
                        DBManager.getExerciseDao().delete(deleteList);
                    }
                    List<BandCaloriesStepsResult> stepResult = res.result;
                    if (stepResult != null && stepResult.size() != 0) {
                        List<Exercise> exerciseList = new ArrayList<>();
                        // Each server result becomes an Exercise holding only the step and calorie
                        // totals.
                        for (BandCaloriesStepsResult bandCaloriesStepsResult : stepResult) {
                            Exercise exercise = new Exercise();
                            exercise.created = bandCaloriesStepsResult.created;
                            exercise.deviceId = bandCaloriesStepsResult.deviceId;
                            exercise._id = bandCaloriesStepsResult._id;
                            exercise.userId = bandCaloriesStepsResult.userId;
                            exercise.updated = bandCaloriesStepsResult.updated;
                            GraphRootModel steps = new GraphRootModel();
                            steps.achieved = bandCaloriesStepsResult.steps.achieved;
                            exercise.steps = steps;
                            GraphRootModel calorie = new GraphRootModel();
                            calorie.achieved = bandCaloriesStepsResult.calorie.achieved;
                            exercise.calorie = calorie;
                            exerciseList.add(exercise);
                        }
                        DBManager.inserts(exerciseList);
                    }
                    DeviceInfo deviceInfo = DBManager.getDeviceByOwnId("fitness_trackers");
                    if (deviceInfo != null) {
                        User user = PreferenceKeeper.getInstance().getUser();
                        user.userProfile.lastSyncedDeviceId = deviceInfo._id;
                        PreferenceKeeper.getInstance().saveUser(user);
                    }
                }
                break;

            case API_TO_ADD_SLEEP_FROM_BAND:
                if (response instanceof SyncSleepFromBandRes) {
                    SyncSleepFromBandResult sleepSync = ((SyncSleepFromBandRes) response).result;
                    if (sleepSync != null) {
                        // The delete window here is the sleep interval the server returned, not a
                        // request range.
                        List<Exercise> list = DBManager.getBetweenExercise(GraphUtils.convertLongToStringDateLocal(sleepSync.sleepFrom), GraphUtils.convertLongToStringDateLocal(sleepSync.sleepTo));
                        if (list != null && list.size() > 0) {
                            List<Exercise> deleteList = new ArrayList<>();
                            for (Exercise exercise : list) {
                                if (exercise != null) {
                                    DeviceInfo deviceInfo = DBManager.getDeviceById(exercise.deviceId);
                                    if (deviceInfo != null && deviceInfo.type != 7) {
                                        if (exercise.deviceId.equals(deviceInfo._id)) {
                                            // Deletes only rows with non-zero sleep and no heart
                                            // rate, steps, weight or water, with blood pressure
                                            // null or a zero diastolic or systolic value, from
                                            // devices whose type is not 7; the one returned sleep
                                            // row is inserted after.
                                            if ((exercise.sleepData != null && exercise.sleepData.longValue() != 0L) && (exercise.heartRate == null || (exercise.heartRate != null && exercise.heartRate.doubleValue() == 0.0)) && (exercise.steps == null || (exercise.steps != null && exercise.steps.achieved == 0)) && (exercise.weight == null || (exercise.weight != null && exercise.weight.doubleValue() == 0.0)) && (exercise.waterIntake == null || (exercise.waterIntake != null && exercise.waterIntake.achieved == 0) || (exercise.waterIntake.achieved == 0.0)) && (exercise.bloodPressure == null || (exercise.bloodPressure != null && exercise.bloodPressure.diatolic == 0) || (exercise.bloodPressure.sysolic == 0.0))) {
                                                deleteList.add(exercise);
                                            }
                                        }
                                    }
                                }
                            }
                            DBManager.getExerciseDao().delete(deleteList);
                        }
                        // A single Exercise is built from the sleep result, with each duration
                        // stored as a double.
                        Exercise exercise = new Exercise();
                        exercise.created = sleepSync.created;
                        exercise.deviceId = sleepSync.deviceId;
                        exercise._id = sleepSync._id;
                        exercise.userId = sleepSync.userId;
                        exercise.updated = sleepSync.updated;
                        exercise.created = sleepSync.created;
                        exercise.sleepFrom = sleepSync.sleepFrom;
                        exercise.sleepTo = sleepSync.sleepTo;
                        exercise.sleepData = (double) sleepSync.sleepData;
                        exercise.lightSleep = (double) sleepSync.lightSleep;
                        exercise.deepSleep = (double) sleepSync.deepSleep;
                        exercise.awakeHours = (double) sleepSync.awakeHours;
                        DBManager.insert(exercise);
                    }
                }
                break;
        }
    }

    /**
     * Only exercise and heart rate failures show the server's message in a snackbar. Sleep
     * failures are logged, and step failures only hide the progress.
     */
    @Override
    public void onFailure(APIType apiType, int code, Errors errors) {
        hideProgressBar();
        switch (apiType) {
            case ADD_EXERCISE:
            case API_SYNC_HEART_RATES_FITNESS_TRACKER:
                showSnackbar(errors.errorMessage);
                Log.d(TAG, "onFailure: " + errors.errorMessage);
                break;
            case API_TO_ADD_SLEEP_FROM_BAND:
                Log.d(TAG, "onFailure: +API_TO_ADD_SLEEP_FROM_BAND" + errors.errorMessage);
                break;
        }

    }

    @OnClick(R.id.lnv_device_update)
    void onClickDeviceUpdate() {

    }

    @OnClick(R.id.lnv_device_update)
    void updateDevice() {

    }


    /**
     * Callback for BLEManager.startSyncHealthData. The per-type data callbacks only log or save
     * summaries; the uploads start from onSuccess.
     */
    SyncCallBack.IHealthCallBack syncHealthDataCallBack = new SyncCallBack.IHealthCallBack() {
        @Override
        public void onStart() {
            Log.d(TAG, "onStart: ");
        }

        @Override
        public void onProgress(int i) {
            Log.d(TAG, "onProgress: " + i);
        }

        @Override
        public void onStop() {
            Log.d(TAG, "onStop: ");
        }

        // Runs sleep, then heart rate, then steps. Each reads today's data on its own, so one
        // returning early does not stop the others.
        @Override
        public void onSuccess() {
            getSleepData();
            getTodayHeartRateDataFromBand();
            getTodayStepsDataFromBand();
        }

        @Override
        public void onFailed() {
        }

        @Override
        public void onGetSportData(HealthSport healthSport, List<HealthSportItem> healthSportItemList, boolean success) {
            Log.d(TAG, "onGetSportData : ");

        }

        @Override
        public void onGetSleepData(HealthSleep healthSleep, List<HealthSleepItem> healthSleepItemList) {
            Log.d(TAG, "onGetSleepData :");
        }

        @Override
        public void onGetHeartRateData(HealthHeartRate healthHeartRate, List<HealthHeartRateItem> healthHeartRateItemList, boolean success) {
            // Saves the heart rate summary to preferences; the item list is not used here, as
            // getTodayHeartRateDataFromBand reads the items from LocalDataManager.
            PreferenceKeeper keeper = PreferenceKeeper.getInstance();
            if (keeper != null) {
                keeper.saveHealthHeartRate(healthHeartRate);
            }
        }

        @Override
        public void onGetBloodPressureData(HealthBloodPressed healthBloodPressed, List<HealthBloodPressedItem> healthBloodPressedItemList, boolean b) {
            Log.d(TAG, "onGetBloodPressureData: ");
        }
    };
    /**
     * Resting heart rate stamped on every uploaded sample. It is updated from today's record when
     * one exists; otherwise it keeps its last value, 0 at first.
     */
    private int silentHr;

    /**
     * Uploads today's step slots as JSON. Returns early when the band has no items for today, when
     * nothing non-zero remains, or when no device with own id "manually" exists. The request goes
     * out under that device's id, and each record carries fitnessTracker._id, or no device id when
     * there is no tracker record.
     */
    private void getTodayStepsDataFromBand() {
        List<BandCaloriesSteps> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based; adding 1 gives 1 to 12 for the day lookup below.
        int mMonth = calendar.get(Calendar.MONTH) + 1;
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        User user = PreferenceKeeper.getInstance().getUser();
        String userId = null;
        if (user != null) {
            userId = user.userProfile._id;
        }
        List<HealthSportItem> healthSportItemList = LocalDataManager.getHealthSportItemByDay(mYear, mMonth, mDay);
        // No step items for today ends the method with no request and no change to the progress
        // dialog.
        if (healthSportItemList.size() == 0) {
            //No Data is pending
            return;
        }
        // Base time for the slots; the first slot is stamped at this base plus 15 minutes, not at
        // the base itself.
        long syncDate = GraphUtils.getDateFromUTC();

        long dateFrom = GraphUtils.getDateFrom();
        long dateTo = GraphUtils.getDateTo();
        for (HealthSportItem item : healthSportItemList) {
            if (item == null) {

                continue;
            }
            // Without a user id every item is skipped before the clock advances, so the list stays
            // empty and the method returns at the size check below.
            if (TextUtils.isEmpty(userId)) {
                continue;
            }
            BandCaloriesSteps bandCaloriesSteps = new BandCaloriesSteps();
            // each item covers a 15-minute slot
            syncDate = syncDate + 900000L;

            // The slot clock has already advanced, so a zero-step slot still takes up 15 minutes.
            // Example: items with 0, 120 and 80 steps give two records, stamped base + 1,800,000
            // ms and base + 2,700,000 ms.
            if (item.stepCount == 0) {
                continue;
            }
            Calorie calories = new Calorie();
            calories.achieved = item.calory;
            BandSteps steps = new BandSteps();
            steps.achieved = item.stepCount;
            bandCaloriesSteps.calorie = calories;
            bandCaloriesSteps.steps = steps;
            bandCaloriesSteps.activeTime = item.activeTime;
            bandCaloriesSteps.created = syncDate;
            bandCaloriesSteps.userId = userId;
            bandCaloriesSteps.deviceId = fitnessTracker != null ? fitnessTracker._id : null;
            list.add(bandCaloriesSteps);
        }
        if (list.size() == 0) {
            //Sync is up to date
            hideProgressBar();
            Log.d(TAG, "DATE IS UP TO DATE : ");
            return;
        }
        String json = GsonUtils.getJsonString(list);
        DeviceInfo deviceInfo = DBManager.getDeviceByOwnId("manually");
        if (deviceInfo == null || TextUtils.isEmpty(deviceInfo._id)) {
            hideProgressBar();
            Log.d(TAG, "DEVICE MAY BE NULL: ");
            return;
        }
        // dateFrom and dateTo come from GraphUtils, and syncBandSteps sends nothing if either is
        // 0.
        syncBandSteps(dateFrom, dateTo, deviceInfo._id, json);
    }

    /**
     * Builds today's heart rate samples from the band's items, drops those whose created value is
     * already among the locally stored dates, and uploads the rest through
     * callSyncMultipleHeartRateApi.
     */
    private void getTodayHeartRateDataFromBand() {
        List<HeartRate> list = new ArrayList<>();
        List<HeartRate> heartRates = new ArrayList<>();
        List<HeartRate> finalHeartList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH) + 1;
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        long dateFrom = GraphUtils.getDateFrom();
        long dateTo = GraphUtils.getDateTo();

        User user = PreferenceKeeper.getInstance().getUser();
        String userId = null;
        if (user != null) {
            userId = user.userProfile._id;
        }
        List<HealthHeartRateItem> healthHeartRateItemList = LocalDataManager.getHealthHeartRateItemByDay(mYear, mMonth, mDay);
        // Stays null when no local Exercise rows exist for today. In that case every sample the
        // loop below builds is uploaded.
        Map hashMap = null;
        // The day record is read before the empty-items check, so silentHr is updated even when no
        // samples follow.
        HealthHeartRate heartRate = LocalDataManager.getHealthHeartRateByDay(mYear, mMonth, mDay);
        if (heartRate != null) {
            silentHr = heartRate.silentHeart;
        }
        // Returns before any upload when the band has no heart rate items for today.
        if (healthHeartRateItemList == null || healthHeartRateItemList.size() == 0) {
            //No Data is pending
            return;
        }
        // Sample times add up from this base: each item's offsetMinute is added to the running
        // time, not to the base.
        long startDate = GraphUtils.getDateFromUTC();
        String[] dates = GraphUtils.setTodayPreAndNextDate(0);
        List<Exercise> exerciseList = DBManager.getBetweenExercise(dates[0], dates[1]);
        if (exerciseList != null && exerciseList.size() > 0) {
            hashMap = GraphUtils.filterExercise(exerciseList);
        }
        for (HealthHeartRateItem item : healthHeartRateItemList) {
            if (item == null) {
                continue;
            }
            if (TextUtils.isEmpty(userId)) {
                continue;
            }
            HeartRate heartRate1 = new HeartRate();
            // advance by the item's minute offset
            startDate += (long) (item.offsetMinute * 60000);
            heartRate1.heartRate = item.HeartRaveValue;
            // created is the running time after this item's offset. Example: offsets 5 then 10
            // give base + 5 minutes and base + 15 minutes, each turned into a date by
            // onLongToDateConverterWithCal.
            heartRate1.created = GraphUtils.onLongToDateConverterWithCal(startDate);
            heartRate1.userId = userId;
            heartRate1.deviceId = fitnessTracker != null ? fitnessTracker._id : null;
            heartRate1.restingHeartRate = silentHr;
            list.add(heartRate1);
            // Each sample goes to both lists: list is uploaded whole when no stored dates apply,
            // and heartRates is filtered against them.
            heartRates.add(heartRate1);
        }
        if (hashMap != null) {
            // The entry under key 8 of filterExercise's map is used as the created values already
            // stored locally; a sample is kept only when AppUtil.checkExist does not find its
            // created value there.
            List availableDate = (List) hashMap.get(8);
            if (availableDate == null || availableDate.size() == 0) {
                callSyncMultipleHeartRateApi(list, dateFrom, dateTo);
            } else {
                for (HeartRate heartRate1 : heartRates) {
                    boolean isMatching = AppUtil.checkExist(availableDate, heartRate1.created);
                    if (!isMatching) {
                        Log.d("NNNN", "---->> : " + heartRate1.created);
                        finalHeartList.add(heartRate1);
                    } else {
                        Log.d("EEEE", "---->> : " + heartRate1.created);
                    }
                }
                // When every sample matches, finalHeartList is empty and
                // callSyncMultipleHeartRateApi returns without a request.
                callSyncMultipleHeartRateApi(finalHeartList, dateFrom, dateTo);
            }
        } else {
            callSyncMultipleHeartRateApi(list, dateFrom, dateTo);
        }
    }

    /**
     * An empty list ends here with a log; otherwise the samples are turned into JSON and passed to
     * syncMultipleHeartRate with today's range.
     */
    private void callSyncMultipleHeartRateApi(List<HeartRate> list, long dateFrom, long dateTo) {
        if (list.size() == 0) {
            Log.d("HHHHHH", "Heart Data is up to date: ");
            return;
        }
        String json = GsonUtils.getJson(list);
        syncMultipleHeartRate(json, dateFrom, dateTo);
    }


    /**
     * Reads today's sleep summary from the band store, saves it to preferences, turns it into a
     * sleep window and durations, and uploads it when the window is valid and a tracker record
     * exists.
     */
    private void getSleepData() {
        int[] nowTime = GraphUtils.getCurrentYearMonthDay();
        HealthSleep pDataSleepInfo = LocalDataManager.getHealthSleepByDay(nowTime[0], nowTime[1], nowTime[2]);
        PreferenceKeeper keeper = PreferenceKeeper.getInstance();
        if (keeper != null) {
            // Saved before the null check, so a day with no sleep record stores null.
            keeper.saveHealthSleep(pDataSleepInfo);
        }
        if (pDataSleepInfo != null) {
            // Deep and light sleep go from minutes to seconds; awakeHours is the total minus both,
            // still in minutes. Example: total 480, deep 120 and light 300 give 7200 s, 18000 s
            // and 60.
            deepSleep = pDataSleepInfo.deepSleepMinutes * 60;
            loghtSleep = pDataSleepInfo.lightSleepMinutes * 60;
            awakeHours = pDataSleepInfo.totalSleepMinutes - (pDataSleepInfo.deepSleepMinutes + pDataSleepInfo.lightSleepMinutes);
            // Sleep end as minutes after midnight; temp is how far the total sleep reaches back
            // before that midnight. Example: 480 minutes ending at 07:00 give 420 and temp 60.
            int mSleepEndTime = pDataSleepInfo.sleepEndedTimeH * 60 + pDataSleepInfo.sleepEndedTimeM;
            long temp = pDataSleepInfo.totalSleepMinutes - mSleepEndTime;

            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(pDataSleepInfo.getDate().getTime());
            long temp1 = cal.getTimeInMillis();
            String date = GraphUtils.onLongToDateConverter(temp1);
            // sleepFrom is the record's date minus temp minutes; if getDate() falls at midnight,
            // the example above gives 23:00 on the day before.
            sleepFrom = temp1 - (temp * 60L * 1000L);
            String xm = GraphUtils.onLongToDateConverter(sleepFrom);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(pDataSleepInfo.getDate().getTime());
            calendar.set(Calendar.HOUR_OF_DAY, pDataSleepInfo.sleepEndedTimeH);
            calendar.set(Calendar.MINUTE, pDataSleepInfo.sleepEndedTimeM);
            // sleepTo is the record's date with the hour and minute set to the end time, so the
            // example ends at 07:00 and the window is 8 hours.
            sleepTo = calendar.getTimeInMillis();
            Calendar c1 = Calendar.getInstance();
            long currentMillis = c1.getTimeInMillis();
            int currentDate = c1.get(Calendar.DAY_OF_MONTH);
            Calendar c2 = Calendar.getInstance();
            c2.setTimeInMillis(sleepFrom);
            int dateFrom = c2.get(Calendar.DAY_OF_MONTH);
            int hourFrom = c2.get(Calendar.HOUR_OF_DAY);
            int minuteFrom = c2.get(Calendar.MINUTE);
            Calendar c3 = Calendar.getInstance();
            c3.setTimeInMillis(sleepTo);
            int dateTo = c3.get(Calendar.DAY_OF_MONTH);
            int hourTo = c3.get(Calendar.HOUR_OF_DAY);
            int minuteTo = c3.get(Calendar.MINUTE);
            // Equal day of month, hour and minute at both ends shows a toast and sends nothing.
            if (dateFrom == dateTo && hourFrom == hourTo && minuteFrom == minuteTo) {
                AppUtil.showToast(getString(R.string.start_sleep_time_same_end_sleep_time));
                return;
            }
            long dif = sleepTo - sleepFrom;
            // Duration in seconds; above 86400, one day, a toast shows and nothing is sent.
            long sleepTime = dif / 1000;
            if (sleepTime > 86400) {
                AppUtil.showToast(getString(R.string.you_can_not_sleep_more_than_hour));
                return;
            }
            String date2 = GraphUtils.onLongToDateConverter(c3.getTimeInMillis());
            // Nothing is sent without a tracker record. The created date is the end time formatted
            // by GraphUtils, and nothing is sent if that string is empty.
            if (fitnessTracker != null && !TextUtils.isEmpty(fitnessTracker._id) && !TextUtils.isEmpty(date2)) {
                addSleepFromBand(fitnessTracker._id, sleepTime, sleepFrom, sleepTo, date2, loghtSleep, deepSleep, awakeHours);
            }
        }
    }

    /**
     * Sends the heart rate JSON under the tracker's id. With no network only a snackbar shows, and
     * a null tracker or empty JSON sends nothing.
     */
    private void syncMultipleHeartRate(String json, long dateFrom, long dateTo) {
        if (!AppUtil.isConnection()) {
            showSnackbar(R.string.msg_network_connection);
        } else if (fitnessTracker != null && !TextUtils.isEmpty(json)) {
            new APICallManager<Object>(APIType.API_SYNC_HEART_RATES_FITNESS_TRACKER, this).syncMultipleHeartRate(fitnessTracker._id, json, dateFrom, dateTo);
        }
    }

    /**
     * Needs a network, non-zero dates and non-empty JSON; the response comes back to onSuccess as
     * API_SYNC_BAND_STEPS_DATA.
     */
    private void syncBandSteps(long dateFrom, long dateTo, String deviceId, String stepJson) {

        if (!AppUtil.isConnection()) {
            showSnackbar(R.string.msg_network_connection);
        } else if (dateFrom != 0 && dateTo != 0 && !TextUtils.isEmpty(stepJson)) {
            new APICallManager<Object>(APIType.API_SYNC_BAND_STEPS_DATA, this).syncFitnessTrackerSteps(dateFrom, dateTo, deviceId, stepJson);
        }
    }

    /**
     * Only the network is checked here, since getSleepData has already required a tracker id and a
     * non-empty created date. The result arrives as API_TO_ADD_SLEEP_FROM_BAND.
     */
    private void addSleepFromBand(String deviceId, long sleepData, long sleepFrom, long sleepTo, String created, long lightSleep, long deepSleep, long awakeHours) {
        if (!AppUtil.isConnection()) {
            showSnackbar(R.string.msg_network_connection);
        } else
            new APICallManager<Object>(APIType.API_TO_ADD_SLEEP_FROM_BAND, this).syncSleepFromBand(deviceId, sleepData, sleepFrom, sleepTo, created, lightSleep, deepSleep, awakeHours);
    }
}

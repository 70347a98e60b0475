/*
 * Runs one live workout session against a connected band. The start button sends a start command,
 * and the band's reply starts a once-per-second local timer that adds to the duration, updates the
 * screen and, on every second tick, sends duration and calories back to the band. Band replies and
 * band-initiated notices for progress, pause, resume and stop all change the same state fields
 * (sportState, isRunning, isCompleteRun, proHealthActivity), so commands from either side act on
 * one shared session. After a confirmed stop it triggers a band activity sync, turns today's newer
 * synced records into heart-rate samples spaced five seconds apart and uploads them through the
 * API, closing once an upload succeeds. Pause, resume and end commands all carry the start time
 * captured when the session began.
 */
package com.app.fitplus.ui.device.band.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.band.bandUtils.SportActivityUtil;
import com.app.fitplus.ui.device.band.models.AddBandActivityRes;
import com.app.fitplus.ui.device.band.models.AddBandActivityResult;
import com.app.fitplus.ui.device.band.models.BandHeartRate;
import com.app.fitplus.ui.device.band.models.BandSportActivity;
import com.app.fitplus.ui.device.band.models.LatLngBean;
import com.app.fitplus.ui.device.band.models.ProHealthActivity;
import com.app.fitplus.ui.device.band.models.SportRunningBean;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ido.ble.BLEManager;
import com.ido.ble.LocalDataManager;
import com.ido.ble.callback.AppControlDeviceCallBack;
import com.ido.ble.callback.AppExchangeDataCallBack;
import com.ido.ble.callback.SyncCallBack;
import com.ido.ble.data.manage.database.HealthActivity;
import com.ido.ble.protocol.model.AppExchangeDataIngDeviceReplyData;
import com.ido.ble.protocol.model.AppExchangeDataIngPara;
import com.ido.ble.protocol.model.AppExchangeDataPauseDeviceReplyData;
import com.ido.ble.protocol.model.AppExchangeDataResumeDeviceReplyData;
import com.ido.ble.protocol.model.AppExchangeDataStartDeviceReplyData;
import com.ido.ble.protocol.model.AppExchangeDataStartPara;
import com.ido.ble.protocol.model.AppExchangeDataStopDeviceReplyData;
import com.ido.ble.protocol.model.DeviceNoticeAppExchangeDataPauseAppReplyData;
import com.ido.ble.protocol.model.DeviceNoticeAppExchangeDataPausePara;
import com.ido.ble.protocol.model.DeviceNoticeAppExchangeDataResumeAppReplyData;
import com.ido.ble.protocol.model.DeviceNoticeAppExchangeDataResumePara;
import com.ido.ble.protocol.model.DeviceNoticeAppExchangeDataStopAppReplyData;
import com.ido.ble.protocol.model.DeviceNoticeAppExchangeDataStopPara;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.TimerTask;

/**
 * Handles three callback families: band exchange replies and notices, control-command results, and
 * API responses. The activity-sync callback is a separate field.
 */
public class UserActivityMeasureActivity extends BaseActivity implements AppExchangeDataCallBack.ICallBack, AppControlDeviceCallBack.ICallBack, APICallHandler {
    @BindView(R.id.iv_screen_pose)
    ImageView imageViewActivityPose;

    @BindView(R.id.tv_walking_timer)
    TextView tvDuration;
    /**
     * Shows timer ticks against a one-hour scale; each tick sets the max to 3600 again.
     */
    @BindView(R.id.pb_walking_timer)
    ProgressBar barWalkingTimer;

    @BindView(R.id.tv_distance)
    TextView textViewDistance;
    @BindView(R.id.tv_steps)
    TextView textViewStepsCount;
    @BindView(R.id.tv_start_stop)
    TextView textViewStartStop;
    @BindView(R.id.tv_play_pause)
    TextView textViewPlayPause;
    @BindView(R.id.ll_distance)
    LinearLayout llDistance;
    @BindView(R.id.ll_steps)
    LinearLayout llSteps;
    @BindView(R.id.tv_heart_rate)
    TextView tvHeartRate;
    @BindView(R.id.linear_pause)
    LinearLayout linearLayoutPause;
    @BindView(R.id.textViewDone)
    AppCompatTextView ibDone;
    @BindView(R.id.ll_kcal)
    LinearLayout linearLayoutKcal;
    @BindView(R.id.ll_bpm)
    LinearLayout linearLayoutBmp;
    @BindView(R.id.tv_cal)
    TextView tvCal;

    public static final String TAG = "UserActivityMeasureActivity";
    private BandSportActivity bandSportActivity;
    /**
     * Starts true, so pause and resume clicks do nothing before a session has started.
     * sportStartSuccess clears it and stopSuccess sets it again.
     */
    private boolean isCompleteRun = true;
    /**
     * Decides whether the start/stop button stops or starts. It is set from the start reply's
     * ret_code and cleared on a confirmed or local stop.
     */
    private boolean isRunning = false;
    /**
     * Holds the last save choice, from the user's stop or the band's stop notice; stopSuccess
     * records it again.
     */
    private boolean isSaveData = true;
    /**
     * Sport type of the current session. It is passed to the end command, and completeCalorie uses
     * it to pick a calorie formula.
     */
    private int type;
    /**
     * Progress packet reused for every periodic push; initSwitchData copies the session start time
     * into it.
     */
    private AppExchangeDataIngPara switchDataAppIng = new AppExchangeDataIngPara();
    /**
     * Start packet whose day, hour, minute and second identify the session in the later pause,
     * restore and end commands.
     */
    private AppExchangeDataStartPara switchDataAppStart = new AppExchangeDataStartPara();
    /**
     * Heart-rate arrays from progress replies, keyed by their serial. A repeated serial replaces
     * the earlier array here, while heartRateList keeps both.
     */
    private LinkedHashMap<Integer, int[]> serialHeartRate = new LinkedHashMap<>();
    /**
     * Every heart-rate value received this session, in arrival order; the average is recomputed
     * over all of it.
     */
    private List<Integer> heartRateList = new ArrayList<>();

    /**
     * Record of the current session. A new one is made on each successful start, so it stays null
     * until the first start.
     */
    public ProHealthActivity proHealthActivity;
    /**
     * Counts timer ticks since the session started; its parity decides when progress is pushed to
     * the band.
     */
    public long changeIndex;
    /**
     * Passed unchanged into the running display on each tick.
     */
    public LatLngBean currentLatLng;
    /**
     * Holds epoch seconds, not milliseconds, of the last tick or the last timer start; each tick
     * adds the gap since then to durations.
     */
    public long lastCurrentTimeMillis = 0;
    /**
     * Sport type from the BAND_ACTIVITY_TYPE extra, default 0; used for the start command and for
     * hiding views.
     */
    private int activityType = 0;
    /**
     * Latest current heart rate from a progress reply; each tick stores it as a timestamped
     * sample.
     */
    private int heartRate;
    /**
     * Highest heart rate seen so far; reset to 0 on every start call.
     */
    private int maxHeartRate = 0;
    /**
     * Tick count shown on the progress bar; it stops growing once it passes ACTIVITY_TARGET.
     */
    private int progress;
    /**
     * Value sent as the status of each progress packet; set to 1 at each start.
     */
    private int gpsSignValue = 1;

    /**
     * Holds the formatted values built on each tick. Of these, heart rate, calories, duration and
     * steps reach the screen.
     */
    private SportRunningBean sportRunningBean = new SportRunningBean();
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Posted on updateHandler rather than scheduled on a Timer. One instance is reused, so
     * removeCallbacks with it cancels any pending tick.
     */
    private RunTimerTask runTimerTask = new RunTimerTask();
    /**
     * Bound to the looper of the thread that constructs the activity; it runs the ticks and the
     * delayed sync.
     */
    private Handler updateHandler = new Handler();
    /**
     * True when the app alone tracks the session. Start then skips the band command, and stop,
     * pause and calories are handled locally. Both start calls in this class pass false.
     */
    private boolean isAppComplete;
    private List<LatLngBean> latLngDomainList = new ArrayList<>();
    /**
     * One sample per tick, holding the latest heart rate and its time; cleared on each start.
     */
    private List<BandHeartRate> bandHeartRates = new ArrayList<>();
    private List<HealthActivity> healthActivityList = new ArrayList<>();
    /**
     * Starts a band activity sync. It is posted 1.5 s after a stop, and the result arrives through
     * iActivityCallBack.
     */
    private Runnable runnable = BLEManager::startSyncActivityData;
    private int sportState = 0; // 0 初始, 1 运行, 2 结束, 3 暂停

    private int target_value;// 目标值
    private int target_type;// 目标类型
    private boolean setConTimeOut;
    /**
     * True from the first progress reply until a stop; while true, the back button is blocked.
     */
    private boolean isActivityRunning;
    /**
     * One hour in seconds, the full scale of the progress bar.
     */
    private final static int ACTIVITY_TARGET = 60 * 60;
    /**
     * Shortest accepted session: a stop with durations below 59 is refused through a dialog. For
     * example, 58 shows the dialog and 59 stops normally.
     */
    private final static int ACTIVITY_MIN_DURATION = 60 - 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_measure);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);

        ibDone.setVisibility(View.GONE);
        textViewPlayPause.setText(getString(R.string.pause));
        Intent intent = getIntent();
        // With no intent, nothing is parsed or registered, so the screen does nothing further.
        if (intent == null) return;
        // Keeps the screen on for the whole workout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        activityType = getIntent().getIntExtra("BAND_ACTIVITY_TYPE", 0);
        Log.d("YYYYY", "activityType: " + activityType);
        String jsonActivity = getIntent().getStringExtra("BAND_ACTIVITY_DATA");
        String actName = getIntent().getStringExtra("BAND_ACTIVITY_NAME");
        // If parsing gives null, initUI skips setting the image.
        bandSportActivity = GsonUtils.parseJson(jsonActivity, BandSportActivity.class);
        // These registrations pair with the unregister calls in onDestroy; from here on, band
        // replies and notices reach this activity.
        BLEManager.registerAppControlDeviceCallBack(this);
        BLEManager.registerAppExchangeDataCallBack(this);
        if (iActivityCallBack != null) {
            BLEManager.registerSyncActivityCallBack(iActivityCallBack);
        }
        setToolbar(actName);
        initUI();
    }

    private void initUI() {
        if (bandSportActivity != null) {
            imageViewActivityPose.setImageResource(bandSportActivity.image);
        }
        // these activity types show neither distance nor steps
        if (activityType == 3 || activityType == 18 || activityType == 10 || activityType == 24) {
            llDistance.setVisibility(View.GONE);
            llSteps.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BLEManager.unregisterAppControlDeviceCallBack(this);
        BLEManager.unregisterAppExchangeDataCallBack(this);
        if (iActivityCallBack != null) {
            BLEManager.unregisterSyncActivityCallBack(iActivityCallBack);
        }
        // Drops any pending tick and delayed sync so neither runs after the screen is gone.
        updateHandler.removeCallbacksAndMessages(null);
    }

    @OnClick(R.id.tv_start_stop)
    void onClickStartStop() {
        // Nothing happens unless preferenceKeeper is available.
        if (preferenceKeeper != null) {
            // A battery level below 20 only shows a warning; the start or stop still goes ahead.
            if (preferenceKeeper.getBandBatteryEnergy() < 20) {
                Toast.makeText(this, App.getInstance().getString(R.string.text_recharge_band), Toast.LENGTH_SHORT).show();
            }
            // While running, this press is a stop request.
            if (isRunning) {
                if (proHealthActivity != null) {
                    int duration = proHealthActivity.durations;
                    int calories = proHealthActivity.calories;
                    // Too-short sessions are not kept: the dialog sends the end command with save
                    // flag 0 and closes the screen.
                    if (duration < ACTIVITY_MIN_DURATION) {
                        hideProgressBar();
                        DialogUtils.showAlert(this,
                                App.getInstance().getString(R.string.text_activity),
                                App.getInstance().getString(R.string.text_activity_duration_is_min),
                                App.getInstance().getString(R.string.ok), dialog -> {
                                    endCmd(0);
                                    finish();
                                });
                    } else {
                        // A normal stop keeps the data; for a band session, the result comes back
                        // in onReplyExchangeDateStop.
                        stopSportRun(true);
                    }
                }
            } else {
                // Starting needs the band. The progress bar shown next is hidden again by the
                // start reply or by a control failure.
                if (!BLEManager.isConnected()) {
                    showSnackbar(getString(R.string.error_band_not_connected));
                    hideProgressBar();
                } else {
                    showProgressBar();
                    startSportRun(activityType, 0, 0, false);
                }
            }
        }
    }

    @OnClick(R.id.linear_pause)
    void PauseResume() {
        // Ignored until a session has started and again after it has ended.
        if (!isCompleteRun()) {
            continueOnPauseRun();
        }
    }

    private boolean isSendCmd = true;

    /**
     * Toggles by sportState: paused (3) resumes, and any other state pauses.
     */
    public void continueOnPauseRun() {
        isSendCmd = true;
        if (sportState == 3) {
            resumeSportRun();
        } else {
            pauserRun();
        }
    }

    public void resumeSportRun() {
        isSendCmd = true;
        // The local timer restarts first. The restore command goes out only for a band session
        // with a connection, and the band's reply then calls resumeSuccess again, which restarts
        // the timer once more without delay.
        if (!isAppComplete && BLEManager.isConnected()) {
            resumeSuccess(true);
            SportActivityUtil.appSwitchRestore(switchDataAppStart.day, switchDataAppStart.hour, switchDataAppStart.minute, switchDataAppStart.second);
        } else {
            resumeSuccess(true);
        }
    }

    /**
     * Each call resets the session: state 0, a new start time in both packets and a max heart rate
     * of 0. Tracking begins in sportStartSuccess, at once for an app-only session or when the band
     * confirms the start.
     */
    public void startSportRun(int type, int target_type, int target_value, boolean isAppComplete) {
        this.isAppComplete = isAppComplete;
        this.type = type;
        initSportValue(type, target_type, target_value);
        initSwitchData(type, target_type, target_value, AppExchangeDataStartPara.FORCE_START_INVALID);
        maxHeartRate = 0;
        if (isAppComplete) {
            sportStartSuccess();
        } else {
            startCmd(AppExchangeDataStartPara.FORCE_START_INVALID);
        }
    }

    /**
     * The body is posted to the UI thread because it touches views. With no band link, or for an
     * app-only session, it stops locally; otherwise it only sends the end command and waits for
     * the stop reply.
     */
    public void stopSportRun(boolean isSaveData) {
        this.isSaveData = isSaveData;
        this.runOnUiThread(() -> {
            if (isAppComplete || !BLEManager.isConnected()) {
                stopSuccess(isSaveData);
                isRunning = false;
                isActivityRunning = false;
                textViewStartStop.setText(getString(R.string.start));
            } else {
                endCmd(isSaveData ? 1 : 0);
            }
        });
    }

    @OnClick(R.id.tv_play_pause)
    void pause() {
        if (!isCompleteRun()) {
            continueOnPauseRun();
        }
    }

    @Override
    public void onReplyExchangeDataStart(AppExchangeDataStartDeviceReplyData appExchangeDataStartDeviceReplyData) {
        Log.d(TAG, "onReplyExchangeDataStart: ");
        // The spinner and labels change before the reply code is checked.
        hideProgressBar();
        textViewStartStop.setText(getString(R.string.stop));
        textViewPlayPause.setTextColor(getResources().getColor(R.color.colorBlack, App.getInstance().getTheme()));
        handlerReplay(appExchangeDataStartDeviceReplyData.ret_code);
        // Any code other than 0 leaves isRunning false, including the retry for codes 1 and 2,
        // until a later reply with code 0.
        isRunning = appExchangeDataStartDeviceReplyData.ret_code == 0;
    }

    /**
     * Code 0 starts local tracking. Codes 1 and 2 send the start command again with fresh start
     * data. Any other code leaves the session unstarted and not running.
     */
    public void handlerReplay(int errorCode) {
        switch (errorCode) {
            case 0: // success
                sportStartSuccess();
                break;
            case 1:
            case 2:
                startSportRun(activityType, 0, 0, false);
                break;
        }
    }


    @Override
    public void onReplyExchangeDateIng(AppExchangeDataIngDeviceReplyData appExchangeDataIngDeviceReplyData) {
        // The body runs on the UI thread, where the tick also reads these fields.
        runOnUiThread(() -> {
            isActivityRunning = true;
            int status = appExchangeDataIngDeviceReplyData.status;
            // Only status 1 replies update the session; any other status only marks the activity
            // as running.
            if (status == 1) {
                int[] hr_value = appExchangeDataIngDeviceReplyData.hr_value;
                // Heart-rate data is used only with a started session, a non-empty array and a
                // positive interval.
                if (proHealthActivity != null && hr_value != null
                        && hr_value.length > 0 && appExchangeDataIngDeviceReplyData.interval_second > 0) {
                    serialHeartRate.put(appExchangeDataIngDeviceReplyData.hr_value_serial, hr_value);
                    for (int i : hr_value) {
                        heartRateList.add(i);
                    }
                    // Average and maximum are recomputed over all values so far, using integer
                    // division. For example, 80, 90 and 95 sum to 265, giving an average of 88.
                    int avg = 0;
                    for (int i = 0, l = heartRateList.size(); i < l; i++) {
                        avg += heartRateList.get(i);
                        maxHeartRate = java.lang.Math.max(maxHeartRate, heartRateList.get(i));
                    }
                    proHealthActivity.avg_hr_value = avg / heartRateList.size();
                    proHealthActivity.max_hr_value = maxHeartRate;
                }
                // Band totals replace the session's calories, steps and distance; completeCalorie
                // keeps them while the band stays the source.
                if (proHealthActivity != null) {
                    proHealthActivity.calories = appExchangeDataIngDeviceReplyData.calories;
                    proHealthActivity.step = appExchangeDataIngDeviceReplyData.step;
                    proHealthActivity.distance = appExchangeDataIngDeviceReplyData.distance;
                    heartRate = appExchangeDataIngDeviceReplyData.cur_hr_value;
                }
            }
        });
    }

    @Override
    public void onReplyExchangeDateStop(AppExchangeDataStopDeviceReplyData appExchangeDataStopDeviceReplyData) {
        runOnUiThread(() -> {
            Log.d(TAG, "run: onReplyExchangeDateStop");
            // A nonzero errCode leaves the session running and the screen unchanged.
            if (appExchangeDataStopDeviceReplyData.errCode == 0) {
                isRunning = false;
                textViewStartStop.setText(getString(R.string.start));
                textViewPlayPause.setTextColor(getResources().getColor(R.color.color_rating_normal, App.getInstance().getTheme()));
                // The local stop happens only on the band's confirmation, using the save flag set
                // in stopSportRun.
                stopSuccess(isSaveData);
                showProgressBar();
                // Removing first keeps a single sync pending, even after repeated stop replies.
                if (updateHandler != null && runnable != null) {
                    updateHandler.removeCallbacks(runnable);
                    updateHandler.postDelayed(runnable, 1500);
                }
                isActivityRunning = false;
            }
        });
    }

    @Override
    public void onReplyExchangeDatePause(AppExchangeDataPauseDeviceReplyData appExchangeDataPauseDeviceReplyData) {
        runOnUiThread(() -> {
            Log.d(TAG, "run: onReplyExchangeDatePause");
            if (appExchangeDataPauseDeviceReplyData.err_code == 0) {
                textViewPlayPause.setText(getString(R.string.resume));
                textViewPlayPause.setTextColor(getResources().getColor(R.color.colorPrimary, App.getInstance().getTheme()));
                pauseSuccess();
            }
        });
    }

    @Override
    public void onReplyExchangeDateResume(AppExchangeDataResumeDeviceReplyData resumeDeviceReplyData) {
        runOnUiThread(() -> {
            Log.d(TAG, "run: onReplyExchangeDateResume");
            if (resumeDeviceReplyData.err_code == 0) {
                textViewPlayPause.setText(getString(R.string.pause));
                textViewPlayPause.setTextColor(getResources().getColor(R.color.colorGray, App.getInstance().getTheme()));
                resumeSuccess(false);
            }
        });
    }

    @Override
    public void onDeviceNoticeAppStop(DeviceNoticeAppExchangeDataStopPara deviceNoticeAppExchangeDataStopPara) {
        runOnUiThread(() -> {
            Log.d(TAG, "onDeviceNoticeAppStop: ");
            DeviceNoticeAppExchangeDataStopAppReplyData data = new DeviceNoticeAppExchangeDataStopAppReplyData();
            if (proHealthActivity != null) {
                data.err_code = 0;
                data.calories = proHealthActivity.calories;
                data.duration = proHealthActivity.durations;
                data.distance = proHealthActivity.distance;
            }
            SportActivityUtil.replyDeviceNoticeAppExchangeDataStop(data);
            // An is_save of 1 keeps the data; any other value records false.
            boolean isSaveData = deviceNoticeAppExchangeDataStopPara.is_save == 1;
            this.isSaveData = isSaveData;
            stopSuccess(isSaveData);
            showProgressBar();
            if (updateHandler != null && runnable != null) {
                updateHandler.removeCallbacks(runnable);
                updateHandler.postDelayed(runnable, 1500);
            }
            isActivityRunning = false;
        });
    }

    @Override
    public void onDeviceNoticeAppPause(DeviceNoticeAppExchangeDataPausePara deviceNoticeAppExchangeDataPausePara) {
        runOnUiThread(() -> {
            DeviceNoticeAppExchangeDataPauseAppReplyData dp = new DeviceNoticeAppExchangeDataPauseAppReplyData();
            dp.err_code = 0;
            SportActivityUtil.replyDeviceNoticeAppExchangeDataPause(dp);
            pauseSuccess();
        });
    }

    @Override
    public void onDeviceNoticeAppResume(DeviceNoticeAppExchangeDataResumePara deviceNoticeAppExchangeDataResumePara) {
        runOnUiThread(() -> {
            DeviceNoticeAppExchangeDataResumeAppReplyData data = new DeviceNoticeAppExchangeDataResumeAppReplyData();
            data.err_code = 0;
            SportActivityUtil.replyDeviceNoticeAppExchangeDataResume(data);
            resumeSuccess(false);
        });
    }

    @Override
    public void onSuccess(AppControlDeviceCallBack.AppControlType type) {

    }

    @Override
    public void onFailed(AppControlDeviceCallBack.AppControlType appControlType) {
        hideProgressBar();
    }

    /**
     * Sends the start packet prepared by initSwitchData with the given force flag; the outcome
     * arrives in onReplyExchangeDataStart.
     */
    private void startCmd(int force_start) {
        switchDataAppStart.force_start = force_start;
        SportActivityUtil.appSwitchDataStart(switchDataAppStart);
    }

    /**
     * Once-per-second tick of a running session. It ends itself by not reposting when sportState
     * is not 1, so pause and stop also end the loop.
     */
    private class RunTimerTask extends TimerTask {
        @Override
        public void run() {
            // Whole epoch seconds, matching lastCurrentTimeMillis.
            long currentTimeMillis = System.currentTimeMillis() / 1000;
            if (sportState != 1) { // state is not running exit
                return;
            }
            // Adds the real gap in seconds, but at least 1, so a late tick catches up. For
            // example, last 100 and now 103 adds 3, while now 100 still adds 1.
            proHealthActivity.durations = proHealthActivity.durations + Math.max(1, (int) (currentTimeMillis - lastCurrentTimeMillis));
            lastCurrentTimeMillis = currentTimeMillis;
            // Recomputed before display so the screen shows this tick's calories.
            completeCalorie();
            runOnUiThread(() -> {
                // The bar counts ticks rather than durations and stops growing after
                // ACTIVITY_TARGET.
                if (progress <= ACTIVITY_TARGET) {
                    progress++;
                    barWalkingTimer.setMax(3600);
                    barWalkingTimer.setProgress(progress);
                }
                // One sample per tick with the latest reported heart rate, so the value repeats
                // when no new reply has come.
                BandHeartRate heartRate = new BandHeartRate();
                heartRate.value = UserActivityMeasureActivity.this.heartRate;
                heartRate.dateTime = Calendar.getInstance().getTimeInMillis();
                bandHeartRates.add(heartRate);
                sportRunning(proHealthActivity, heartRate.value, currentLatLng, gpsSignValue);
            });
            changeIndex++;

            // On every second tick (changeIndex 2, 4, ...), duration and calories are pushed to a
            // connected band for a band session.
            if (changeIndex % 2 == 0 && !isAppComplete && BLEManager.isConnected() && isSendCmd) {
                changeCmd();
            }
            // Reposts itself; the removal in stopUpdateTimer cancels this pending post.
            updateHandler.postDelayed(this, 1000);
        }
    }

    /**
     * Fills sportRunningBean from the session record and writes the visible fields;
     * proHealthActivity must not be null.
     */
    public void sportRunning(ProHealthActivity proHealthActivity, int heartRate, LatLngBean latLngBean, int gpsSignValue) {

        if (sportRunningBean == null) return;
        sportRunningBean.duration = SportActivityUtil.computeTimeHMS(proHealthActivity.durations);
        // Distance divided by 1000, used as kilometres below; the mile value comes from the
        // utility.
        float km = proHealthActivity.distance / 1000f;
        float mile = SportActivityUtil.getKm2mile(km);
        sportRunningBean.calorie = String.valueOf(proHealthActivity.calories);
        sportRunningBean.heartRate = String.valueOf(heartRate);
        sportRunningBean.signalValue = gpsSignValue;
        if (SportActivityUtil.isDistUnitKm()) {
            sportRunningBean.distance = decimalFormat.format(km);
        } else {
            sportRunningBean.distance = decimalFormat.format(mile);
        }
        String pace;
        String minMile;

        // Pace in minutes per unit is computed only from a distance of 10 upward, so a zero or
        // tiny distance never divides. For example, durations 600 and distance 2000 give km 2.0
        // and a pace of 600/60/2 = 5.00.
        if (proHealthActivity.distance >= 10) {
            pace = String.format("%.2f", proHealthActivity.durations / 60f / km);
            // Distance unit 2 switches the pace to miles; the distance shown on screen stays in
            // kilometres either way.
            if (SportActivityUtil.getDistanceUnit() == 2) {
                pace = String.format("%.2f", proHealthActivity.durations / 60f / mile);
            }
        } else {
            pace = String.format("%.2f", 0f);
        }
        minMile = pace;
        sportRunningBean.pace = SportActivityUtil.computeTimePace(minMile);
        sportRunningBean.latLngBean = latLngBean;
        sportRunningBean.step = String.valueOf(proHealthActivity.step);

        sportRunningBean.speed = SportActivityUtil.getSpeed(proHealthActivity.durations, proHealthActivity.distance);

        tvHeartRate.setText(String.valueOf(sportRunningBean.heartRate));
        tvCal.setText(String.valueOf(sportRunningBean.calorie));
        tvDuration.setText(String.valueOf(sportRunningBean.duration));
        textViewStepsCount.setText(String.valueOf(sportRunningBean.step));
        textViewDistance.setText(String.format("%.2f", km));
    }

    /**
     * The local pause happens first. The band pause command follows only for a band session with a
     * connection, and its reply calls pauseSuccess again with no further effect.
     */
    public void pauserRun() {
        isSendCmd = true;
        if (isAppComplete || !BLEManager.isConnected()) {
            pauseSuccess();
        } else {
            pauseSuccess();
            SportActivityUtil.appSwitchPause(switchDataAppStart.day, switchDataAppStart.hour, switchDataAppStart.minute, switchDataAppStart.second);
        }
    }

    /**
     * Marks the session paused and cancels the pending tick, so durations stops growing until
     * resume.
     */
    public void pauseSuccess() {
        sportState = 3;
        stopUpdateTimer();
    }

    /**
     * Removes only pending posts of runTimerTask; the sync runnable is left alone.
     */
    private void stopUpdateTimer() {
        updateHandler.removeCallbacks(runTimerTask);
    }

    /**
     * When isFirst is true, the first tick waits one second; when false, it runs at once.
     */
    public void resumeSuccess(boolean isFirst) {
        sportState = 1;
        startUpdateTimer(isFirst);
    }

    public void startUpdateTimer(boolean isFirst) {
        // Resetting the time base keeps paused time out of durations. For example, paused at 100
        // and resumed at 160, the next tick at 161 adds 1, not 61.
        lastCurrentTimeMillis = System.currentTimeMillis() / 1000;
        // Removing first stops two tick chains from running at once.
        updateHandler.removeCallbacks(runTimerTask);
        if (isFirst) {
            updateHandler.postDelayed(runTimerTask, 1000);
        } else {
            updateHandler.post(runTimerTask);
        }
    }

    public boolean isCompleteRun() {
        return isCompleteRun;
    }

    /**
     * Progress packet: status carries gpsSignValue, distance is always sent as 0, and duration and
     * calories come from the session. proHealthActivity must be set.
     */
    public void changeCmd() {
        int caloriesValue = proHealthActivity.calories;
        int durationValue = proHealthActivity.durations;
        switchDataAppIng.status = gpsSignValue;
        switchDataAppIng.duration = durationValue;
        switchDataAppIng.calories = caloriesValue;
        switchDataAppIng.distance = 0;
        SportActivityUtil.appSwitchDataIng(switchDataAppIng);
    }


    /**
     * Ends the band session named by the start time, passing the type, the totals and the save
     * flag (1 from a normal stop, 0 from the too-short dialog).
     */
    public void endCmd(int isSaveData) {
        if (isSaveData == 1) {
            if (proHealthActivity != null && switchDataAppStart != null) {
                SportActivityUtil.appSwitchDataEnd(switchDataAppStart.day, switchDataAppStart.hour, switchDataAppStart.minute,
                        switchDataAppStart.second, type, proHealthActivity.durations, proHealthActivity.calories, proHealthActivity.distance, isSaveData);
            }
        } else {
            SportActivityUtil.appSwitchDataEnd(switchDataAppStart.day, switchDataAppStart.hour, switchDataAppStart.minute,
                    switchDataAppStart.second, type, proHealthActivity.durations, proHealthActivity.calories, proHealthActivity.distance, isSaveData);
        }
    }

    /**
     * Resets the state to 0 (initial) and stores the target; the starts in this class pass target
     * type 0 and value 0.
     */
    private void initSportValue(int type, int target_type, int target_value) {
        this.type = type;
        this.target_type = target_type;
        this.target_value = target_value;
        sportState = 0;
    }

    /**
     * Final step of every stop: marks the session complete, sets state 2, cancels the tick and
     * unregisters from exchange data, so later progress replies and band notices no longer reach
     * this screen.
     */
    public void stopSuccess(boolean isSaveData) {
        isCompleteRun = true;
        sportState = 2;
        this.isSaveData = isSaveData;
        stopUpdateTimer();
        BLEManager.unregisterAppExchangeDataCallBack(this);
    }

    /**
     * For a band session with a link, the band's calories are kept. For an app-only or
     * disconnected session, calories are recomputed from distance: types up to 4 use the GPS
     * formula on distance/1000.0, and other types use the other formula on the raw distance.
     */
    public void completeCalorie() {
        int calories = proHealthActivity.calories;
        if (isAppComplete || !BLEManager.isConnected()) {
            if (type <= 4) {
                calories = SportActivityUtil.getSportGpsCalories(type, proHealthActivity.distance / 1000.0);
            } else {
                calories = SportActivityUtil.getSportCarloy(type, proHealthActivity.distance);
            }
        }
        proHealthActivity.calories = calories;
    }

    /**
     * Captures the current local day, hour, minute and second once. The same stamp is copied into
     * the progress packet and later identifies the session in pause, restore and end.
     */
    public void initSwitchData(int type, int target_type, int target_value, int force_start) {
        // 初始化表活参数
        Calendar calendar = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getDefault();
        calendar.setTimeZone(timeZone);
        switchDataAppStart.day = calendar.get(java.util.Calendar.DAY_OF_MONTH);
        switchDataAppStart.hour = calendar.get(Calendar.HOUR_OF_DAY);
        switchDataAppStart.minute = calendar.get(Calendar.MINUTE);
        switchDataAppStart.second = calendar.get(Calendar.SECOND);
        switchDataAppStart.sportType = type;
        switchDataAppStart.target_type = target_type;
        switchDataAppStart.target_value = target_value;
        switchDataAppStart.force_start = force_start;
        switchDataAppIng.day = switchDataAppStart.day;
        switchDataAppIng.hour = switchDataAppStart.hour;
        switchDataAppIng.minute = switchDataAppStart.minute;
        switchDataAppIng.second = switchDataAppStart.second;
    }

    /**
     * Starts a fresh session: a new record, counters and sample lists cleared, then the first tick
     * after one second.
     */
    private void sportStartSuccess() {
        sportState = 1;
        isCompleteRun = false;
        initTrainDomain();
        changeIndex = 0;
        gpsSignValue = 1;
        latLngDomainList.clear();
        heartRateList.clear();
        bandHeartRates.clear();
        serialHeartRate.clear();
        stopUpdateTimer();
        startUpdateTimer(true);
    }

    private void initTrainDomain() {
        proHealthActivity = new ProHealthActivity();
        proHealthActivity.type = type;
        // The record's date is built from the start packet's time, while year, month and day come
        // from today.
        proHealthActivity.date = SportActivityUtil.getDateByHMS(switchDataAppStart.hour, switchDataAppStart.minute, switchDataAppStart.second);
        proHealthActivity.dataFrom = 1;
        int[] slot = SportActivityUtil.todayYearMonthDay();
        proHealthActivity.year = slot[0];
        proHealthActivity.month = slot[1];
        proHealthActivity.day = slot[2];
        proHealthActivity.hour = switchDataAppStart.hour;
        proHealthActivity.minute = switchDataAppStart.minute;
        proHealthActivity.second = switchDataAppStart.second;
        proHealthActivity.macAddress = LocalDataManager.getBindMacAddress();
    }

    /**
     * Receives the activity sync started after a stop and uploads today's newer records.
     */
    private final SyncCallBack.IActivityCallBack iActivityCallBack = new SyncCallBack.IActivityCallBack() {
        @Override
        public void onStart() {
            showProgressBar();
        }

        @Override
        public void onStop() {
            hideProgressBar();
        }

        @Override
        public void onSuccess() {
            hideProgressBar();
            // Only today's records are read.
            int[] todayYMD = GraphUtils.getCurrentYearMonthDay();

            // healthActivityList is a field and is cleared first, so each successful sync walks
            // only the entries of this read.
            healthActivityList.clear();
            healthActivityList.addAll(LocalDataManager.getHealthActivityByDay(todayYMD[0], todayYMD[1], todayYMD[2]));
            for (HealthActivity healthActivity : healthActivityList) {
                // Read on every pass; it changes only when an upload response arrives in
                // onSuccess, which stores the server's created time.
                long lastBandHealthActivityEndTime = preferenceKeeper.getLastBandHealthActivityEndTime();
                List<BandHeartRate> heartRates = new ArrayList<>();
                int duration = healthActivity.durations;
                Date startTime = healthActivity.getDate();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(startTime);
                // The start is taken as the activity date minus durations, converted from seconds
                // to milliseconds. Each sample below is then placed 5000 ms after the previous one.
                // For example, 3 samples fall at start+5000, start+10000 and start+15000.
                long startDateTime = calendar.getTimeInMillis() - (long) duration * 1000L;
                Calendar calendarLocal = Calendar.getInstance();
                calendarLocal.setTimeInMillis(lastBandHealthActivityEndTime);
                // The record's date serves as its end time. Records ending after the stored time
                // are uploaded, and any other record closes the screen.
                long endTime = calendar.getTimeInMillis();
                if (endTime > lastBandHealthActivityEndTime) {
                    int calories = healthActivity.calories;
                    int distance = healthActivity.distance;
                    int step = healthActivity.step;
                    int type = healthActivity.type;
                    Log.d(TAG, "ACTIVTY TYPE: " + type);
                    // Heart rates come from the int array when it has values; otherwise they come
                    // from the JSON list of strings.
                    int[] hrVals = healthActivity.getHr_data_vlaue();
                    if (hrVals != null && hrVals.length != 0) {
                        for (Integer hrVal : hrVals) {
                            BandHeartRate heartRate = new BandHeartRate();
                            startDateTime += 5000L;
                            heartRate.value = hrVal;
                            heartRate.dateTime = startDateTime;
                            heartRates.add(heartRate);
                        }
                    } else {
                        String json = healthActivity.getHr_data_vlaue_json();
                        List<String> stringHrVals = new Gson().fromJson(json, new TypeToken<List<String>>() {
                        }.getType());
                        // A null result from Gson becomes an empty list, which gives no samples.
                        if (stringHrVals == null) {
                            stringHrVals = new ArrayList<>();
                        }
                        List<Integer> intHrVals = new ArrayList<>();
                        for (String hrVal : stringHrVals) {
                            // Each entry must be numeric; Integer.parseInt throws on anything
                            // else.
                            intHrVals.add(Integer.parseInt(hrVal));
                        }
                        Integer[] hrStringVals = intHrVals.toArray(new Integer[0]);
                        if (hrStringVals.length != 0) {
                            for (Integer hrVal : hrStringVals) {
                                BandHeartRate heartRate = new BandHeartRate();
                                startDateTime += 5000L;
                                heartRate.value = hrVal;
                                heartRate.dateTime = startDateTime;
                                heartRates.add(heartRate);
                            }
                        }
                    }
                    // activity type 18 is sent without steps
                    if (type == 18) {
                        step = 0;
                    }
                    try {
                        // Uploads only when a device with own id fitness_trackers is stored;
                        // exceptions here are caught and printed, and the loop goes on.
                        DeviceInfo deviceInfo = DBManager.getDeviceByOwnId("fitness_trackers");
                        if (deviceInfo != null) {
                            addBandActivity(deviceInfo._id, duration, calories, distance, step, heartRates, type);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    finish();
                }
            }
        }

        @Override
        public void onFailed() {
            hideProgressBar();
        }

        @Override
        public void onGetActivityData(HealthActivity healthActivity) {
            // Per-record data delivered here is only logged.
            Log.d("AAAAA", "NOT HANDLED : ");
        }
    };

    /**
     * Needs a network. With one, the upload runs and its result comes to onSuccess or onFailure;
     * without one, the screen shows a message and closes.
     */
    private void addBandActivity(String deviceId, long duration, long calories, long distance, long step, List<BandHeartRate> bandHeartRates, int type) {
        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<>(APIType.ADD_BAND_ACTIVITY, this).addBandActivity(
                    deviceId,
                    duration,
                    calories,
                    distance,
                    step,
                    GsonUtils.getJsonString(bandHeartRates),
                    type
            );
        } else {
            hideProgressBar();
            showSnackbar(R.string.msg_network_connection);
            finish();
        }
    }


    @Override
    public void onSuccess(APIType apiType, Object data) {
        hideProgressBar();
        // Only ADD_BAND_ACTIVITY responses are handled, and each one closes the screen, so the
        // first successful upload ends it.
        if (apiType == APIType.ADD_BAND_ACTIVITY) {
            AddBandActivityRes addBandActivityRes = (AddBandActivityRes) data;

            if (addBandActivityRes != null) {
                AddBandActivityResult addBandActivityResult = addBandActivityRes.result;
                if (addBandActivityResult != null && preferenceKeeper != null) {
                    String created = addBandActivityResult.created;
                    // A non-empty created time becomes the new stored end time, so the next sync
                    // skips records up to that time.
                    if (!TextUtils.isEmpty(created)) {
                        long localDateTime = GraphUtils.convertStringDateToTimeStampLocal(created);
                        preferenceKeeper.setLastBandHealthActivityEndTime(localDateTime);
                    }
                }
            }
            // Auto sync is turned on after the response, whether or not a created time came back.
            PreferenceKeeper.getInstance().setShouldAutoSync(true);
            finish();
        }
    }

    @Override
    public void onFailure(APIType apiType, int code, Errors errors) {
        // On failure the message is shown and the screen stays open.
        hideProgressBar();
        showSnackbar(errors.errorMessage);
    }

    @Override
    public void onBackPressed() {
        // Back is refused while the band reports a running session; it is allowed again after a
        // stop.
        if (isActivityRunning) {
            showSnackbar(getString(R.string.error_activity_is_running));
        } else {
            super.onBackPressed();
        }
    }
}

package com.app.fitplus.ui.device;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.databinding.ActivityFitstarBikeControllerBinding;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.di.module.ViewModelFactory;
import com.app.fitplus.model.apimodel.output.Target;
import com.app.fitplus.model.base.BaseResponse;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.viewmodel.DeviceCommandViewModel;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.CalculationUtils;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.fithome.bluetooth.BLEDevice;
import com.fithome.bluetooth.BLEManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Screen for one Bluetooth spin bike (the bike twin of FSTreadmillActivity). It shows live workout data and sends commands that come from
 * on-screen buttons, voice input and local broadcasts.
 */
public class FSSpinBikeActivity extends BaseActivity implements TextToSpeech.OnInitListener {
    public static final String TAG = "FSSpinBikeActivity";

    /**
     * Broadcasts reach mReceiver only when they carry this exact action, because the filter in
     * onResume and the check in onReceive both use it.
     */
    public static final String INTENT_TREADMILL_OPERATE = "treadmill_operate";

    @Inject
    public ViewModelFactory viewModelFactory;
    private DeviceCommandViewModel viewModel;
    private BLEDevice device;
    private BLEManager manager;
    private BLEDevice.Value value;
    private boolean isRunningDevice;
    /**
     * Matches the speech recognizer's result in onActivityResult to the request made in
     * promptSpeechInput.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    private boolean isVoiceSpeakEnable;
    private TextToSpeech speech;
    private ViewDataBinding binding;
    private ActivityFitstarBikeControllerBinding ui;
    /**
     * Read once when the activity is created, so all numbers on screen use the locale that was
     * active at launch.
     */
    private final Locale locale = Locale.getDefault();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_fitstar_bike_controller);
        ui = (ActivityFitstarBikeControllerBinding) binding;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // TextToSpeech starts up asynchronously. onInit is called later with the status, and only
        // then is the language set.
        speech = new TextToSpeech(this, this);
        viewModel = viewModelFactory.create(DeviceCommandViewModel.class);
        manager = BLEManager.manager(App.getInstance(), BLEDevice.class);
        if (manager != null) {
            List devices = manager.devices;
            LoggerReport.addLoggerFile(TAG + "  :devices list :" + devices.size());
            if (devices != null && devices.size() > 0) {
                // Only the first device in the manager's list is ever controlled.
                device = (BLEDevice) manager.devices.get(0);
                LoggerReport.addLoggerFile(TAG + "  :devices type :" + device.getType());
            } else {
                AppUtil.showToast("Bluetooth connection has error. Please try again ");
                // finish() does not end onCreate. The rest of setup still runs with device left
                // null, so setupDevice is skipped.
                finish();
            }
        } else {
            showSnackbar("Device power is off. please on of this device.");
        }
        if (device != null) {
            viewModel.setupDevice(device);
        }
        setToolbar(getString(R.string.fitkit));
        Target target = PreferenceKeeper.getInstance().getTarget();
        // The cast drops the fraction, so a target of 250.7 becomes a max of 250. With no stored
        // target, the bar keeps its layout max.
        if (target != null)
            ui.progressBarCalorie.setMax((int) target.burnedCalorie);
        setObservables();
        setListenersOnView();
        initListener();
    }

    private void setObservables() {
        // Each update replaces both device and value. The offline-save alert reads the latest
        // value set here.
        viewModel.getUpdateData().observe(this, new Observer<BLEDevice>() {
            @Override
            public void onChanged(BLEDevice deviceData) {
                LoggerReport.addLoggerFile(TAG + " FITKIT :getUpdateData ");
                device = deviceData;
                value = deviceData.value;


                if (value != null) {
                    int runtime = value.runtime;
                    int calories = value.calories;
                    ui.progressBarCalorie.setProgress(calories);
                    ui.inclineTarget.setText(String.valueOf(value.incline));

                    // Zero readings are skipped, so these fields keep their last non-zero text
                    // rather than dropping back to 0.
                    if (value.calories != 0)
                        ui.tvCalorieData.setText(String.valueOf(value.calories));

                    if (value.heart != 0)
                        ui.tvHeartBitData.setText(String.valueOf(value.heart));

                    if (value.distance != 0)
                        ui.tvDistanceData.setText(String.format(locale, "%.2f", value.distance / 1000f));

                    // runtime is split into h:mm:ss. For example, 3725 shows as " 1:02:05"; %2d
                    // pads a single-digit hour with a space. Hours never wrap, so 36000 shows
                    // "10:00:00".
                    ui.tvTimeTracker.setText(String.format(locale, "%2d:%02d:%02d", runtime / 3600, (runtime / 60) % 60, runtime % 60));

                    ui.tvSpeedData.setText(String.format(locale, "%.1f", value.speed));
                    // In state 3 the start/stop button shows value.second in place of the label
                    // set by getOnStartText.
                    if (device.state == 3)
                        ui.tvStartStop.setText(String.valueOf(value.second));
                } else {
                    LoggerReport.addLoggerFile("FITKIT : Value are null in didUpdateData");
                }
                if (device != null) {
                    if (device.param != null) {
                        boolean isIncline = device.param.isSupportIncline();
                        LoggerReport.addLoggerFile("FITKIT ::isIncline :- " + isIncline);
                        // Incline and speed controls need both device support and isRunningDevice.
                        // That flag arrives on a separate LiveData, so the enabled state only
                        // catches up on the next data update. Pause depends on support alone.
                        if (isIncline && isRunningDevice) {
                            LoggerReport.addLoggerFile("FITKIT : THIS TREADMILL SUPPORT INCLINE");
                            ui.circleRippleInclineMinus.setEnabled(true);
                            ui.circleRippleInclinePlus.setEnabled(true);
                            ui.buttonInclineUpByTwo.setEnabled(true);
                            ui.buttonInclineUpByFour.setEnabled(true);
                            ui.buttonInclineUpBySix.setEnabled(true);
                            ui.buttonInclineUpByEight.setEnabled(true);
                            ui.linearIncline.setAlpha(1f);
                            ui.buttonInclineUpByTwo.setAlpha(1f);
                            ui.buttonInclineUpByFour.setAlpha(1f);
                            ui.buttonInclineUpBySix.setAlpha(1f);
                            ui.buttonInclineUpByEight.setAlpha(1f);
                            ui.clInclineUpDown.setVisibility(View.VISIBLE);
                            ui.llIncline.setVisibility(View.VISIBLE);
                        } else {
                            LoggerReport.addLoggerFile("FITKIT : THIS TREADMILL NOT SUPPORT INCLINE");
                            ui.circleRippleInclinePlus.setEnabled(false);
                            ui.linearIncline.setAlpha(0.2f);
                            ui.circleRippleInclineMinus.setEnabled(false);
                            ui.buttonInclineUpByTwo.setEnabled(false);
                            ui.buttonInclineUpByFour.setEnabled(false);
                            ui.buttonInclineUpBySix.setEnabled(false);
                            ui.buttonInclineUpByEight.setEnabled(false);
                            ui.buttonInclineUpByTwo.setAlpha(0.2f);
                            ui.buttonInclineUpByFour.setAlpha(0.2f);
                            ui.buttonInclineUpBySix.setAlpha(0.2f);
                            ui.buttonInclineUpByEight.setAlpha(0.2f);
                            ui.clInclineUpDown.setVisibility(View.GONE);
                            ui.llIncline.setVisibility(View.GONE);
                        }
                        if (device.param.isSupportPause()) {
                            ui.circleRipplePause.setEnabled(true);
                            ui.circleRipplePause.setAlpha(1f);
                        } else {
                            ui.circleRipplePause.setEnabled(false);
                            ui.circleRipplePause.setAlpha(0.2f);
                        }

                        if (device.param.isSupportSpeed() && isRunningDevice) {
                            ui.circleRippleSpeedMinus.setEnabled(true);
                            ui.circleRippleSpeedPlus.setEnabled(true);
                            ui.linearSpeed.setAlpha(1f);
                            ui.buttonSpeedUpByTwo.setEnabled(true);
                            ui.buttonSpeedUpFour.setEnabled(true);
                            ui.buttonSpeedUpBySix.setEnabled(true);
                            ui.buttonSpeedUpByEight.setEnabled(true);
                            ui.buttonSpeedUpByTwo.setAlpha(1f);
                            ui.buttonSpeedUpFour.setAlpha(1f);
                            ui.buttonSpeedUpBySix.setAlpha(1f);
                            ui.buttonSpeedUpByEight.setAlpha(1f);

                        } else {
                            ui.circleRippleSpeedMinus.setEnabled(false);
                            ui.circleRippleSpeedPlus.setEnabled(false);
                            ui.linearSpeed.setAlpha(0.2f);
                            ui.buttonSpeedUpByTwo.setEnabled(false);
                            ui.buttonSpeedUpFour.setEnabled(false);
                            ui.buttonSpeedUpBySix.setEnabled(false);
                            ui.buttonSpeedUpByEight.setEnabled(false);
                            ui.buttonSpeedUpByTwo.setAlpha(0.2f);
                            ui.buttonSpeedUpFour.setAlpha(0.2f);
                            ui.buttonSpeedUpBySix.setAlpha(0.2f);
                            ui.buttonSpeedUpByEight.setAlpha(0.2f);

                        }

                    }
                }

            }
        });

        viewModel.getAddExerciseResponseLiveData().observe(this, new Observer<BaseResponse<Exercise>>() {
            @Override
            public void onChanged(BaseResponse<Exercise> exerciseBaseResponse) {
                LoggerReport.addLoggerFile(TAG + " FITKIT :getAddExerciseResponseLiveData");

                // A saved exercise is stored locally and auto-sync is flagged. The screen closes
                // whether or not the save succeeded.
                if (exerciseBaseResponse != null && exerciseBaseResponse.responseData != null) {
                    DBManager.insert(exerciseBaseResponse.responseData);
                    PreferenceKeeper.getInstance().setShouldAutoSync(true);
                } else {
                    hideProgressBar();
                }
                finish();
            }
        });

        viewModel.getOnStartText().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String onStartText) {
                LoggerReport.addLoggerFile(TAG + " FITKIT :getOnStartText" + onStartText);
                ui.tvStartStop.setText(onStartText);
            }
        });

        viewModel.getIsRunningDeviceLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRunningDevices) {
                LoggerReport.addLoggerFile(TAG + " FITKIT :getIsRunningDeviceLiveData" + isRunningDevices);
                // This flag gates the incline and speed controls and blocks back navigation while
                // the treadmill runs.
                isRunningDevice = isRunningDevices;
            }
        });

        viewModel.getOnEndActivityLiveData().observe(this, isEnd -> {
            LoggerReport.addLoggerFile(TAG + " FITKIT :getOnEndActivityLiveData" + isEnd);
            if (isEnd != null && isEnd) {
                hideProgressBar();
                finish();
            }
        });

        viewModel.getShowAlertLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean needToShow) {
                LoggerReport.addLoggerFile(TAG + " FITKIT Data Offline");
                if (value == null)
                    return;
                // The figures are captured when the alert fires, not when the user confirms. The
                // device id is looked up by the own id "fitkit".
                String deviceId = DBManager.getDeviceByOwnId("fitkit")._id;
                Double cal = CalculationUtils.getCalories(value.calories);
                Double distance = CalculationUtils.getDistance(value.distance);
                Double heartRate = CalculationUtils.getHeartRate(value.heart);
                Double activeTime = CalculationUtils.getActiveTime(value.runtime);
                // Steps come from the converted distance, not from the raw reading.
                Double stepValue = CalculationUtils.getSteps(distance);
                DialogUtils.showAlert(FSSpinBikeActivity.this,
                    getString(R.string.app_name),
                    getString(R.string.saving_offline_treadmill_exercise),
                    getString(R.string.yes),
                    getString(R.string.no), confirmed -> {
                        // Answering no leaves the screen open.
                        if (confirmed) {
                            AppUtil.offlineTreadmillData(deviceId, cal, distance, stepValue, heartRate, activeTime);
                            finish();
                        }
                    });
            }
        });

    }

    private void setListenersOnView() {
        // CompoundButton toggles its checked state before it calls the click listener. So by the
        // time the click handler below runs, isVoiceSpeakEnable already holds the new state.
        ui.toolbar.checkBoxOnOff.setOnCheckedChangeListener((buttonView, isChecked) ->
            isVoiceSpeakEnable = isChecked);

        ui.toolbar.checkBoxOnOff.setOnClickListener(v -> {
            if (isVoiceSpeakEnable) {
                promptSpeechInput();
            } else {
                showSnackbar(getString(R.string.error_enable_mic));
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back from the background asks the view model to connect
        // again.
        viewModel.connectDevice();
        // Registered in onStart and unregistered in onStop.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter(INTENT_TREADMILL_OPERATE));
    }

    private void initListener() {
        ui.tvStartStop.setOnClickListener(view -> {
            // Start goes through preventTwoClick, and so do the incline presets; the speed presets
            // and the plus/minus buttons do not.
            AppUtil.preventTwoClick(view);
            LoggerReport.addLoggerFile(TAG + " onStartMachine");
            onStartTreadmill();
        });
        ui.circleRipplePause.setOnClickListener(view -> onPauseDevice());
        ui.circleRippleSpeedPlus.setOnClickListener(view -> viewModel.onSpeedPlus());
        ui.circleRippleSpeedMinus.setOnClickListener(view -> viewModel.onSpeedMinus());
        ui.circleRippleInclinePlus.setOnClickListener(view -> onInclinePlus());
        ui.circleRippleInclineMinus.setOnClickListener(view -> onInclineMinus());
        // Speed presets pass float steps. Incline presets pass whole numbers.
        ui.buttonSpeedUpByTwo.setOnClickListener(view -> viewModel.speedPlusByX(2f));
        ui.buttonSpeedUpFour.setOnClickListener(view -> viewModel.speedPlusByX(4f));
        ui.buttonSpeedUpBySix.setOnClickListener(view -> viewModel.speedPlusByX(6f));
        ui.buttonSpeedUpByEight.setOnClickListener(view -> viewModel.speedPlusByX(8f));
        ui.buttonInclineUpByTwo.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            viewModel.inclineByX(2);
        });
        ui.buttonInclineUpByFour.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            viewModel.inclineByX(4);
        });
        ui.buttonInclineUpBySix.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            viewModel.inclineByX(6);
        });
        ui.buttonInclineUpByEight.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            viewModel.inclineByX(8);
        });
        ui.toolbar.toolbarBack.setOnClickListener(view -> onBackClick());
    }


    public void onStartTreadmill() {
        viewModel.startDevice();
    }


    public void stopTreadmill() {
        viewModel.stopDevice();
    }

    public void onPauseDevice() {
        viewModel.pauseDevice();
    }


    public void onInclinePlus() {
        viewModel.onInclinePlus();
    }

    public void onInclineMinus() {
        viewModel.onInclineMinus();
    }


    @Override
    public void onBackPressed() {
        // Leaving is blocked while the treadmill runs. Otherwise the manager is detached before
        // the screen closes.
        if (!isRunningDevice) {
            clearData();
            super.onBackPressed();
        } else {
            showSnackbar(R.string.turn_off_device);
        }
    }

    public void onBackClick() {
        if (!isRunningDevice) {
            clearData();
            super.onBackPressed();
        } else {
            showSnackbar(R.string.turn_off_device);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (speech != null) {
            speech.stop();
            speech.shutdown();
        }
        // The view model disconnects before the manager is released. clearData can run again here
        // after a back press because it nulls manager.
        viewModel.onDisconnect();
        clearData();
    }


    private void clearData() {
        if (manager != null) {
            // Detaching the delegate and emptying the device list, which onCreate reads, stops
            // this screen from receiving further manager callbacks.
            manager.setDelegate(null);
            manager.devices.clear();
            manager = null;
        }
    }

    public void changeButtonStatus() {
        // Unchecking also fires the checked-change listener, which clears isVoiceSpeakEnable. So
        // remote broadcast commands are accepted again after resume.
        if (ui.toolbar.checkBoxOnOff.isChecked())
            ui.toolbar.checkBoxOnOff.setChecked(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        changeButtonStatus();
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (mReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
    }

    // Remote treadmill commands arrive as numeric "push_type" codes
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // push_type must be a decimal integer string. Integer.parseInt throws on anything
            // else.
            String fragmentName = intent.getStringExtra("push_type");
            final String action = intent.getAction();
            // The speed extra is in tenths, so 25 sets a speed of 2.5. 0 means absent, and then
            // a one-step change is used instead.
            int speed = intent.getIntExtra("push_type_speed", 0);
            if (!TextUtils.isEmpty(fragmentName) && !TextUtils.isEmpty(action) && INTENT_TREADMILL_OPERATE.equals(action)) {
                // Broadcast commands are ignored while the voice toggle is on.
                if (!isVoiceSpeakEnable) {
                    switch (Integer.parseInt(fragmentName)) {
                        // Codes 11 to 16 are handled. Any other number is silently ignored.
                        case 11:
                            onStartTreadmill();
                            break;
                        case 12:
                            stopTreadmill();
                            break;
                        case 13:
                            if (speed != 0) {
                                viewModel.speedPlusByX(speed / 10.0f);
                            } else {
                                viewModel.speedPlusByOne();
                            }
                            break;
                        case 14:
                            if (speed != 0) {
                                viewModel.speedPlusByX(speed / 10.0f);
                            } else {
                                viewModel.speedMinusByOne();
                            }
                            break;
                        case 15:
                            onInclinePlus();
                            break;
                        case 16:
                            onInclineMinus();
                            break;

                    }
                }

            }
        }
    };

    private void promptSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
            getString(R.string.message_say_something));
        // Sets the recognizer to wait 8000 ms of silence before it treats the input as complete.
        intent.putExtra("android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS", new Long(8000));
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            AppUtil.showToast(getString(R.string.error_message_not_support_speech_input));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                if (resultCode == RESULT_OK && null != data) {

                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Only the top recognition result is checked, using substring matches against
                    // string resources. The branches are tried in order and the first match wins,
                    // so a phrase containing both a start and a stop phrase starts the treadmill.
                    if (result.get(0).contains(getString(R.string.cmd_start_treadmill)) || result.get(0).contains(getString(R.string.cmd_start2_treadmill)) || result.get(0).contains(getString(R.string.cmd_start_the_treadmill)) || result.get(0).contains(getString(R.string.cmd_start_the2_treadmill))) {
                        onStartTreadmill();
                    } else if (result.get(0).contains(getString(R.string.cmd_stop_treadmill)) || result.get(0).contains(getString(R.string.cmd_stop2_treadmill)) || result.get(0).contains(getString(R.string.cmd_stop_the_treadmill)) || result.get(0).contains(getString(R.string.cmd_stop_the2_treadmill))) {
                        stopTreadmill();
                    } else if (result.get(0).contains(getString(R.string.cmd__incline_up)) || result.get(0).contains(getString(R.string.cmd_incline_up2))) {
                        onInclinePlus();
                    } else if (result.get(0).contains(getString(R.string.cmd_decrease_incline)) || result.get(0).contains(getString(R.string.cmd_decrease_incline2))) {
                        onInclineMinus();
                    } else if (result.get(0).contains(getString(R.string.cmd_speed_up_treadmill)) || result.get(0).contains(getString(R.string.cmd_speed_up2_treadmill)) || result.get(0).contains(getString(R.string.cmd_speed_increase_speed)) || result.get(0).contains(getString(R.string.cmd_speed_increase_speed_c))) {
                        viewModel.speedPlusByOne();
                    } else if (result.get(0).contains(getString(R.string.cmd_speed_down_treadmill)) || result.get(0).contains(getString(R.string.cmd_speed_down2_treadmill)) || result.get(0).contains(getString(R.string.cmd_decrease_speed)) || result.get(0).contains(getString(R.string.cmd_decrease_speed2))) {
                        viewModel.speedMinusByOne();
                    } else if (result.get(0).contains(getString(R.string.cmd_pause)) || result.get(0).contains(getString(R.string.cmd_pause2))) {
                        onPauseDevice();
                    } else if (result.get(0).contains(getString(R.string.cmd_resume)) || result.get(0).contains(getString(R.string.cmd_resume2))) {
                        onStartTreadmill();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // Speech output is fixed to US English whatever the device locale is. A missing or
            // unsupported language is only logged.
            int result = speech.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            }
        } else
            Log.e("TTS", "Initilization Failed!");
    }
}

/*
 * Drives one BLEDevice from a screen and uploads the finished session. setupDevice installs a
 * delegate whose callbacks turn connection and state changes into LiveData for the UI (button
 * label, running flag, alerts, closing the screen) and cache the latest runtime, speed and
 * incline. The command methods start, stop, pause and step speed or incline through the same
 * device, using those cached values as their starting point. When the device reports state 6,
 * syncFsData converts the final readings, sends them through addExercise to the repository and
 * records which device synced last.
 */
package com.app.fitplus.ui.device.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.api.IApiRequest;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.model.apimodel.output.BloodPressureModel;
import com.app.fitplus.model.apimodel.output.Target;
import com.app.fitplus.model.apimodel.output.TargetModel;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.model.base.BaseResponse;
import com.app.fitplus.ui.device.repository.DeviceInfoRepository;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.CalculationUtils;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.fithome.bluetooth.BLEDevice;
import com.ido.ble.BLEManager;

import javax.inject.Inject;

public class DeviceCommandViewModel extends ViewModel {

    public static final double DISTANCE_CONST = .732;

    /**
     * Set by setupDevice and null until then; most command methods check for null before using it.
     */
    private BLEDevice device;

    private MediatorLiveData<BaseResponse<Exercise>> addExerciseResponseLiveData = new MediatorLiveData<>();

    private MutableLiveData<String> onStartText = new MutableLiveData<>();

    private MutableLiveData<BLEDevice> didUpdateData = new MutableLiveData<>();

    /**
     * Set true by didConnected and false by didDisconnected; startDevice does nothing while it is
     * false.
     */
    private boolean isConnected;

    /**
     * Follows the reported state: true only after newState 4, false after 0, 2, 3, 5 or 6. It
     * decides whether startDevice starts or stops, and whether onSpeedPlus and onSpeedMinus act at
     * all.
     */
    private boolean isRunningDevice;

    private MutableLiveData<Boolean> isRunningDeviceLiveData = new MutableLiveData<>();

    private MutableLiveData<Boolean> showAlertLiveData = new MutableLiveData<>();

    private MutableLiveData<Boolean> onEndActivityLiveData = new MutableLiveData<>();

    private MutableLiveData<Boolean> isDeviceStopped = new MutableLiveData<>();

    /**
     * Posted by syncFsData when addExercise finds nothing to upload.
     */
    private MutableLiveData<String> showMessage = new MutableLiveData<>();


    public MutableLiveData<String> getOnStartText() {
        return onStartText;
    }

    public MutableLiveData<Boolean> getIsRunningDeviceLiveData() {
        return isRunningDeviceLiveData;
    }

    public MutableLiveData<Boolean> getShowAlertLiveData() {
        return showAlertLiveData;
    }


    public MutableLiveData<Boolean> getIsDeviceStopped() {
        return isDeviceStopped;
    }

    public MutableLiveData<BLEDevice> getUpdateData() {
        return didUpdateData;
    }

    public MutableLiveData<Boolean> getOnEndActivityLiveData() {
        return onEndActivityLiveData;
    }

    public MutableLiveData<String> showMessageLiveData() {
        return showMessage;
    }
    private DeviceInfoRepository deviceInfoRepository;

    /**
     * Cached from didUpdateData. Until the device reports values, speed is 0.1 and incline is 1.
     * activeTime is the runtime that syncFsData converts into exercise time.
     */
    private float speed = (float) 0.1;
    private int incline = 1;
    private double activeTime;
    /**
     * Must run before the command methods, which otherwise see a null device; the delegate is
     * attached here as well as passed to connect.
     */
    public void setupDevice(BLEDevice device){
        LoggerReport.addLoggerFile("DeviceCommandViewModel setupDevice"+device);
        this.device = device;
        this.device.setDelegate(delegate);

    }

    // BLEDevice delegate
    private final BLEDevice.Delegate delegate = new BLEDevice.Delegate<BLEDevice>() {
        // State 3 always marks the device connected and shows the ready label. Any other state
        // does this only when the device is not already running, and shows the start label
        // instead. In both branches a device of type 2 or 4 that is not running is started at
        // once.
        @Override
        public void didConnected(BLEDevice device, int state) {
            LoggerReport.addLoggerFile("DeviceCommandViewModel didConnected state: "+state);
            LoggerReport.addLoggerFile("DeviceCommandViewModel didConnected device state: "+device.state);
            if (state == 3) {
                onStartText.setValue(App.getInstance().getString(R.string.ready));
                isConnected = true;
                LoggerReport.addLoggerFile("DeviceCommandViewModel didConnected  is Running "+isRunningDevice);
                if (device.type == 2 || device.type == 4) {
                    if (!isRunningDevice) {
                        LoggerReport.addLoggerFile("DeviceCommandViewModel startDevice: ");
                        startDevice();
                    }
                }

            } else {
                if (!isRunningDevice) {
                    LoggerReport.addLoggerFile("DeviceCommandViewModel didConnected else is Running ");
                    onStartText.setValue(App.getInstance().getString(R.string.start));
                    isConnected = true;
                    if (device.type == 2 || device.type == 4) {
                        startDevice();
                        LoggerReport.addLoggerFile("DeviceCommandViewModel startDevice: else");

                    }
                }
            }
        }

        // Clearing isConnected makes startDevice a no-op; a nonzero state also asks the screen to
        // close.
        @Override
        public void didDisconnected(BLEDevice device, int state) {
            LoggerReport.addLoggerFile("DeviceCommandViewModel didDisconnected state"+device.state);
            isConnected = false;
            if (state != 0) {
                onEndActivityLiveData.setValue(true);
            }
        }

        // Maps each new state to UI values. 1 closes the screen; 4 shows stop and marks running; 0
        // shows start and 5 shows resume, both clearing running; 6 clears running, shows stopping
        // and uploads through syncFsData; 2 and 3 clear running. Other states change nothing.
        // LiveData.setValue throws off the main thread, so these callbacks have to arrive there.
        @Override
        public void didChangeState(BLEDevice device, int newState, int oldState) {
            LoggerReport.addLoggerFile("DeviceCommandViewModel didChangeState state"+device.state);
            LoggerReport.addLoggerFile("DeviceCommandViewModel didChangeState newState"+newState);
            LoggerReport.addLoggerFile("DeviceCommandViewModel didChangeState oldState"+oldState);
            if (newState == 1) {
                // move back to previous activity

                onEndActivityLiveData.setValue(true);

            } else if (newState == 4) {
                onStartText.setValue(App.getInstance().getString(R.string.stop));
                isRunningDevice = true;
                isRunningDeviceLiveData.setValue(true);
                isDeviceStopped.setValue(false);

            } else if (newState == 0) {
                onStartText.setValue(App.getInstance().getString(R.string.start));
                isRunningDevice = false;
                isRunningDeviceLiveData.setValue(false);
            } else if (newState == 5) {
                onStartText.setValue(App.getInstance().getString(R.string.resume));
                isRunningDevice = false;
                isRunningDeviceLiveData.setValue(false);
            } else if (newState == 6) {
                isRunningDevice = false;
                isRunningDeviceLiveData.setValue(false);
                onStartText.setValue(App.getInstance().getString(R.string.stopping));
                int syncDeviceIndex = PreferenceKeeper.getInstance().getLastSyncDeviceIndex();
                syncFsData(syncDeviceIndex);
            }else if (newState == 2 || newState == 3) {
                isRunningDevice = false;
                isRunningDeviceLiveData.setValue(false);
                isDeviceStopped.setValue(false);
            }
        }

        // Posts the device itself rather than the value, so observers read the current readings
        // from it. A non-null value also refreshes the cached runtime, speed and incline that the
        // speed steps and syncFsData build on.
        @Override
        public void didUpdateData(BLEDevice device, BLEDevice.Value value) {
            LoggerReport.addLoggerFile("DeviceCommandViewModel didUpdateData state"+device.state);

            didUpdateData.setValue(device);
            if(value!=null) {
                activeTime=value.runtime;
                speed=value.speed;
                incline=value.incline;
            }

        }
    };



    /**
     * The repository is built once per view model, around the injected API interface.
     */
    @Inject
    public DeviceCommandViewModel(IApiRequest iApiRequest) {
        this.deviceInfoRepository = new DeviceInfoRepository(iApiRequest);
    }

    /**
     * Returns false, and sends no request, when calories, heartPoint, distance, steps, cadence,
     * floors, exerciseMinutes, fatBurnMinutes, systolic and diatolic are all null. cardioMinutes,
     * spo and the other arguments don't count toward that check. Otherwise it wraps several values
     * as JSON target/achieved pairs and hands off to addExercise1, returning true before any
     * response arrives.
     */
    public boolean addExercise(String deviceId, Double calories, Double heartPoint, Double distance, Double steps, Double cadence,
                               Double floors, Double exerciseMinutes, Double fatBurnMinutes, Double cardioMinutes, Double systolic, Double diatolic, Double targetFloor,
                               String note, Long startTime, Long endTime,Double spo, Double blood,Double temperature,Double respirationRate) {

        if (calories != null || heartPoint != null || distance != null || steps != null || cadence != null || floors != null || exerciseMinutes != null
                || fatBurnMinutes != null || systolic != null || diatolic != null) {

            // The stored goals supply each target, and with no stored goals every target is 0.0.
            // For example, calories 250 with a burnedCalorie goal of 500 becomes a TargetModel
            // with target 500 and achieved 250.
            Target target = PreferenceKeeper.getInstance().getTarget();

            String calorieJson = null;

            if (calories != null) {
                TargetModel targetModel = new TargetModel();

                if (target != null) {
                    targetModel.target = target.burnedCalorie;
                } else {
                    targetModel.target = 0.0;
                }

                targetModel.achieved = calories;

                calorieJson = GsonUtils.getJson(targetModel);
            }

            String distanceJson = null;

            if (distance != null) {
                TargetModel targetModel = new TargetModel();

                if (target != null) {
                    targetModel.target = target.distance;
                } else {
                    targetModel.target = 0.0;
                }

                targetModel.achieved = distance;
                distanceJson = GsonUtils.getJson(targetModel);
            }

            String stepsJson = null;

            if (steps != null) {
                TargetModel targetModel = new TargetModel();

                if (target != null) {
                    targetModel.target = target.steps;
                } else {
                    targetModel.target = 0.0;
                }

                targetModel.achieved = steps;

                stepsJson = GsonUtils.getJson(targetModel);
            }

            String floorsJson = null;

            // Floors take their target from the targetFloor argument rather than the stored goals,
            // so the target may be null.
            if (floors != null) {
                TargetModel targetModel = new TargetModel();

                targetModel.target = targetFloor;

                targetModel.achieved = floors;
                floorsJson = GsonUtils.getJson(targetModel);
            }

            String bloodPressureJson = null;

            // Blood pressure is sent only when both readings are present. A lone systolic value
            // still passes the check above but leaves this JSON null.
            if(systolic != null && diatolic != null) {
                BloodPressureModel bloodPressureModel = new BloodPressureModel();
                bloodPressureModel.sysolic = systolic;
                bloodPressureModel.diatolic = diatolic;

                bloodPressureJson = GsonUtils.getJson(bloodPressureModel);
            }

            addExercise1(deviceId, calorieJson, heartPoint, distanceJson, stepsJson, cadence, floorsJson, exerciseMinutes, fatBurnMinutes, cardioMinutes, bloodPressureJson,
                    note, startTime, endTime,spo,blood,temperature,respirationRate);
        }else{
            return false;
        }

        return true;
    }

    public void addExercise1(String deviceId, String calories, Double heartPoint, String distance, String steps,
                            Double cadence, String floors, Double exerciseMinutes, Double fatBurnMinutes, Double cardioMinutes, String bloodPressureJson,
                            String note, Long startTime, Long endTime,Double spo, Double blood, Double temperature,Double respirationRate) {


        // Each call adds the repository's returned LiveData as one more source, and every response
        // from any source is forwarded. One observer therefore sees the main upload and the
        // separate heart-rate upload alike. MediatorLiveData observes its sources only while it
        // has an active observer of its own.
        addExerciseResponseLiveData.addSource(deviceInfoRepository.addExercise(deviceId, calories, heartPoint, distance, steps, cadence, floors, exerciseMinutes,
                fatBurnMinutes, cardioMinutes, bloodPressureJson, note, startTime, endTime,spo,blood,temperature,respirationRate), new Observer<BaseResponse<Exercise>>() {
            @Override
            public void onChanged(BaseResponse<Exercise> exerciseBaseResponse) {
                addExerciseResponseLiveData.setValue(exerciseBaseResponse);
            }
        });
    }

    public LiveData<BaseResponse<Exercise>> getAddExerciseResponseLiveData() {
        return addExerciseResponseLiveData;
    }

    /**
     * With a device set, this always ends in connect(delegate). In state 3 the delegate is
     * detached and the device disconnected first, then reconnected; a null device does nothing.
     */
    public void connectDevice() {
        LoggerReport.addLoggerFile("DeviceCommandViewModel connectDevice state"+(device != null ? device.state : null));
        if (device != null) {
            if (device.state == 3) {
                device.setDelegate(null);
                device.disconnect();
                device.connect(delegate);
            } else if (device.state == 0) {
                device.connect(delegate);
            }else {
                LoggerReport.addLoggerFile("DeviceCommandViewModel connectDevice state else"+device.state);
                device.connect(delegate);

            }
        }
    }

    /**
     * This acts as a toggle. While running it stops the device; when not running it starts from
     * state 0 and resumes from a pause (5).
     */
    public void startDevice() {
        LoggerReport.addLoggerFile("DeviceCommandViewModel startDevice  is Running "+isRunningDevice);
        LoggerReport.addLoggerFile("DeviceCommandViewModel startDevice   isConnected "+isConnected);
        // Nothing happens until didConnected has set isConnected. When the device is not running,
        // start is sent only from state 0 or 5, so a tap in any other state is ignored.
        if (isConnected) {

            if(!isRunningDevice) {
                LoggerReport.addLoggerFile("DeviceCommandViewModel startDevice state "+device.state);
                if (device != null && (device.state == 0 || device.state == 5)) {
                    LoggerReport.addLoggerFile("DeviceCommandViewModel startDevice STATE_NORMAL ");
                    device.start();
                }

            } else {
                LoggerReport.addLoggerFile("DeviceCommandViewModel startDevice else ");
                stopDevice();
            }

        }
    }

    /**
     * Only sends the command; isRunningDevice is cleared later, by the state change the device
     * reports.
     */
    public void stopDevice() {
        LoggerReport.addLoggerFile("DeviceCommandViewModel stopDevice state"+device.state);
        // stop is sent while running (4) or paused (5).
        if (device != null && (device.state == 4 || device.state == 5)) {
            device.stop();
        }
    }

    /**
     * Sent only when device.param reports pause support. The label and running flag change later,
     * through the state-5 callback.
     */
    public void pauseDevice() {
        if (device != null && device.param.isSupportPause()) {
            device.pause();
        }
    }

    /**
     * Disconnects first, then removes the delegate, so no later callbacks reach this view model;
     * the device reference itself is kept.
     */
    public void onDisconnect() {
        if (device != null) {
            device.disconnect();
            device.setDelegate(null);
        }
    }

    /**
     * Acts only while running. It adds 0.1 to the cached speed and caps the result at maxSpeed:
     * with speed 11.95 and a maximum of 12, min(12.05, 12) sends 12.
     */
    public void onSpeedPlus() {
        if (isRunningDevice) {
            if (device != null && device.param.isSupportSpeed()) {
                if (speed >=  device.param.maxSpeed) {
                    speed = device.param.maxSpeed;
                }
                speed = Math.min(speed + 0.1f, device.param.maxSpeed);
                device.setSpeed(speed);
            }
        }
    }

    /**
     * Acts only while running. A cached speed at or below 0.1 is first set to 0.1; then 0.1 is
     * subtracted and the result sent, so 2.5 becomes 2.4.
     */
    public void onSpeedMinus() {
        if (isRunningDevice) {
            if (device != null && device.param.isSupportSpeed()) {
                if (speed <= .1) {
                    speed = (float) .1;
                }
                speed = speed - 0.1f;
                device.setSpeed(speed);
            }
        }
    }

    /**
     * Starts from the incline the device currently reports, not the cached one, and stops at 11.
     * From 10 it sends 11; at 11 it returns without a command.
     */
    public void onInclinePlus() {
        if (device != null && device.param.isSupportIncline()) {
            incline = device.incline;
            if (incline == 11) {
                return;
            }
            incline = incline + 1;
            device.setIncline(incline);
            LoggerReport.addLoggerFile("FITKIT" + " incline +" + " " + incline);
        }
    }

    /**
     * Counterpart of onInclinePlus with a floor of 1: from 2 it sends 1, and at 1 nothing is sent.
     */
    public void onInclineMinus() {
        if (device != null && device.param.isSupportIncline()) {
            incline = device.incline;
            if (incline == 1) {
                return;
            }
            incline = incline - 1;
            device.setIncline(incline);
            LoggerReport.addLoggerFile("FITKIT" + " incline -" + " " + incline);

        }
    }


    /**
     * Sends speedVal exactly as given. The cached speed field is only clamped to maxSpeed, and the
     * log prints that field, so the logged value need not match what was sent.
     */
    public void speedPlusByX(float speedVal) {
        if (device != null && device.param.isSupportSpeed()) {
            if (speed >= device.param.maxSpeed) {
                speed = device.param.maxSpeed;
            }
            device.setSpeed(speedVal);
            LoggerReport.addLoggerFile("FITKIT" + " speed+" + " " + speed);
        }
    }

    /**
     * Stores and sends inclineVal without the 1 to 11 limits used by the step methods. Any
     * exception from the capability check or the command is caught and printed, so the caller sees
     * no failure.
     */
    public void inclineByX(int inclineVal) {
        if (device != null ) {
            try {
                if (device.param.isSupportIncline()) {
                    incline = inclineVal;
                    device.setIncline(incline);
                    LoggerReport.addLoggerFile("FITKIT" + " incline ByX -" + " " + incline);

                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Unlike onSpeedPlus, this works whether or not the device is running. It adds 1 and caps at
     * maxSpeed, so 11.5 with a maximum of 12 sends 12.
     */
    public void speedPlusByOne() {
        if (device != null && device.param.isSupportSpeed()) {
            if (speed >= device.param.maxSpeed) {
                speed = device.param.maxSpeed;
            }
            speed = Math.min(speed + 1, device.param.maxSpeed);
            device.setSpeed(speed);
            LoggerReport.addLoggerFile("FITKIT" + " speed+" + " " + speed);
        }
    }


    /**
     * Works in any running state. A cached speed of 1 or less is raised to 1 before 1 is
     * subtracted, so 3.2 sends 2.2 and 0.5 sends 0.
     */
    public void speedMinusByOne() {
        if (device != null && device.param.isSupportSpeed()) {
            if (speed <=1) {
                speed = 1;
            }
            speed = speed - 1;
            device.setSpeed(speed);
            LoggerReport.addLoggerFile("FITKIT" + " speed-" + " " + speed);
        }
    }




    /**
     * The device type picks the stored DeviceInfo that supplies the upload id: type 2 looks up
     * spin_bike, type 1 Ellipticals, and any other type fitkit. A missing record sends a null id.
     * Nothing happens when the device or its value is null.
     */
    public void syncFsData(int syncDeviceIndex) {
        LoggerReport.addLoggerFile("FSTreadmillActivity syncFsData syncDeviceIndex:"+syncDeviceIndex);
        if(device!=null) {

            DeviceInfo deviceInfo;

            if(device.getType() == 2) {
                deviceInfo = DBManager.getDeviceByOwnId("spin_bike");
            } else if(device.getType() == 1) {
                deviceInfo = DBManager.getDeviceByOwnId("Ellipticals");
            } else{
                deviceInfo = DBManager.getDeviceByOwnId("fitkit");
            }

            String deviceId = deviceInfo!= null ? deviceInfo._id : null;

            BLEDevice.Value value = device.getValue();

            if(value!=null){

                Double calories = CalculationUtils.getCalories(value.calories);
                // Exercise time comes from the activeTime cached by didUpdateData, not from this
                // value's runtime.
                Double exerciseTime = CalculationUtils.getActiveTime(activeTime);
                Double distance = CalculationUtils.getDistance(value.distance);
                Double heart = CalculationUtils.getHeartRate(value.heart);
                // Steps are derived from the converted distance and reused as cadVal. Types other
                // than 2 send cadVal in the steps slot.
                double steps = CalculationUtils.getSteps(distance);
                Double speed = CalculationUtils.getSpeed(value.speed);
                Double cadVal = Double.valueOf(steps);
                LoggerReport.addLoggerFile("FITKIT DATA : "+"Cal: "+calories+", Heart rate: "+heart+", Dis: "+distance+", Time: "+exerciseTime);

                // Without a connection nothing is uploaded, and showAlertLiveData asks the screen
                // to warn the user.
                if(AppUtil.isConnection()) {

                    boolean isNotNull;
                    if(device.getType() == 2) {
                        isNotNull = addExercise(deviceId, calories, null, distance, null, null, null, exerciseTime, null, null, null, null, null, null, null, null,speed,null,null,null);
                    } else if(device.getType()==1){
                        isNotNull = addExercise(deviceId, calories, null, distance, cadVal, null, null, exerciseTime, null, null, null, null, null, null, null, null,speed,null,null,null);
                    } else{
                        isNotNull = addExercise(deviceId, calories, null, distance, cadVal, null, null, exerciseTime, null, null, null, null, null, null, null, null,speed,null,null,null);
                    }

                    // A false return clears the sync tick, shows the no-data message and closes
                    // the screen.
                    if (!isNotNull) {
                        PreferenceKeeper.getInstance().setShowSyncTick(false);
                        showMessage.setValue(App.getInstance().getString(R.string.no_data_available));
                        onEndActivityLiveData.setValue(true);
                        return;
                    }

//                    sync heart rate..

                    if (heart != null && heart != 0) {
                        // Heart rate goes up as a separate record with only heartPoint set. It is
                        // sent only after the main upload was accepted, and a zero reading is
                        // skipped.
                        addExercise(deviceId,null,heart,null,null,null,null,null,null,null,null,null,null,null,null, null,null,null,null,null);
                    }


                    // Index 1, or index 6 while BLEManager still reports a connection, leaves the
                    // stored index unchanged. Any other index makes this device the last one
                    // synced: the sync tick is shown, the user's lastSyncedDeviceId is saved when
                    // a DeviceInfo was found, and index 3 is recorded.
                    if(syncDeviceIndex != 1 && (syncDeviceIndex != 6 || !BLEManager.isConnected())) {

                        PreferenceKeeper.getInstance().setShowSyncTick(true);
                        // Last synced Device Id

                        User user = PreferenceKeeper.getInstance().getUser();
                        UserProfile userProfile = user.userProfile;

                        if(deviceInfo != null) {
                            userProfile.lastSyncedDeviceId = deviceInfo._id;
                            PreferenceKeeper.getInstance().saveUser(user);
                        }

                        PreferenceKeeper.getInstance().addLastSyncDeviceIndex(3);
                    }else {
                        LoggerReport.addLoggerFile("Data Sync Previously set to FITBIT Or BAND, So last syn device will remain same");
                    }

                }else{
                    showAlertLiveData.setValue(true);
                }
            }

        }
    }
}

/*
 * Runs a Bluetooth scan for spin bikes and lets the user open the bike control screen once the
 * backend has accepted the connection. onCreate reads the launch extras, then startSearch either
 * asks the user to turn Bluetooth on (the answer comes back in onActivityResult) or calls
 * setUpDevice straight away. setUpDevice attaches a delegate to a BLEManager. The delegate's
 * callbacks go through findTreadmill, which schedules a single check 2000 ms later; that check
 * scans manager.devices for a device of type 2 and switches between the progress, device and
 * not-found views. Tapping the device image calls connectDeviceAPI, and a successful response
 * marks the stored "fitkit" record as connected and launches the control activity.
 */
package com.app.fitplus.ui.device.device1.bikes;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;
import com.app.fitplus.ui.onefitplus.OneFitPlusFsBikeControlActivity;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DeviceType;
import com.app.fitplus.utils.LoggerReport;
import com.fithome.bluetooth.BLEDevice;
import com.fithome.bluetooth.BLEManager;

public class SearchSpinBikeActivity extends BaseActivity implements APICallHandler {
    @BindView(R.id.iv_device_1)
    ImageView ivDevice1;
    @BindView(R.id.threadmill_refresh)
    Button buttonRefresh;
    @BindView(R.id.threadmill_failedTxt)
    TextView textViewNoDeviceFound;
    @BindView(R.id.tv_wait_msg)
    TextView tvWaitMsg;
    @BindView(R.id.threadmill_progress)
    RelativeLayout rlProgressBarView;
    /**
     * Remains null until setUpDevice runs, and is set back to null in onBackPressed and onDestroy;
     * every use checks it for null first.
     */
    private BLEManager manager;
    private HomeVideoSession session;

    /**
     * Taken from the "is_from_device" extra and 0 when there are no extras. The values 3 and 4
     * change the initial view states in setUpDevice, and the value is passed on unchanged to the
     * control screen.
     */
    private int fromDevice;
    private BluetoothAdapter mBluetoothAdapter;

    /**
     * The state codes are handled by their values. State 0 and state 1 log and close the screen,
     * state 2 starts a scan and then schedules the check, and any other state only schedules the
     * check.
     */
    private final BLEManager.Delegate delegate = new BLEManager.Delegate<BLEDevice>() {
        @Override
        public void didManagerState(BLEManager manager, int state) {
            if (state == 0) {
                LoggerReport.addLoggerFile("FITKIT unsupported");
                finish();
            } else if (state == 2) {
                LoggerReport.addLoggerFile("FITKIT Power on");
                manager.startScan();
                findTreadmill();
            } else if (state == 1) {
                LoggerReport.addLoggerFile("FITKIT Power off");
                finish();
            } else {
                findTreadmill();
            }
        }

        @Override
        public void didDiscoverDevice(BLEManager manager, BLEDevice device) {
            // A reported device whose type is not 2 is passed over; the delayed check skips it too.
            if (device.type == 2) {
                findTreadmill();
            }
        }

        @Override
        public void didNearestDevice(BLEManager manager, BLEDevice device, int rssi) {
            if (device.type == 2) {
                findTreadmill();
            }
        }

        @Override
        public void didRemoveDevice(BLEManager manager, BLEDevice device, int rssi) {
            if (device.type == 2) {
                findTreadmill();
            }
        }
    };

    private DeviceInfo deviceInfo;
    /**
     * Makes findTreadmill schedule only one delayed check per search. startSearch resets it, so a
     * refresh can schedule a new one.
     */
    private boolean isOneTime;
    private static final int REQUEST_ENABLE_BT = 1;
    private boolean showOverlay = false;

    /**
     * Resets the one-check guard before anything else, so that calling this again from refresh
     * allows a new delayed check.
     */
    public void startSearch() {
        isOneTime = false;
        final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        // Checks if Bluetooth is supported on the device.
        if (mBluetoothAdapter == null) {
            LoggerReport.addLoggerFile(getString(R.string.error_bluetooth_not_supported));
            Toast.makeText(this, R.string.error_bluetooth_not_supported, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // When Bluetooth is off, setUpDevice is put off until onActivityResult reports that the
        // user agreed to turn it on.
        if (!mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        } else {
            setUpDevice();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sync_device);
        ButterKnife.bind(this);

        // Without extras, fromDevice stays 0, showOverlay stays false, session stays null and
        // setToolbar is never called.
        Intent intentMain = getIntent();
        if (intentMain != null) {
            Bundle bundle = intentMain.getExtras();
            if (bundle != null) {
                session = (HomeVideoSession) getIntent().getSerializableExtra("model");
                fromDevice = bundle.getInt("is_from_device");
                String title = bundle.getString("fitness_exercise_cat_title");
                showOverlay = bundle.getBoolean("overlay", false);
                if (!TextUtils.isEmpty(title)) {
                    setToolbar(title);
                } else {
                    setToolbar(App.getInstance().getString(R.string.searching_treedmills_near_you_2));
                }
            }
        }
        // The stored "fitkit" record is read once here. connectDeviceAPI later sends its _id, or
        // null when there is no such record.
        deviceInfo = DBManager.getDeviceByOwnId("fitkit");
        if (fromDevice == 3 || fromDevice == 4)
            tvWaitMsg.setVisibility(View.GONE);
        else
            tvWaitMsg.setVisibility(View.GONE);
        startSearch();
    }

    /**
     * Scanning does not start here. It starts when the delegate reports state 2, or in onStart
     * once the manager exists.
     */
    private void setUpDevice() {
        LoggerReport.addLoggerFile("setUpDevice()--->>");
        if (fromDevice == 3 || fromDevice == 4) {
            rlProgressBarView.setVisibility(View.VISIBLE);
            textViewNoDeviceFound.setVisibility(View.GONE);
            buttonRefresh.setVisibility(View.VISIBLE);
        }
        manager = BLEManager.manager(App.getInstance(), BLEDevice.class);
        if (manager != null)
            manager.setDelegate(delegate);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK for the enable request leaves the screen through
        // onBackPressed, which also stops any scan and cancels the pending check.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_ENABLE_BT) {
                LoggerReport.addLoggerFile("Bluetooth is on");
                setUpDevice();
            } else {
                LoggerReport.addLoggerFile("Bluetooth is off");
                onBackPressed();
            }
        } else {
            LoggerReport.addLoggerFile("Bluetooth is off");
            onBackPressed();
        }
    }

    public void showHideView() {
        LoggerReport.addLoggerFile("Spine Bike BLE device not found");
        rlProgressBarView.setVisibility(View.GONE);
        buttonRefresh.setVisibility(View.VISIBLE);
        textViewNoDeviceFound.setVisibility(View.VISIBLE);
    }

    /**
     * Example: three discovery callbacks arrive at 0 ms, 300 ms and 900 ms. Only the first posts
     * the runnable, which runs at about 2000 ms; the later two do nothing until startSearch clears
     * the flag.
     */
    private void findTreadmill() {
        if (!isOneTime) {
            handler.postDelayed(runnable, 2000);
        }
        isOneTime = true;
    }

    /**
     * The Handler is created while the activity is being constructed, so it posts to that thread's
     * looper and the runnable can update views directly.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // A null or empty device list goes straight to the not-found state.
            if (manager != null && manager.devices != null && manager.devices.size() != 0) {
                try {
                    LoggerReport.addLoggerFile("run SPINE BIKE manager.devices.size() " + manager.devices.size());
                    // The first BLEDevice of type 2 shows the device and returns. Each
                    // non-matching BLEDevice seen before it shows the not-found text. For a list
                    // of [type 1, type 2], the not-found text appears and is then hidden again
                    // when the match is found.
                    for (Object device : manager.devices) {
                        if (device instanceof BLEDevice) {
                            if (((BLEDevice) device).type == 2) {
                                LoggerReport.addLoggerFile("run SPINE BIKE device.type == 2");
                                AppUtil.foundDevice(ivDevice1);
                                rlProgressBarView.setVisibility(View.GONE);
                                buttonRefresh.setVisibility(View.VISIBLE);
                                textViewNoDeviceFound.setVisibility(View.GONE);
                                return;
                            }
                            LoggerReport.addLoggerFile(" run SPINE BIKE loop else");
                            rlProgressBarView.setVisibility(View.GONE);
                            buttonRefresh.setVisibility(View.VISIBLE);
                            textViewNoDeviceFound.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                LoggerReport.addLoggerFile(" run SPINE BIKE BLE device not found");
                rlProgressBarView.setVisibility(View.GONE);
                buttonRefresh.setVisibility(View.VISIBLE);
                textViewNoDeviceFound.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Resumes scanning when the screen becomes visible again, but only after setUpDevice has
     * created the manager.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (manager != null)
            manager.startScan();
    }

    @OnClick(R.id.iv_device_1)
    public void onDeviceClick1() {
        connectDeviceAPI();
    }


    /**
     * Stops scanning and removes the pending check before super.onBackPressed, so the runnable
     * cannot run against a screen that is closing. After this, the handler, runnable and manager
     * are all null.
     */
    @Override
    public void onBackPressed() {
        if (manager != null) {
            manager.stopScan();
            manager = null;
        }
        if (rlProgressBarView != null) {
            rlProgressBarView.setVisibility(View.VISIBLE);
            textViewNoDeviceFound.setVisibility(View.GONE);
            buttonRefresh.setVisibility(View.GONE);
            rlProgressBarView = null;
        }
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            handler = null;
            runnable = null;
        }
        super.onBackPressed();
    }

    @OnClick(R.id.threadmill_refresh)
    public void refresh() {
        startSearch();
    }

    /**
     * showOverlay chooses which control activity opens. The device type, fromDevice and session
     * are passed on, and finish() removes this search screen from the back stack.
     */
    private void launchFsBikeControlScreen(int fromDevice) {
        Bundle bundle = new Bundle();
        Intent intent;
        if (showOverlay) {
            intent = new Intent(this, OneFitPlusFsBikeControlActivity.class);
        } else {
            intent = new Intent(this, FsBikeControlActivity.class);
        }
        bundle.putSerializable("device_type", DeviceType.DEVICE_FS_SPIN_BIKE);
        bundle.putInt("is_from_device", fromDevice);
        bundle.putSerializable("model", session);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * The result arrives through onSuccess or onFailure, because this activity is the
     * APICallHandler given to APICallManager. Without a connection, only a snackbar is shown and
     * no progress bar appears.
     */
    public void connectDeviceAPI() {
        String deviceId = null;
        if (deviceInfo != null) deviceId = deviceInfo._id;
        if (AppUtil.isConnection()) {
            showProgressBar();
            APICallManager<?> callManager = new APICallManager<>(APIType.CONNECT_DEVICE, this);
            callManager.connectDevice(deviceId);
        } else showSnackbar(R.string.msg_network_connection);
    }

    /**
     * The progress bar is always hidden. A null response, or a response for a different API type,
     * leaves the user on this screen.
     */
    @Override
    public void onSuccess(APIType apiType, Object response) {
        hideProgressBar();
        if (response != null && apiType == APIType.CONNECT_DEVICE) {
            // The record is read again here instead of using the field, and it is saved with
            // isConnected set to true before the next screen opens.
            DeviceInfo deviceInfo = DBManager.getDeviceByOwnId("fitkit");
            if (deviceInfo != null) {
                deviceInfo.isConnected = true;
                DBManager.insert(deviceInfo);
            }
            launchFsBikeControlScreen(fromDevice);
        }
    }

    @Override
    public void onFailure(APIType apiType, int code, Errors errors) {
        showSnackbar(errors.errorMessage);
        hideProgressBar();
    }

    /**
     * Cancels the pending check and stops scanning, in case the activity is destroyed without
     * going through onBackPressed.
     */
    @Override
    protected void onDestroy() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            handler = null;
            runnable = null;
        }
        if (manager != null) {
            manager.stopScan();
            manager = null;
        }
        super.onDestroy();
    }
}

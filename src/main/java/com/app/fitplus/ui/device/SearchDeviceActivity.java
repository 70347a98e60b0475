/*
 * Scans for nearby fitness equipment over Bluetooth, lists the matches, and when one is tapped
 * registers it through the view model before opening the control screen that fits it. onCreate
 * reads the session and the "is_from_device" type from the intent. startSearch then checks the
 * adapter, the Bluetooth state, the location permission and GPS, and only after that does
 * setUpDevice start a scan: a BLE scan for types 3 and 4, a classic adapter scan otherwise.
 * Results reach bluetoothDeviceList through the view model's LiveData, and a check five seconds
 * later also reads the manager's devices directly. A tap sets selectedDevice, which getDeviceInfo
 * maps to a stored DeviceInfo; the connect response then marks it connected and opens a screen,
 * using the OneFitPlus variant when the session has a url.
 */
package com.app.fitplus.ui.device;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.databinding.ActivitySearchDeviceBinding;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.di.module.ViewModelFactory;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.device2.EsLinkerControlActivity;
import com.app.fitplus.ui.device.device2.utils.EsLinkerServiceConstant;
import com.app.fitplus.ui.device.device3.RunnerConstant;
import com.app.fitplus.ui.device.device3.RunnerTvControlActivity;
import com.app.fitplus.ui.device.viewmodel.ScanDeviceViewModel;
import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;
import com.app.fitplus.ui.onefitplus.OneFitPlusEsLinkerControlActivity;
import com.app.fitplus.ui.onefitplus.OneFitPlusFsSpinBikeActivity;
import com.app.fitplus.ui.onefitplus.OneFitPlusFsTreadMillActivity;
import com.app.fitplus.ui.onefitplus.OneFitPlusRunnerTvControlActivity;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.LoggerReport;
import com.fithome.bluetooth.BLEDevice;
import com.fithome.bluetooth.BLEManager;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchDeviceActivity extends BaseActivity {
    /**
     * Used in onCreate to build the view model, so it must be set before onCreate runs.
     */
    @Inject
    public ViewModelFactory viewModelFactory;
    /**
     * Holds the same object as ui; ui is this binding cast to the layout's generated type.
     */
    public ViewDataBinding binding;

    private ScanDeviceViewModel viewModel;
    private ActivitySearchDeviceBinding ui;
    /**
     * Shows bluetoothDeviceList. Its tap listener is only attached in setUpDevice, so rows do
     * nothing until a scan has been set up.
     */
    @Inject
    public SearchDeviceListAdapter adapter;

    /**
     * Created in setUpDevice, so it is null until then; handleSearchDevice checks for that.
     */
    private BLEManager manager;
    /**
     * Request code for the system enable-Bluetooth dialog, matched in onActivityResult.
     */
    private static final int REQUEST_ENABLE_BT = 1;

    /**
     * Passed on under "model" to every screen this activity opens; a non-null url selects the
     * OneFitPlus variants.
     */
    private HomeVideoSession session;
    /**
     * Read from the "is_from_device" extra. Types 3 and 4 choose the BLE scan; it also decides
     * which BLE device types are accepted. It stays 0 when the intent has no extras.
     */
    private int selectedDeviceType;
    /**
     * Runs the delayed device check in handleSearchDevice.
     */
    private Handler handler = new Handler();
    /**
     * Rows shown by the adapter; the observers and handleSearchDevice rebuild it as results
     * arrive.
     */
    private List<ScanDevice> bluetoothDeviceList = new ArrayList<>();
    /**
     * Set to the latest scan result by the list observer; handleSearchDevice reads its bleDevice
     * and overwrites it.
     */
    @Inject
    ScanDevice globalScanDevice;
    public static final String TAG = SearchDeviceActivity.class.getSimpleName();

    private BluetoothAdapter mBluetoothAdapter;

    /**
     * Set when a row is tapped: 5 for Runner, 6 for ESLinker, and 2, 1 or 0 for BLE devices. It
     * drives both getDeviceInfo and the screen chosen after connecting. It is 0 until a tap sets
     * it.
     */
    private int selectedDevice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_device);
        // The cast only holds if activity_search_device generates ActivitySearchDeviceBinding.
        ui = (ActivitySearchDeviceBinding) this.binding;
        viewModel = viewModelFactory.create(ScanDeviceViewModel.class);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {

                session = (HomeVideoSession) getIntent().getSerializableExtra("model");
                // getInt returns 0 when the key is absent, so a missing extra behaves like type 0.
                selectedDeviceType = bundle.getInt("is_from_device");
                LoggerReport.addLoggerFile("SearchDevice onCreate  selectedDeviceType: " + selectedDeviceType);

                setToolbar("Searching nearby Devices");
            }
        }
        ui.tvWaitMsg.setVisibility(View.VISIBLE);
        ui.tvSearchBandLevel.setVisibility(View.VISIBLE);
        ui.recyclerViewSpin.setAdapter(adapter);

        // Clears any rows so the screen starts empty before scanning.
        if (bluetoothDeviceList != null && bluetoothDeviceList.size() != 0) {
            bluetoothDeviceList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // getAdapter returns null on hardware without Bluetooth; startSearch handles that by
        // closing the screen.
        final BluetoothManager bluetoothManager =
                (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();

        startSearch();
        setObservables();
        ui.btnRefresh11.setOnClickListener(view -> refresh());
    }


    private void setObservables() {
        // Handles the connect-device response triggered from connectDeviceAPI. With responseData
        // present, it stores the DeviceInfo for selectedDevice as connected and then opens a
        // screen. Example: a tap on BLE type 2 while selectedDeviceType is 3 gives selectedDevice
        // 2, the "spin_bike" record, and FSSpinBikeActivity, or OneFitPlusFsSpinBikeActivity when
        // the session has a url. selectedDevice 0 with a type other than 0 matches no branch, so
        // the screen stays open.
        viewModel.getDeviceInfoResponseLiveData().observe(this, response -> {
            hideProgressBar();
            if (response != null && response.responseData != null) {
                // getDeviceInfo throws for values outside 0, 1, 2, 5 and 6; the tap listener only
                // assigns those values.
                DeviceInfo deviceInfo = getDeviceInfo();
                LoggerReport.addLoggerFile("SearchDevice getDeviceInfoResponseLiveData selectedDevice: " + selectedDevice);
                LoggerReport.addLoggerFile("SearchDevice getDeviceInfoResponseLiveData deviceInfo: " + deviceInfo);
                if (deviceInfo != null) {
                    deviceInfo.isConnected = true;
                    DBManager.insert(deviceInfo);
                }
                Bundle bundle = new Bundle();
                if (selectedDevice == 5) {
                    launchRunnerTwControlScreen();
                } else if (selectedDevice == 6) {
                    launchEsLinkerControlScreen();
                } else if (selectedDevice == 0 && selectedDeviceType == 0) {
                    LoggerReport.addLoggerFile("SearchDevice getDeviceInfoResponseLiveData  selectedDeviceType treadmill: " + selectedDeviceType);
                    Intent intent;
                    if (session != null && session.url != null) {
                        intent = new Intent(SearchDeviceActivity.this, OneFitPlusFsTreadMillActivity.class);
                    } else {
                        intent = new Intent(SearchDeviceActivity.this, FSTreadmillActivity.class);
                    }
                    bundle.putSerializable("model", session);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // Finishing removes the search screen, so back from the control screen does
                    // not return here.
                    finish();
                } else if ((selectedDevice == 2 || selectedDevice == 1)) {
                    LoggerReport.addLoggerFile("SearchDevice getDeviceInfoResponseLiveData  selectedDeviceType SpinBike: " + selectedDeviceType);
                    Intent intent;
                    if (session != null && session.url != null) {
                        intent = new Intent(this, OneFitPlusFsSpinBikeActivity.class);
                    } else {
                        intent = new Intent(this, FSSpinBikeActivity.class);
                    }
                    bundle.putSerializable("model", session);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                }
            } else {
                // A null response or missing responseData closes the search screen without opening
                // anything.
                finish();
            }
        });
        // A true end flag only redraws the adapter.
        viewModel.getOnEndActivityLiveData().observe(this, b -> {
            if (b != null && b) {
                adapter.notifyDataSetChanged();
            }
        });
        // Receives one ScanDevice per result. Classic devices are kept only if their name contains
        // "Runner" or "ESLinker" and no listed device has that name. They are not pushed to the
        // adapter here; the scan-completed observer does that.
        viewModel.getBluetoothDeviceListLiveData().observe(this, new Observer<ScanDevice>() {
            @Override
            public void onChanged(ScanDevice scanDevice) {
                // Kept so that handleSearchDevice can inspect the most recent result.
                globalScanDevice = scanDevice;
                if (globalScanDevice != null && globalScanDevice.bluetoothDevice != null) {
                    String name = scanDevice.bluetoothDevice.getName();
                    Log.i("getBluetoothDeviceListLiveData", "DEVICE : " + "name: " + name +
                            "  mac : " + globalScanDevice.bluetoothDevice.getAddress() + "     type : " + globalScanDevice.bluetoothDevice.getType());
                    if (name != null && ((name.contains("Runner") || name.contains("ESLinker")))) {
                        if (!AppUtil.isDeviceNameExist(bluetoothDeviceList, name)) {
                            bluetoothDeviceList.add(scanDevice);
                        }
                    }
                } else if (globalScanDevice != null && globalScanDevice.bleDevice != null) {
                    // Clearing before the add means a BLE result replaces earlier rows, so the
                    // list holds at most one entry after this block.
                    bluetoothDeviceList.clear();
                    String name = scanDevice.bleDevice.getModule().getName();
                    if (!AppUtil.isBLEDeviceNameExist(bluetoothDeviceList, name)) {
                        LoggerReport.addLoggerFile("SearchDevice getBluetoothDeviceListLiveData ble Device Type: " + globalScanDevice.bleDevice.getType());
                        // Accepted pairs are BLE type 2 with selected type 3, type 1 with type 4,
                        // and type 0 with type 0. Example: type 1 is listed when the selected type
                        // is 4 but dropped when it is 3.
                        if ((globalScanDevice.bleDevice.getType() == 2 && selectedDeviceType == 3) || (globalScanDevice.bleDevice.getType() == 1 && selectedDeviceType == 4)) {
                            bluetoothDeviceList.add(scanDevice);
                        } else if (globalScanDevice.bleDevice.getType() == 0 && selectedDeviceType == 0) {
                            bluetoothDeviceList.add(scanDevice);
                        }
                    }
                    // The searching views are hidden only once there is a row to show.
                    if (bluetoothDeviceList.size() != 0) {
                        ui.progressBarSearchDevice.setVisibility(View.INVISIBLE);
                        ui.appLogo.setVisibility(View.INVISIBLE);
                        ui.tvWaitMsg.setVisibility(View.INVISIBLE);
                        ui.tvSearchBandLevel.setVisibility(View.INVISIBLE);
                    }
                    adapter.updateData(bluetoothDeviceList);
                } else {
                    LoggerReport.addLoggerFile("BLE DEVICE IS GETTING NULL");
                }
            }
        });
        viewModel.getIsDeviceFound().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a false value changes the UI: it shows the no-device message and the
                // refresh button.
                if (!aBoolean) {
                    ui.progressBarSearchDevice.setVisibility(View.INVISIBLE);
                    ui.appLogo.setVisibility(View.INVISIBLE);
                    ui.tvWaitMsg.setVisibility(View.VISIBLE);
                    ui.tvWaitMsg.setText(App.getInstance().getString(R.string.no_device_found));
                    ui.btnRefresh11.setVisibility(View.VISIBLE);
                    ui.tvSearchBandLevel.setVisibility(View.INVISIBLE);

                }
            }
        });
        viewModel.getIsScanCompleted().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Runs on every emission whatever its value, ending the searching state. This is
                // where collected classic-device rows reach the adapter.
                ui.progressBarSearchDevice.setVisibility(View.INVISIBLE);
                ui.appLogo.setVisibility(View.INVISIBLE);
                ui.tvWaitMsg.setVisibility(View.VISIBLE);
                ui.tvSearchBandLevel.setVisibility(View.INVISIBLE);
                if (bluetoothDeviceList != null && bluetoothDeviceList.size() != 0) {
                    if (adapter != null) {
                        adapter.updateData(bluetoothDeviceList);
                    }
                }

            }
        });
    }

    /**
     * Checks run in order: no adapter shows a toast and closes; Bluetooth off asks the system to
     * enable it, and the result goes to onActivityResult; Bluetooth on requests fine location
     * through Dexter.
     */
    public void startSearch() {
        if (mBluetoothAdapter == null) {
            LoggerReport.addLoggerFile(getString(R.string.error_bluetooth_not_supported));
            Toast.makeText(this, R.string.error_bluetooth_not_supported, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Ask the user to turn Bluetooth on when it is off.
        if (!mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        } else {
            Dexter.withActivity(this).withPermission(Manifest.permission.ACCESS_FINE_LOCATION).withListener(new PermissionListener() {
                @Override
                public void onPermissionGranted(PermissionGrantedResponse response) {
                    if (response.getPermissionName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        // Scanning starts only when location is on; otherwise gpsAlert is shown
                        // and setUpDevice is not called.
                        if (!isGpsEnable()) {
                            gpsAlert();
                        } else {
                            setUpDevice();
                        }
                    }
                }

                @Override
                public void onPermissionDenied(PermissionDeniedResponse response) {
                    if (response.getPermissionName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        // A denial leaves the scan unstarted. Accepting the dialog opens the app's
                        // permission settings so the user can grant access there.
                        DialogUtils.showAlert(
                                SearchDeviceActivity.this,
                                getString(R.string.permission_rationale_title),
                                getString(R.string.permission_rationale_message),
                                getString(android.R.string.ok),
                                getString(android.R.string.cancel),
                                accepted -> {
                                    if (accepted) { // will open the application setting screen
                                        AppUtil.openAppPermissionScreen(SearchDeviceActivity.this);
                                    }
                                });
                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                    if (permission.getName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        // Continuing the token lets Dexter show the system prompt again; without
                        // it the pending request is not resumed.
                        token.continuePermissionRequest();
                    }

                }
            }).withErrorListener(error -> Log.d("HHHH", "onError: " + error.name())).check();
        }
    }

    /**
     * Shows the searching views, creates the BLE manager with the application context, and starts
     * the scan that matches selectedDeviceType. It then schedules the five-second check and
     * attaches the tap listener. refresh leads back here through startSearch, and each call posts
     * another delayed check and replaces the listener.
     */
    private void setUpDevice() {
        LoggerReport.addLoggerFile("setUpDevice()--->>");
        ui.progressBarSearchDevice.setVisibility(View.VISIBLE);
        ui.appLogo.setVisibility(View.VISIBLE);
        manager = BLEManager.manager(App.getInstance(), BLEDevice.class);

        if (selectedDeviceType == 3 || selectedDeviceType == 4) {
            LoggerReport.addLoggerFile("SearchDevice setUpDevice: " + "bleDevice");
            viewModel.setupDevice(manager);
        } else {
            LoggerReport.addLoggerFile("SearchDevice setUpDevice: " + "bluetoothAdapter");
            viewModel.setupBluetoothDevice(manager, mBluetoothAdapter);
        }
        handleSearchDevice();
        // Maps the tapped row to selectedDevice, logs an analytics event carrying the name and
        // MAC, and then calls connectDeviceAPI. For a classic device whose name contains neither
        // keyword, or a null row, selectedDevice keeps its earlier value and the connect call
        // still runs.
        adapter.setSearchListener((scanDevice, position) -> {
            LoggerReport.addLoggerFile("SearchDevice setSearchListener: " + "onclickItem");
            if (scanDevice != null && scanDevice.bluetoothDevice != null) {
                String name = scanDevice.bluetoothDevice.getName();
                String mac = scanDevice.bluetoothDevice.getAddress();
                Bundle bundle = new Bundle();
                bundle.putString("Class_Name", TAG);
                bundle.putString("Treadmill_id", name);
                bundle.putString("Treadmill_mac", mac);
                FAManager.addEvent(bundle, "OFPLive_On_Click_Device");
                LoggerReport.addLoggerFile("SearchDevice bluetoothDevice name: " + name);
                if (!TextUtils.isEmpty(name) && name.contains("Runner")) {
                    // The MAC is kept in RunnerConstant's static field for use after this screen
                    // closes.
                    RunnerConstant.macAddressOfRunnerTv = scanDevice.bluetoothDevice.getAddress();
                    selectedDevice = 5;
                } else if (!TextUtils.isEmpty(name) && name.contains("ESLinker")) {
                    // Same as the Runner case, but the address goes to EsLinkerServiceConstant's
                    // static field.
                    EsLinkerServiceConstant.mapAddressOfEsLinker = scanDevice.bluetoothDevice.getAddress();
                    selectedDevice = 6;
                } else {
                    LoggerReport.addLoggerFile("Search Treadmill Adapter : Device is not valid");
                }
            } else if (scanDevice != null && scanDevice.bleDevice != null) {
                LoggerReport.addLoggerFile("SearchDevice bleDevice type: " + scanDevice.bleDevice.getType());
                // Example: selected type 4 with BLE type 1 gives 1. Any pair other than 3/2 or 4/1
                // falls to 0, which maps to the "fitkit" record.
                if (selectedDeviceType == 3 && scanDevice.bleDevice.getType() == 2) {
                    selectedDevice = 2;
                } else if (selectedDeviceType == 4 && scanDevice.bleDevice.getType() == 1) {
                    selectedDevice = 1;
                } else {
                    selectedDevice = 0;
                }
            }
            connectDeviceAPI();
        });
    }

    private void handleSearchDevice() {
        // Runs 5000 ms after setup. If the latest result has no bleDevice (for example on the
        // classic scan path), it stops the view model scan and returns. Otherwise it reads the
        // manager's devices directly.
        handler.postDelayed(() -> {

            if (globalScanDevice.bleDevice == null) {
                LoggerReport.addLoggerFile("SearchDeviceActivity handleSearchDevice bluetooth device null");
                viewModel.stop();
                return;
            }

            if (manager != null && manager.devices.size() != 0) {
                // manager.devices is iterated as plain Objects, so the instanceof check keeps only
                // BLEDevice entries.
                for (Object device : (manager.devices)) {
                    if (device instanceof BLEDevice) {
                        BLEDevice bleDevice = (BLEDevice) device;
                        LoggerReport.addLoggerFile("SearchDeviceActivity handleSearchDevice device type :" + bleDevice.getType());
                        // Each pass clears the list and overwrites globalScanDevice.bleDevice, so
                        // only the last BLEDevice in manager.devices can remain listed, and only
                        // if its type matches selectedDeviceType.
                        globalScanDevice.bleDevice = bleDevice;

                        ui.progressBarSearchDevice.setVisibility(View.GONE);
                        ui.tvSearchBandLevel.setVisibility(View.INVISIBLE);
                        ui.tvWaitMsg.setVisibility(View.INVISIBLE);
                        ui.appLogo.setVisibility(View.INVISIBLE);
                        bluetoothDeviceList.clear();
                        adapter.updateData(bluetoothDeviceList);
                        // Stops the scan once the manager holds devices, so the list does not
                        // change further.
                        manager.stopScan();

                        if ((globalScanDevice.bleDevice.getType() == 2 && selectedDeviceType == 3) || (globalScanDevice.bleDevice.getType() == 1 && selectedDeviceType == 4)) {
                            bluetoothDeviceList.add(globalScanDevice);
                        } else if (globalScanDevice.bleDevice.getType() == 0 && selectedDeviceType == 0) {
                            bluetoothDeviceList.add(globalScanDevice);
                        } else {
                            LoggerReport.addLoggerFile("SearchDeviceActivity handleSearchDevice device type else :");
                            // A device type that does not match the selected type shows the
                            // no-device message.
                            ui.tvWaitMsg.setVisibility(View.VISIBLE);
                            ui.appLogo.setVisibility(View.INVISIBLE);
                            ui.tvSearchBandLevel.setVisibility(View.INVISIBLE);
                            ui.tvWaitMsg.setText(getString(R.string.no_device_found));
                            ui.progressBarSearchDevice.setVisibility(View.GONE);

                        }
                    }
                }
            } else {
                // Reached when manager is null or has no devices; shows the same no-device state.
                LoggerReport.addLoggerFile("SearchDeviceActivity handleSearchDevice manager null");
                ui.tvWaitMsg.setVisibility(View.VISIBLE);
                ui.appLogo.setVisibility(View.INVISIBLE);
                ui.tvSearchBandLevel.setVisibility(View.INVISIBLE);
                ui.tvWaitMsg.setText(getString(R.string.no_device_found));
                ui.progressBarSearchDevice.setVisibility(View.GONE);
            }
        }, 5000);
    }

    @Override
    protected void onDestroy() {
        // Drops the handler reference before the activity is torn down.
        if (handler != null) {
            handler = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Stops the view model's scan before leaving; onActivityResult also comes here when
        // Bluetooth is not enabled.
        viewModel.stop();
        super.onBackPressed();
    }

    /**
     * Empties the list and restores the searching views. It then either asks to enable Bluetooth
     * again or repeats startSearch, which re-checks permission and GPS. A null adapter goes to
     * startSearch, which closes the screen.
     */
    public void refresh() {
        if (bluetoothDeviceList != null && bluetoothDeviceList.size() != 0) {
            bluetoothDeviceList.clear();
            adapter.notifyDataSetChanged();
        }
        ui.tvSearchBandLevel.setVisibility(View.VISIBLE);
        ui.progressBarSearchDevice.setVisibility(View.VISIBLE);
        ui.appLogo.setVisibility(View.VISIBLE);
        ui.tvWaitMsg.setVisibility(View.INVISIBLE);
        if (mBluetoothAdapter != null && !mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        } else {
            LoggerReport.addLoggerFile("Bluetooth is enable");
            startSearch();
        }
    }

    /**
     * Uses the _id of the stored DeviceInfo for selectedDevice as the device id. If online with a
     * non-empty id, it shows progress and calls connectDevice, and the response observer handles
     * the result. An empty id is only logged; offline shows a snackbar. getDeviceInfo can throw
     * before any of this if selectedDevice is unmapped.
     */
    public void connectDeviceAPI() {
        String deviceId = null;
        DeviceInfo deviceInfo = getDeviceInfo();
        if (deviceInfo != null) {
            deviceId = deviceInfo._id;
        }
        if (AppUtil.isConnection()) {
            if (!TextUtils.isEmpty(deviceId)) {
                showProgressBar();
                viewModel.connectDevice(deviceId);
            } else {
                LoggerReport.addLoggerFile(TAG + "  connectDeviceAPI : deviceId is null");
            }
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for REQUEST_ENABLE_BT goes straight to setUpDevice rather than through
        // startSearch. Any other request code, or a cancelled result, calls onBackPressed, which
        // stops the scan and leaves.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_ENABLE_BT) {
                LoggerReport.addLoggerFile("Bluetooth is enable");
                setUpDevice();
            } else {
                LoggerReport.addLoggerFile("Bluetooth is not enable");
                onBackPressed();
            }
        } else {
            LoggerReport.addLoggerFile("Bluetooth is not enable");
            onBackPressed();
        }
    }

    /**
     * Maps selectedDevice to a local DeviceInfo key: 0 "fitkit", 1 "Ellipticals", 2 "spin_bike",
     * and both 5 and 6 "rpm_fitness". Any other value, such as 3 or 4, throws
     * IllegalStateException. The lookup result may be null, and both callers check for that.
     */
    public DeviceInfo getDeviceInfo() {
        DeviceInfo deviceInfo;
        switch (selectedDevice) {
            case 0:
                deviceInfo = DBManager.getDeviceByOwnId("fitkit");
                break;
            case 1:
                deviceInfo = DBManager.getDeviceByOwnId("Ellipticals");
                break;
            case 2:
                deviceInfo = DBManager.getDeviceByOwnId("spin_bike");
                break;
            case 5:
            case 6:
                deviceInfo = DBManager.getDeviceByOwnId("rpm_fitness");
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + selectedDevice);
        }
        return deviceInfo;
    }

    /**
     * Opens the Runner TV control screen, passing the session under "model". The OneFitPlus
     * variant is used when the session has a url. Finishing removes this screen from the back
     * stack.
     */
    private void launchRunnerTwControlScreen() {
        Bundle bundle = new Bundle();
        Intent intent;
        if (session != null && session.url != null) {
            intent = new Intent(SearchDeviceActivity.this, OneFitPlusRunnerTvControlActivity.class);
        } else {
            intent = new Intent(SearchDeviceActivity.this, RunnerTvControlActivity.class);
        }
        bundle.putSerializable("model", session);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * Same pattern as launchRunnerTwControlScreen, but for the ESLinker control screens.
     */
    private void launchEsLinkerControlScreen() {
        Bundle bundle = new Bundle();
        Intent intent;
        if (session != null && session.url != null) {
            intent = new Intent(SearchDeviceActivity.this, OneFitPlusEsLinkerControlActivity.class);
        } else {
            intent = new Intent(SearchDeviceActivity.this, EsLinkerControlActivity.class);
        }
        bundle.putSerializable("model", session);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }
}

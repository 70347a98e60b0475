/*
 * Scans for nearby Bluetooth LE fitness machines and lets the user pick one to connect to.
 * onCreate reads the launch extras, sets the toolbar text from is_from_device, and checks that
 * Bluetooth exists and is on, asking the system to turn it on if needed. Once Bluetooth is on,
 * setUpDevice asks for fine location, checks GPS and starts a ScanRunnerTvDevice scan, whose
 * callbacks fill bluetoothDeviceList and refresh the adapter when the scanner stops. Tapping a
 * Runner or ESLinker device stores its address in a shared static and calls the connect API, and
 * success marks the stored rpm_fitness record connected and opens the matching control screen; FS-
 * devices open the sync screen directly.
 */
package com.app.fitplus.ui.device;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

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
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.device1.treadmill.SyncFsDeviceActivity;
import com.app.fitplus.ui.device.device2.EsLinkerControlActivity;
import com.app.fitplus.ui.device.device2.utils.EsLinkerServiceConstant;
import com.app.fitplus.ui.device.device3.RunnerConstant;
import com.app.fitplus.ui.device.device3.RunnerTvControlActivity;
import com.app.fitplus.ui.device.device3.ScanRunnerTvDevice;
import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;
import com.app.fitplus.ui.onefitplus.OneFitPlusEsLinkerControlActivity;
import com.app.fitplus.ui.onefitplus.OneFitPlusRunnerTvControlActivity;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DeviceType;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.LoggerReport;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity class is used to connect to the Treadmill machines.
 */
public class SearchTreadmillsListActivity extends BaseActivity implements APICallHandler {

    public static final String TAG = "SearchTreadmillsListActivity";
    /**
     * Request code for the enable-Bluetooth prompt; onActivityResult goes on to scanning only when
     * the result carries this code together with RESULT_OK.
     */
    private static final int REQUEST_ENABLE_BT = 1;
    @BindView(R.id.rv_band_devices)
    RecyclerView rv_band_devices;
    @BindView(R.id.tv_search_band_level)
    TextView tv_search_band_level;
    @BindView(R.id.progress_bar_search_device)
    ProgressBar progressBar;
    @BindView(R.id.app_logo)
    ImageView app_logo;
    @BindView(R.id.tv_wait_msg)
    TextView tvWaitMsg;
    @BindView(R.id.btnRefresh11)
    AppCompatButton btnRefresh;
    /**
     * Filled by the scan callbacks and emptied on refresh; entries are unique by device name,
     * checked through isDeviceNameExist.
     */
    private final List<BluetoothDevice> bluetoothDeviceList = new ArrayList<>();
    private SearchTreadmillsListAdapter adapter;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Value of the is_from_device extra, which picks the toolbar text and the visibility of the
     * wait message and is forwarded to the next screen; it stays 0 when there is no launch intent.
     */
    private int fromDevice;
    private String title;
    private HomeVideoSession session;
    /**
     * When true, Runner and ESLinker taps open the OneFitPlus control screens instead of the
     * standard ones; the value is also forwarded to the FS- sync screen.
     */
    private boolean showOverlay = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_treadmills_list);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            session = (HomeVideoSession) getIntent().getSerializableExtra("model");
            // getInt returns 0 when the key is absent, which selects the first branch of the
            // toolbar choice below.
            fromDevice = bundle.getInt("is_from_device");
            title = bundle.getString("fitness_exercise_cat_title");
            showOverlay = bundle.getBoolean("overlay");
        }
        LoggerReport.addLoggerFile("SearchTreadmillList : " + fromDevice);
        // Example: a value of 3 gives the spin-bike toolbar text and 4 the ellipticals text; any
        // other non-zero value falls back to the treadmill text, and only 0 uses a passed-in title
        // and shows the wait message.
        if (fromDevice == 0) {
            if (!TextUtils.isEmpty(title))
                setToolbar(title);
            else
                setToolbar(getString(R.string.searching_treedmills_near_you));
            tvWaitMsg.setVisibility(View.VISIBLE);
        } else if (fromDevice == 3)
            setToolbar(getString(R.string.searching_spin_bike_near_you));
        else if (fromDevice == 4)
            setToolbar(getString(R.string.searching_ellipticals_near_you));
        else
            setToolbar(getString(R.string.searching_treedmills_near_you));

        tv_search_band_level.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        app_logo.setVisibility(View.VISIBLE);
        setListAdapter();
        if (bluetoothDeviceList != null && bluetoothDeviceList.size() != 0) {
            bluetoothDeviceList.clear();
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }

        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        // getAdapter returns null on hardware without Bluetooth, and that case is handled next by
        // finishing the activity.
        mBluetoothAdapter = bluetoothManager.getAdapter();

        // Ensures Bluetooth is available on the device and it is enabled. If not,
        // displays a dialog requesting user permission to enable Bluetooth.
        // Checks if Bluetooth is supported on the device.
        if (mBluetoothAdapter == null) {
            LoggerReport.addLoggerFile(getString(R.string.error_bluetooth_not_supported));
            Toast.makeText(this, R.string.error_bluetooth_not_supported, Toast.LENGTH_SHORT).show();
            finish();
            return;
        } else {
            if (!mBluetoothAdapter.isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // Scanning waits for onActivityResult, which calls setUpDevice once the user
                // accepts.
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            } else {
                LoggerReport.addLoggerFile("Bluetooth is enable");
                setUpDevice();
            }
        }
    }

    //setting the Recycler view adapter
    private void setListAdapter() {
        adapter = new SearchTreadmillsListAdapter(bluetoothDeviceList);
        rv_band_devices.setAdapter(adapter);

        // The name is matched in the order Runner, ESLinker, FS-, so a name containing more than
        // one marker is handled by the first match. Every tap is logged as an analytics event
        // first, including taps on names that match none of them.
        adapter.setSearchListener(device -> {
            if (device != null) {
                String mDeviceName = device.getName();
                String macAddress = device.getAddress();
                Bundle bundle = new Bundle();
                bundle.putString("Class_Name", TAG);
                bundle.putString("Treadmill_id", mDeviceName);
                bundle.putString("Treadmill_mac", macAddress);
                FAManager.addEvent(bundle, "OFPLive_On_Click_Device");
                if (!TextUtils.isEmpty(mDeviceName) && mDeviceName.contains("Runner")) {
                    // Stored in a shared static before the connect call, because the control
                    // screen is opened later from onSuccess, which no longer has the device at
                    // hand.
                    RunnerConstant.macAddressOfRunnerTv = device.getAddress();
                    connectDevice3API();
                } else if (!TextUtils.isEmpty(mDeviceName) && mDeviceName.contains("ESLinker")) {
                    EsLinkerServiceConstant.mapAddressOfEsLinker = device.getAddress();
                    connectDevice2API();
                } else if (!TextUtils.isEmpty(mDeviceName) && mDeviceName.contains("FS-")) {
                    // FS- devices skip the connect API and open the sync screen right away.
                    loadFsDeviceScreen();
                } else {
                    LoggerReport.addLoggerFile("Search Treadmill Adapter : Device is not valid");
                }
            }
        });
    }


    @OnClick(R.id.btnRefresh11)
    void onClickRefresh() {
        tv_search_band_level.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        app_logo.setVisibility(View.VISIBLE);
        // Puts back the searching text that setStatus replaced with the no-device message.
        tvWaitMsg.setText(App.getInstance().getString(R.string.text_band_searching_device));
        if (bluetoothDeviceList != null && bluetoothDeviceList.size() != 0) {
            bluetoothDeviceList.clear();
            adapter.notifyDataSetChanged();
        }
        // Ensures Bluetooth is available on the device and it is enabled. If not,
        // displays a dialog requesting user permission to enable Bluetooth.
        if (mBluetoothAdapter != null && !mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        } else {
            LoggerReport.addLoggerFile("Bluetooth is enable");
            setUpDevice();
        }
    }


    // Checks the location permission and starts scanning for BLE devices
    private void setUpDevice() {

        // For is_from_device 0, the wait message shown in onCreate is hidden when setup starts,
        // and scanBleDevice shows it again if nothing is found.
        if (fromDevice == 0)
            tvWaitMsg.setVisibility(View.GONE);

        // A scan starts only after a grant with location services on; a grant with GPS off shows
        // gpsAlert and does not scan here.
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {

                        if (response.getPermissionName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            if (!isGpsEnable()) {
                                gpsAlert();
                            } else {
                                scanBleDevice();
                            }
                        }
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (response.getPermissionName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            // After a denial, a dialog offers the app's permission settings
                            // through OK; no scan starts on this path.
                            DialogUtils.showAlert(SearchTreadmillsListActivity.this,
                                    getString(R.string.permission_rationale_title),
                                    getString(R.string.permission_rationale_message),
                                    getString(android.R.string.ok),
                                    getString(android.R.string.cancel), confirmed -> {
                                        if (confirmed) {
                                            AppUtil.openAppPermissionScreen(SearchTreadmillsListActivity.this);
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        if (permission.getName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            // Continuing the request shows the system permission prompt again
                            // instead of leaving the request pending.
                            token.continuePermissionRequest();
                        }
                    }
                })
                .withErrorListener(error -> Log.d("HHHH", "onError: " + error.name()))
                .check();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result other than OK, or an OK result for another request code, closes the screen
        // through onBackPressed.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_ENABLE_BT) {
                LoggerReport.addLoggerFile("Bluetooth is enable");
                setUpDevice();
            } else {
                LoggerReport.addLoggerFile("Bluetooth is not enable");
                onBackPressed();
            }
        } else {
            // User chose not to enable Bluetooth.
            LoggerReport.addLoggerFile("Bluetooth is not enable");
            onBackPressed();
        }
    }


    private void scanBleDevice() {
        //Scanning for devices
        LoggerReport.addLoggerFile("Device Scanning...");
        // setAddress runs for each device found, setStatus reports found or not found, and
        // isScannerStopped runs when the scan ends. The list reaches the adapter only in the stop
        // callback, so nothing appears while the scan runs.
        new ScanRunnerTvDevice(this, new ScanRunnerTvDevice.SearchListener() {
            @Override
            public void setAddress(BluetoothDevice bluetoothDevice) {
                if (bluetoothDevice != null) {
                    String name = bluetoothDevice.getName();
                    String mac = bluetoothDevice.getAddress();
                    int type = bluetoothDevice.getType();
                    LoggerReport.addLoggerFile("DEVICE : name: " + name + "  mac : " + mac + "     type : " + type);
                    Log.i("BBBBB", "DEVICE : name: " + name + "  mac : " + mac + "     type : " + type);
                    // Example: a device named FS-1234 passes this filter, while one with a null
                    // name or none of the three markers is only logged. A device with the same
                    // name as one already listed is dropped even if its address differs.
                    if (name != null && (name.contains("Runner") || name.contains("ESLinker") || name.contains("FS-"))) {
                        if (!isDeviceNameExist(bluetoothDeviceList, name))
                            bluetoothDeviceList.add(bluetoothDevice);
                    }
                } else {
                    LoggerReport.addLoggerFile("BLE DEVICE IS GETTING NULL");
                }
            }

            @Override
            public void setStatus(String status) {
                // Any status other than exactly FOUND switches to the empty state and shows the
                // refresh button.
                if (status.equals("FOUND") == false) {
                    progressBar.setVisibility(View.INVISIBLE);
                    tv_search_band_level.setVisibility(View.INVISIBLE);
                    app_logo.setVisibility(View.INVISIBLE);
                    tvWaitMsg.setVisibility(View.VISIBLE);
                    tvWaitMsg.setText(App.getInstance().getString(R.string.no_device_found));
                    btnRefresh.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void isScannerStopped(boolean stopped) {
                // The searching widgets are hidden whether or not any devices were found.
                progressBar.setVisibility(View.INVISIBLE);
                tv_search_band_level.setVisibility(View.INVISIBLE);
                app_logo.setVisibility(View.INVISIBLE);

                if (bluetoothDeviceList != null && bluetoothDeviceList.size() != 0) {
                    if (adapter != null)
                        adapter.updateData(bluetoothDeviceList);
                } else {
                    // Reuses setStatus to show the empty state, since NOT FOUND is not equal to
                    // FOUND.
                    setStatus("NOT FOUND");
                    LoggerReport.addLoggerFile("Treadmill device not found");
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Back always closes the screen, and onActivityResult also calls this to leave when
        // Bluetooth stays off.
        finish();
    }

    //Launching Fs Devices
    private void loadFsDeviceScreen() {
        Intent intent = new Intent(this, SyncFsDeviceActivity.class);
        Bundle bundle = new Bundle();

        // For flows other than the bike ones, the connected state of the stored fitkit record
        // decides the is_from_device value that is forwarded.
        DeviceInfo infoHolder = DBManager.getDeviceByOwnId("fitkit");
        // Example: fromDevice 3 forwards 3 with the title Spin Bike. fromDevice 0 forwards 0 if
        // the fitkit record exists and is connected, and 1 otherwise, with the title FITKIT.
        if (fromDevice == 3 || fromDevice == 4) {
            bundle.putInt("is_from_device", fromDevice);
            if (fromDevice == 3)
                bundle.putString("fitness_exercise_cat_title", "Spin Bike");
            else if (fromDevice == 4)
                bundle.putString("fitness_exercise_cat_title", "Ellipticals");
        } else {
            if (infoHolder != null && infoHolder.isConnected)
                bundle.putInt("is_from_device", 0);
            else
                bundle.putInt("is_from_device", 1);
            bundle.putString("fitness_exercise_cat_title", "FITKIT");
        }
        bundle.putBoolean("overlay", showOverlay);
        bundle.putSerializable("model", session);
        intent.putExtras(bundle);
        startActivity(intent);
        // Finishing takes this screen off the back stack, so Back from the sync screen does not
        // return to the search list.
        finish();
    }

    //Launching RunnerTV Devices
    private void launchRunnerTwControlScreen() {
        Bundle bundle = new Bundle();
        Intent intent;
        // showOverlay picks the OneFitPlus variant of the Runner control screen, and both variants
        // receive the same extras.
        if (showOverlay)
            intent = new Intent(this, OneFitPlusRunnerTvControlActivity.class);
        else
            intent = new Intent(this, RunnerTvControlActivity.class);
        bundle.putSerializable("device_type", DeviceType.DEVICE_RUNNER_TV);
        bundle.putInt("is_from_device", fromDevice);
        bundle.putSerializable("model", session);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    //Launching EsLinker Devices
    private void launchEsLinkerControlScreen() {
        Bundle bundle = new Bundle();
        Intent intent;
        // Same choice as for Runner, here between the two ESLinker control screens.
        if (showOverlay)
            intent = new Intent(this, OneFitPlusEsLinkerControlActivity.class);
        else
            intent = new Intent(this, EsLinkerControlActivity.class);
        bundle.putSerializable("device_type", DeviceType.DEVICE_ES_LINKER_TV);
        bundle.putInt("is_from_device", fromDevice);
        bundle.putSerializable("model", session);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    //Call connect Device3 api
    public void connectDevice3API() {
        // The API receives only the _id of the stored rpm_fitness record, or null when there is no
        // such record; the tapped device is known only through the static address set earlier.
        DeviceInfo infoHolder = DBManager.getDeviceByOwnId("rpm_fitness");
        String uniqueId = null;
        if (infoHolder != null) {
            uniqueId = infoHolder._id;
        }
        String id = uniqueId;
        // Without a network connection only a snackbar is shown, and the user stays on the list.
        if (AppUtil.isConnection()) {
            showProgressBar();
            // The result comes back through onSuccess or onFailure of this activity, tagged
            // CONNECT_DEVICE_3 so onSuccess opens the Runner screen.
            APICallManager<?> callManager = new APICallManager<>(APIType.CONNECT_DEVICE_3, this);
            callManager.connectDevice(id);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    //Call connect Device2 api
    public void connectDevice2API() {
        DeviceInfo infoHolder = DBManager.getDeviceByOwnId("rpm_fitness");
        String uniqueId = null;
        if (infoHolder != null) {
            uniqueId = infoHolder._id;
        }
        String id = uniqueId;
        if (AppUtil.isConnection()) {
            showProgressBar();
            // Same flow as connectDevice3API; only the API type differs, and it makes onSuccess
            // open the ESLinker screen.
            APICallManager<?> callManager = new APICallManager<>(APIType.CONNECT_DEVICE_2, this);
            callManager.connectDevice(id);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    @Override
    public void onSuccess(APIType type, Object data) {
        hideProgressBar();
        // A null payload hides the progress indicator but neither marks the record nor opens a
        // screen, so the user stays on the list.
        if (data != null) {
            switch (type) {
                case CONNECT_DEVICE_3:
                    DeviceInfo infoHolder = DBManager.getDeviceByOwnId("rpm_fitness");
                    if (infoHolder != null) {
                        // The connected flag is saved back to the database before the control
                        // screen opens and this activity finishes.
                        infoHolder.isConnected = true;
                        DBManager.insert(infoHolder);
                    }
                    launchRunnerTwControlScreen();
                    break;

                case CONNECT_DEVICE_2:
                    DeviceInfo infoHolder2 = DBManager.getDeviceByOwnId("rpm_fitness");
                    if (infoHolder2 != null) {
                        infoHolder2.isConnected = true;
                        DBManager.insert(infoHolder2);
                    }
                    launchEsLinkerControlScreen();
                    break;

            }
        }
    }

    @Override
    public void onFailure(APIType type, int statusCode, Errors error) {
        // The error text is shown and the user stays on the list to try again.
        showSnackbar(error.errorMessage);
        hideProgressBar();
    }

    /**
     * Compares names exactly and in order; names are only added after a null check, so every entry
     * has a name to compare.
     */
    public boolean isDeviceNameExist(List<BluetoothDevice> bluetoothDeviceList, String deviceName) {
        for (BluetoothDevice device : bluetoothDeviceList) {
            if (device.getName().equals(deviceName)) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Searches for the treadmill over Bluetooth and moves the user on to its control screen. On
 * creation it reads the is_from_device extra, checks the Bluetooth adapter, asks the user to turn
 * Bluetooth on when it is off, and then starts a ScanEsLinkerDevice. The scanner's listener stores
 * the found address in a shared static field and schedules a delayed runnable. In setup mode
 * (extra 0) that runnable opens EsLinkerControlActivity directly; otherwise it shows the found
 * device, and tapping it calls the connect API, whose success marks the stored device as connected
 * before opening the control screen.
 */
package com.app.fitplus.ui.device.device2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.device2.utils.EsLinkerServiceConstant;
import com.app.fitplus.ui.device.device2.utils.ScanEsLinkerDevice;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DeviceType;
import com.app.fitplus.utils.LoggerReport;

/**
 * This activity is used when user first time connect threadmill to app.
 */
public class SyncEsLinkerActivity extends BaseActivity implements APICallHandler {

    /**
     * The request code checked in onActivityResult; an OK result under any other code still makes
     * the activity back out.
     */
    private static final int REQUEST_ENABLE_BT = 1;
    @BindView(R.id.threadmill_refresh)
    Button refresh;
    @BindView(R.id.iv_device_2)
    ImageView ivDevice2;
    @BindView(R.id.threadmill_progress)
    RelativeLayout prg;
    @BindView(R.id.threadmill_failedTxt)
    TextView threadmillTxt;

    @BindView(R.id.tv_wait_msg)
    TextView tvWaitMsg;

    private BluetoothAdapter mBluetoothAdapter;
    private ScanEsLinkerDevice scanDevice;

    private DeviceInfo deviceInfo;

    /**
     * A handler on the creating thread's looper; onBackPressed sets it to null, after which
     * launchEsDevice posts nothing.
     */
    private Handler handler = new Handler();


    /**
     * 0 selects the first-time setup flow and any other value selects the search flow; only 1 also
     * shows the progress view in setUpDevice.
     */
    private int fromDevice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sync_device);
        ButterKnife.bind(this);

        startThreadmillActivity();
    }


    /**
     * Runs on create and again on every refresh tap, so each call reads the extras again and
     * starts a new scan.
     */
    public void startThreadmillActivity() {
        setToolbar(getString(R.string.searching_treedmills_near_you));
        // Kept for connectDeviceAPI; if this is null, the connect call sends a null id.
        deviceInfo = DBManager.getDeviceByOwnId("rpm_fitness");


        Intent fromDevice = getIntent();

        // Without an intent the field keeps its earlier value, which is 0 (setup mode) on the
        // first run.
        if (fromDevice != null)
            this.fromDevice = fromDevice.getExtras().getInt("is_from_device");

        if (this.fromDevice == 0) {
            setToolbar(getString(R.string.setup_device));
            tvWaitMsg.setVisibility(View.VISIBLE);
        } else {
            setToolbar(getString(R.string.searching_treedmills_near_you));
            tvWaitMsg.setVisibility(View.GONE);
        }


        BluetoothManager mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);

        mBluetoothAdapter = mBluetoothManager.getAdapter();

        // No adapter means the phone has no Bluetooth, so the error is logged and shown and the
        // activity closes before any scan starts.
        if (mBluetoothAdapter == null) {
            LoggerReport.addLoggerFile(getString(R.string.error_bluetooth_not_supported));
            Toast.makeText(this, R.string.error_bluetooth_not_supported, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // When Bluetooth is off, the scan waits for the user's answer in onActivityResult;
        // otherwise it starts at once.
        if (!mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        } else {
            setUpDevice();
        }

    }

    /**
     * The progress view is shown only for value 1; setup mode shows the wait message instead.
     */
    private void setUpDevice() {
        if (fromDevice == 1) {
            prg.setVisibility(View.VISIBLE);
            threadmillTxt.setVisibility(View.GONE);
            refresh.setVisibility(View.GONE);
        }
        scanBleDevice();
    }

    /**
     * Only an OK result for the enable request goes on to the scan. A refusal, or an OK for any
     * other request, goes through onBackPressed and its teardown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_ENABLE_BT) {
                LoggerReport.addLoggerFile("Bluetooth is on");
                setUpDevice();
            } else {
                onBackPressed();
            }
        } else {
            LoggerReport.addLoggerFile("Bluetooth is off");
            onBackPressed();
        }
    }

    /**
     * Creating the scanner starts the search; its listener reports the found address and the scan
     * status.
     */
    private void scanBleDevice() {
        scanDevice = new ScanEsLinkerDevice(SyncEsLinkerActivity.this, new ScanEsLinkerDevice.SearchListener() {
            @Override
            public void setAddress(String address) {
                // The address goes into a static field shared with the other ES Linker code, so it
                // stays set after this activity ends.
                EsLinkerServiceConstant.mapAddressOfEsLinker = address;
                launchEsDevice();
            }

            @Override
            public void setStatus(String status) {
                // Any status other than FOUND counts as a failure and shows the retry button and
                // the failed text; FOUND only hides the progress view.
                if (!status.equals("FOUND")) {
                    prg.setVisibility(View.GONE);
                    refresh.setVisibility(View.VISIBLE);
                    threadmillTxt.setVisibility(View.VISIBLE);
                } else {
                    prg.setVisibility(View.GONE);
                    refresh.setVisibility(View.GONE);
                    threadmillTxt.setVisibility(View.GONE);

                }

            }
        });
    }

    /**
     * Runs 2000 ms after an address is reported.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {

            if (fromDevice == 0) {
                launchEsLinkerControlScreen();
            } else {
                AppUtil.foundDevice(ivDevice2);
            }

        }
    };

    /**
     * The null check matters after onBackPressed has cleared the handler; without it, posting
     * would throw a NullPointerException.
     */
    private void launchEsDevice() {
        if (handler != null)
            handler.postDelayed(runnable, 2000);
    }


    @Override
    public void onBackPressed() {

        // Cancelling the pending runnable stops the control screen from opening after the user has
        // left, and setting both to null turns later launchEsDevice calls into no-ops.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            handler = null;
            runnable = null;
        }

        if (prg != null) {
            prg.setVisibility(View.GONE);
            threadmillTxt.setVisibility(View.VISIBLE);
            refresh.setVisibility(View.VISIBLE);
            // prg is set to null so that a second back press skips this block.
            prg = null;

        }

        if (scanDevice != null)
            scanDevice.remove();
        super.onBackPressed();
    }

    @OnClick(R.id.iv_device_2)
    public void onDevice2Click() {

        connectDeviceAPI();
    }

    /**
     * Passes the device type as a serializable extra and finishes this activity, so Back from the
     * control screen does not return to the search.
     */
    private void launchEsLinkerControlScreen() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, EsLinkerControlActivity.class);
        bundle.putSerializable("device_type", DeviceType.DEVICE_ES_LINKER_TV);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.threadmill_refresh)
    public void refresh() {

        startThreadmillActivity();

    }

    /**
     * With no network, only a snackbar is shown and nothing is sent; otherwise this activity gets
     * the result through onSuccess or onFailure.
     */
    public void connectDeviceAPI() {
        String id = deviceInfo != null ? deviceInfo._id : null;
        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<>(APIType.CONNECT_DEVICE, this).connectDevice(id);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }


    /**
     * The progress bar is hidden for any result, but only a non-null CONNECT_DEVICE result updates
     * the database and moves on.
     */
    @Override
    public void onSuccess(APIType apiType, Object object) {
        hideProgressBar();
        if (object != null && apiType == APIType.CONNECT_DEVICE) {
            // The record is read again from the database rather than reusing the field, and it is
            // saved with isConnected set before the screen changes.
            DeviceInfo deviceInfo = DBManager.getDeviceByOwnId("rpm_fitness");
            if (deviceInfo != null) {
                deviceInfo.isConnected = true;
                DBManager.insert(deviceInfo);
            }
            launchEsLinkerControlScreen();
        }
    }

    @Override
    public void onFailure(APIType apiType, int errorCode, Errors errors) {
        showSnackbar(errors.errorMessage);
        hideProgressBar();
    }
}

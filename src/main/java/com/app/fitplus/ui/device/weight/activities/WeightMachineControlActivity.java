/*
 * Connects to a weight machine through a bound WeightMachineService, using the MAC address passed
 * in the intent, and turns its broadcasts into a weight and a resistance reading. onCreate binds
 * the service, and onServiceConnected initialises it and connects. The receiver, registered only
 * while the activity is resumed, hides the progress bar on connection, turns on notifications
 * after service discovery, and decodes data packets. A decoded reading with nonzero resistance
 * opens FullBodyResultActivity. Zero resistance shows a retry dialog once. Packets it cannot use
 * trigger another read.
 */
package com.app.fitplus.ui.device.weight.activities;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.callback.IDialogCallback;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;

import java.util.List;

public class WeightMachineControlActivity extends BaseActivity
        implements TextToSpeech.OnInitListener {
    private WeightMachineService weightMachineService;
    private String weighBluetoothMacAddress;
    /**
     * Raw resistance from the last decoded packet, before dividing by ten.
     */
    float finalResistance;

    /**
     * Packets keep arriving while the dialog is open, so this flag stops a second dialog from
     * stacking on the first.
     */
    private boolean isDialogShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight_machine_control);
        ButterKnife.bind(this);
        setToolbar(getString(R.string.weight_machine));
        if (getIntent() == null) {
            return;
        }
        weighBluetoothMacAddress = getIntent().getStringExtra("mac_address");
        // Without an address the service is never bound, and the screen stays idle.
        if (TextUtils.isEmpty(weighBluetoothMacAddress)) {
            return;
        }
        // Hidden again on a connected or scan-completed broadcast.
        showProgressBar();
        initBleService();
    }

    private void initBleService() {
        Intent intent = new Intent(this, WeightMachineService.class);
        bindService(intent, mServiceConnection, BIND_AUTO_CREATE);
    }

    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            WeightMachineService.LocalBinder binder = (WeightMachineService.LocalBinder) service;
            weightMachineService = binder.getService();
            // If initialisation fails, nothing else happens: there is no connect attempt and no
            // message.
            boolean isInitialized = weightMachineService.initialize();
            if (isInitialized) {
                // The address is saved before the connect result is known.
                PreferenceKeeper.getInstance().setLastWeightMachineMac(weighBluetoothMacAddress);
                if (!weightMachineService.connect(weighBluetoothMacAddress)) {
                    Toast.makeText(WeightMachineControlActivity.this, WeightMachineControlActivity.this.getString(R.string.device_is_not_connected), Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the connection makes onDestroy skip unbindService.
            finish();
            mServiceConnection = null;
        }
    };

    @OnClick(R.id.button_refresh)
    void refresh() {
        // Needs both an address and a bound service. A successful connect only shows the
        // already-connected message.
        if (!TextUtils.isEmpty(weighBluetoothMacAddress) && weightMachineService != null) {
            if (!weightMachineService.connect(weighBluetoothMacAddress)) {
                Toast.makeText(this, getString(R.string.device_is_not_connected), Toast.LENGTH_LONG).show();
                finish();
            } else {
                Toast.makeText(this, getString(R.string.text_weight_already_connected), Toast.LENGTH_LONG).show();
            }
        }
    }

    public void onReadWeightData()
    {
        if (weightMachineService != null)
        {
            // The result comes back as a DATA_AVAILABLE broadcast, which is handled below.
            weightMachineService.read(WeightMachineConstant.WEIGHT_UUID.UUID_2A9C_R_C);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause, so broadcasts sent while paused are not received.
        registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter());
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(mGattUpdateReceiver);
    }

    // Code to manage Service lifecycle.

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mServiceConnection != null) {
            unbindService(mServiceConnection);
        }
        weightMachineService = null;
    }

    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.app.weight.machineACTION_GATT_CONNECTED".equals(action)) {
                WeightMachineControlActivity.this.updateConnectionState(getString(R.string.text_weight_machine_connected));

            } else if ("com.app.weight.machineACTION_GATT_DISCONNECTED".equals(action)) {
                AppUtil.showToast(getString(R.string.text_weight_machine_dis_connected));
                // Finishes half a second after the toast is shown.
                new Handler().postDelayed(WeightMachineControlActivity.this::finish,500);

            } else if ("com.app.weight.machineSCAN_COMPLETED".equals(action)) {
                WeightMachineControlActivity.this.hideProgressBar();
            } else if ("com.app.weight.machineACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
                // Enables notifications on the discovered characteristics so that readings arrive
                // as broadcasts.
                WeightMachineControlActivity.this.displayGattServices(weightMachineService.getSupportedGattServices());

            } else if ("com.app.weight.machineACTION_DATA_AVAILABLE".equals(action)) {


                byte[] txValue = intent.getByteArrayExtra("com.app.weight.machineEXTRA_DATA");
                if (txValue != null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    boolean isFound = false;
                    // Stops one short of the end, so the last byte is left out of the log: [1,2,3]
                    // logs "1,2".
                    for (int i = 0; i < txValue.length - 1; i++) {
                        if (isFound) {
                            stringBuilder.append(',');
                        }
                        stringBuilder.append(txValue[i]);
                        isFound = true;
                    }
                    LoggerReport.addLoggerFile("WEIGHT ARRAY : " + stringBuilder);
                }

                // Carries the UUID of the characteristic that produced the data.
                String uuid = intent.getStringExtra("UDIDD");

                // Missing data, packets under 20 bytes and other characteristics all fall into the
                // else branch, which requests another read.
                if (txValue != null && txValue.length >= 20 && uuid.contains(WeightMachineConstant.WEIGHT_UUID.READ_CHAR)) {
                    // Resistance is bytes 9 (low) and 10 (high). Weight is bytes 11 (low) and 12
                    // (high).
                    byte Byte2 = txValue[9];
                    byte Byte3 = txValue[10];
                    int Byte41 = txValue[11];
                    byte Byte5 = txValue[12];
                    byte byte6 = txValue[13];

                    float finalWeeight;
                    float finalResistance1;

                    // Bytes are signed; negative values are shifted back into the 0..255 range
                    String weight = String.valueOf(Byte41);
                    if (weight.contains("-")) {
                        // A "-" marks a negative signed byte. For example, low byte -56 becomes
                        // 200, and with high byte 3 the result is 200+768=968, which becomes 96.8
                        // after dividing by ten.
                        finalWeeight = Integer.parseInt(weight) + 256 + Byte5 * 256.0F;
                    } else
                        finalWeeight = Byte41 + Byte5 * 256.0F;


                    // For example, a low byte of -12 becomes 244, and a high byte of 1 adds 256,
                    // giving 500, which is 50.0 after dividing by ten.
                    finalResistance1 = Byte3 * 256.0F;
                    String resistance = String.valueOf(Byte2);
                    if (resistance.contains("-")) {
                        finalResistance = Integer.parseInt(resistance) + 256 + finalResistance1;
                    } else
                        finalResistance = Byte2 + finalResistance1;

                    // A raw weight of zero is ignored: nothing launches, no dialog appears and no
                    // read is requested.
                    if (finalWeeight >= 1) {
                        float finalWeight = finalWeeight / 10;
                        float finalRegistance = finalResistance / 10;


                        if (finalRegistance != 0) {
                            Bundle bundle = new Bundle();
                            bundle.putFloat("weight_value", finalWeight);
                            bundle.putFloat("weight_resistance", finalRegistance);
                            launchActivity(FullBodyResultActivity.class, bundle);
                            // Resets the flag so that a later zero-resistance reading can show the
                            // dialog again.
                            isDialogShown = false;
                        } else {
                            if (!isDialogShown) {
                                DialogUtils.showAlert(WeightMachineControlActivity.this, getString(R.string.app_name), getString(R.string.text_msg_no_registance_dialog), getString(R.string.retry), new IDialogCallback() {
                                    @Override
                                    public void onClick(boolean isCanceled) {
                                        // The dialog callback finishes the activity whether or not
                                        // the dialog was cancelled.
                                        isDialogShown = false;
                                        finish();
                                    }
                                });
                                isDialogShown = true;
                            }
                        }
                    }

                } else {
                    onReadWeightData();
                }
            }
        }
    };

    private void updateConnectionState(final String status) {
        // The status text is ignored. Only the progress bar is hidden, on the UI thread.
        runOnUiThread(this::hideProgressBar);
    }

    /**
     * Walks every characteristic of every service and enables notification on each one that has
     * the notify property.
     */
    private void displayGattServices(List<BluetoothGattService> gattServices) {
        if (gattServices == null) {
            return;
        }
        List<BluetoothGattCharacteristic> gattCharacteristics;
        // Loops through available GATT Services.
        for (BluetoothGattService gattService : gattServices) {
            gattCharacteristics = gattService.getCharacteristics();
            // Loops through available Characteristics.
            for (final BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
                if (this.isCharacterisiticNotifiable(gattCharacteristic)) {
                    if (weightMachineService != null)
                        weightMachineService.setCharacteristicNotification56(gattCharacteristic, true);
                }
            }
        }
    }

    /**
     * Does the same walk as displayGattServices.
     */
    private void readData(List<BluetoothGattService> gattServices) {
        if (gattServices == null) {
            return;
        }
        List<BluetoothGattCharacteristic> gattCharacteristics;
        // Loops through available GATT Services.
        for (BluetoothGattService gattService : gattServices) {
            gattCharacteristics = gattService.getCharacteristics();
            // Loops through available Characteristics.
            for (final BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
                if (this.isCharacterisiticNotifiable(gattCharacteristic)) {
                    if (weightMachineService != null)
                        weightMachineService.setCharacteristicNotification56(gattCharacteristic, true);
                }
            }
        }
    }

    public static boolean isCharacteristicWriteAble(BluetoothGattCharacteristic characteristic) {
        // True if either the write property or the write-without-response property is set.
        return (characteristic.getProperties() & (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0;
    }

    public static boolean isCharacterisitcReadable(BluetoothGattCharacteristic characteristic) {
        // Bit 2 is BluetoothGattCharacteristic.PROPERTY_READ.
        return (characteristic.getProperties() & 2) != 0;
    }

    public boolean isCharacterisiticNotifiable(BluetoothGattCharacteristic characteristic) {
        // Bit 16 is BluetoothGattCharacteristic.PROPERTY_NOTIFY.
        return (characteristic.getProperties() & 16) != 0;
    }

    /**
     * These action strings must match the literals compared in onReceive.
     */
    private static IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.app.weight.machineACTION_GATT_CONNECTED");
        intentFilter.addAction("com.app.weight.machineACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.app.weight.machineACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.app.weight.machineACTION_DATA_AVAILABLE");
        intentFilter.addAction("com.app.weight.machineSCAN_COMPLETED");
        return intentFilter;

    }

    @Override
    public void onInit(int status) {

    }

    @Override
    public void onBackPressed() {
        // Reads the static flag, so its value is shared with any other code that sets it.
        if (!WeightMachineConstant.isStart)
            super.onBackPressed();
        else
            showSnackbar(R.string.turn_off_device);
    }

    @OnClick(R.id.toolbar_back)
    public void onBackClick() {
        // The toolbar back button follows the same rule as the system back button.
        if (!WeightMachineConstant.isStart)
            super.onBackPressed();
        else
            showSnackbar(R.string.turn_off_device);
    }

}

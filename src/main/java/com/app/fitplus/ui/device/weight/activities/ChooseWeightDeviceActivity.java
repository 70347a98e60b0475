/*
 * Lets the user pick a weighing scale. It checks that Bluetooth exists and is on, asks for fine
 * location permission and GPS, then runs a Bluetooth LE scan and lists the matching devices.
 * Control runs onCreate, then the system enable-Bluetooth screen and onActivityResult when needed,
 * then setUpDevice, then scanBleDevice; the refresh button runs setUpDevice again. The scan
 * callback fills bluetoothDeviceList, which goes to the adapter only once the scanner reports that
 * it stopped. Missing Bluetooth hardware, a refused enable request or a failed scan closes the
 * screen.
 */
package com.app.fitplus.ui.device.weight.activities;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.weight.adapter.ChooseWeightDeviceAdapter;
import com.app.fitplus.ui.device.weight.model.WeightDeviceModel;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChooseWeightDeviceActivity extends BaseActivity {
    @BindView(R.id.recycler_view_weight)
    RecyclerView recyclerViewWeight;
    @BindView(R.id.textViewNoData)
    TextView tvNoData;
    @BindView(R.id.button_refresh)
    AppCompatButton refresh;

    private ChooseWeightDeviceAdapter adapter;
    /**
     * Scan results, one entry per distinct advertised name. The scan callback, the refresh handler
     * and the adapter all use this one list; refresh clears it in place rather than replacing it.
     */
    private List<WeightDeviceModel> bluetoothDeviceList = new ArrayList<>();
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Request code that onActivityResult matches to recognise the result of the enable-Bluetooth
     * request.
     */
    private static final int REQUEST_ENABLE_BT = 1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_weight_device);
        ButterKnife.bind(this);
        setToolbar(getString(R.string.please_choose_your_device));
        // The progress bar stays visible until the scan listener reports that the scanner stopped.
        showProgressBar();
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        // A device without Bluetooth gets a null adapter here, which the next check handles;
        // requireNonNull throws only if the system service itself is absent.
        mBluetoothAdapter = Objects.requireNonNull(bluetoothManager).getAdapter();
        if (mBluetoothAdapter == null) {
            Toast.makeText(this, R.string.error_bluetooth_not_supported, Toast.LENGTH_SHORT).show();
            finish();
            return;
        } else {
            if (!mBluetoothAdapter.isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // Scanning is deferred: setUpDevice runs from onActivityResult only if the user
                // agrees to turn Bluetooth on.
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            } else {
                setUpDevice();
            }
        }

        // When Bluetooth is missing, the early return above skips this adapter and listener setup,
        // because the activity is already finishing.
        adapter = new ChooseWeightDeviceAdapter(this);
        recyclerViewWeight.setHasFixedSize(true);
        recyclerViewWeight.setAdapter(adapter);
        setClickListeners();
    }

    /**
     * Requests ACCESS_FINE_LOCATION through Dexter and routes the answer: a grant leads to the GPS
     * check and the scan, a denial leads to a settings dialog, and errors are only logged.
     */
    private void setUpDevice() {
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {

                        // Even with the permission granted, the scan starts only if GPS is on;
                        // otherwise gpsAlert prompts the user and this call starts no scan.
                        if (response.getPermissionName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {

                            if (!isGpsEnable())
                                gpsAlert();
                            else
                                scanBleDevice();

                        }
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {

                        // After a denial, a dialog explains why the permission is needed. OK opens
                        // the app's system permission settings, and cancel leaves the screen
                        // without scanning.
                        if (response.getPermissionName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            DialogUtils.showAlert(ChooseWeightDeviceActivity.this, getString(R.string.permission_rationale_title), getString(R.string.permission_rationale_message), getString(android.R.string.ok), getString(android.R.string.cancel), confirmed -> {
                                if (confirmed) {
                                    AppUtil.openAppPermissionScreen(ChooseWeightDeviceActivity.this);
                                }
                            });
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        if (permission.getName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            // Continuing the token lets the system permission prompt appear again
                            // rather than leaving the request pending.
                            token.continuePermissionRequest();
                        }
                    }
                }).withErrorListener(error -> Log.d("HHHH", "onError: " + error.name()))
                .check();
    }


    private void setClickListeners() {
        // A click does nothing while Bluetooth is off. Otherwise it empties the shared list and
        // shows the scanning message. It then gives the empty list to the adapter so old rows
        // disappear, and restarts the permission and scan sequence.
        refresh.setOnClickListener(v -> {
            if (mBluetoothAdapter.isEnabled()) {
                if (bluetoothDeviceList.size() != 0)
                    bluetoothDeviceList.clear();
                tvNoData.setVisibility(View.VISIBLE);
                tvNoData.setText(getString(R.string.text_weight_machine_ble_scan));
                adapter.setData(bluetoothDeviceList);
                showProgressBar();
                setUpDevice();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an accepted request carrying REQUEST_ENABLE_BT continues to setUpDevice; a refusal
        // or any other request code closes the screen through onBackPressed.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_ENABLE_BT) {
                setUpDevice();
            } else {
                onBackPressed();
            }
        } else {
            onBackPressed();
        }

    }

    private void scanBleDevice() {
        // The listener receives each device the scan finds, then one report saying whether the
        // scan ended normally.
        new ScanWeightMachineDevice(this, new ScanWeightMachineDevice.SearchListener() {
            @Override
            public void setAddress(BluetoothDevice bluetoothDevice) {

                // Unnamed devices are ignored. Names already in the list are skipped, so two
                // scales advertising the same name appear as one row, the first one found.
                String deviceName = bluetoothDevice.getName();

                if (deviceName != null) {
                    if (!(isDeviceNameExist(bluetoothDeviceList, deviceName))) {

                        // only weighing scales advertising as "Chipsea-BLE" are listed
                        if (deviceName.contains("Chipsea-BLE")) {
                            WeightDeviceModel weightDeviceModel = new WeightDeviceModel();
                            weightDeviceModel.bluetoothDevice = bluetoothDevice;
                            weightDeviceModel.selected = false;
                            bluetoothDeviceList.add(weightDeviceModel);
                        }
                    }
                }
            }

            @Override
            public void isScannerStopped(boolean isStopped) {
                // isStopped true means a normal end of the scan; false shows a not-found toast and
                // closes the screen.
                hideProgressBar();
                if (isStopped) {


                    // With no matches, tvNoData shows the not-available text. Otherwise the
                    // collected list goes to the adapter and the text is hidden.
                    if (bluetoothDeviceList == null || bluetoothDeviceList.size() == 0) {
                        recyclerViewWeight.setVisibility(View.VISIBLE);
                        tvNoData.setText(getString(R.string.text_weight_machine_not_awailable));
                    } else {
                        adapter.setData(bluetoothDeviceList);
                        tvNoData.setVisibility(View.GONE);
                        recyclerViewWeight.setVisibility(View.VISIBLE);
                    }
                } else {
                    Toast.makeText(ChooseWeightDeviceActivity.this, getString(R.string.device_is_not_found), Toast.LENGTH_LONG).show();
                    onBackPressed();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    /**
     * Compares each stored device's name with deviceName using equals and returns true at the
     * first match; an empty list returns false. Example: stored names [A, B] and deviceName B
     * match on the second pass, giving true.
     */
    public boolean isDeviceNameExist(List<WeightDeviceModel> bluetoothDeviceList, String deviceName) {
        boolean isExit = false;
        for (WeightDeviceModel model : bluetoothDeviceList) {
            if (model.bluetoothDevice.getName().equals(deviceName)) {
                isExit = true;
                break;
            }
        }
        return isExit;
    }
}

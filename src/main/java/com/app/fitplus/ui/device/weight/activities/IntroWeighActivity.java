/*
 * Introduction step before choosing a scale. On creation it records that the intro was seen and
 * asks the system to turn Bluetooth on if it is off. The Next button opens
 * ChooseWeightDeviceActivity once Bluetooth is on and asks again otherwise. An accepted enable
 * request also opens the chooser, after a short delay.
 */
package com.app.fitplus.ui.device.weight.activities;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.PreferenceKeeper;

public class IntroWeighActivity extends BaseActivity {
    public static final String TAG = "IntroWeighActivity";
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Request code that onActivityResult matches to recognise the enable-Bluetooth result.
     */
    private static final int REQUEST_ENABLE_BT = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_weigh);
        ButterKnife.bind(this);
        initUI();
    }



    private void initUI() {
        setToolbar(getString(R.string.text_weigh_sync_weigh));
        // Stored on every creation, before the Bluetooth check, so the flag is saved even when the
        // screen closes at once.
        PreferenceKeeper.getInstance().setWeightMachineIntroShown(true);
        enableBt();
    }

    private void enableBt() {
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        // A device without Bluetooth hardware gets a toast, and the screen closes.
        if (mBluetoothAdapter == null) {
            Toast.makeText(this, R.string.error_bluetooth_not_supported, Toast.LENGTH_SHORT).show();
            finish();
            return;
        } else {
            if (!mBluetoothAdapter.isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            }
        }
    }

    @OnClick(R.id.button_next)
    void onClickButtonRefresh() {
        // Repeats the check because Bluetooth may have been refused or turned off since onCreate.
        if (mBluetoothAdapter == null) {
            Toast.makeText(this, R.string.error_bluetooth_not_supported, Toast.LENGTH_SHORT).show();
            finish();
            return;
        } else {
            if (!mBluetoothAdapter.isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            } else {
                launchActivity(ChooseWeightDeviceActivity.class);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_ENABLE_BT) {
                // The chooser opens 500 ms after the user accepts; the Handler posts to this
                // thread's looper, which is the main thread here.
                new Handler().postDelayed(() -> launchActivity(ChooseWeightDeviceActivity.class), 500);
            } else {
                onBackPressed();
            }
        } else {
            // A refused request, or any other request code, leaves through onBackPressed.
            onBackPressed();
        }

    }

}

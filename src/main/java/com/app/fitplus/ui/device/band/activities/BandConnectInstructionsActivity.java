/*
 * Shows band pairing instructions and records in preferences that they were shown. On open it
 * fetches the Bluetooth adapter and closes with a message if the device has none. The refresh
 * button either asks the user to turn Bluetooth on or opens ChooseBandActivity and closes this
 * screen. After an approved enable request, the same launch runs 500 ms later through a
 * main-thread handler. Any other result returns as if back were pressed.
 */
package com.app.fitplus.ui.device.band.activities;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.PreferenceKeeper;

public class BandConnectInstructionsActivity extends BaseActivity {


    public static final String TAG = "BandConnectInstructionsActivity";
    /**
     * Request code for the enable-Bluetooth prompt. It is matched in onActivityResult.
     */
    private static final int REQUEST_ENABLE_BT = 1;
    private BluetoothAdapter mBluetoothAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_smart_watch);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        setToolbar(getString(R.string.text_band_add_device));
        // The flag is set as soon as the screen opens, before Bluetooth support is checked.
        PreferenceKeeper.getInstance().setBandInstructionShown(true);
        enableBt();
    }

    @OnClick(R.id.btnRefresh)
    void onClickButtonRefresh(View view) {
        // AppUtil.preventTwoClick is applied to the button before any other step runs.
        AppUtil.preventTwoClick(view);
        // mBluetoothAdapter is null only when enableBt found no adapter.
        if (mBluetoothAdapter == null) {
            Toast.makeText(this, R.string.error_bluetooth_not_supported, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        if (!mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // The user's answer comes back in onActivityResult with REQUEST_ENABLE_BT.
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        } else {
            launchActivity(ChooseBandActivity.class);
            finish();
        }
    }


    private void enableBt() {
        // Initializes a Bluetooth adapter through BluetoothManager.
        final BluetoothManager bluetoothManager =
                (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        // getAdapter returns null when the device has no Bluetooth hardware.
        mBluetoothAdapter = bluetoothManager.getAdapter();
        // Checks if Bluetooth is supported on the device.
        if (mBluetoothAdapter == null) {
            Toast.makeText(this, R.string.error_bluetooth_not_supported, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
    }

    /**
     * Bound to the main looper, so the delayed launch runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    Runnable runnable = () -> {
        launchActivity(ChooseBandActivity.class);
        finish();
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result, for example a declined Bluetooth prompt, closes this screen like a back
        // press. So does an OK result with an unknown request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_ENABLE_BT) {
                if (handler != null && runnable != null) {
                    // Any launch still pending is removed first. Two quick approvals therefore
                    // open ChooseBandActivity once.
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 500);
                }
            } else
                onBackPressed();
        } else {
            onBackPressed();

        }
    }
}

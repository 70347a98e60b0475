/*
 * Starts a Bluetooth LE scan as soon as it is constructed and reports the outcome to a
 * SearchListener. On a match it reports "FOUND" and the address of the first device whose name
 * contains "ESLinker". If nothing matches within five seconds, a timeout reports "NOT_FOUND". A
 * match cancels the pending timeout, and both paths stop the scan. remove() lets the owner end the
 * scan early.
 */
package com.app.fitplus.ui.device.device2.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.app.fitplus.R;

/**
 * A scanned device is ours if its name contains "ESLinker".
 */
public class ScanEsLinkerDevice {
    private BluetoothAdapter mBluetoothAdapter;
    private SearchListener mSearchListener;

    /**
     * The timeout runs on the handler's thread 5000 ms after scanLeDevice; it reports NOT_FOUND
     * before it stops the scan.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mSearchListener != null) {
                mSearchListener.setStatus("NOT_FOUND");
            }

            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
    };

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the constructor
     * has to run on a thread that has one, such as the main thread.
     */
    private Handler handler = new Handler();

    public ScanEsLinkerDevice(Context context, SearchListener searchListener) {
        this.mSearchListener = searchListener;
        BluetoothManager bluetoothManager =
                (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();

        // Checks if Bluetooth is supported on the device.
        if (mBluetoothAdapter == null) {
            Toast.makeText(context, R.string.error_bluetooth_not_supported, Toast.LENGTH_LONG).show();
            // Without an adapter no scan starts and the listener is never called; remove() then
            // skips stopLeScan because the adapter is null.
            return;
        }

        scanLeDevice();
    }

    private void scanLeDevice() {
        mBluetoothAdapter.startLeScan(mLeScanCallback);
        handler.postDelayed(runnable, 5000);
    }

    private final BluetoothAdapter.LeScanCallback mLeScanCallback =
            new BluetoothAdapter.LeScanCallback() {

                @Override
                public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
                    // Devices that advertise no name are skipped.
                    String name = device.getName();
                    if (name != null && name.contains("ESLinker")
                            && mSearchListener != null) {
                        if (handler != null && runnable != null) {
                            handler.removeCallbacks(runnable);
                        }
                        // Status is sent before the address, so a listener reacting to "FOUND"
                        // does not have the address yet.
                        mSearchListener.setStatus("FOUND");
                        mSearchListener.setAddress(device.getAddress());
                        mBluetoothAdapter.stopLeScan(mLeScanCallback);
                    }
                }

            };

    /**
     * The pending timeout is cancelled and a running scan is stopped. Once handler is null,
     * onLeScan skips the removeCallbacks call.
     */
    public void remove() {
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
        if (handler != null) {
            if (runnable != null) {
                handler.removeCallbacks(runnable);
                // The fields are cleared only inside the runnable check, so a second call to
                // remove() finds handler null and only stops the scan.
                handler = null;
                runnable = null;
            }
        }
    }

    /**
     * Callbacks come from the scan callback or from the handler thread that runs the timeout.
     */
    public interface SearchListener {
        void setStatus(String status);

        void setAddress(String address);
    }

}

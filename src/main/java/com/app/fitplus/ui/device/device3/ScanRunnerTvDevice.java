/*
 * The constructor starts a timed LE scan, and matching treadmills are reported to a SearchListener
 * on the main thread. The found set makes each address reported once per scan. When the period
 * ends, the listener gets FOUND or NOT_FOUND and then isScannerStopped(true). remove cancels the
 * pending stop and ends the scan early without any listener call.
 */
package com.app.fitplus.ui.device.device3;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.app.fitplus.R;

/**
 * LE scan for Runner treadmills: every device whose name contains "Runner" is reported once; the scan stops after
 * SCAN_PERIOD_MS.
 */
public class ScanRunnerTvDevice {

    private static final long SCAN_PERIOD_MS = 5000;

    private BluetoothAdapter mBluetoothAdapter;
    private SearchListener mSearchListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Addresses already reported; add returns false for a repeat, which limits each device to one
     * setAddress call.
     */
    private final java.util.Set<String> found = new java.util.HashSet<>();

    private final Runnable stopRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs on the main looper after SCAN_PERIOD_MS. The status is FOUND when at least one
            // device passed the name filter.
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
            if (mSearchListener != null) {
                mSearchListener.setStatus(found.isEmpty() ? "NOT_FOUND" : "FOUND");
                mSearchListener.isScannerStopped(true);
            }
        }
    };

    private final BluetoothAdapter.LeScanCallback mLeScanCallback = (device, rssi, scanRecord) -> {
        String name = device.getName();
        // Devices with no name are skipped. The scan callback may run off the main thread, so the
        // listener call is posted to the main handler.
        if (name != null && name.contains("Runner") && found.add(device.getAddress()) && mSearchListener != null) {
            handler.post(() -> mSearchListener.setAddress(device));
        }
    };

    public ScanRunnerTvDevice(Context context, SearchListener searchListener) {
        this.mSearchListener = searchListener;
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager == null ? null : bluetoothManager.getAdapter();
        // Without an adapter no scan starts, and the listener hears nothing, not even
        // isScannerStopped.
        if (mBluetoothAdapter == null) {
            Toast.makeText(context, R.string.error_bluetooth_not_supported, Toast.LENGTH_LONG).show();
            return;
        }
        if (mSearchListener != null) {
            // The listener learns the scan is running before it actually starts.
            mSearchListener.isScannerStopped(false);
        }
        mBluetoothAdapter.startLeScan(mLeScanCallback);
        handler.postDelayed(stopRunnable, SCAN_PERIOD_MS);
    }

    public void remove() {
        // Removing the stop runnable first keeps it from firing later, so a cancelled scan reports
        // no status.
        handler.removeCallbacks(stopRunnable);
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
    }

    public interface SearchListener {
        void setAddress(BluetoothDevice bluetoothDevice);

        void setStatus(String status);

        void isScannerStopped(boolean stopped);
    }
}

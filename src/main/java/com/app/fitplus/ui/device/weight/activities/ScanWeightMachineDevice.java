/*
 * Runs one five-second Bluetooth LE scan as soon as it is constructed and reports what it sees to
 * a SearchListener. The constructor gets the adapter and, if there is one, starts the scan and
 * posts a stop task on a Handler. The scan callback counts each advertisement and passes the
 * device on. The stop task stops the scan, tells the listener whether anything was seen, and
 * resets the count.
 */
package com.app.fitplus.ui.device.weight.activities;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.app.fitplus.R;

import java.util.Objects;

public class ScanWeightMachineDevice
{

    private BluetoothAdapter mBluetoothAdapter;
    private SearchListener mSearchListener;
    /**
     * Created with no Looper argument, so it binds to the constructing thread's looper, and the
     * stop task runs on that thread.
     */
    private Handler handler = new Handler();

    /**
     * Counts scan callbacks, not distinct devices: one device advertising three times adds 3.
     */
    private int deviceCount;

    public ScanWeightMachineDevice(Context mContext, SearchListener mSearchListener)
    {
        this.mSearchListener = mSearchListener;
        final BluetoothManager mBluetoothManager =
                (BluetoothManager) Objects.requireNonNull(mContext.getSystemService(Context.BLUETOOTH_SERVICE));
        mBluetoothAdapter = mBluetoothManager.getAdapter();

        // Without an adapter only the toast is shown, so the listener is never called.
        if (mBluetoothAdapter == null)
        {
            Toast.makeText(mContext, R.string.error_bluetooth_not_supported, Toast.LENGTH_LONG).show();
        }
        else
        {
            scanLeDevice();
        }
    }

    private void scanLeDevice()
    {
        mBluetoothAdapter.startLeScan(mLeScanCallback);
        // After 5000 ms the runnable stops the scan with the same callback object that started it.
        handler.postDelayed(runnable, 5000);
    }

    private Runnable runnable = new Runnable()
    {
        @Override
        public void run()
        {
            Log.i("WWWWWWWW", "ON STOP");

            mBluetoothAdapter.stopLeScan(mLeScanCallback);

            if (mSearchListener != null)
            {
                // False means no callback arrived during the five seconds.
                if (deviceCount == 0)
                {
                    mSearchListener.isScannerStopped(false);
                }
                else
                {
                    mSearchListener.isScannerStopped(true);
                }
            }
            // The reset lets a later scan start counting from zero.
            deviceCount = 0;
        }
    };

    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback()
    {

        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord)
        {
            deviceCount++;
            if (mSearchListener != null)
            {
                mSearchListener.setAddress(device);
            }
        }
    };

    public interface SearchListener
    {
        void setAddress(BluetoothDevice device);

        void isScannerStopped(boolean isDeviceFound);
    }
}

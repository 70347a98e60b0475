/*
 * Runs two Bluetooth scans side by side and reports their outcome to the UI through LiveData. One
 * is the platform LE scanner, whose callback keeps only devices whose name contains one of two
 * substrings; the other is a BLEManager, whose delegate reacts to adapter state and to discovered
 * devices. Both paths write into the single ScanDevice held in scanDevice and republish that same
 * object on bluetoothDeviceListLiveData. A caller wires things up with setupDevice or
 * setupBluetoothDevice, may call start, and finishes with stop, which clears the manager so later
 * start calls do nothing until setup runs again. connectDevice passes a device id to the
 * repository and relays its responses.
 */
package com.app.fitplus.ui.device.viewmodel;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.fitplus.api.IApiRequest;
import com.app.fitplus.model.base.BaseResponse;
import com.app.fitplus.model.base.CommonApiResponse;
import com.app.fitplus.ui.device.ScanDevice;
import com.app.fitplus.ui.device.repository.DeviceInfoRepository;
import com.app.fitplus.utils.LoggerReport;
import com.fithome.bluetooth.BLEDevice;
import com.fithome.bluetooth.BLEManager;

import java.util.List;

import javax.inject.Inject;

public class ScanDeviceViewModel extends ViewModel {

    private DeviceInfoRepository deviceInfoRepository;
    /**
     * Set by both setup methods and nulled by stop. The delegate callbacks null-check it, so a
     * discovery that arrives after stop does not touch a released manager.
     */
    private BLEManager manager;

    /**
     * Set to true when the manager reports state 0 or 1, and on any removed device; nothing in
     * this class ever sets it to false.
     */
    private MutableLiveData<Boolean> onEndActivityLiveData = new MutableLiveData<>();
    /**
     * Holds the same ScanDevice instance on every emission. Observers get a fresh notification
     * each time, but they read whatever the last match wrote into it.
     */
    private MutableLiveData<ScanDevice> bluetoothDeviceListLiveData = new MutableLiveData<>();
    private MediatorLiveData<BaseResponse<CommonApiResponse>> deviceInfoResponseLiveData = new MediatorLiveData<>();

    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Set to true by each name match on the LE scan. It is set to false only in stop, and only
     * when the LE path never stored a BluetoothDevice.
     */
    private MutableLiveData<Boolean> isDeviceFoundLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> isScanCompletedLiveData = new MutableLiveData<>();

    /**
     * Shared by the LE callback (setBluetoothDevice) and the manager delegate (setBleDevice), so
     * one object can carry a result from each path.
     */
    private ScanDevice scanDevice;

    ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            if (result != null) {
                BluetoothDevice device = result.getDevice();
                // getName can return null, for example for unnamed advertisers, so the name check
                // below tests for null before matching.
                String name = device.getName();

                // The match is a case-sensitive substring test, and the scan keeps running after a
                // hit, so each later matching device overwrites the stored one; the last match
                // wins.
                if (name != null && (name.contains("Runner") || name.contains("ESLinker"))) {
                    scanDevice.setBluetoothDevice(device);
                    isDeviceFoundLiveData.setValue(true);
                    bluetoothDeviceListLiveData.setValue(scanDevice);
                }
            }
        }

        // Batch results and scan failures only call through to super. A failed scan therefore
        // posts nothing until stop reports completion.
        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }
    };

    /***
     *Initializing life cycle state of bluetooth device and confirming if bluetooth exist or not
     */
    private final BLEManager.Delegate delegate = new BLEManager.Delegate<BLEDevice>() {
        // State values other than 0, 1 and 2 are ignored. On state 2 the scan starts through the
        // manager passed to the callback rather than through the field.
        @Override
        public void didManagerState(BLEManager manager, int state) {
            // 0 = unsupported, 2 = powered on, 1 = powered off
            if (state == 0) {
                LoggerReport.addLoggerFile("FITKIT unsupported");
                onEndActivityLiveData.setValue(true);
            } else if (state == 2) {
                LoggerReport.addLoggerFile("FITKIT Power on");
                manager.startScan();
            } else if (state == 1) {
                LoggerReport.addLoggerFile("FITKIT Power off");
                onEndActivityLiveData.setValue(true);
            }
        }

        // Scanning stops on the first discovery, whatever the device type, but only types 0, 1 and
        // 2 are stored and published.
        @Override
        public void didDiscoverDevice(BLEManager manager, BLEDevice device) {
            if (ScanDeviceViewModel.this.manager != null) {
                ScanDeviceViewModel.this.manager.stopScan();
            }

            if (device.getType() == 0 || device.getType() == 2 || device.getType() == 1) {
                scanDevice.setBleDevice(device);
                bluetoothDeviceListLiveData.setValue(scanDevice);
            }
        }

        // Behaves like didDiscoverDevice for the nearest device; rssi is not used.
        @Override
        public void didNearestDevice(BLEManager manager, BLEDevice nearestDevice, int rssi) {
            if (ScanDeviceViewModel.this.manager != null) {
                ScanDeviceViewModel.this.manager.stopScan();
            }

            if (nearestDevice.getType() == 0 || nearestDevice.getType() == 2 || nearestDevice.getType() == 1) {
                scanDevice.setBleDevice(nearestDevice);
                bluetoothDeviceListLiveData.setValue(scanDevice);
            }
        }

        @Override
        public void didRemoveDevice(BLEManager manager, BLEDevice removedDevice, int rssi) {
            onEndActivityLiveData.setValue(true);
        }
    };

    /**
     * The repository is built from the injected API client; scanDevice starts as a fresh, empty
     * ScanDevice.
     */
    @Inject
    public ScanDeviceViewModel(
            IApiRequest iApiRequest,
            ScanDevice mScanDevice) {

        deviceInfoRepository = new DeviceInfoRepository(iApiRequest);
        scanDevice = new ScanDevice();
    }

    public MutableLiveData<Boolean> getOnEndActivityLiveData() {
        return onEndActivityLiveData;
    }

    public MutableLiveData<Boolean> getIsDeviceFound() {
        return isDeviceFoundLiveData;
    }

    public MutableLiveData<Boolean> getIsScanCompleted() {
        return isScanCompletedLiveData;
    }

    /*****
     *  Connect the device through the API
     * @param deviceId Device Id
     ****/
    public LiveData<BaseResponse<CommonApiResponse>> connectDevice(String deviceId) {

        // Each value the repository LiveData emits is copied into the shared mediator, which
        // getDeviceInfoResponseLiveData also returns, so observers of either see the same
        // responses. The mediator only forwards while it has an active observer.
        deviceInfoResponseLiveData.addSource(deviceInfoRepository.connectDevice(deviceId),
                response -> deviceInfoResponseLiveData.setValue(response));

        return deviceInfoResponseLiveData;
    }

    public MutableLiveData<BaseResponse<CommonApiResponse>> getDeviceInfoResponseLiveData() {
        return deviceInfoResponseLiveData;
    }

    /***
     * Method to set up delegate to scan the device
     * @param bleManager manager that receives the delegate
     */
    public void setupDevice(BLEManager bleManager) {
        // Only registers the delegate. Scanning begins when the manager reports state 2 or when
        // start is called.
        this.manager = bleManager;
        if (this.manager != null)
            this.manager.setDelegate(delegate);
    }

    /***
     * Method for initialize bluetooth device.
     * @param bleManager manager that receives the delegate
     * @param bluetoothAdapter adapter used for the LE scan
     */
    public void setupBluetoothDevice(BLEManager bleManager, BluetoothAdapter bluetoothAdapter) {
        mBluetoothAdapter = bluetoothAdapter;
        // getBluetoothLeScanner returns null while Bluetooth is off; in that case the LE scan is
        // skipped and only the manager path runs.
        if (mBluetoothAdapter != null && mBluetoothAdapter.getBluetoothLeScanner() != null) {
            mBluetoothAdapter.getBluetoothLeScanner().startScan(scanCallback);
        }
        this.manager = bleManager;
        if (this.manager != null)
            this.manager.setDelegate(delegate);
    }

    /**
     * Does nothing after stop, because stop nulls manager.
     */
    public void start() {
        if (manager != null) {
            manager.startScan();
        }
    }

    /**
     * Stops the LE scan, posts completion, then posts false for isDeviceFound only if the LE path
     * stored no BluetoothDevice; a device found only through the manager does not prevent that
     * false. Finally it stops and drops the manager.
     */
    public void stop() {
        if (mBluetoothAdapter != null && mBluetoothAdapter.getBluetoothLeScanner() != null) {
            mBluetoothAdapter.getBluetoothLeScanner().stopScan(scanCallback);
        }
        isScanCompletedLiveData.setValue(true);
        if (scanDevice.getBluetoothDevice() == null) {
            isDeviceFoundLiveData.setValue(false);
        }

        if (manager != null) {
            manager.stopScan();
            manager = null;
        }
    }

    public MutableLiveData<ScanDevice> getBluetoothDeviceListLiveData() {
        return bluetoothDeviceListLiveData;
    }
}

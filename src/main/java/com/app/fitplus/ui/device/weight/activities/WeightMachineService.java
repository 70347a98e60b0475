/*
 * A bound client calls initialize, then connect, and receives every GATT event as a broadcast.
 * After discovery the service subscribes to nothing on its own. The client chooses characteristics
 * from getSupportedGattServices and calls setCharacteristicNotification56 or read. Each data
 * broadcast names its characteristic UUID, so one receiver can tell the scale's frames apart.
 */
package com.app.fitplus.ui.device.weight.activities;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * GATT link to the Chipsea body-composition scale. Link state and frames are broadcast as
 * "com.app.weight.machine" + ACTION_*; a frame carries its bytes in EXTRA_DATA and its characteristic in "UDIDD".
 */
public class WeightMachineService extends Service {

    /**
     * PREFIX has no trailing dot, so actions read like
     * com.app.weight.machineACTION_GATT_CONNECTED; receivers must use these constants.
     */
    static final String PREFIX = "com.app.weight.machine";
    public static final String ACTION_GATT_CONNECTED = PREFIX + "ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = PREFIX + "ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = PREFIX + "ACTION_GATT_SERVICES_DISCOVERED";
    public static final String ACTION_DATA_AVAILABLE = PREFIX + "ACTION_DATA_AVAILABLE";
    public static final String EXTRA_DATA = PREFIX + "EXTRA_DATA";

    private BluetoothManager mBluetoothManager;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Null before connect and after close; each GATT operation checks it and does nothing when
     * null.
     */
    private BluetoothGatt mBluetoothGatt;
    /**
     * Compared in connect to reuse the open GATT object when the same scale is connected again.
     */
    private String mBluetoothDeviceAddress;

    /**
     * Gives a client in the same process the service object directly after binding.
     */
    public class LocalBinder extends Binder {
        public WeightMachineService getService() {
            return WeightMachineService.this;
        }
    }

    private final IBinder mBinder = new LocalBinder();

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                sendBroadcast(new Intent(ACTION_GATT_CONNECTED));
                // Discovery starts right after the link comes up; clients wait for
                // ACTION_GATT_SERVICES_DISCOVERED before looking up characteristics.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Disconnect only broadcasts; the GATT object stays until close.
                sendBroadcast(new Intent(ACTION_GATT_DISCONNECTED));
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // A failed discovery sends nothing, so the client never hears that services are ready.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                sendBroadcast(new Intent(ACTION_GATT_SERVICES_DISCOVERED));
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastData(characteristic);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Notifications and successful reads share one broadcast with the same extras.
            broadcastData(characteristic);
        }
    };

    private void broadcastData(BluetoothGattCharacteristic characteristic) {
        Intent intent = new Intent(ACTION_DATA_AVAILABLE);
        // UUID.toString gives lower-case text, so receivers must compare against lower-case UUID
        // strings.
        intent.putExtra("UDIDD", characteristic.getUuid().toString());
        intent.putExtra(EXTRA_DATA, characteristic.getValue());
        sendBroadcast(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Unbinding closes the GATT object, so a later connect finds it null and makes a fresh
        // connectGatt.
        close();
        return super.onUnbind(intent);
    }

    /**
     * Must succeed before connect, which returns false while the adapter is null.
     */
    public boolean initialize() {
        if (mBluetoothManager == null) {
            mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) return false;
        }
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        return mBluetoothAdapter != null;
    }

    public boolean connect(String address) {
        if (mBluetoothAdapter == null || address == null) {
            return false;
        }
        // Same address with a live GATT object: reconnect through it instead of opening a second
        // client.
        if (address.equals(mBluetoothDeviceAddress) && mBluetoothGatt != null) {
            return mBluetoothGatt.connect();
        }
        BluetoothDevice device;
        try {
            // A malformed address makes getRemoteDevice throw IllegalArgumentException, which is
            // reported as false.
            device = mBluetoothAdapter.getRemoteDevice(address);
        } catch (IllegalArgumentException e) {
            return false;
        }
        // autoConnect is false, so this is a direct attempt; the outcome comes through
        // mGattCallback.
        mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
        mBluetoothDeviceAddress = address;
        return mBluetoothGatt != null;
    }

    public void disconnect() {
        if (mBluetoothGatt != null) mBluetoothGatt.disconnect();
    }

    public void close() {
        if (mBluetoothGatt == null) return;
        mBluetoothGatt.close();
        mBluetoothGatt = null;
    }

    public List<BluetoothGattService> getSupportedGattServices() {
        // Returns an empty list rather than null before connect or after close.
        if (mBluetoothGatt == null) return Collections.emptyList();
        return mBluetoothGatt.getServices();
    }

    /** Turns notifications of a characteristic on or off (on the scale and in its config descriptor). */
    public void setCharacteristicNotification56(BluetoothGattCharacteristic characteristic, boolean enabled) {
        // Does nothing when unconnected, and neither platform call's result reaches the caller.
        if (mBluetoothGatt == null) return;
        mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);
        // Without the config descriptor, only the local notification flag changes.
        BluetoothGattDescriptor d = characteristic.getDescriptor(UUID.fromString(WeightMachineConstant.WEIGHT_UUID.CLIENT_CHARACTERISTIC_CONFIG));
        if (d != null) {
            d.setValue(enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            mBluetoothGatt.writeDescriptor(d);
        }
    }

    /** Reads a characteristic of the weight service; the value arrives as ACTION_DATA_AVAILABLE. */
    public void read(String uuid) {
        // readCharacteristic returns false while another GATT operation is pending, and that
        // result is not passed on; success arrives later through onCharacteristicRead.
        if (mBluetoothGatt == null) return;
        try {
            BluetoothGattCharacteristic c = WeightMachineConstant.getUnknownChar(mBluetoothGatt, uuid);
            if (c != null) mBluetoothGatt.readCharacteristic(c);
        } catch (Exception e) {
            // Failures are only printed, and the caller gets no signal.
            e.printStackTrace();
        }
    }
}

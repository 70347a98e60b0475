/*
 * A bound service that owns one GATT connection. Callers bind through LocalBinder, call
 * initialize, then connect with a MAC address, and later disconnect and close. The GATT callback
 * turns link events into broadcasts. Once connected it starts service discovery; once discovery
 * succeeds it requests notifications and then announces discovery, without waiting for the
 * descriptor write to finish. Each notified frame passes through onFrame, and outgoing frames go
 * through WriteValue to the write characteristic.
 */
package com.app.fitplus.ui.device.device2.service;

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
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;

import com.app.fitplus.ui.device.device2.receiver.ServiceDiscoverReceiver;
import com.app.fitplus.ui.device.device2.utils.EsLinkerCommand;
import com.app.fitplus.utils.AppConstant;
import com.app.fitplus.utils.LoggerReport;

import java.util.UUID;

/**
 * GATT link to an ESLinker treadmill box (service fff0: notify fff1, write fff2). Link state goes out as the
 * ES_LINKER_ACTION broadcasts; the service keeps ServiceDiscoverReceiver registered for them (it runs the handshake
 * after service discovery), and every incoming frame is parsed by EsLinkerCommand.checkCommand before it is
 * broadcast as ACTION_DATA_AVAILABLE.
 */
public class EsLinkerService extends Service {

    /**
     * The short 16-bit ids are expanded on the Bluetooth base UUID.
     */
    static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    static final UUID NOTIFY = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    static final UUID WRITE = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    /**
     * 0x2902 is the standard Client Characteristic Configuration descriptor; writing
     * ENABLE_NOTIFICATION_VALUE to it makes the peripheral send notifications.
     */
    static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Extra key that holds the raw frame bytes of each ACTION_DATA_AVAILABLE broadcast.
     */
    public static final String EXTRA_DATA = "com.app.bluetooth.treadmill.EXTRA_DATA";

    private BluetoothManager mBluetoothManager;
    /**
     * Null until initialize succeeds, and connect refuses to run while it is null.
     */
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothGatt mBluetoothGatt;
    /**
     * Address of the last connect request; a later connect to the same address reuses
     * mBluetoothGatt.
     */
    private String mBluetoothDeviceAddress;
    private ServiceDiscoverReceiver serviceDiscoverReceiver;

    public class LocalBinder extends Binder {
        public EsLinkerService getService() {
            return EsLinkerService.this;
        }
    }

    private final IBinder mBinder = new LocalBinder();

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Only newState is read, and states other than connected and disconnected send
            // nothing.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                sendBroadcast(new Intent(AppConstant.ES_LINKER_ACTION.ACTION_GATT_CONNECTED));
                // getService can only find fff0 after discovery, so discovery starts as soon as
                // the link is up.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // A drop only broadcasts and keeps mBluetoothGatt, so connecting again to the same
                // address goes through gatt.connect().
                sendBroadcast(new Intent(AppConstant.ES_LINKER_ACTION.ACTION_GATT_DISCONNECTED));
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // A failed discovery broadcasts nothing, so anything waiting for
            // ACTION_GATT_SERVICES_DISCOVERED hears nothing.
            if (status != BluetoothGatt.GATT_SUCCESS) return;
            BluetoothGattService service = gatt.getService(SERVICE);
            BluetoothGattCharacteristic notify = service == null ? null : service.getCharacteristic(NOTIFY);
            if (notify != null) {
                // setCharacteristicNotification only enables delivery on the phone side; the CCC
                // write below asks the device itself to notify.
                gatt.setCharacteristicNotification(notify, true);
                BluetoothGattDescriptor d = notify.getDescriptor(CCC);
                if (d != null) {
                    d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    // writeDescriptor is asynchronous, so the broadcast below can go out before
                    // notifications are on.
                    gatt.writeDescriptor(d);
                }
            }
            // This is sent even when fff0 or fff1 is absent, so receivers cannot treat it as proof
            // that notifications are on.
            sendBroadcast(new Intent(AppConstant.ES_LINKER_ACTION.ACTION_GATT_SERVICES_DISCOVERED));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Every notification from fff1 goes through onFrame.
            onFrame(characteristic.getValue());
        }
    };

    /** A frame from the treadmill: parsed into EsLinkerServiceConstant, then broadcast. */
    public void onFrame(byte[] frame) {
        // Parsing runs first, so by the time ACTION_DATA_AVAILABLE arrives, the state checkCommand
        // updates is already in place.
        EsLinkerCommand.checkCommand(this, frame);
        Intent intent = new Intent(AppConstant.ES_LINKER_ACTION.ACTION_DATA_AVAILABLE);
        intent.putExtra(EXTRA_DATA, frame);
        sendBroadcast(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The receiver listens for the service's own four actions for the whole life of the
        // service, and the same instance is unregistered in onDestroy.
        serviceDiscoverReceiver = new ServiceDiscoverReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(AppConstant.ES_LINKER_ACTION.ACTION_GATT_CONNECTED);
        filter.addAction(AppConstant.ES_LINKER_ACTION.ACTION_GATT_DISCONNECTED);
        filter.addAction(AppConstant.ES_LINKER_ACTION.ACTION_GATT_SERVICES_DISCOVERED);
        filter.addAction(AppConstant.ES_LINKER_ACTION.ACTION_DATA_AVAILABLE);
        registerReceiver(serviceDiscoverReceiver, filter);
    }

    @Override
    public void onDestroy() {
        // Clearing the field means the receiver is unregistered at most once.
        if (serviceDiscoverReceiver != null) {
            unregisterReceiver(serviceDiscoverReceiver);
            serviceDiscoverReceiver = null;
        }
        // Releases the GATT client when the service goes away.
        close();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Must succeed before connect; it returns false when the system has no Bluetooth manager or
     * adapter.
     */
    public boolean initialize() {
        if (mBluetoothManager == null) {
            mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) return false;
        }
        // The adapter is fetched again on each call, even when the manager is already cached.
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        return mBluetoothAdapter != null;
    }

    public boolean connect(String address) {
        if (mBluetoothAdapter == null || address == null || address.isEmpty()) {
            return false;
        }
        if (address.equals(mBluetoothDeviceAddress) && mBluetoothGatt != null) {
            // Same address with an existing GATT object: this reconnects that object instead of
            // opening a second client, and the result tells whether the attempt started.
            return mBluetoothGatt.connect();
        }
        BluetoothDevice device;
        try {
            // getRemoteDevice throws IllegalArgumentException for a malformed MAC address, such as
            // one with lower-case hex, and that is reported as false.
            device = mBluetoothAdapter.getRemoteDevice(address);
        } catch (IllegalArgumentException e) {
            return false;
        }
        mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
        // The address is stored even if connectGatt returned null; the next connect to it then
        // opens a new client, because mBluetoothGatt is null.
        mBluetoothDeviceAddress = address;
        return mBluetoothGatt != null;
    }

    public void disconnect() {
        // disconnect keeps the GATT object so that connect can reuse it; close is what releases
        // it.
        if (mBluetoothGatt != null) mBluetoothGatt.disconnect();
    }

    public void close() {
        if (mBluetoothGatt == null) return;
        mBluetoothGatt.close();
        // Cleared so that a later connect, even to the same address, opens a new client.
        mBluetoothGatt = null;
    }

    /** Sends one frame to the treadmill; empty frames are not sent. */
    public void WriteValue(byte[] value) {
        // Does nothing when there is no GATT object or the frame is null or empty, and reports no
        // result.
        if (mBluetoothGatt == null || value == null || value.length == 0) return;
        BluetoothGattService service = mBluetoothGatt.getService(SERVICE);
        BluetoothGattCharacteristic write = service == null ? null : service.getCharacteristic(WRITE);
        // The characteristic is missing before discovery or on a device without fff0 or fff2; the
        // frame is dropped and a log line is added.
        if (write == null) {
            LoggerReport.addLoggerFile("EsLinkerService: no write characteristic");
            return;
        }
        write.setValue(value);
        // writeCharacteristic starts an asynchronous write; Android runs one GATT operation at a
        // time, so a frame sent while another operation is pending can be refused.
        mBluetoothGatt.writeCharacteristic(write);
    }
}

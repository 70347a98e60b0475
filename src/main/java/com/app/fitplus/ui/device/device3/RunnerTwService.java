/*
 * Owns the one GATT connection for a bound client. The client calls initialize and then connect,
 * and every callback reaches it as a broadcast. After discovery the service enables notifications
 * on 56, and only when that descriptor write completes does it enable 5a, so the second write
 * starts after the first. Commands go through command, which fills the shared RunnerConstant.CMD
 * buffer, lets treadmillControl finish the frame and writes a clone to the chosen characteristic.
 * Start and stop also set RunnerConstant.isStart when the write was queued.
 */
package com.app.fitplus.ui.device.device3;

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

import com.app.fitplus.utils.LoggerReport;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * GATT link to a Runner treadmill. Link state and incoming frames are broadcast as com.app.fitplus.rmp5000.* actions;
 * frames from characteristic 56 (status and figures) are tagged "UUID56", from 5a "UUID5a". Commands are 7-byte
 * frames: [command, value, 0, 0, 0, check1, check2] built by RunnerConstant.treadmillControl.
 */
public class RunnerTwService extends Service {

    /**
     * Receivers filter on these action strings; the raw bytes of ACTION_DATA_AVAILABLE are in
     * EXTRA_DATA.
     */
    public static final String ACTION_GATT_CONNECTED = "com.app.fitplus.rmp5000.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "com.app.fitplus.rmp5000.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.app.fitplus.rmp5000.ACTION_GATT_SERVICES_DISCOVERED";
    public static final String ACTION_DATA_AVAILABLE = "com.app.fitplus.rmp5000.ACTION_DATA_AVAILABLE";
    public static final String EXTRA_DATA = "com.app.fitplus.rmp5000.EXTRA_DATA";

    /**
     * Command bytes go into CMD[0]; start, stop and pause send 0 as the value in CMD[1].
     */
    static final byte CMD_START = 0x01;
    static final byte CMD_STOP = 0x02;
    static final byte CMD_PAUSE = 0x03;
    static final byte CMD_SET_SPEED = 0x08;
    static final byte CMD_SET_SLOPE = 0x09;

    /** Latest speed (tenths of km/h) and incline the treadmill reported; the relative commands step from these. */
    public byte speedChangeByte;
    /**
     * Both fields are only read in this class, so whatever parses the status frames must store
     * them. Speed is masked to 0..255 in the steps, while incline is used as a signed byte.
     */
    public byte inclineChangeByte;

    private BluetoothManager mBluetoothManager;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Null until connect makes a GATT client and again after close; every write path checks it
     * first.
     */
    private BluetoothGatt mBluetoothGatt;
    /**
     * Address of the last connectGatt, compared in connect to reuse the open GATT object for the
     * same treadmill.
     */
    private String mBluetoothDeviceAddress;

    /**
     * Gives a client in the same process the service object directly after binding.
     */
    public class LocalBinder extends Binder {
        public RunnerTwService getService() {
            return RunnerTwService.this;
        }
    }

    private final IBinder mBinder = new LocalBinder();

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Discovery starts at once; the client learns the services are ready only from
            // ACTION_GATT_SERVICES_DISCOVERED.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                broadcastUpdate(ACTION_GATT_CONNECTED);
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // isStart is cleared on any disconnect, whether or not a stop command was sent.
                RunnerConstant.isStart = false;
                broadcastUpdate(ACTION_GATT_DISCONNECTED);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // A failed discovery broadcasts nothing and subscribes to nothing, so the client sees
            // connected but never services discovered.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                enableNotification(gatt, RunnerConstant.UUID_DEVICE3.UUID_56);
                broadcastUpdate(ACTION_GATT_SERVICES_DISCOVERED);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Chains the second subscription off the completion of the first, because the platform
            // runs one GATT operation at a time. This runs whatever the write status was. The 5a
            // descriptor write lands here too, does not match 56 and ends the chain.
            if (RunnerConstant.UUID_DEVICE3.UUID_56.equals(descriptor.getCharacteristic().getUuid().toString())) {
                enableNotification(gatt, RunnerConstant.UUID_DEVICE3.UUID_5a);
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
            // Notifications from 56 and 5a both arrive here and take the same broadcast path as
            // reads.
            broadcastData(characteristic);
        }
    };

    private void broadcastUpdate(String action) {
        sendBroadcast(new Intent(action));
    }

    private void broadcastData(BluetoothGattCharacteristic characteristic) {
        Intent intent = new Intent(ACTION_DATA_AVAILABLE);
        String uuid = characteristic.getUuid().toString();
        // A frame from any other characteristic is still broadcast, but with no TREAD_MIL_DATA
        // tag.
        if (RunnerConstant.UUID_DEVICE3.UUID_56.equals(uuid)) {
            intent.putExtra("TREAD_MIL_DATA", "UUID56");
        } else if (RunnerConstant.UUID_DEVICE3.UUID_5a.equals(uuid)) {
            intent.putExtra("TREAD_MIL_DATA", "UUID5a");
        }
        intent.putExtra(EXTRA_DATA, characteristic.getValue());
        sendBroadcast(intent);
    }

    /**
     * Enables notifications locally, then on the device by writing the client config descriptor;
     * that write completes later in onDescriptorWrite. A missing characteristic or descriptor ends
     * quietly, and exceptions are only logged.
     */
    private void enableNotification(BluetoothGatt gatt, String uuid) {
        try {
            BluetoothGattCharacteristic c = RunnerConstant.getUnknownChar(gatt, uuid);
            if (c == null) return;
            gatt.setCharacteristicNotification(c, true);
            BluetoothGattDescriptor d = c.getDescriptor(UUID.fromString(RunnerConstant.UUID_DEVICE3.CLIENT_CHARACTERISTIC_CONFIG));
            if (d != null) {
                d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                gatt.writeDescriptor(d);
            }
        } catch (Exception e) {
            LoggerReport.addLoggerFile("RunnerTwService notification " + uuid + " : " + e.getMessage());
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Unbinding closes the GATT object. A later connect to the same address then finds
        // mBluetoothGatt null and makes a fresh connectGatt.
        close();
        return super.onUnbind(intent);
    }

    /**
     * Must succeed before connect, which returns false while the adapter is null. The manager is
     * looked up once, and the adapter is fetched again on every call.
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
        // client to the same device.
        if (address.equals(mBluetoothDeviceAddress) && mBluetoothGatt != null) {
            return mBluetoothGatt.connect();
        }
        BluetoothDevice device;
        try {
            // A malformed address makes getRemoteDevice throw IllegalArgumentException, which is
            // reported here as false.
            device = mBluetoothAdapter.getRemoteDevice(address);
        } catch (IllegalArgumentException e) {
            return false;
        }
        // autoConnect is false, so this is a direct connection attempt; the outcome arrives
        // through mGattCallback.
        mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
        mBluetoothDeviceAddress = address;
        return mBluetoothGatt != null;
    }

    public void disconnect() {
        // Only drops the link; the GATT object stays for a later connect until close.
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

    /**
     * Returns whether the write was queued, not whether the treadmill acted on it. It is false
     * when unconnected, when the characteristic is missing, when the platform refuses, or when an
     * exception is logged.
     */
    private boolean write(String uuid, byte[] value) {
        if (mBluetoothGatt == null) return false;
        try {
            BluetoothGattCharacteristic c = RunnerConstant.getUnknownChar(mBluetoothGatt, uuid);
            if (c == null) return false;
            c.setValue(value);
            return mBluetoothGatt.writeCharacteristic(c);
        } catch (Exception e) {
            LoggerReport.addLoggerFile("RunnerTwService write " + uuid + " : " + e.getMessage());
            return false;
        }
    }

    private boolean command(String uuid, byte command, byte value) {
        // CMD is shared static state, so commands must be issued one at a time. The clone means a
        // later command that edits CMD cannot change an array already handed to write.
        RunnerConstant.CMD[0] = command;
        RunnerConstant.CMD[1] = value;
        return write(uuid, RunnerConstant.treadmillControl().clone());
    }

    /** The treadmill accepts commands only after this unlock byte. */
    public boolean writeConnectionForProtection(String uuid) {
        // Uses the same write path, so false means unconnected, no such characteristic or a
        // refused write.
        return write(uuid, RunnerConstant.getCharacteristicForConnectionProtection());
    }

    public void writeTreadmillStart(String uuid) {
        // isStart follows the queued write, not a confirmation from the treadmill.
        if (command(uuid, CMD_START, (byte) 0)) RunnerConstant.isStart = true;
    }

    public void writeTreadmillStop(String uuid) {
        if (command(uuid, CMD_STOP, (byte) 0)) RunnerConstant.isStart = false;
    }

    public void writeTreadmillPause(String uuid) {
        // Pause leaves isStart as it was, so a paused belt still counts as started.
        command(uuid, CMD_PAUSE, (byte) 0);
    }

    public void writeTreadmillSpeedPlus(String uuid) {
        // Steps one tenth of km/h: from 0x14 (2.0 km/h) this sends 0x15. The mask reads the stored
        // byte as 0..255, and the clamp stops at 255.
        command(uuid, CMD_SET_SPEED, (byte) Math.min(0xFF, (speedChangeByte & 0xFF) + 1));
    }

    public void writeTreadmillSpeedMinus(String uuid) {
        // Clamped at 0, so from 0 it sends 0 again.
        command(uuid, CMD_SET_SPEED, (byte) Math.max(0, (speedChangeByte & 0xFF) - 1));
    }

    public void writeTreadmillSpeedPlusByOne(String uuid) {
        // Steps 10 tenths, i.e. 1 km/h: from 250 the result is capped at 255, not 260.
        command(uuid, CMD_SET_SPEED, (byte) Math.min(0xFF, (speedChangeByte & 0xFF) + 10));
    }

    public void writeTreadmillSpeedMinusByOne(String uuid) {
        command(uuid, CMD_SET_SPEED, (byte) Math.max(0, (speedChangeByte & 0xFF) - 10));
    }

    public void writeTreadmillSlopPlus(String uuid) {
        // Incline steps by one; inclineChangeByte is read as a signed byte here.
        command(uuid, CMD_SET_SLOPE, (byte) (inclineChangeByte + 1));
    }

    public void writeTreadmillSlopMinus(String uuid) {
        // The clamp applies to the signed value, so a reported 0 sends 0 again.
        command(uuid, CMD_SET_SLOPE, (byte) Math.max(0, inclineChangeByte - 1));
    }

    /** Turns notifications of a characteristic on or off; false when the treadmill refused or is not connected. */
    public boolean setCharacteristicNotification56(BluetoothGattCharacteristic characteristic, boolean enabled) {
        if (mBluetoothGatt == null) return false;
        // ok stays true only if both the local enable and the descriptor write were accepted;
        // without the descriptor, only the local call counts.
        boolean ok = mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);
        BluetoothGattDescriptor d = characteristic.getDescriptor(UUID.fromString(RunnerConstant.UUID_DEVICE3.CLIENT_CHARACTERISTIC_CONFIG));
        if (d != null) {
            d.setValue(enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            ok &= mBluetoothGatt.writeDescriptor(d);
        }
        return ok;
    }

    /** Speed in tenths of km/h, e.g. 0x14 = 2.0 km/h. */
    public void writeTreadmillIncreaseSpeedByX(byte speed) {
        // Sends an absolute speed to characteristic 57, while the relative steps take their
        // characteristic from the caller.
        command(RunnerConstant.UUID_DEVICE3.UUID_57, CMD_SET_SPEED, speed);
    }

    public void writeTreadmillSetSlopByX(byte slope) {
        // Absolute incline, also to 57, passed on as given.
        command(RunnerConstant.UUID_DEVICE3.UUID_57, CMD_SET_SLOPE, slope);
    }
}

/*
 * Picks a BLE device from BLEManager, keeps a local copy of its speed and incline, and forwards
 * device events to a DeviceLayer callback that is also the activity. An init overload chooses the
 * device, seeds speed and incline from its current value and registers the shared delegate;
 * connect later connects with that same delegate. The speed and incline methods change the local
 * copy within limits and send it to the device, while incoming data overwrites the local speed.
 * Every control method does nothing until init has found a device.
 */
package com.app.fitplus.ui.device.device1;

import android.bluetooth.BluetoothGattCharacteristic;

import com.app.fitplus.App;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DeviceType;
import com.app.fitplus.utils.LoggerReport;
import com.fithome.bluetooth.BLEDevice;
import com.fithome.bluetooth.BLEManager;

public class FS_DEVICE {

    private BaseActivity activity;
    private BLEDevice device;
    private DeviceLayer.DeviceCallback callback;
    /**
     * These defaults hold only until setDevice copies the device's reported values.
     */
    private float speed = 0.1f;
    private int incline = 1;

    public void init(DeviceLayer.DeviceCallback callback) {
        // A callback that is not a BaseActivity throws ClassCastException here. The activity is
        // used for the toast, finish and snackbar messages below.
        this.activity = (BaseActivity) callback;
        BLEManager manager = BLEManager.manager(App.getInstance(), BLEDevice.class);
        if (manager != null) {

            if (manager.devices != null && manager.devices.size() > 0) {
                // Takes the first listed device, whatever its type.
                this.device = manager.devices.get(0);
                if (device != null) {
                    this.callback = callback;
                    setDevice(device, callback);
                }
            } else {
                // A null or empty device list closes the calling activity.
                AppUtil.showToast("Bluetooth connection has error. Please try again ");
                activity.finish();
            }
        } else {
            activity.showSnackbar("Device power is off. please on of this device.");
        }
    }

    public void init(DeviceLayer.DeviceCallback callback, DeviceType type) {
        this.activity = (BaseActivity) callback;
        BLEManager manager = BLEManager.manager(App.getInstance(), BLEDevice.class);
        if (manager != null) {

            if (manager.devices != null && manager.devices.size() > 0) {

                // The spin bike takes the first device, and every other type takes the first
                // device with type 2. If no device matches, device stays null on a fresh instance
                // and no delegate is registered.
                switch (type) {
                    case DEVICE_FS_SPIN_BIKE:
                        this.device = manager.devices.get(0);
                        break;

                    default:
                        for (BLEDevice device1 : manager.devices) {
                            if (device1.type == 2) {
                                this.device = device1;
                                break;
                            }
                        }
                        break;
                }

                if (device != null) {
                    this.callback = callback;
                    setDevice(device, callback);
                }
            } else {
                // Retries through the one-argument init, which looks up the manager again and
                // closes the activity if the list is still empty.
                init(callback);
            }
        } else {
            activity.showSnackbar("Device power is off. please on of this device.");
        }
    }

    public void start() {
        if (device != null) {
            // Start is sent only in state 0, and stop only in state 4.
            if (device.state == 0) {
                device.start();
            }
        }
    }

    public void stop() {
        if (device != null) {
            if (device.state == 4) {
                device.stop();
            }
        }
    }

    public void pause() {
        if (device != null) {
            if (device.param.isSupportPause()) {
                device.pause();
            }
        }
    }

    public void speedPlus()
    {
        if (device != null) {
            if (this.device.param.isSupportSpeed()) {
                // The speed is first pulled down to maxSpeed, then increased and capped. For
                // example, with a max of 12 and a speed of 11.95, the result is min(12.05, 12) =
                // 12.
                if (speed >= device.param.maxSpeed) {
                    speed = (float) device.param.maxSpeed;
                }
                speed = Math.min(speed + 0.1f, (float) device.param.maxSpeed);
                device.setSpeed(speed);
                LoggerReport.addLoggerFile("FITKIT speed+ " + speed);
            }

        }
    }

    public void speedPlusByOne()
    {
        if (device != null) {
            if (this.device.param.isSupportSpeed()) {
                if (speed >= device.param.maxSpeed) {
                    speed = (float) device.param.maxSpeed;
                }
                speed = Math.min(speed + 1.0f, (float) device.param.maxSpeed);
                device.setSpeed(speed);
                LoggerReport.addLoggerFile("FITKIT speed+ " + speed);
            }

        }
    }

    /**
     * Sends the argument straight to the device. The field is only clamped, and that field is what
     * gets logged.
     */
    public void speedPlusByX(float speed)
    {
        if (device != null) {
            if (this.device.param.isSupportSpeed()) {
                if (this.speed >= device.param.maxSpeed) {
                    this.speed = (float) device.param.maxSpeed;
                }
                device.setSpeed(speed);
                LoggerReport.addLoggerFile("FITKIT speed+ " + this.speed);
            }

        }
    }

    public void speedMinus() {
        if (device != null) {
            if (this.device.param.isSupportSpeed()) {
                // The speed is raised to a floor of 0.1 before subtracting, so it bottoms out at
                // 0. For example, 0.3 becomes 0.2, while 0.05 becomes 0.1 and then 0.
                if (speed <= 0.1) {
                    speed = (float) 0.1;

                }
                speed -= 0.1f;
                device.setSpeed(speed);
                LoggerReport.addLoggerFile("FITKIT speed- " + speed);
            }

        }
    }

    public void speedMinusByOne() {
        if (device != null) {
            if (this.device.param.isSupportSpeed()) {
                // Same scheme as speedMinus with a step of 1. For example, 3.2 becomes 2.2, while
                // 0.5 becomes 1 and then 0.
                if (speed <= 1) {
                    speed = 1;

                }

             speed = speed - 1.0f;

                device.setSpeed(speed);
                LoggerReport.addLoggerFile("FITKIT speed- " + speed);
            }

        }
    }

    public void inclinePlus() {
        if (device != null) {
            if (this.device.param.isSupportIncline()) {
                // Incline moves one step at a time and stops at 11 going up and 1 going down,
                // without sending anything at the limit.
                if (incline == 11)
                    return;
                incline = incline + 1;
                device.setIncline(incline);
                LoggerReport.addLoggerFile("FITKIT incline + " + incline);
            }

        }
    }

    public void inclineMinus() {
        if (device != null) {
            if (device.param.isSupportIncline()) {
                if (incline == 1)
                    return;
                incline = incline - 1;
                device.setIncline(incline);
                LoggerReport.addLoggerFile("FITKIT incline - " + incline);
            }

        }
    }

    /**
     * Stores the given position unchanged. Any exception from the support check or setIncline is
     * printed and swallowed, and if setIncline throws, the field has already been updated.
     */
    public void inclineByX(int inclinepos) {
        if (device != null) {
            try {
                if (device.param.isSupportIncline()) {

                    incline = inclinepos;
                    device.setIncline(incline);
                    LoggerReport.addLoggerFile("FITKIT incline ByX - " + incline);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * One delegate is shared by setDevice and connect. It forwards an event only after init has
     * stored a callback, and most handlers pass the field device rather than d.
     */
    BLEDevice.Delegate<BLEDevice> delegate = new BLEDevice.Delegate<BLEDevice>() {
        @Override
        public void didUpdateData(BLEDevice d, BLEDevice.Value p) {
            super.didUpdateData(d, p);

            if (callback != null) {
                // Copies the device-reported speed so the next step starts from the actual value.
                speed = d.value.speed;
                callback.didUpdateData(device);
            }
        }

        @Override
        public void didConnected(BLEDevice d, int errno) {
            super.didConnected(d, errno);
            if (callback != null) {
                callback.didConnected(device, errno);
            }
        }

        @Override
        public void didDisconnected(BLEDevice d, int errno) {
            super.didDisconnected(d, errno);
            if (callback != null) {
                callback.didDisconnected(device, errno);
            }
        }

        @Override
        public void didRecvData(BluetoothGattCharacteristic c, byte[] value) {
            // Raw characteristic data goes only to the base class and is not forwarded.
            super.didRecvData(c, value);

        }

        @Override
        public void didFailData(BluetoothGattCharacteristic c, byte[] value) {
            super.didFailData(c, value);

        }

        // Unlike the other handlers, this one does not call super and forwards d itself.
        @Override
        public void didChangeState(BLEDevice d, int state, int errno) {
            if (callback != null) {
                callback.didChangeState(d, state, errno);
            }
        }
    };


    public void connect() {
        if (device != null) {
            LoggerReport.addLoggerFile(" FS_DEVICE : device.state : " + device.state);
            // In state 3 the delegate is cleared and the device disconnected before reconnecting.
            // Other states connect directly.
            if (device.state == 3) {
                device.setDelegate(null);
                device.disconnect();
                device.connect(delegate);
                LoggerReport.addLoggerFile("FS_DEVICE :FITKIT connected");
            } else if (device.state == 0) {
                device.connect(delegate);
                LoggerReport.addLoggerFile("FS_DEVICE : FITKIT connected");
            } else {
                LoggerReport.addLoggerFile("FS_DEVICE : FITKIT connect() : else part");
                device.connect(delegate);
                LoggerReport.addLoggerFile("FS_DEVICE :FITKIT connected");
            }
        }
    }

    public void disConnect() {
        if (device != null) {
            device.disconnect();
            // Runs after disconnect, so the disconnect happens while the delegate is still set.
            device.setDelegate(null);
            LoggerReport.addLoggerFile("FITKIT  disconnected");
        }
    }

    public void setDevice(BLEDevice device, DeviceLayer.DeviceCallback callback) {
        // Seeding from the current value keeps the step methods in line with the device's real
        // readings. Setting the delegate here lets events arrive even before connect is called.
        BLEDevice.Value value = device.getValue();
        speed = value.speed;
        incline = value.incline;
        device.setDelegate(delegate);
    }
}

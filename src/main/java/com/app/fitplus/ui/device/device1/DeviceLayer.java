/*
 * Holds one lazily created instance that builds an FS_DEVICE for the requested device type and
 * hands it out through getFsDevice. Each initDevice call for either listed type replaces the
 * previous FS_DEVICE. Any other type leaves the current one unchanged.
 */
package com.app.fitplus.ui.device.device1;

import com.app.fitplus.utils.DeviceType;
import com.fithome.bluetooth.BLEDevice;

public class DeviceLayer {

    private static DeviceLayer _INSTANCE;
    private FS_DEVICE fsDevice;

    public static DeviceLayer getInstance() {
        if (_INSTANCE == null) {
            _INSTANCE = new DeviceLayer();
        }
        return _INSTANCE;
    }

    public void initDevice(DeviceType type, DeviceCallback callback) {
        switch (type) {
            case DEVICE_FS:
                fsDevice = new FS_DEVICE();
                fsDevice.init(callback);
                break;

            case DEVICE_FS_SPIN_BIKE:
                fsDevice = new FS_DEVICE();
                fsDevice.init(callback,type);
                break;
        }
    }

    public FS_DEVICE getFsDevice() {
        return fsDevice;
    }

    /**
     * Receives the device events that FS_DEVICE forwards. FS_DEVICE casts the implementer to
     * BaseActivity, so it must be an activity.
     */
    public interface DeviceCallback {


        void didUpdateData(BLEDevice d);

        void didChangeState(BLEDevice d, int state, int errno);

        void didConnected(BLEDevice d, int state);

        void didDisconnected(BLEDevice d, int state);


    }
}

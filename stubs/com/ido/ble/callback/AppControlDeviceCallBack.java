/* Stand-in for the IDO band SDK (com.ido.ble), called members only; written from the app's callers. */
package com.ido.ble.callback;

import com.ido.ble.bluetooth.device.BLEDevice;
import com.ido.ble.data.manage.database.*;
import com.ido.ble.protocol.model.*;

import java.util.List;

public class AppControlDeviceCallBack {

    public enum AppControlType { EXCHANGE_DATA_START, EXCHANGE_DATA_ING, EXCHANGE_DATA_PAUSE, EXCHANGE_DATA_RESUME, EXCHANGE_DATA_STOP, CAMERA, FIND_DEVICE, REBOOT }
    public interface ICallBack {
        void onSuccess(AppControlType type);
        void onFailed(AppControlType type);
    }
}

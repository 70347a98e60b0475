/* Stand-in for the IDO band SDK (com.ido.ble), called members only; written from the app's callers. */
package com.ido.ble.callback;

import com.ido.ble.bluetooth.device.BLEDevice;
import com.ido.ble.data.manage.database.*;
import com.ido.ble.protocol.model.*;

import java.util.List;

public class BindCallBack {

    public enum BindFailedError { DEVICE_NOT_CONNECTED, DEVICE_REJECTED, TIMEOUT, UNKNOWN }
    public interface ICallBack {
        void onSuccess();
        void onFailed(BindFailedError error);
        void onReject();
        void onCancel();
        void onNeedAuth();
    }
}

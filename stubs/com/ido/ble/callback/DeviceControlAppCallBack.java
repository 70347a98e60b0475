/* Stand-in for the IDO band SDK (com.ido.ble), called members only; written from the app's callers. */
package com.ido.ble.callback;

import com.ido.ble.bluetooth.device.BLEDevice;
import com.ido.ble.data.manage.database.*;
import com.ido.ble.protocol.model.*;

import java.util.List;

public class DeviceControlAppCallBack {

    public enum DeviceControlEventType { TAKE_ONE_PHOTO, TAKE_MULTI_PHOTO, EXIT_CAMERA, MUSIC_START, MUSIC_PAUSE, MUSIC_STOP, NEXT_MUSIC, PREVIOUS_MUSIC }
    public interface ICallBack {
        void onControlEvent(DeviceControlEventType type);
        void onFindPhone(boolean open, long time);
        void onAntiLostNotice(boolean open, long time);
        void onOneKeySOS(boolean open, long time);
    }
}

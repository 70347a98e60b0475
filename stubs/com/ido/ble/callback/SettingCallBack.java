/* Stand-in for the IDO band SDK (com.ido.ble), called members only; written from the app's callers. */
package com.ido.ble.callback;

import com.ido.ble.bluetooth.device.BLEDevice;
import com.ido.ble.data.manage.database.*;
import com.ido.ble.protocol.model.*;

import java.util.List;

public class SettingCallBack {

    public enum SettingType { ALARM, LONG_SIT, NOT_DISTURB, FIND_PHONE, HEART_RATE_MEASURE_MODE, UNIT, UP_HAND_GESTURE,
        DIAL_PLATE, QUICK_SPORT_MODE, SPORT_MODE_SORT, TIME, NEW_MESSAGE, CAMERA }
    public interface ICallBack {
        void onSuccess(SettingType type);
        void onFailed(SettingType type);
    }
}

/* Stand-in for the IDO band SDK (com.ido.ble), called members only; written from the app's callers. */
package com.ido.ble.callback;

import com.ido.ble.bluetooth.device.BLEDevice;
import com.ido.ble.data.manage.database.*;
import com.ido.ble.protocol.model.*;

import java.util.List;

public class GetDeviceInfoCallBack {

    public interface ICallBack {
        void onGetBasicInfo(BasicInfo info);
        void onGetFunctionTable(SupportFunctionInfo info);
        void onGetMacAddress(String macAddress);
        void onGetBatteryInfo(BatteryInfo info);
        void onGetDeviceSummarySoftVersionInfo(DeviceSummarySoftVersionInfo info);
        void onGetTime(SystemTime time);
        void onGetSNInfo(SNInfo info);
        void onGetHIDInfo(HIDInfo info);
        void onGetLiveData(LiveData data);
        void onGetNoticeCenterSwitchStatus(NoticeSwitchInfo info);
        void onGetActivityCount(ActivityDataCount count);
    }
}

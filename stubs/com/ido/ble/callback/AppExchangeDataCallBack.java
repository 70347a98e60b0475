/* Stand-in for the IDO band SDK (com.ido.ble), called members only; written from the app's callers. */
package com.ido.ble.callback;

import com.ido.ble.bluetooth.device.BLEDevice;
import com.ido.ble.data.manage.database.*;
import com.ido.ble.protocol.model.*;

import java.util.List;

public class AppExchangeDataCallBack {

    public interface ICallBack {
        void onReplyExchangeDataStart(AppExchangeDataStartDeviceReplyData data);
        void onReplyExchangeDateIng(AppExchangeDataIngDeviceReplyData data);
        void onReplyExchangeDatePause(AppExchangeDataPauseDeviceReplyData data);
        void onReplyExchangeDateResume(AppExchangeDataResumeDeviceReplyData data);
        void onReplyExchangeDateStop(AppExchangeDataStopDeviceReplyData data);
        void onDeviceNoticeAppPause(DeviceNoticeAppExchangeDataPausePara para);
        void onDeviceNoticeAppResume(DeviceNoticeAppExchangeDataResumePara para);
        void onDeviceNoticeAppStop(DeviceNoticeAppExchangeDataStopPara para);
    }
}

/* Stand-in for the IDO band SDK (com.ido.ble), called members only; written from the app's callers. */
package com.ido.ble.callback;

import com.ido.ble.bluetooth.device.BLEDevice;
import com.ido.ble.data.manage.database.*;
import com.ido.ble.protocol.model.*;

import java.util.List;

public class PhoneMsgNoticeCallBack {

    public interface ICallBack {
        void onCalling();
        void onStopCall();
        void onNewMessage();
        void onUnReadMessage();
    }
}

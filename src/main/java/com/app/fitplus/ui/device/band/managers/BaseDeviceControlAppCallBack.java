/*
 * Supplies do-nothing handlers for the band's device control callbacks, so subclasses override
 * only the ones they need; control events alone are logged.
 */
package com.app.fitplus.ui.device.band.managers;

import android.util.Log;

import com.ido.ble.callback.DeviceControlAppCallBack;

public class BaseDeviceControlAppCallBack implements DeviceControlAppCallBack.ICallBack {

    @Override
    public void onFindPhone(boolean open, long time) {
    }

    @Override

    public void onControlEvent(DeviceControlAppCallBack.DeviceControlEventType type) {
        // Logs the event type's string form and does nothing else with it.
        Log.d("NNNNNNN:", type.toString());
    }

    @Override
    public void onOneKeySOS(boolean open, long time) {

    }

    @Override
    public void onAntiLostNotice(boolean open, long time) {

    }
}

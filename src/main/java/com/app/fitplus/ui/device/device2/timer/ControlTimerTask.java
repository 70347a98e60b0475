/*
 * Each run sends at most one frame, so a speed change and its incline frame go out on two separate
 * ticks before heart-rate polling resumes. The speed, incline, flags and the service are static
 * fields of EsLinkerServiceConstant that other code sets; this task only reads them and clears
 * change.
 */
package com.app.fitplus.ui.device.device2.timer;

import com.app.fitplus.ui.device.device2.utils.EsLinkerServiceConstant;

import java.util.TimerTask;

/**
 * Command loop of the ESLinker screen (every 500 ms): when speed or incline was changed on the phone it sends the
 * set-speed (E0 01 speed) and set-slope (E1 01 incline) frames once; otherwise it polls the heart rate (02 01 00).
 */
public class ControlTimerTask extends TimerTask {

    /**
     * Set right after a speed frame when incline is supported, so the incline frame goes out on
     * the next tick rather than in the same run.
     */
    private boolean inclinePending;

    @Override
    public void run() {
        // Nothing is sent while unconnected, and a change flag set meanwhile stays set until the
        // first connected tick.
        if (EsLinkerServiceConstant.bluetoothLeService == null || !EsLinkerServiceConstant.isConnected) {
            return;
        }
        if (EsLinkerServiceConstant.change) {
            EsLinkerServiceConstant.change = false;
            EsLinkerServiceConstant.bluetoothLeService.WriteValue(new byte[]{(byte) 0xe0, 0x01, (byte) EsLinkerServiceConstant.speed});
            inclinePending = EsLinkerServiceConstant.isInclineAvailable;
        } else if (inclinePending) {
            inclinePending = false;
            EsLinkerServiceConstant.bluetoothLeService.WriteValue(new byte[]{(byte) 0xe1, 0x01, (byte) EsLinkerServiceConstant.incline});
        } else {
            EsLinkerServiceConstant.bluetoothLeService.WriteValue(new byte[]{0x02, 0x01, 0x00});
        }
    }
}

/* Stand-in for the FitHome machine SDK (com.fithome.bluetooth), called members only; written from the app's callers.
 * The manager "finds" the stand-in gym's machines (see StandInGym) and reports them to its delegate on the main
 * thread. */
package com.fithome.bluetooth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BLEManager {

    /** 0 = unsupported, 1 = powered off, 2 = powered on. */
    public static final int STATE_UNSUPPORTED = 0;
    public static final int STATE_POWERED_OFF = 1;
    public static final int STATE_POWERED_ON = 2;

    public abstract static class Delegate<T extends BLEDevice> {
        public void didManagerState(BLEManager manager, int state) {
        }

        public void didDiscoverDevice(BLEManager manager, T device) {
        }

        public void didNearestDevice(BLEManager manager, T device, int rssi) {
        }

        public void didRemoveDevice(BLEManager manager, T device, int rssi) {
        }
    }

    private static BLEManager instance;
    private static Object owner;

    public final List<BLEDevice> devices = new ArrayList<>();
    final Handler handler = new Handler(Looper.getMainLooper());
    private Delegate delegate;
    private boolean scanning;
    private int found;
    private List<BLEDevice> gym;

    public static synchronized BLEManager manager(Context context, Class<? extends BLEDevice> deviceClass) {
        Object app = context == null ? null : context.getApplicationContext();
        if (instance == null || owner != app) {
            instance = new BLEManager();
            owner = app;
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
        if (delegate != null) {
            handler.post(() -> {
                if (this.delegate == delegate) {
                    delegate.didManagerState(this, StandInGym.bluetoothOn ? STATE_POWERED_ON : STATE_POWERED_OFF);
                }
            });
        }
    }

    private final Runnable discover = new Runnable() {
        @SuppressWarnings("unchecked")
        @Override
        public void run() {
            if (!scanning) return;
            if (gym == null) gym = StandInGym.machines();
            if (found >= gym.size()) return;
            BLEDevice device = gym.get(found++);
            boolean known = false;
            for (BLEDevice d : devices) known |= d.serial.equals(device.serial);
            if (!known) devices.add(device);
            if (delegate != null) delegate.didDiscoverDevice(BLEManager.this, device);
            if (scanning && found < gym.size()) handler.postDelayed(this, 300);
        }
    };

    public void startScan() {
        if (scanning || !StandInGym.bluetoothOn) return;
        scanning = true;
        found = 0;
        handler.postDelayed(discover, 300);
    }

    public void stopScan() {
        scanning = false;
        handler.removeCallbacks(discover);
    }
}

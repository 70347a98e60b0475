/* Stand-in for the FitHome machine SDK (com.fithome.bluetooth), called members only; written from the app's callers.
 * A BLEDevice here is a plain stand-in machine: it connects, counts down, runs (reporting runtime, distance,
 * calories, heart rate and speed each second), pauses and stops through the states the app reads:
 * 0 idle, 3 starting (countdown in value.second), 4 running, 5 paused, 6 stopping, then back to 0. */
package com.fithome.bluetooth;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.Looper;

public class BLEDevice {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_STARTING = 3;
    public static final int STATE_RUNNING = 4;
    public static final int STATE_PAUSED = 5;
    public static final int STATE_STOPPING = 6;

    public abstract static class Delegate<T extends BLEDevice> {
        public void didConnected(T device, int errno) {
        }

        public void didDisconnected(T device, int errno) {
        }

        public void didChangeState(T device, int newState, int oldState) {
        }

        public void didUpdateData(T device, Value value) {
        }

        public void didRecvData(BluetoothGattCharacteristic characteristic, byte[] value) {
        }

        public void didFailData(BluetoothGattCharacteristic characteristic, byte[] value) {
        }
    }

    /** Live figures of a session. */
    public static class Value {
        public int runtime;      // seconds
        public float speed;      // km/h
        public int incline;
        public int distance;     // metres
        public int calories;     // kcal
        public int heart;        // bpm, 0 without a pulse grip
        public int second;       // start countdown
        double exactDistance;
        double exactCalories;
    }

    /** What the machine supports. */
    public static class Param {
        public float maxSpeed;
        public float minSpeed;
        public int maxIncline;
        boolean speed, incline, pause;

        public boolean isSupportSpeed() {
            return speed;
        }

        public boolean isSupportIncline() {
            return incline;
        }

        public boolean isSupportPause() {
            return pause;
        }
    }

    /** A machine's name plate. */
    public static class Module {
        final String name;
        final String addr;

        Module(String name, String addr) {
            this.name = name;
            this.addr = addr;
        }

        public String getName() {
            return name;
        }

        public String getAddr() {
            return addr;
        }
    }

    public int id;
    public String serial;
    public int type;          // 0 treadmill, 1 elliptical, 2 spin bike
    public int state = STATE_NORMAL;
    public int incline;
    public Param param = new Param();
    public Value value = new Value();
    private final Module module;
    private Delegate delegate;
    private boolean connected;
    private final Handler handler = new Handler(Looper.getMainLooper());

    BLEDevice(int id, String serial, int type, String name) {
        this.id = id;
        this.serial = serial;
        this.type = type;
        this.module = new Module(name, String.format("C0:FF:%02X:%02X:%02X:%02X", type, (id >> 16) & 0xFF, (id >> 8) & 0xFF, id & 0xFF));
        param.pause = true;
        param.speed = true;
        param.incline = type == 0;
        param.maxSpeed = type == 0 ? 16.0f : 40.0f;
        param.minSpeed = type == 0 ? 1.0f : 0f;
        param.maxIncline = type == 0 ? 12 : 0;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return module.getName();
    }

    public Module getModule() {
        return module;
    }

    public Value getValue() {
        return value;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    public void connect(Delegate delegate) {
        this.delegate = delegate;
        // No hardware is reached: on the next main-loop turn it marks itself connected and reports
        // errno 0, so a connection here never fails, unlike a real Bluetooth link.
        handler.post(() -> {
            connected = true;
            if (this.delegate != null) this.delegate.didConnected(this, 0);
        });
    }

    @SuppressWarnings("unchecked")
    public void disconnect() {
        handler.removeCallbacks(tick);
        boolean was = connected;
        connected = false;
        if (state != STATE_NORMAL) setState(STATE_NORMAL);
        Delegate d = delegate;
        if (was && d != null) handler.post(() -> d.didDisconnected(this, 0));
    }

    public void start() {
        if (!connected) return;
        if (state == STATE_NORMAL) {
            value = new Value();
            value.incline = incline;
            value.second = 3;
            setState(STATE_STARTING);
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, 1000);
        } else if (state == STATE_PAUSED) {
            setState(STATE_RUNNING);
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, 1000);
        }
    }

    public void pause() {
        if (state == STATE_RUNNING) {
            handler.removeCallbacks(tick);
            setState(STATE_PAUSED);
        }
    }

    public void stop() {
        if (state == STATE_RUNNING || state == STATE_PAUSED || state == STATE_STARTING) {
            handler.removeCallbacks(tick);
            value.speed = 0;
            int from = state;
            // The machine reports the stop with its next report, a second later, then stands still 2 s later.
            handler.postDelayed(() -> {
                if (state != from) return;
                setState(STATE_STOPPING);
                handler.postDelayed(() -> {
                    if (state == STATE_STOPPING) setState(STATE_NORMAL);
                }, 2000);
            }, 1000);
        }
    }

    public void setSpeed(float speed) {
        if (!param.isSupportSpeed() || state != STATE_RUNNING) return;
        value.speed = Math.max(param.minSpeed, Math.min(param.maxSpeed, Math.round(speed * 10) / 10f));
        report();
    }

    public void setIncline(int incline) {
        if (!param.isSupportIncline()) return;
        this.incline = Math.max(0, Math.min(param.maxIncline, incline));
        value.incline = this.incline;
        report();
    }

    @SuppressWarnings("unchecked")
    private void setState(int newState) {
        int old = state;
        state = newState;
        if (delegate != null) delegate.didChangeState(this, newState, old);
    }

    @SuppressWarnings("unchecked")
    private void report() {
        if (delegate != null) delegate.didUpdateData(this, value);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state == STATE_STARTING) {
                value.second--;
                if (value.second <= 0) {
                    value.speed = param.minSpeed;
                    setState(STATE_RUNNING);
                }
                report();
            } else if (state == STATE_RUNNING) {
                value.runtime++;
                value.exactDistance += value.speed * 1000.0 / 3600.0;
                // about 1 kcal per kg per km for a 70 kg runner, plus a share for the incline
                value.exactCalories += value.speed / 3600.0 * 70.0 * (1 + value.incline / 100.0);
                value.distance = (int) value.exactDistance;
                value.calories = (int) value.exactCalories;
                // rises with the share of the machine's top speed: 176 bpm at a treadmill's 16 km/h or a bike's 40 km/h
                value.heart = 80 + (int) (value.speed / param.maxSpeed * 96) + value.incline;
                report();
            } else {
                return;
            }
            handler.postDelayed(this, 1000);
        }
    };
}

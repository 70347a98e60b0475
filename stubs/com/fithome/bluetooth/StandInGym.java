/* Stand-in for the FitHome machine SDK (com.fithome.bluetooth): the machines the stand-in manager finds. Not part of
 * the vendor's API; a test or the start runner may choose the machines in range. */
package com.fithome.bluetooth;

import java.util.ArrayList;
import java.util.List;

public final class StandInGym {

    static boolean bluetoothOn = true;
    private static int[] types = {0, 2};

    private StandInGym() {
    }

    /**
     * The machines in range, by type (0 treadmill, 1 elliptical, 2 spin bike), nearest the phone first: a scan finds them
     * in that order, and the app takes the first it finds as the user's machine. By default the phone is at the treadmill.
     */
    public static synchronized void setMachines(int... machineTypes) {
        types = machineTypes.clone();
    }

    public static void setBluetoothOn(boolean on) {
        bluetoothOn = on;
    }

    static synchronized List<BLEDevice> machines() {
        List<BLEDevice> machines = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            int t = types[i];
            String name = t == 0 ? "FS-T5 Treadmill" : t == 2 ? "FS-S3 Spin Bike" : "FS-E1 Elliptical";
            machines.add(new BLEDevice(1000 + i, String.format("FS%02d%04d", t, 1000 + i), t, name));
        }
        return machines;
    }
}

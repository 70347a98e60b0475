/*
 * Shared static values for the device3 treadmill: its MAC address, a run flag, GATT UUID strings
 * and a seven-byte command buffer. treadmillControl() fills the last two bytes of the buffer with
 * values computed from bytes 0 to 3. The class also looks up characteristics under one fixed
 * service UUID and formats a count of seconds as a clock time.
 */
package com.app.fitplus.ui.device.device3;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.UUID;

public class RunnerConstant {

    public static String macAddressOfRunnerTv;
    public static boolean isStart;

    public static class UUID_DEVICE3 {
        public static final String UUID_55 = "e54eaa55-371b-476c-99a3-74d267e3edae";
        public static final String UUID_56 = "e54eaa56-371b-476c-99a3-74d267e3edae";
        public static final String UUID_57 = "e54eaa57-371b-476c-99a3-74d267e3edae";
        public static final String UUID_5a = "e54eaa5a-371b-476c-99a3-74d267e3edae";
        public static final String UUID_59 = "e54eaa59-371b-476c-99a3-74d267e3edae";
        public static String CLIENT_CHARACTERISTIC_CONFIG = "00002902-0000-1000-8000-00805f9b34fb";

    }

    // the last two bytes are checksums filled in by treadmillControl()
    public static byte[] CMD = new byte[]{
            0x00,
            0x00,
            0x00,
            0x00,
            0x00,
            0x00,
            0x00};

    public static byte[] treadmillControl() {
        // Worked example with bytes 0 to 3 = 1, 2, 0, 0: CMD[5] = ((1+2)^0)+0+0x25 = 40 (0x28) and
        // CMD[6] = (1^2)+0+0+2 = 5; each result is cut to a byte, and byte 4 takes no part. The
        // method returns the shared array itself.
        CMD[5] = (byte) ((((CMD[0] + CMD[1]) ^ CMD[2]) + CMD[3]) + 0x25);
        CMD[6] = (byte) (((CMD[0] ^ CMD[1]) + CMD[2]) + CMD[3] + 0x02);
        return CMD;
    }

    public static BluetoothGattCharacteristic getUnknownChar(BluetoothGatt gatt, String uuid) {
        // If the gatt lacks this service, getService returns null and the next line throws a
        // NullPointerException.
        BluetoothGattService unknownService = gatt.getService(UUID.fromString("e54eaa50-371b-476c-99a3-74d267e3edae"));
        return unknownService.getCharacteristic(UUID.fromString(uuid));
    }

    public static byte[] getCharacteristicForConnectionProtection() {
        byte instruction = (byte) 0xEE;
        return new byte[]{instruction};
    }

    public static String findTime(double timeNumber) {
        // Example: 3725.9 gives 1 hour, (125)/60 = 2 minutes and 5.9 truncated to 5 seconds, so
        // "01:02:05"; hours are not wrapped at 24.
        int hours = (int) timeNumber / 3600;
        double fotTwoHours = timeNumber % 3600;
        int fotTwoMinute = ((int) fotTwoHours) / 60;
        double fotTwoHours2 = timeNumber % 60;
        return String.format("%02d:%02d:%02d", hours, fotTwoMinute, (int) fotTwoHours2);
    }
}

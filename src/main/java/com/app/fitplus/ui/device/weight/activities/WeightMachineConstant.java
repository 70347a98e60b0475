/*
 * Holds static values shared by the weight machine code: a back-button flag, a seven-byte command
 * buffer whose last two bytes are computed as check bytes, GATT UUID strings, and a
 * seconds-to-clock formatter.
 */
package com.app.fitplus.ui.device.weight.activities;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

public class WeightMachineConstant {
    /**
     * The activity reads this flag: while it is true, back navigation shows a snackbar instead of
     * leaving.
     */
    public static boolean isStart;
    public static String macAddressOfRunnerTv;
    /**
     * Shared, mutable buffer, so every caller of treadmillControl gets this same array.
     */
    public static byte[] CMD = new byte[]{(byte) 0, (byte) 16, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0};

    public static byte[] getCharacteristicForConnectionProtection() {
        return new byte[]{(byte) -18};
    }

    public static byte[] treadmillControl() {
        // With the initial bytes, (0+16)^0 is 16, plus 0 plus 37 gives 53; byte 6 is (0^16)+0+0+2,
        // which is 18.
        CMD[5] = (byte) ((((CMD[0] + CMD[1]) ^ CMD[2]) + CMD[3]) + 37);
        CMD[6] = (byte) ((((CMD[0] ^ CMD[1]) + CMD[2]) + CMD[3]) + 2);
        return CMD;
    }

    public static BluetoothGattCharacteristic getUnknownChar(BluetoothGatt gatt, String uuid)
    {
        // Always searches the 181B service, whatever characteristic uuid is passed.
        return gatt.getService(UUID.fromString(WEIGHT_UUID.UUID_181B_R_S))
                .getCharacteristic(UUID.fromString(uuid));
    }

    public static String findTime(double value) {
        // Casts are applied before dividing. For example, 3725.9 gives hours 3725/3600=1, minutes
        // 125/60=2 and seconds 3725%60=5, which is "01:02:05".
        int hours = (int) value / 3600;
        int minutes = (int) (value % 3600) / 60;
        int seconds = (int) value % 60;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    public static class WEIGHT_UUID {

        /**
         * These short prefixes are matched with contains() against full UUID strings, not parsed
         * as UUIDs.
         */
        public static String NOTIFY_CHAR = "0000fff1";
        public static String CLIENT_CHARACTERISTIC_CONFIG = "00002902-0000-1000-8000-00805f9b34fb";
        public static String READ_CHAR = "00002a9c";

        public static final String UUID_FFFF0_W_N_S = "0000fff0-0000-1000-8000-00805f9b34fb";//fff0
        public static final String UUID_FFF1_N_C = "0000fff1-0000-1000-8000-00805f9b34fb";//fff1
        public static final String UUID_FFF2_W_C = "0000fff2-0000-1000-8000-00805f9b34fb";//fff2
        public static final String UUID_181B_R_S = "0000181b-0000-1000-8000-00805f9b34fb";
        public static final String UUID_2A9C_R_C = "00002a9c-0000-1000-8000-00805f9b34fb";

    }
}
